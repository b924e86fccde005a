/*
 * Wraps a cause with a flag that can be set only once. markHandled atomically flips it from 0 to 1
 * and returns true only to the first caller.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

open class HandledFailure(val cause: Throwable?, handled: Boolean = false) {
    @Volatile
    private var _handled = if (handled) 1 else 0

    val isHandled: Boolean
        get() = _handled != 0

    fun markHandled(): Boolean {
        return handledUpdater.compareAndSet(this, 0, 1)
    }

    override fun toString(): String {
        return classSimpleName(this) + "[" + cause + "]"
    }

    companion object {
        /**
         * The updater finds _handled by name and requires it to be a volatile Int.
         */
        private val handledUpdater = AtomicIntegerFieldUpdater.newUpdater<HandledFailure>(HandledFailure::class.java, "_handled")
    }
}
