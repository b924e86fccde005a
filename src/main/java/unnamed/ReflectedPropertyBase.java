/*
 * Base for a reflected one-argument property reference: calling it as a function reads the
 * property on the given receiver, and its getter is taken from the full reflected property that
 * ReflectionFactory builds.
 */
package unnamed;

public abstract class ReflectedPropertyBase extends PropertyReference implements Property1 {
    public ReflectedPropertyBase() {}

    public ReflectedPropertyBase(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public Property1.Getter getGetter() {
        return ((Property1) getReflected()).getGetter();
    }

    @Override
    public ReflectedCallable computeReflected() {
        return ReflectionFactory.property1(this);
    }

    @Override
    public Object invoke(Object receiver) {
        return get(receiver);
    }
}
