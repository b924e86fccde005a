package unnamed;

/**
 * Implements each capability method by calling the static method of the same name in
 * TypeCheckerCapabilities.Defaults and passing this as the first argument. The defaults can then
 * call other methods of this interface on the same object. The class has no fields, so the single
 * INSTANCE can be shared. Every result, null or exception comes from Defaults, with no checks or
 * caching added here.
 */
public final class TypeCheckerCapabilitiesImpl implements TypeCheckerCapabilities {
    /**
     * The one instance this class creates; the class has no per-instance state.
     */
    public static final TypeCheckerCapabilitiesImpl INSTANCE;

    static {
        // Created once, when the class is initialised.
        TypeCheckerCapabilitiesImpl typeCheckerCapabilitiesImpl = new TypeCheckerCapabilitiesImpl();
        INSTANCE = typeCheckerCapabilitiesImpl;
    }


    @Override
    public SimpleTypeRef lowerBound(FlexibleTypeRef flexibleType) {
        // Both bounds of a flexible type come from Defaults; see upperBound below for the other
        // side.
        return TypeCheckerCapabilities.Defaults.lowerBound(this, flexibleType);
    }

    @Override
    public int argumentsCount(TypeRef type) {
        // The count comes from Defaults as is; argumentAt and getArgument pass their index through
        // with no range check here.
        return TypeCheckerCapabilities.Defaults.argumentsCount(this, type);
    }

    @Override
    public boolean isStarProjection(TypeArgumentRef argument) {
        return TypeCheckerCapabilities.Defaults.isStarProjection(this, argument);
    }

    @Override
    public VarianceKind getVariance(TypeArgumentRef argument) {
        // The variance value comes straight from Defaults, as does the star-projection test above.
        return TypeCheckerCapabilities.Defaults.getVariance(this, argument);
    }

    @Override
    public boolean isEqualConstructors(TypeConstructorRef first, TypeConstructorRef second) {
        // Passes both constructors in the given order.
        return TypeCheckerCapabilities.Defaults.isEqualConstructors(this, first, second);
    }

    @Override
    public SimpleTypeRef lowerBoundIfFlexible(TypeRef type) {
        // Both the IfFlexible variants pass any type to Defaults, not only flexible ones.
        return TypeCheckerCapabilities.Defaults.lowerBoundIfFlexible(this, type);
    }

    @Override
    public boolean isClassConstructor(TypeConstructorRef constructor) {
        return TypeCheckerCapabilities.Defaults.isClassConstructor(this, constructor);
    }

    @Override
    public DynamicTypeRef asDynamicType(FlexibleTypeRef flexibleType) {
        // Handles the conversion attempt for flexible types; asFlexibleType below covers general
        // types.
        return TypeCheckerCapabilities.Defaults.asDynamicType(this, flexibleType);
    }

    @Override
    public TypeRef makeNonNullable(TypeRef type) {
        // makeNonNullable and makeNullable both leave the nullability change entirely to Defaults.
        return TypeCheckerCapabilities.Defaults.makeNonNullable(this, type);
    }

    @Override
    public TypeRef makeNullable(TypeRef type) {
        return TypeCheckerCapabilities.Defaults.makeNullable(this, type);
    }

    @Override
    public SimpleTypeRef upperBound(FlexibleTypeRef flexibleType) {
        // Counterpart of lowerBound, forwarded the same way.
        return TypeCheckerCapabilities.Defaults.upperBound(this, flexibleType);
    }

    @Override
    public UnsafeQualifiedName classQualifiedName(TypeConstructorRef constructor) {
        // The name type returned here is UnsafeQualifiedName; hasAnnotation takes QualifiedName
        // instead.
        return TypeCheckerCapabilities.Defaults.classQualifiedName(this, constructor);
    }

    @Override
    public FlexibleTypeRef asFlexibleType(TypeRef type) {
        return TypeCheckerCapabilities.Defaults.asFlexibleType(this, type);
    }

    @Override
    public TypeConstructorRef constructorOf(TypeRef type) {
        // constructorOf takes any TypeRef, while constructorOfSimple further down takes only a
        // SimpleTypeRef.
        return TypeCheckerCapabilities.Defaults.constructorOf(this, type);
    }

    @Override
    public PrimitiveKind primitiveArrayKind(TypeConstructorRef constructor) {
        // primitiveArrayKind and primitiveKind both return PrimitiveKind; which kind applies is
        // decided in Defaults.
        return TypeCheckerCapabilities.Defaults.primitiveArrayKind(this, constructor);
    }

    @Override
    public boolean isDenotable(TypeConstructorRef constructor) {
        return TypeCheckerCapabilities.Defaults.isDenotable(this, constructor);
    }

