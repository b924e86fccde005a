/*
 * A min-heap ordered by compareTo that keeps its nodes in an array, where each node records its
 * own index and owner so it can be removed from any position. add grows the array, puts the node
 * at the end and sifts it up. removeAt moves the last element into the freed slot and restores
 * order by sifting up or down. peek, poll and remove hold the heap's monitor; add and the sift
 * helpers take no lock themselves.
 */
package unnamed

open class BinaryHeap<T>
        where T : IndexedNodeHolder, T : Comparable<T> {

    var items: Array<T?>? = null
    @Volatile
    private var _size = 0
    var size: Int
        get() = _size
        private set(value) {
            _size = value
        }
    val isEmpty: Boolean get() = size == 0

    fun add(node: T) {
        node.owner = this
        val array = grow()
        val i = size++
        array[i] = node
        node.index = i
        siftUp(i)
    }

    fun peek(): T? = synchronized(this) { firstNode() }

    /**
     * The array starts with 4 slots and doubles when full; for example, at size 4 with length 4 it
     * is copied to length 8, and the new slots are null.
     */
    fun grow(): Array<T?> {
        val array: Array<T?>
        val nullableItems = items
        if (nullableItems == null) {
            array = arrayOfNulls(4)
            items = array
        } else if (size >= nullableItems.size) {
            array = nullableItems.copyOf(size * 2)
            items = array
        } else {
            array = nullableItems
        }
        return array
    }

    /**
     * A node whose owner is null is not in any heap, because removeAt clears the owner, so a
     * second removal of the same node returns false.
     */
    fun remove(node: T): Boolean = synchronized(this) {
        if (node.owner == null) return false
        removeAt(node.index)
        return true
    }

    /**
     * After the decrement, size is the index of the last element; unless that is the removed slot,
     * the last element is swapped in and sifted, for example index 5 is compared with its parent
     * (5-1)/2 = 2.
     */
    fun removeAt(index: Int): T {
        val array = items!!
        size= --size
        if (index < size) {
            swap(index, size)
            var j = (index - 1) / 2
            if (index > 0) {
                if (array[index]!!.compareTo(array[j]!!) < 0) {
                    swap(index, j)
                    siftUp(j)
                } else {
                    siftDown(index)
                }
            } else {
                siftDown(index)
            }
        }
        val result = array[size]!!
        result.owner = null
        result.index = -1
        array[size] = null
        return result
    }

    fun poll(): T? = synchronized(this) { if (size > 0) removeAt(0) else null }

    fun firstNode(): T? = items?.get(0)

    /**
     * The children of k sit at 2k+1 and 2k+2, and the smaller child is chosen so the parent ends
     * up no larger than either child.
     */
    fun siftDown(index: Int) {
        var k = index
        var j: Int

        while (true) {
            j = 2 * k + 1
            if (j >= size) break
            val items = items!!
            if (j + 1 < size && items[j + 1]!!.compareTo(items[j]!!) < 0) ++j
            if (items[k]!!.compareTo(items[j]!!) <= 0) break
            swap(k, j)
            k = j
        }
    }

    fun siftUp(index: Int) {
        var k = index

        while (k > 0) {
            val items = items!!
            val j = (k - 1) / 2
            if (items[j]!!.compareTo(items[k]!!) <= 0) break
            swap(k, j)
            k = j
        }
    }

    fun swap(i: Int, j: Int) {
        val items = items!!
        val iVal = items[j]!!
        val jVal = items[i]!!
        items[i] = iVal
        items[j] = jVal
        iVal.index = i
        jVal.index = j
    }
}
