/*
 * Runs the task through AppExecutors2 with only a weak reference to the receiver, so the queued
 * task does not keep it reachable; any Throwable goes to the optional handler.
 */
package unnamed

import java.lang.ref.WeakReference
import java.util.concurrent.Future

fun <T : Any> T.doAsync(
        exceptionHandler: ((Throwable) -> Unit)? = null,
        task: WeakReferenceHolder<T>.() -> Unit
): Future<Unit> {
    val ref = WeakReferenceHolder(WeakReference(this))
    return AppExecutors2.submit {
        try {
            task(ref)
        } catch (th: Throwable) {
            // Without a handler, the throwable is dropped here.
            exceptionHandler?.invoke(th)
        }
    }
}
