/*
 * Runnable that resumes the continuation with UnitValue.instance via resumeUndispatched on the
 * given dispatcher.
 */
package unnamed

class ResumeTask(
        private val dispatcher: CoroutineDispatcherBase,
        private val continuation: ResumableContinuation<UnitValue>
) : Runnable {
    override fun run() {
        with(continuation) { dispatcher.resumeUndispatched(UnitValue.instance) }
    }
}