    @Override
    public SimpleTypeRef asSimpleType(TypeRef type) {
        // Like the other as-methods, this does only the conversion Defaults performs.
        return TypeCheckerCapabilities.Defaults.asSimpleType(this, type);
    }

    @Override
    public TypeArgumentRef argumentAt(TypeArgumentListRef arguments, int index) {
        // Index goes through unchanged; this class checks no bounds.
        return TypeCheckerCapabilities.Defaults.argumentAt(this, arguments, index);
    }

    @Override
    public TypeConstructorRef constructorOfSimple(SimpleTypeRef type) {
        return TypeCheckerCapabilities.Defaults.constructorOfSimple(this, type);
    }

    @Override
    public boolean isMarkedNullable(TypeRef type) {
        return TypeCheckerCapabilities.Defaults.isMarkedNullable(this, type);
    }

    @Override
    public int argumentListSize(TypeArgumentListRef arguments) {
        // Size of a TypeArgumentListRef, unlike argumentsCount, which takes a whole type.
        return TypeCheckerCapabilities.Defaults.argumentListSize(this, arguments);
    }

    @Override
    public CapturedTypeRef asCapturedType(SimpleTypeRef type) {
        return TypeCheckerCapabilities.Defaults.asCapturedType(this, type);
    }

    @Override
    public TypeRef argumentType(TypeArgumentRef argument) {
        return TypeCheckerCapabilities.Defaults.argumentType(this, argument);
    }

    public TypeCheckContext createOptions(boolean firstFlag, boolean secondFlag) {
        // Unlike the methods around it, this one carries no @Override; the two flags are passed to
        // Defaults in the same order.
        return TypeCheckerCapabilities.Defaults.createOptions(this, firstFlag, secondFlag);
    }

    @Override
    public boolean isIntersection(TypeConstructorRef constructor) {
        return TypeCheckerCapabilities.Defaults.isIntersection(this, constructor);
    }

    @Override
    public boolean isIntegerLiteralConstructor(TypeConstructorRef constructor) {
        return TypeCheckerCapabilities.Defaults.isIntegerLiteralConstructor(this, constructor);
    }

    @Override
    public SimpleTypeRef withNullability(SimpleTypeRef type, boolean nullable) {
        // The nullable flag is forwarded unchanged along with the type.
        return TypeCheckerCapabilities.Defaults.withNullability(this, type, nullable);
    }

    @Override
    public TypeParameterRef typeParameterClassifier(TypeConstructorRef constructor) {
        return TypeCheckerCapabilities.Defaults.typeParameterClassifier(this, constructor);
    }

    @Override
    public boolean isSingleClassifierType(SimpleTypeRef type) {
        return TypeCheckerCapabilities.Defaults.isSingleClassifierType(this, type);
    }

    @Override
    public SimpleTypeRef upperBoundIfFlexible(TypeRef type) {
        return TypeCheckerCapabilities.Defaults.upperBoundIfFlexible(this, type);
    }

    @Override
    public PrimitiveKind primitiveKind(TypeConstructorRef constructor) {
        return TypeCheckerCapabilities.Defaults.primitiveKind(this, constructor);
    }

    @Override
    public TypeRef representativeUpperBound(TypeParameterRef parameter) {
        // Only the parameter is passed on; the upper bound returned comes from Defaults.
        return TypeCheckerCapabilities.Defaults.representativeUpperBound(this, parameter);
    }

    @Override
    public boolean identicalArguments(SimpleTypeRef first, SimpleTypeRef second) {
        // Compares the two types' arguments in Defaults, with the operands in call order.
        return TypeCheckerCapabilities.Defaults.identicalArguments(this, first, second);
    }

    @Override
    public boolean isStubType(SimpleTypeRef type) {
        return TypeCheckerCapabilities.Defaults.isStubType(this, type);
    }

    @Override
    public boolean isUnderBuiltinPackage(TypeConstructorRef constructor) {
        return TypeCheckerCapabilities.Defaults.isUnderBuiltinPackage(this, constructor);
    }

    @Override
    public boolean hasAnnotation(TypeRef type, QualifiedName annotationName) {
        return TypeCheckerCapabilities.Defaults.hasAnnotation(this, type, annotationName);
    }

    @Override
    public TypeArgumentRef getArgument(TypeRef type, int index) {
        // Index is forwarded as given, as in argumentAt.
        return TypeCheckerCapabilities.Defaults.getArgument(this, type, index);
    }

    @Override
    public boolean isErrorType(TypeRef type) {
        // Error-type detection lives in Defaults, as does isStubType above.
        return TypeCheckerCapabilities.Defaults.isErrorType(this, type);
    }
}
