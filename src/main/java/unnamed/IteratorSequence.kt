package unnamed

/**
 * Iterable that wraps a new iterator from [iteratorFactory] on every call to [iterator].
 */
class IteratorSequence<out T>(private val iteratorFactory: () -> Iterator<T>) : Iterable<WrappedElement<T>> {
    /**
     * Each call starts a new iteration, so the sequence can be traversed more than once.
     */
    override fun iterator(): Iterator<WrappedElement<T>> = WrappingIterator(iteratorFactory())
}
