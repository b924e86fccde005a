package unnamed

/**
 * Adds all elements of the given [elements] to this collection.
 */
public fun <T> MutableCollection<in T>.addAllTo(elements: Iterable<T>): Boolean {
    // Collections go through one addAll call; other iterables are added item by item.
    if (elements is Collection) return addAll(elements)

    var result: Boolean = false
    for (item in elements)
        if (add(item))
            // True if at least one add changed the collection.
            result = true
    return result
}

/**
 * Removes elements from this MutableIterable collection that match the given [predicate].
 *
 * @return `true` if any elements were removed.
 */
public fun <T> MutableIterable<T>.removeIf(predicate: (T) -> Boolean) : Boolean {
    return removeAllWhere(predicate, true)
}

/**
 * Removes through the iterator every element for which [predicate] returns [predicateResultToRemove].
 */
public fun <T> MutableIterable<T>.removeAllWhere(predicate: (T) -> Boolean, predicateResultToRemove: Boolean): Boolean {
    var result = false
    // Removal goes through the iterator so the collection is not modified during iteration by
    // other means.
    val each = iterator()
    while(each.hasNext()){
        if (predicate(each.next()) == predicateResultToRemove){
            each.remove()
            result = true
        }
    }
    return result
}

/**
 * Removes from this list the elements that match the given [predicate].
 */
public fun <T> MutableList<T>.removeAllInPlace(predicate: (T) -> Boolean): Boolean {
    return filterInPlace(predicate, true)
}

/**
 * Retains only the elements in this MutableIterable collection that match the given [predicate].
 *
 * @return `true` if any elements were removed.
 */
public fun <T> MutableIterable<T>.retainIf(predicate: (T) -> Boolean): Boolean {
    return removeAllWhere(predicate, false)
}

/**
 * Removes every element for which [predicate] returns [predicateResultToRemove]; random-access lists
 * are compacted by index and then trimmed from the end.
 */
public fun <T> MutableList<T>.filterInPlace(predicate: (T) -> Boolean, predicateResultToRemove: Boolean): Boolean {
    // For random-access lists, kept items are shifted to the front and the tail is removed from
    // the end, avoiding repeated middle removals. Example: [1,2,3,4] removing evens gives
    // [1,3,3,4], j=2, then indices 3 and 2 are removed, leaving [1,3].
    return if (this is RandomAccess) {
        var j = 0
        for (idx in indices) {
            val item = this[idx]
            if (predicate(item) == predicateResultToRemove) continue

            if (j != idx) this[j] = item
            j++
        }
        // j equal to size means nothing was removed.
        if (j >= size) return false

        // Removing from the end down keeps earlier indices valid.
        for (idx in lastIndex downTo j)
            this.removeAt(idx)
        true
    } else {
        this.removeAllWhere(predicate, predicateResultToRemove)
    }
}

/**
 * Retains only the elements in this MutableCollection that are contained in the specified [elements] collection.
 */
public fun <T> MutableCollection<in T>.retainAllOf(elements: Iterable<T>): Boolean {
    val elementsSet = elements.converToMutableSet(this)
    return retainAll(elementsSet)
}

/**
 * Adds all elements of the given [elements] array to this collection.
 */
public fun <T> MutableCollection<in T>.addAllArray(elements: Array<out T>): Boolean {
    return addAll(elements.toList())
}
