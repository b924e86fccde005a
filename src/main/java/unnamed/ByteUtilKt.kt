/*
 * Gives 0x-prefixed hex text for numbers, compares and bounds-checks byte ranges, and reverses
 * byte order. None of these helpers keep any state.
 */
package unnamed

internal fun Byte.toHex(): String {
    return buildString(4) {
        append("0x")
        // The high nibble comes first, so 0x3A looks up index 3 and then index 10.
        append(HEX_DIGITS[(toInt() shr 4) and 0x0f])
        append(HEX_DIGITS[toInt() and 0x0f])
    }
}

internal fun Int.toHex(): String {
    val result = CharArray(8)
    result[0] = HEX_DIGITS[(this shr 28) and 0x0f]
    result[1] = HEX_DIGITS[(this shr 24) and 0x0f]
    result[2] = HEX_DIGITS[(this shr 20) and 0x0f]
    result[3] = HEX_DIGITS[(this shr 16) and 0x0f]
    result[4] = HEX_DIGITS[(this shr 12) and 0x0f]
    result[5] = HEX_DIGITS[(this shr 8) and 0x0f]
    result[6] = HEX_DIGITS[(this shr 4) and 0x0f]
    result[7] = HEX_DIGITS[this and 0x0f]

    // An all-zero value skips every digit and yields just the prefix.
    var leadingZeros = 0
    // For 0x100, the first five characters are '0' and are skipped, which leaves "0x100".
    while (leadingZeros < 8 && result[leadingZeros] == '0') leadingZeros++

    return buildString(10-leadingZeros) {
        append("0x")
        append(result.concatToString(startIndex = leadingZeros))
    }
}

internal inline fun rangeEquals(
    a: ByteArray,
    aOffset: Int,
    b: ByteArray,
    bOffset: Int,
    byteCount: Int
): Boolean {
    // Neither array is bounds-checked here, so the caller must make sure both offset plus
    // byteCount ranges fit or indexing throws. A byteCount of 0 returns true.
    for (i in 0 until byteCount) {
        if (a[i + aOffset] != b[i + bOffset]) return false
    }
    return true
}

/**
 * @throws IndexOutOfBoundsException if [offset] and [byteCount] don't fit inside size.
 */
fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
    // Or-ing offset with byteCount is negative when either one is, so a single test covers both.
    // Subtracting size - offset avoids the overflow that offset + byteCount could hit. For
    // example, size 10, offset 8 and count 3 throws, because 2 < 3.
    if (offset or byteCount < 0 || offset > size || size - offset < byteCount) {
        throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
    }
}

fun Int.reverseBytesInt(): Int {
    // The unsigned shift stops the top byte from sign-extending, so 0x11223344 becomes 0x44332211.
    return this ushr 24 or (this shr 8 and 0xff00) or (this shl 8 and 0xff0000) or (this shl 24)
}
fun Short.reverseBytesShort(): Short {
    // Masking to 16 bits keeps sign bits out of the shift, so 0x1234 becomes 0x3412.
    val i = toInt() and 0xffff
    return (i shl 8 or (i ushr 8)).toShort()
}
