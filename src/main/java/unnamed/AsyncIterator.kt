package unnamed

interface AsyncIterator<out E> {
    /**
     * Returns `true` if the iteration has more elements.
     */
    suspend operator fun hasNext(): Boolean

    /**
     * Callers are expected to call next only after hasNext has returned true.
     */
    fun next(): E
}
