/*
 * Coroutine context key for a subtype E of base element B; it follows nested ElementKeys to the
 * outermost base key, matches itself or that key, and narrows elements through the supplied cast.
 */
package unnamed

import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key

abstract class ElementKey<B : Element, E : B>(
        baseKey: Key<B>,
        private val safeCast: (element: Element) -> E?
) : Key<E> {
    val topLevelKey: Key<*> = if (baseKey is ElementKey<*, *>) baseKey.topLevelKey else baseKey
    fun isSubKey(key: Key<*>): Boolean = key === this || topLevelKey === key
    fun tryCast(element: Element): E? = safeCast(element)
}
