/*
 * Pairs a qualifier with a set of bean definitions. closeInstances passes a scope to each scoped
 * instance's params.
 */
package unnamed

data class ScopeDefinition(

    val qualifier: Qualifier,
    val definitions: java.util.HashSet<BeanDefinition<*>> = hashSetOf()
) {
    fun closeInstances(scope: Scope) {
        val toClose = definitions.filter { it.instance is ScopedInstance }
        toClose.forEach {
            it.instance?.params = KoinParamsHolder(scope = scope)
        }
    }

    companion object {
        /**
         * The result gets its own HashSet, though the BeanDefinition objects in it are shared with
         * the source.
         */
        fun copyFrom(set: DefinitionHolder): ScopeDefinition {
            return ScopeDefinition(set.qualifier).apply {
                definitions.addAll(set.definitions)
            }
        }
    }
}
