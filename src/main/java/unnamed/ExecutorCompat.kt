package unnamed

import java.lang.reflect.Method
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledThreadPoolExecutor

/**
 * Looked up reflectively once; null when the method is unavailable, in which case enabling always
 * reports false.
 */
private val setRemoveOnCancelPolicyMethod: Method? =
    runCatching { ScheduledThreadPoolExecutor::class.java.getMethod("setRemoveOnCancelPolicy", Boolean::class.java) }
        .getOrNull()

/**
 * Turns on removal of cancelled tasks when [executor] is a [ScheduledThreadPoolExecutor];
 * returns whether that succeeded.
 */
internal fun trySetRemoveOnCancel(executor: Executor): Boolean {
    return runCatching {
        // Any failure during the reflective call is swallowed and reported as false.
        if (executor !is ScheduledThreadPoolExecutor) return false
        return setRemoveOnCancelPolicyMethod?.run { invoke(executor, true); true } ?: false
    }.getOrElse { false }
}
