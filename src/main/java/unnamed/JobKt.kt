/*
 * Small helpers that create a job, cancel the context's job or its children, and check whether a
 * job is still active.
 */
package unnamed

import java.util.concurrent.CancellationException

/**
 * 生成一个新的 Job
 * @param[parent] 父任务对象
 */
fun createJob(parent: Job? = null) : CompletableJob {
    return AncestorFlagNode(parent)
}

/**
 * 关闭任务
 * @param[cause] 关闭异常
 */
fun CoroutineContext.cancelJob(cause: CancellationException? = null) {
    this[Job]?.cancel(cause)
}

/**
 * 关闭所有子任务
 */
fun CoroutineContext.cancelChildren() {
    // This does nothing when the context holds no Job.
    this[Job]?.closeJob()
}


inline fun Job.ensureActive() {
    if (!isActive) throw getCancellationException()
}
