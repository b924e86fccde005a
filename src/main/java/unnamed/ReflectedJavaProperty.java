/*
 * Abstract no-argument property reference: invoke returns get(), and computeReflected obtains the
 * reflected form from ReflectionSupport.property0.
 */
package unnamed;

public abstract class ReflectedJavaProperty extends PropertyReferenceBase implements NoArgProperty {
    @Override
    public ReflectedCallable computeReflected() {
        return ReflectionSupport.property0(this);
    }

    @Override
    public Object invoke() {
        return this.get();
    }

    public ReflectedJavaProperty(Object obj, Class owner, String name, String sig, int receiverCheck) {
        super(obj, owner, name, sig, receiverCheck);
    }
}
