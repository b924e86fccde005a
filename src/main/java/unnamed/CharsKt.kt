package unnamed

internal fun kotlin.Char.equalsIgnoreCase(other: kotlin.Char, ignoreCase: kotlin.Boolean): kotlin.Boolean = when {
        // Identical chars match whatever the ignoreCase flag.
        this == other -> true
        !ignoreCase -> false
        else -> {
            val thisUpper = this.uppercaseChar()
            val otherUpper = other.uppercaseChar()
            // Both case folds are compared because some chars differ in upper case but share a
            // lower case.
            thisUpper == otherUpper || thisUpper.lowercaseChar() == otherUpper.lowercaseChar()
        }
}

/**
 * Returns the [Int] number which this Char represents. E.g. it returns 5 for the Char '5'.
 * Throws an IllegalArgumentException if this Char is not a decimal digit.
 */
public fun Char.digitToInt(): Int {
    val digit = digitOf(this, 10)
    // digitOf returns a negative value for chars that are not base-10 digits.
    if (digit < 0) {
        throw IllegalArgumentException("Char $this is not a decimal digit")
    }
    return digit
}
