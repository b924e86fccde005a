/*
 * Bundles a component, its scope (defaulting to the component's rootScope) and parameters resolved
 * once at construction.
 */
package unnamed

class KoinParamsHolder(
    val koin: ComponentKoin? = null,
    val scope: Scope2? = koin?.rootScope,
    private val _parameters: ResultSupplier2<ValueArray>? = null
) {
    val parameters: ValueArray = _parameters?.invoke() ?: parametersOf()
}
