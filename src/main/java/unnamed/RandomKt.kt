package unnamed

/**
 * Low 32 bits form the first int and high 32 bits the second; seed 0x1_00000002 gives (2, 1).
 */
fun randomSource(seed: Long): RandomSource = IntPairRandomSource(seed.toInt(), (seed shr 32).toInt())

fun rangeErrorMessage(from: Any, until: Any): String = "Random range is empty: [$from, $until)."

fun checkRange(from: Int, until: Int) {
    // The range is half-open, so from == until is rejected as empty.
    require(until > from) { rangeErrorMessage(from, until) }
}

/** Index of the highest set bit; -1 for zero. */
fun highestOneBitIndex(value: Int): Int = 31 - value.countLeadingZeroBits()

/** Takes the top [bitCount] bits of this value; zero when [bitCount] is 0. */
fun Int.upperBits(bitCount: Int): Int = this.ushr(32 - bitCount) and (-bitCount).shr(31)
