/*
 * Sends a throwable to every handler that ServiceLoader finds for o41, then to the current
 * thread's uncaught-exception handler. The handler list is built once, when the object is first
 * initialized.
 */
package unnamed

import java.util.ServiceLoader

internal object ExceptionHandlers {
    // Handlers registered through ServiceLoader
    @JvmField
    val handlers =
        ServiceLoader.load(o41::class.java, o41::class.java.classLoader)
            .iterator()
            .asSequence()
            .toList()

    // Touches the handler's static member so its class gets loaded
    @JvmStatic
    fun initialize() {
        o41.l
    }

    @JvmStatic
    fun handleException(context: l41, e: Throwable) {
        // Each handler runs in its own try block, so one that throws does not stop the rest. Its
        // failure goes to the thread handler as q41.b(e, e2).
        for (handler in handlers) {
            try {
                handler.handleException(context, e)
            } catch (e2: Throwable) {
                Thread.currentThread().apply {
                    uncaughtExceptionHandler.uncaughtException(
                        this,
                        q41.b(e, e2)
                    )
                }
            }
        }
        // The original exception always reaches the thread handler, even when no handlers are
        // registered.
        Thread.currentThread().apply {
            uncaughtExceptionHandler.uncaughtException(this, e)
        }
    }
}
