/*
 * Groups a required source and converter with three optional parts that default to null; visible
 * only within the module.
 */
package unnamed

internal class ResourceSpec<T>(
    internal val source: NamedItem3<T>,
    internal val converter: LifecycleProvider,
    internal val errorHandler: Scope? = null,
    internal val listener: ResultSupplier2<out ViewModelStoreOwnerCompat>? = null,
    internal val fallback: ResultSupplier2<ValueArray>? = null
)
