/*
 * Passes each uncaught exception on to every registered handler, in the order they were added.
 */
package unnamed

class UncaughtExceptionDispatcher : Thread.UncaughtExceptionHandler {

    private val handlers: ArrayList<Thread.UncaughtExceptionHandler> = arrayListOf()

    override fun uncaughtException(thread: Thread, ex: Throwable) {
        for(handler in handlers) {
            handler.uncaughtException(thread, ex)
        }
    }

    companion object {
        private val instance: UncaughtExceptionDispatcher = UncaughtExceptionDispatcher()

        fun installDefaultHandler() {
            // Does nothing when no default handler exists; otherwise it keeps the previous default
            // as a handler before installing the dispatcher in its place.
            Thread.getDefaultUncaughtExceptionHandler()?.let {
                getInstance().handlers.add(it)
                Thread.setDefaultUncaughtExceptionHandler(getInstance())
            }
        }

        fun getInstance(): UncaughtExceptionDispatcher {
            return instance
        }
    }
}
