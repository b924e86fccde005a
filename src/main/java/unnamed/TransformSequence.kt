/*
 * Lazily maps each element of a source sequence through a transformer as it is iterated. flatMap
 * builds a FlatteningSequence from the source, the transformer and the iterator function.
 */
package unnamed

internal class TransformSequence<T, R>(
    private val sequence: LazySequence<T>,
    private val transformer: OneArgFunction<T, R>
) : LazySequence<R> {

    fun <E> flatMap(iterator: OneArgFunction<R, Iterator<E>>): LazySequence<E> {
        return FlatteningSequence(
            sequence,
            transformer,
            iterator
        )
    }

    override fun iterator(): Iterator<R> {
        return object : Iterator<R> {
            private val iterator = sequence.iterator()

            override fun hasNext(): Boolean {
                return iterator.hasNext()
            }

            override fun next(): R {
                // The transformer runs on every next call, so iterating twice calls it again for
                // each element.
                return transformer.invoke(iterator.next())
            }
        }
    }
}
