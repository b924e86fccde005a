package unnamed

internal class JobResumeHandler<T>(private val continuation: ResumableContinuation<T>) : JobListener() {
    override fun onJobCompleted(cause: Throwable?) {
        val state = ownerJob().currentState()
        // A failed job resumes the caller with its cause; any other state is unboxed and returned
        // as the value.
        if (state is FailedState) {
            continuation.resumeWith(Result.failure(state.cause)) // an error is attached to the job, dispatch exception to the caller
        } else {
            @Suppress("UNCHECKED_CAST")
            continuation.resumeWith(Result.success(JobStates.unboxState(state) as T))
        }
    }

    override fun invoke(o: Any?): Any {
        // The argument must be a Throwable or null, otherwise the cast throws.
        onJobCompleted(o as Throwable?)
        return Unit
    }

}
