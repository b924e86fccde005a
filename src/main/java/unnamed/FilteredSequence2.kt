/*
 * Lazy sequence that yields only the items whose predicate result equals sendWhen, so true keeps
 * matches and false keeps non-matches. Its iterator looks one item ahead: hasNext or next pulls
 * from the source until a fitting item is found and caches it. Repeated hasNext calls therefore
 * consume nothing extra, and next throws NoSuchElementException once the source runs dry.
 */
package unnamed

import java.util.NoSuchElementException

internal class FilteredSequence<T>(
    private val sequence: Sequence<T>,
    private val sendWhen: Boolean,
    private val predicate: (T) -> Boolean
) : Sequence<T> {
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        val iterator = sequence.iterator()
        // -1: not computed yet, 0: no more items, 1: nextItem holds the next match
        private var nextState: Int = -1
        private var nextItem: T? = null

        private fun calcNext() {
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (predicate(item) == sendWhen) {
                    nextItem = item
                    nextState = 1
                    return
                }
            }
            nextState = 0
        }

        override fun next(): T {
            if (nextState == -1)
                calcNext()
            if (nextState == 0)
                throw NoSuchElementException()
            val result = nextItem
            nextItem = null
            // Back to -1 so the following hasNext or next searches the source again instead of
            // reusing this item.
            nextState = -1
            return result as T
        }

        override fun hasNext(): Boolean {
            if (nextState == -1)
                calcNext()
            return nextState == 1
        }
    }
}
