/*
 * Subclasses supply computeSize and getItem; size calls computeSize again on every read.
 */
package unnamed

import java.util.AbstractList

abstract class IndexedAbstractList<E> : AbstractList<E>() {
    abstract fun computeSize(): Int
    abstract fun getItem(index: Int): E

    final override fun removeAt(index: Int): E {
        return getItem(index)
    }

    final override val size: Int
        get() = computeSize()
}
