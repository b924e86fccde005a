/*
 * Null-fallback helpers; orEmpty delegates to orDefault with an empty string.
 */
package unnamed

internal fun String?.orDefault(default: String): String {
    return this ?: default
}

internal inline fun String?.orEmpty(): String = orDefault("")
