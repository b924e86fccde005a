/*
 * Declares a Continuation that can also be resumed through try-methods returning Any values,
 * resumed with a cancellation handler, given cancellation callbacks, or resumed in place on a
 * Dispatcher used as receiver; finishResume takes a token.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineDispatcher as Dispatcher

public interface CancellableContinuation<in T : Any> : Continuation<T> {

    public fun tryResume(value: T, idempotent: Any? = null): Any

    public fun tryResumeWithException(exception: Throwable): Any?

    public fun resumeWithHandler(value: T, onCancellation: (Throwable) -> Unit)

    public fun tryResumeWithHandler(
        value: T,
        idempotent: Any?,
        onCancellation: (Throwable) -> Unit
    ): Any?

    public fun invokeOnCancellation(onCancellation: (Throwable) -> Unit)

    public fun Dispatcher.resumeInPlace(value: T)

    public fun finishResume(token: Any)
}
