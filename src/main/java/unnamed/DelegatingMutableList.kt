/*
 * Adapts a caller-supplied MutableList to IndexedAbstractList, translating every index through
 * toInnerIndex or toInnerIndexForAdd before passing the call on; it holds no state of its own, so
 * every change lands in the delegate.
 */
package unnamed

internal class DelegatingMutableList<T>(
  private val delegate: MutableList<@JvmSuppressWildcards T>,
) : IndexedAbstractList<T>() {
  override val size: Int
    get() = delegate.size

  override fun add(index: Int, element: T) {
    delegate.add(toInnerIndexForAdd(index), element)
  }

  /** Removes the element at [index] from the delegate and returns it. */
  override fun getItem(index: Int): T {
    return delegate.removeAt(toInnerIndex(index))
  }

  override fun clear() {
    delegate.clear()
  }

  override fun get(index: Int): T = delegate[toInnerIndex(index)]

  override fun set(index: Int, element: T): T {
    return delegate.set(toInnerIndex(index), element)
  }
}
