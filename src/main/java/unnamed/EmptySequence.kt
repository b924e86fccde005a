/*
 * One shared empty instance: its iterator is NoElementsIterator, and createLoader returns EMPTY
 * for any index.
 */
package unnamed

internal class EmptySequence private constructor() : IterableSource, LoaderFactory {

    override fun iterator(): Iterator<*> = NoElementsIterator

    override fun createLoader(index: Int) = EMPTY

    companion object {
        val EMPTY = EmptySequence()
    }
}
