package unnamed

/** A value made by [initializer] on first use; concurrent first calls wait for one another and share it. */
fun <T> lazySynchronized(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer)
