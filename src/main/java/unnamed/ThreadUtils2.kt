package unnamed

/**
 * Runs small background jobs (device registration, tracking calls) off the calling thread, on the
 * app's shared pool (AppExecutors2).
 */
object ThreadUtils2 {
    @JvmStatic
    fun execute(task: () -> Unit) {
        AppExecutors2.executor.execute { task() }
    }
}
