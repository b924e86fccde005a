package unnamed

/**
 * Cancels a child job when the parent is cancelled.
 */
internal class ChildJobHandle(
    @JvmField val childJob: ChildJob
) : CancelHandler(), ChildHandle {

    /**
     * The parent is the `job` inherited from CancelHandler.
     */
    override val parent: Job
        get() = job

    /**
     * Whatever the cause, this hands the parent job to the child through handleError.
     */
    override fun invoke(cause: Throwable?) {
        (handleError(cause as? Throwable))
    }

    override fun handleError(cause: Throwable?) {
        childJob.handleEvent(job)
    }

    /**
     * Forwards child cancellation to the parent.
     */
    override fun childCancelled(cause: Throwable): Boolean = (job.childCancelled(cause))
}
