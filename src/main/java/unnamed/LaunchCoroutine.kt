package unnamed

import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

internal class LaunchCoroutine<T>(
    parentContext: CoroutineContext,
    block: suspend CoroutineScope.() -> T
) : AbstractCoroutine<T>(parentContext, false) {
    // Created without being run; it only runs once this coroutine is started.
    private val coroutine = block.createCoroutineUnintercepted(receiver = this, completion = this)

    /**
     * Startup can be cancelled, so cancelling before onStart runs keeps the block from running.
     */
    override fun onStart() {
        coroutine.startCancellable(this)
    }
}
