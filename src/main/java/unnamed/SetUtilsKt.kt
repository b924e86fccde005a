package unnamed

import java.util.Collections

/**
 * Returns a set containing only the specified object [element].
 */
public fun <T> singletonSet(element: T): Set<T> = Collections.singleton(element)
