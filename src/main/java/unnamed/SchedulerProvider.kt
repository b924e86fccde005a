package unnamed

/**
 * Single point for getting task dispatchers; values are read once when the object is first used.
 */
object SchedulerProvider {
    private val ioDispatcher: TaskDispatcher = AppExecutors.dispatcher
    private val computationDispatcher: TaskDispatcher = ComputationDispatchers.dispatcher
    private val uiDispatcher: TaskDispatcher = UiDispatchers.dispatcher

    @JvmStatic
    fun getIoDispatcher(): TaskDispatcher = ioDispatcher

    @JvmStatic
    fun getUiDispatcher(): TaskDispatcher = uiDispatcher

    @JvmStatic
    fun getDefaultScheduler(): MainTaskDispatcher = DefaultSchedulerHolder.scheduler
}
