/*
 * Backs RandomUtils with a java.util.Random supplied by the subclass.
 */
package unnamed

import java.util.Random

abstract class RandomSource : RandomUtils() {
    abstract fun getRandom(): Random
    /**
     * Keeps the top bitCount bits of a random int; the mask makes a bitCount of 0 return 0.
     */
    override fun nextBits(bitCount: Int): Int = getRandom().nextInt().ushr(32 - bitCount) and (-bitCount).shr(31)
    override fun nextInt(): Int = getRandom().nextInt()
    override fun nextIntUntil(until: Int): Int = getRandom().nextInt(until)
}
