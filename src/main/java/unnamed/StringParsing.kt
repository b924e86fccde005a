/*
 * Parses only strings that match FloatValuePattern and returns null, rather than throwing, for
 * non-matching input or a NumberFormatException.
 */
package unnamed

fun String.parseDoubleOrNull(): Double? {
    return try {
        if (FloatValuePattern.regex.matches(this)) {
            this.toDouble()
        } else null
    } catch (ex: NumberFormatException) {
        null
    }
}

fun String.parseFloatOrNull(): Float? {
    return try {
        if (FloatValuePattern.regex.matches(this)) {
            this.toFloat()
        } else  null
    } catch (ex: NumberFormatException) {
        null
    }
}
