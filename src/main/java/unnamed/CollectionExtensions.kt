/*
 * Small null-tolerant helpers; copyToList returns a fresh ArrayList copy, or an empty list for
 * null.
 */
package unnamed

val <T> List<T>?.copyToList: List<T>
    get() = if (this == null) emptyList() else ArrayList(this)

val String?.isBlankString: Boolean?
    get() = isNullOrBlank()

fun String.blankToEmpty(): String = if (isBlank()) "" else this

@Suppress("UNCHECKED_CAST")
fun <T> List<T>.castToList(): List<T> = this as List<T>
