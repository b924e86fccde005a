/*
 * Shared stateless handle: dispose does nothing, parent is null, and child cancellations are
 * always refused.
 */
package unnamed

/**
 * No-op implementation of [DisposableHandle].
 */
object NonDisposableHandle : DisposableHandle, ChildHandle {
    override val parent: Job? get() = null
    override fun dispose() {}
    override fun childCancelled(cause: Throwable): Boolean = false
    override fun toString(): String = "NonDisposableHandle"
}
