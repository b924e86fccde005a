/*
 * Defines an iterable sequence of longs running from start by step, checked at construction and
 * walked by a LongRangeIterator.
 */
package unnamed

open class LongProgression(
    start: Long,
    endInclusive: Long,
    step: Long

) : Iterable<Long> {
    final val start: Long
    final val endInclusive: Long
    final val step: Long
    override fun iterator(): LongIterator { return LongRangeIterator(this.start, this.endInclusive, this.step) }

    init {
        if (step == 0L) throw IllegalArgumentException("Step must be non-zero.")
        if (step == kotlin.Long.MIN_VALUE) throw IllegalArgumentException("Step must be greater than Long.MIN_VALUE to avoid overflow on negation.")
        this.start = start
        // The stored end is the value lastElement computes from all three arguments, which may
        // differ from the endInclusive passed in.
        this.endInclusive = lastElement(start, endInclusive, step)
        this.step = step
    }

    companion object {
    }
}
