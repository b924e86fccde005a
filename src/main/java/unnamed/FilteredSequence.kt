package unnamed

class FilteredSequence<T>(
    private val sequence: IterableSource<T>,
    private val predicate: (T) -> Boolean,
) : IterableSource<T> {
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        val iterator = sequence.iterator()

        // Each element is fetched at most once, whichever of hasNext and next is called first.
        var state = -1 // -1 for unknown, 0 for done, 1 for continue
        var nextItem: T? = null

        // Stops at the first element that does not match the predicate
        private fun calcNext() {
            if (iterator.hasNext()) {
                val item = iterator.next()
                if (predicate.invoke(item)) {
                    nextItem = item
                    state = 1
                    return
                }
            }
            state = 0
        }

        override fun next(): T {
            if (state == -1)
                calcNext()
            if (state == 0)
                throw NoSuchElementException()
            // The unchecked cast lets a null that matched the predicate pass through when T is
            // nullable.
            val result = nextItem as T

            // Clean next to avoid keeping reference on yielded instance
            nextItem = null
            state = -1
            return result
        }

        override fun hasNext(): Boolean {
            if (state == -1)
                calcNext()
            return state == 1
        }

    }
}
