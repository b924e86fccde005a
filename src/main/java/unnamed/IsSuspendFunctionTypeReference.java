/*
 * Kotlin property reference that lets isSuspendFunctionType be passed around as a one-argument
 * function on a KotlinType.
 */
package unnamed;

public final class IsSuspendFunctionTypeReference extends PropertyReferenceBase {
    public static final KProperty1 INSTANCE = new IsSuspendFunctionTypeReference();

    @Override
    public Object get(Object obj) {
        // Casts the receiver, so an argument that is not a KotlinType throws ClassCastException.
        return SuspendFunctionTypes.isSuspendFunctionType((KotlinType) obj);
    }

    @Override
    public String getName() {
        return "isSuspendFunctionType";
    }

    @Override
    public KDeclarationContainer getOwner() {
        return Reflection.d(SuspendFunctionTypes.class, "deserialization");
    }

    @Override
    public String getSignature() {
        // JVM descriptor: one KotlinType parameter, boolean (Z) result.
        return "isSuspendFunctionType(Lorg/jetbrains/kotlin/types/KotlinType;)Z";
    }
}
