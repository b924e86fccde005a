/*
 * Builds new insertion-ordered sets that hold the receiver's elements followed by the added ones,
 * leaving the receiver untouched.
 */
package unnamed

import java.util.LinkedHashSet

fun <T> Set<T>.plusAll(elements: Iterable<T>): Set<T> {
    // If the size of elements is unknown, capacity is sized for twice the receiver's size.
    val result = LinkedHashSet<T>(mapCapacity(elements.collectionSizeOrNull()?.let { size + it } ?: size * 2))
    result.addAll(this)
    result.addAll(elements)
    return result
}

fun <T> Set<T>.plusElement(element: T): Set<T> {
    val result = LinkedHashSet<T>(mapCapacity(size + 1))
    result.addAll(this)
    result.add(element)
    return result
}
