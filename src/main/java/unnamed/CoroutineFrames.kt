/*
 * Groups continuation helpers. asContinuation narrows a Continuation<in T> to Continuation<T> with
 * an unchecked cast, which cannot fail at runtime because generic types are erased.
 */
package unnamed

import kotlin.coroutines.Continuation

internal object CoroutineFrames {

    @Suppress("UNCHECKED_CAST")
    fun <T> asContinuation(completion: Continuation<in T>): Continuation<T> = completion as Continuation<T>

    fun requireFrame(frame: Continuation<*>) {
        // Intentionally empty.
    }

    fun ensureFrame(frame: Continuation<*>) {
        // Intentionally empty.
    }
}
