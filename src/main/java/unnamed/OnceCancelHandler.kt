/*
 * Runs the wrapped handler at most once, and only for a non-null cause. Concurrent calls race on a
 * compare-and-set of _invoked from 0 to 1, and only the winner calls the handler. A null cause is
 * ignored and does not use up that single invocation.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

class OnceCancelHandler(
    private val handler: OneArgFunction<Throwable, UnitValue>
) : CancelHandler() {
    // Updated only through INVOKED_UPDATER, which finds it by name.
    @Volatile
    private var _invoked = 0

    override fun invoke2(cause: Throwable?) {
        if (cause != null && INVOKED_UPDATER.compareAndSet(this, 0, 1)) {
            handler.invoke(cause)
        }
    }

    companion object {

        private val INVOKED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(
            OnceCancelHandler::class.java,
            "_invoked"
        )
    }
}
