package unnamed

/**
 * Iterator whose elements are produced on demand by [computeNext].
 */
abstract class StateIterator<T> : Iterator<T> {
    private var value: T? = null
    /**
     * NotReady means compute on demand, Ready means a value is buffered, Done means the sequence
     * is finished.
     */
    private var state = IteratorState.NotReady

    /**
     * Sets the next value in the iterator
     * @param value The next value
     */
    fun setValue(value: T) {
        this.value = value
        state = IteratorState.Ready
    }

    /**
     * Tells the Iterator that there are no more elements
     */
    fun done() {
        state = IteratorState.Done
    }

    override fun hasNext(): Boolean {
        // Failed remains if computeNext called neither setValue nor done; further use then throws
        // IllegalArgumentException.
        require(state != IteratorState.Failed)
        return when (state) {
            IteratorState.Done -> false
            IteratorState.Ready -> true
            else -> tryToComputeReady()
        }
    }

    override fun next(): T {
        if (!hasNext()) {
            throw NoSuchElementException()
        }

        // Consuming the value resets the state so the next hasNext computes again.
        state = IteratorState.NotReady
        @Suppress("UNCHECKED_CAST")
        return value as T
    }

    /**
     * Computes the next value in the iterator
     */
    abstract fun computeNext()

    fun tryToComputeReady(): Boolean {
        // Marked Failed first so computeNext must choose Ready or Done.
        state = IteratorState.Failed
        computeNext()
        return state == IteratorState.Ready
    }
}
