/*
 * Helpers that replace a null string with a default value. orEmpty substitutes an empty string.
 */
package unnamed

fun String?.orDefault(default: String): String = if (this == null)  default else  this

fun String?.orEmpty(): String {

    return orDefault("")
}
