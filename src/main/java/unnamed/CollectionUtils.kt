package unnamed

import java.util.Collections

// region Iterable<T> extensions
@Suppress("UNCHECKED_CAST")
fun <T> Iterable<T>.selectComparable(): Comparable<*>? = (this as Iterable<Comparable<Any?>>).maxOrNull()

// region List
fun <T> MutableList<T>.reverseInPlace() = Collections.reverse(this)
