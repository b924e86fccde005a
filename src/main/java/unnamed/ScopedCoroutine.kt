/*
 * Creates the block's coroutine up front with this object as both receiver scope and completion,
 * starting it cancellably only when onStart runs.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.intrinsics.startCoroutineCancellable

class ScopedCoroutine(
        parentContext: CoroutineContext,
        block: suspend CoroutineScope.() -> Unit
): yl8(parentContext, false) {
    private val continuation: Continuation<Unit> = block.createCoroutineUnintercepted(this, this)

    override fun onStart() {
        continuation.startCoroutineCancellable(this)
    }
}
