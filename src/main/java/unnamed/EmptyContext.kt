/*
 * A coroutine context element that is its own key. get returns it only when asked for itself, and
 * removing that key leaves EmptyCoroutineContext.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object EmptyContext : CoroutineContext.Element, CoroutineContext.Key<EmptyContext> {
    override val key: CoroutineContext.Key<*> get() = this

    /**
     * fold visits this single element exactly once.
     */
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R = operation(initial, this)

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? = if (key == this) this as E else null

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext = if (key == this) EmptyCoroutineContext else this
}
