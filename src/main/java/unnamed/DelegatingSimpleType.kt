/*
 * Pairs a simple type, used as the lower bound, with a separate upper bound and marks the pair as
 * flexible. Refinement, nullability and substitution each build a new pair.
 */
package unnamed

class DelegatingSimpleType(override val delegate: SimpleType, override val upperBound: KotlinType) :
    AbstractSimpleType(),
    FlexibleTypeMarker {
    override fun refine(kotlinTypeRefiner: KotlinTypeRefiner): DelegatingSimpleType {
        // The cast throws if refining the delegate does not give a SimpleType again.
        val refinedDelegate = kotlinTypeRefiner.refineType(delegate) as SimpleType
        return DelegatingSimpleType(refinedDelegate, kotlinTypeRefiner.refineType(upperBound))
    }

    override fun makeNullableAsSpecified(nullable: Boolean) = makeSimpleTypeNullable(nullable)

    override fun refineUnwrapped(kotlinTypeRefiner: KotlinTypeRefiner) = refine(kotlinTypeRefiner)

    override fun substituteUnwrapped(typeSubstitution: TypeSubstitution) = substituteSimpleType(typeSubstitution)

    override fun getLowerBound() = delegate

    /**
     * Applies the same nullability to both bounds, unwrapping the upper bound first.
     */
    override fun makeSimpleTypeNullable(nullable: Boolean) =
        wrapWith(
            getLowerBound().makeNullableAsSpecified(nullable),
            upperBound.unwrap().makeNullableAsSpecified(nullable)
        ) as SimpleType

    /**
     * Only the lower bound is substituted, and the upper bound is passed on unchanged.
     */
    override fun substituteSimpleType(typeSubstitution: TypeSubstitution) =
        wrapWith(
            getLowerBound().substituteUnwrapped(typeSubstitution),
            upperBound
        ) as SimpleType

    override fun replaceDelegate(newDelegate: SimpleType) = DelegatingSimpleType(newDelegate, upperBound)
}
