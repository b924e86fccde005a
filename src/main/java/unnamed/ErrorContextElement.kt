/*
 * Carries an optional Throwable in a coroutine context, found through its companion Key.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class ErrorContextElement(val cause: Throwable?) : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*> = Key

    companion object Key : CoroutineContext.Key<ErrorContextElement>
}
