/*
 * Picks a Lazy2 implementation by SyncMode; lazySynchronized is a shortcut for the synchronized
 * variant.
 */
package unnamed

/**
 * As an expression body without an else branch, this when must cover every SyncMode constant to
 * compile.
 */
fun <T> lazyWithMode(mode: SyncMode, initializer: ResultSupplier2<out T>): Lazy2<T> = when (mode) {
    SyncMode.SYNCHRONIZED -> SynchronizedLazy(initializer)
    SyncMode.PUBLICATION -> PublicationLazy(initializer)
    SyncMode.NONE -> LazyValue(initializer)
}

fun <T> lazySynchronized(initializer: ResultSupplier2<out T>): Lazy2<T> = SynchronizedLazy(initializer)
