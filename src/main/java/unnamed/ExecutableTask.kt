/*
 * Wraps a Runnable as a task with its submission time and a resettable context; run executes the
 * block, then resets that context even if it throws.
 */
package unnamed

internal class ExecutableTask(
    val block: Runnable,
    submissionTime: Long,
    taskContext: Resettable
) : BaseTask2(submissionTime, taskContext) {

    override fun run() {
        try {
            block.run()
        } finally {
            taskContext.reset()
        }
    }

    override fun toString(): String {
        return "Task[${block.classSimpleName}@${block.hexAddress}, $submissionTime, $taskContext]"
    }
}
