/*
 * Acts as a type-checking context that stores four construction flags and exposes them through its
 * overrides. Methods that receive generic markers accept only the expected concrete types and
 * throw IllegalArgumentException built from errorMessage for anything else. Group equality lets an
 * EqualityAwareGroup decide. substitutionPolicy wraps a substitutor built from a SimpleType into a
 * transform that maps each type to its lower bound.
 */
package unnamed

internal open class TypeCheckerContext(
    isErrorTypeEqualToAnything_: Boolean,
    isStubTypeEqualToAnything_: Boolean = true,
    isIntersectionNormalized_: Boolean = true,
    kotlinTypeRefiner_: TypeSystemContext = TypeSystemContext.Default
) : BaseTypeCheckerContext(), TypeCheckerCapabilities {

    private val isErrorTypeEqualToAnything: Boolean = isErrorTypeEqualToAnything_

    private val isStubTypeEqualToAnything: Boolean = isStubTypeEqualToAnything_

    private val isIntersectionNormalized: Boolean = isIntersectionNormalized_

    private val kotlinTypeRefiner: TypeSystemContext = kotlinTypeRefiner_

    override fun isNormalizedType(kotlinType: TypeMarker): Boolean {
        // The result is false whenever normalization is switched off or the type is not an
        // UnwrappedType; otherwise it is whatever normalize() returns.
        if (kotlinType is UnwrappedType && isIntersectionNormalized) {
            return kotlinType.normalize()
        }
        return false
    }

    override fun errorTypeEqualToAnything(): Boolean {
        return isErrorTypeEqualToAnything
    }

    override fun stubTypeEqualToAnything(): Boolean {
        return isStubTypeEqualToAnything
    }

    override fun prepareType(kotlinType: TypeMarker): TypeMarker {
        // Only an ExpectedType is accepted, and it is unwrapped before preparation.
        if (kotlinType !is ExpectedType) throw IllegalArgumentException(errorMessage(kotlinType))
        return TypePreparer.instance().prepare(kotlinType.unwrap())
    }

    override fun refine(kotlinType: TypeMarker): TypeMarker {
        if (kotlinType !is ExpectedType) throw IllegalArgumentException(errorMessage(kotlinType))
        // Refinement is delegated to the refiner passed in, which defaults to
        // TypeSystemContext.Default.
        return kotlinTypeRefiner.refineType(kotlinType)
    }

    override fun areEqualConstructors(capturedSubArgument: GroupMarker, superArgument: GroupMarker): Boolean {
        // Both arguments must be GraphGroup before areEqualGroups can compare them.
        if (capturedSubArgument !is GraphGroup) throw IllegalArgumentException(errorMessage(capturedSubArgument))
        if (superArgument !is GraphGroup) throw IllegalArgumentException(errorMessage(superArgument))
        return areEqualGroups(capturedSubArgument, superArgument)
    }

    /** Compares two groups, letting an [EqualityAwareGroup] on either side decide first. */
    open fun areEqualGroups(subType: GraphGroup, superType: GraphGroup): Boolean {
        return when {
            // The sub side is checked first, so when both sides are EqualityAwareGroup only
            // subType.isEqualTo decides.
            subType is EqualityAwareGroup -> subType.isEqualTo(superType)
            superType is EqualityAwareGroup -> superType.isEqualTo(subType)
            else -> subType == superType
        }
    }

    override fun substitutionPolicy(type: ObserverBase) = createSubstitutingHandler(this, type)

    companion object {

        fun createSubstitutingHandler(
            hr: TypeCheckerCapabilities,
            hg: ObserverBase
        ): BaseTypeCheckerContext.Policy.CustomTransform {
            // Only a SimpleType can seed the substitutor.
            val type = when (hg) {
                is SimpleType -> hg
                else -> throw IllegalArgumentException(errorMessage(hg))
            }
            // The substitutor is built once here and reused by every transformType call on the
            // returned policy.
            val substitutor = SubstitutionFactory.create(type).buildSubstitutor()
            return object : BaseTypeCheckerContext.Policy.CustomTransform() {
                override fun transformType(t: BaseTypeCheckerContext, type: TypeMarker): ObserverBase {
                    // The cast throws ClassCastException unless asObserverBase yields an
                    // ExpectedType.
                    val kotlinType = hr.asObserverBase(type) as ExpectedType
                    val q = substitutor.safeSubstitute(kotlinType, Variance.INVARIANT)
                    // Substitution is invariant, and the !! throws NullPointerException if
                    // lowerBound returns null.
                    return hr.lowerBound(q)!!
                }
            }
        }
    }
}
