package unnamed

/**
 * Lowercase digits, indexed by nibble value 0..15.
 */
val hexDigits = charArrayOf(
    '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
)

/**
 * Returns the number of UTF-16 chars taken by the first [codepointCount] code points of [input],
 * or -1 if one of them is malformed, is U+FFFD or is a control character other than '\n' and '\r'.
 */
fun countValidUtf8(input: ByteArray, codepointCount: Int): Int {
    val size = input.size
    var index = 0
    var charCount = 0
    var codepointIndex = 0

    while (index < size) {
        val b0 = input[index].toInt()
        // Malformed sequences decode to the replacement character U+FFFD.
        var codePoint = 0xFFFD
        var byteCount = 1
        when {
            b0 >= 0 -> {
                // 0xxxxxxx
                codePoint = b0
            }
            // Kotlin bytes are sign-extended, so a lead byte 110xxxxx gives -2 after shr 5. For
            // example, 0xC3 is -61, and -61 shr 5 is -2.
            b0 shr 5 == -2 -> {
                // 110xxxxx 10xxxxxx
                if (index + 1 < size) {
                    val b1 = input[index + 1].toInt()
                    if ((b1 and 0xC0) == 0x80) {
                        // The xor with 0xF80 strips the 10 prefix of b1 and the sign-extended high
                        // bits of b0 shl 6. For example, C3 A9 decodes to 0xE9.
                        val decoded = b1 xor 0xF80 xor (b0 shl 6)
                        // Values below 0x80 are overlong encodings and stay U+FFFD.
                        if (decoded >= 0x80) {
                            codePoint = decoded
                            byteCount = 2
                        }
                    }
                }
            }
            b0 shr 4 == -2 -> {
                // 1110xxxx 10xxxxxx 10xxxxxx
                if (index + 2 < size) {
                    val b1 = input[index + 1].toInt()
                    val b2 = input[index + 2].toInt()
                    if ((b1 and 0xC0) == 0x80 && (b2 and 0xC0) == 0x80) {
                        val decoded = b2 xor 0xFFFE1F80.toInt() xor (b1 shl 6) xor (b0 shl 12)
                        // This rejects overlong forms below 0x800 and UTF-16 surrogate values.
                        if (decoded >= 0x800 && decoded !in 0xD800..0xDFFF) {
                            codePoint = decoded
                            byteCount = 3
                        }
                    }
                }
            }
            b0 shr 3 == -2 -> {
                // 11110xxx 10xxxxxx 10xxxxxx 10xxxxxx
                if (index + 3 < size) {
                    val b1 = input[index + 1].toInt()
                    val b2 = input[index + 2].toInt()
                    val b3 = input[index + 3].toInt()
                    if ((b1 and 0xC0) == 0x80 && (b2 and 0xC0) == 0x80 && (b3 and 0xC0) == 0x80) {
                        val decoded = b3 xor 0x381F80 xor (b2 shl 6) xor (b1 shl 12) xor (b0 shl 18)
                        // Four-byte forms must land in 0x10000..0x10FFFF.
                        if (decoded <= 0x10FFFF && decoded !in 0xD800..0xDFFF && decoded >= 0x10000) {
                            codePoint = decoded
                            byteCount = 4
                        }
                    }
                }
            }
        }

        // The count is checked before validation, so the code point at position codepointCount is
        // never rejected. A codepointCount of 0 returns 0 for any non-empty input.
        if (codepointIndex++ == codepointCount) {
            return charCount
        }
        // ISO control characters other than '\n' and '\r', and the replacement character, are rejected.
        if ((codePoint != '\n'.code && codePoint != '\r'.code &&
                    (codePoint in 0..31 || codePoint in 127..159)) ||
            codePoint == 0xFFFD
        ) {
            return -1
        }
        // Code points from 0x10000 upward need a surrogate pair.
        charCount += if (codePoint < 0x10000) 1 else 2
        index += byteCount
    }
    // If the input has fewer than codepointCount code points, the count covers the whole input.
    return charCount
}

fun ByteString2.writeTo(out: Buffer2) {
    out.write(toByteArray(), 0, toByteArray().size)
}

/**
 * Hex digits are accepted in either case; any other char throws.
 */
fun parseHexDigit(c: Char): Int =
    when (c) {
        in '0'..'9' -> c - '0'
        in 'a'..'f' -> c - 'a' + 10
        in 'A'..'F' -> c - 'A' + 10
        else -> throw IllegalArgumentException("Unexpected hex digit: $c")
    }
