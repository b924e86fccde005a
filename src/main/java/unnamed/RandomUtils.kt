package unnamed

import java.io.Serializable

abstract class RandomUtils {

    /**
     * Default instance; delegates all calls to [defaultRandom].
     */
    companion object Default : RandomUtils(), Serializable {
        override fun nextBits(bitCount: Int) =
                defaultRandom.nextBits(bitCount)

        override fun nextInt() =
                defaultRandom.nextInt()

        override fun nextIntUntil(until: Int) =
                defaultRandom.nextIntUntil(until)

        override fun nextInt(from: Int, until: Int) =
                defaultRandom.nextInt(from, until)

        // Seeded from the clock, as no platform random source is reachable here.
        private val defaultRandom: RandomUtils = System.nanoTime().let { XorShiftRandom(it.toInt(), (it shr 32).toInt()) }

        /** A random Int from [from] to [to], both inclusive; callers pick e.g. a page or an icon number. */
        fun randomInt(from: Int, to: Int): Int = nextInt(from, to + 1)

        /**
         * Serializes as Serialized, whose readResolve returns this same Default object, so
         * deserializing never yields a second default instance.
         */
        private fun writeReplace(): Any {
            return Serialized
        }

        /** The serialized form of [RandomUtils.Default]. */
        private object Serialized : Serializable {
            private const val serialVersionUID = 0L

            private fun readResolve(): Any {
                return RandomUtils.Default
            }
        }
    }

    /**
     * Returns a random Int number between [from] (inclusive) and [until] (exclusive).
     * The number can be negative, zero, or positive,
     * but is at least [from] and less than [until].
     */
    open fun nextInt(from: Int, until: Int): Int {
        checkRange(from, until)

        val range = until - from
        var rnd: Int
        // A span that overflows to exactly 2^31 wraps to Int.MIN_VALUE and is still a power of
        // two.
        if (range > 0 || range == Int.MIN_VALUE) {
            // True only for powers of two, whose values can be drawn as plain bits; for example, a
            // range of 8 draws 3 bits, giving 0..7.
            if (range and -range == range) {
                val bits = nextBits(floorLog2(range))
                rnd = bits
            } else {
                do {
                    // Shifting right by one leaves a non-negative 31-bit value, so the remainder
                    // below is never negative.
                    val bits = nextInt() ushr 1
                    rnd = bits % range
                } while (bits - rnd + range - 1 < 0)
            }
        } else {
            // The range does not fit into an Int: draw until a value lands inside it.
            do {
                val rnd0 = nextInt()
                rnd = rnd0
            } while (!(from <= rnd0 && rnd0 < until))
            return rnd
        }
        return from + rnd
    }

    /**
     * Returns a random Int number between [0] (inclusive) and [until] (exclusive).
     */
    open fun nextIntUntil(until: Int): Int =
            nextInt(0, until)


    /**
     * Returns a random Int number.
     */
    abstract fun nextInt(): Int

    /**
     * Returns a random integer containing the specified number of least significant bits of this random number generator.
     */
    abstract fun nextBits(bitCount: Int): Int
}

private fun checkRange(from: Int, until: Int) {
    // The range is half-open, so from == until is rejected as empty.
    require(until > from) { "Random range is empty: [$from, $until)." }
}

/** Index of the highest set bit of a positive value, i.e. floor(log2(value)). */
private fun floorLog2(value: Int): Int = 31 - Integer.numberOfLeadingZeros(value)
