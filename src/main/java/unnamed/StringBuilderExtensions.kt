/*
 * Appends the platform line separator and returns the same builder for chaining.
 */
package unnamed

fun StringBuilder.appendLineSeparator() : StringBuilder {
    return append(System.lineSeparator())
}
