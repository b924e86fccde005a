package unnamed

/**
 * An iterator over a progression of values of type `Int`.
 * @property step the number by which the value is incremented on each step.
 */
class IntRangeIterator(first: Int, last: Int, private val step: Int) : IntIterator() {
    private val finalElement: Int = progressionLastElement(first, last, step)
    /**
     * Decides up front whether the range is empty; a zero step counts as ascending-empty only when
     * first exceeds last.
     */
    private var hasNext: Boolean = if (step > 0) first <= last else first >= last
    private var next: Int = if (hasNext) first else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun nextInt(): Int {
        val value = next
        // Stops by equality with the last reachable element; for example 0..5 with step 2 ends at 4.
        if (value == finalElement) {
            if (!hasNext) throw kotlin.NoSuchElementException()
            hasNext = false
        }
        else {
            next += step
        }
        return value
    }
}

private fun positiveMod(a: Int, b: Int): Int {
    val m = a % b
    return if (m >= 0) m else m + b
}

private fun progressionLastElement(first: Int, last: Int, step: Int): Int = when {
    step > 0 -> if (first >= last) last else last - positiveMod(positiveMod(last, step) - positiveMod(first, step), step)
    step < 0 -> if (first <= last) last else last + positiveMod(positiveMod(first, -step) - positiveMod(last, -step), -step)
    else -> last
}
