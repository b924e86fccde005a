/*
 * A closed range of Long values with inclusive bounds, empty when its start exceeds its end.
 */
package unnamed

class LongRange(
        start: Long,
        endInclusive: Long) : bn4(start, endInclusive, 1), os0<Long> {
    override val start: Long
        get() = a()

    override val endInclusive: Long
        get() = c()

    fun isEmpty(): Boolean = this.a() > this.c()

    fun contains(value: Long): Boolean = a() <= value && value <= c()

    /**
     * Every empty range equals every other empty range, whatever its bounds, and hashCode returns
     * -1 for all of them to match.
     */
    override fun equals(other: Any?): Boolean {
        return other is LongRange && (this.isEmpty() && other.isEmpty() ||
                this.a() == other.a() && this.c() == other.c())
    }

    /**
     * Folds each 64-bit bound to 32 bits by xoring its two halves. For example, 1..2 gives 31*1+2
     * = 33.
     */
    override fun hashCode(): Int {
        return if (this.isEmpty())
            -1
        else
            (31 * (this.a() xor (this.a() ushr 32)) + (this.c() xor (this.c() ushr 32))).toInt()
    }

    override fun toString(): String = "${a()}..${c()}"

    companion object {
        /**
         * An empty range of values of type Long.
         */
        val EMPTY: LongRange = LongRange(1, 0)
    }
}
