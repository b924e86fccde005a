package unnamed

import java.util.Collections

// region Iterable<T> extensions
fun <T> Iterable<T>.selectComparable(): Comparable<*>? = ListUtils.selectComparable(this as Iterable<Any?>)

// region List
fun <T> MutableList<T>.reverseInPlace() = Collections.reverse(this)
