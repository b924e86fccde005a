/*
 * Appends each given string in order to the receiver and returns it for chaining; JvmStatic
 * exposes it to Java.
 */
package unnamed

open class StringBuilders : sp8() {
    companion object {
        @JvmStatic
        fun StringBuilder.appendAll(vararg value: String): StringBuilder {
            value.forEach {
                append(it)
            }
            return this
        }
    }
}
