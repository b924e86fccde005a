/*
 * Counts how many bytes a string, or a range of its UTF-16 chars, takes when encoded as UTF-8,
 * without allocating an encoded copy; utf8Size covers the whole string.
 */
package unnamed

fun String.utf8Size(): Long {
    return this.utf8RangeSize()
}

/**
 * Validates the range first, so a negative start, a reversed range or an end past the length
 * throws IllegalArgumentException; an empty range returns 0.
 */
fun String.utf8RangeSize(beginIndex: Int = 0, endIndex: Int = this.length): Long {
    if (beginIndex < 0) {
        throw IllegalArgumentException("beginIndex < 0: $beginIndex")
    } else if (endIndex < beginIndex) {
        throw IllegalArgumentException("endIndex < beginIndex: $endIndex < $beginIndex")
    } else if (endIndex > this.length) {
        throw IllegalArgumentException("endIndex > string.length: $endIndex > ${this.length}")
    }

    var result = 0L
    var i = beginIndex
    while (i < endIndex) {
        val c = this[i]

        when {

            // Examples: 'A' counts 1, 'é' (U+00E9) counts 2, and '€' (U+20AC) counts 3 on the next
            // branch, which takes every char outside the surrogate range starting at U+D800.
            c < 128.toChar() -> result++
            c < 2048.toChar() -> result += 2
            c < 55296.toChar() || c > '\uDFFF' -> result += 3
            else -> {
                // A high surrogate at the end of the range has no partner, so the placeholder char
                // fails the low-surrogate check below.
                val low = if (i + 1 < endIndex) this[i + 1] else '\u0000'
                if (c > '\udbff' || low < '\udc00' || low > '\udfff') {
                    // Unpaired surrogate counts as a single replacement byte
                    result += 1
                } else {
                    // A valid pair is one 4-byte code point, so the extra increment skips the low
                    // surrogate; an emoji stored as two chars counts 4, not 6.
                    result += 4
                    i++
                }
            }
        }
        i++
    }
    return result
}
