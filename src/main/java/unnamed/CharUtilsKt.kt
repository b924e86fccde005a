/*
 * Character helpers: radix check (2..36, else IllegalArgumentException), digit lookup giving -1
 * for non-digits, and a broad whitespace test.
 */
package unnamed

internal fun checkRadix(radix: Int): Int {
    if (radix !in 2..36) {
        throw IllegalArgumentException("radix $radix was not in valid range ${IntRange(2, 36)}")
    }
    return radix
}

internal fun digitOf(char: Char, radix: Int): Int =
    Character.digit(char.code, radix)

internal fun Char.isWhitespaceOrSpace() =
    Character.isWhitespace(this) || Character.isSpaceChar(this)
