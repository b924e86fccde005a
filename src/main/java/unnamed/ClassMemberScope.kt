/*
 * Merges the member scopes of several types into one composite scope. When more than one type is
 * involved, it wraps that scope so lookups keep only the most specific candidates. create builds
 * the composite from each type's scope. The wrapper then passes descriptors, variables and
 * functions from the adapter through selectMostSpecific.
 */
package unnamed

class ClassMemberScope private constructor(
        private val delegate: CompositeScope
): ScopeAdapter() {
    override fun getContributedDescriptors(kindFilter: KindFilter, nameFilter: (MemberName) -> Boolean): Collection<ScopeMember> {
        // Callable members are split out and narrowed through selectMostSpecific; every other
        // member is appended after them unchanged.
        return super.getContributedDescriptors(kindFilter, nameFilter)
                .partition { k -> k is CallableMember }.let { (constructors, otherDescriptors) ->
                    (constructors as Collection<CallableMember>).selectMostSpecific { it } + otherDescriptors
                }
    }

    override fun getContributedVariables(name: MemberName, location: Location): Collection<ErrorInfo> {
        return super<ScopeAdapter>.getContributedVariables(name, location).selectMostSpecific { it }
    }

    override fun getContributedFunctions(name: MemberName, location: Location): Collection<FunctionMember> {
        return super<ScopeAdapter>.getContributedFunctions(name, location).selectMostSpecific { it }
    }

    override fun delegateScope(): CompositeScope = delegate

    companion object {
        @JvmStatic
        fun create(debugName: String, types: Collection<ExpectedType>): Scope {
            val members = types.map { it.scope() }
            // An empty type collection also returns this plain composite, with no members.
            val scope = CompositeScope(debugName, members)

            // a single type needs no wrapping
            return if (types.size <= 1) scope
            else ClassMemberScope(scope)
        }
    }
}
