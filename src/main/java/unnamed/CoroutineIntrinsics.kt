/*
 * Exposes the coroutine-suspended marker through a plain property.
 */
package unnamed

public object CoroutineIntrinsics {
    public val suspended: Any get() = SuspendState.COROUTINE_SUSPENDED
}
