package unnamed

/**
 * A sequence that maps each value of the original [sequence] with [transformer]
 * and yields the elements of the iterators that [iteratorFunction] returns for them.
 */
internal class TransformingSequence<T, R, E>
constructor(
		private val sequence: Sequence<T>,
		private val transformer: (T) -> R,
		private val iteratorFunction: (R) -> Iterator<E>
) : Sequence<E> {
	/**
	 * Flattens lazily: each source item is transformed only when the previous inner iterator is
	 * exhausted.
	 */
	override fun iterator(): Iterator<E> = object : Iterator<E> {
		val iterator = sequence.iterator()
		var currentIterator: Iterator<E>? = null

		fun ensureItemIterator(): Boolean {
			// Drops a drained inner iterator so the loop fetches the next one.
			if (currentIterator?.hasNext() == false) currentIterator = null

			while (currentIterator == null) {
				if (iterator.hasNext()) {
					val item = iterator.next()
					val newIterator = iteratorFunction(transformer(item))
					// Inner iterators that are empty from the start are skipped, so hasNext never
					// reports an empty iterator.
					if (newIterator.hasNext()) {
						currentIterator = newIterator
						break
					}
				} else {
					return false
				}
			}
			return true
		}

		override fun next(): E {
			// Past the end this throws NoSuchElementException, as the Iterator contract expects.
			if (!ensureItemIterator()) throw NoSuchElementException()
			return currentIterator!!.next()
		}

		override fun hasNext(): Boolean {
			return ensureItemIterator()
		}
	}
}
