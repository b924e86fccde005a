/*
 * Extensions that turn a null Int into a given default or zero.
 */
package unnamed

fun Int?.valueOrDefault(default: Int) = this ?: default

fun Int?.valueOrZero(): Int = valueOrDefault(0)
