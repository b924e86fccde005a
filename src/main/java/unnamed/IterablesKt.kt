/*
 * Iterable helpers: flatten copies the inner iterables, in order, into a new list. count and
 * countOrNull return a Collection's size without iterating, and otherwise return the fallback or
 * null.
 */
package unnamed

public fun <T> Iterable<Iterable<T>>.flatten(): List<T> {
    val result = ArrayList<T>()
    for (element in this) {
        result.addAll(element)
    }
    return result
}

public fun <T> Iterable<T>.count(fallback: Int): Int {
    return if (this is Collection<*>) return size else fallback
}

public fun <T> Iterable<T>.countOrNull(): Int? {
    return if (this is Collection<*>) return size else null
}
