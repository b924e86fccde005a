/*
 * Declares a Job that also yields a value of type T from the suspending fetch.
 */
package unnamed

import kotlinx.coroutines.Job

interface SuspendFetcher<T> : Job {
    suspend fun fetch(): T
}
