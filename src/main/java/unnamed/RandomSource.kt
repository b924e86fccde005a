package unnamed

import java.util.Random

abstract class RandomSource : RandomUtils() {
    abstract fun getRandom(): Random
    /**
     * Takes the top bitCount bits of a full 32-bit value rather than the low bits.
     */
    override fun nextBits(bitCount: Int): Int = getRandom().nextInt().takeUpperBits(bitCount)
    override fun nextInt(): Int = getRandom().nextInt()
    override fun nextInt(until: Int): Int = getRandom().nextInt(until)
}
