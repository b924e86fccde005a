/*
 * FIFO queue on a circular array whose length stays a power of two, so indices wrap by masking
 * with size minus one.
 */
package unnamed

open class ArrayQueue<T : Any> {

    private var elements: Array<Any?> = arrayOfNulls<Any?>(16)
    private var head = 0
    private var tail = 0

    fun addLast(element: T) {
        elements[tail] = element
        tail = (tail + 1) and (elements.size - 1)
        // Growing as soon as tail reaches head means head == tail only ever signals an empty
        // queue.
        if (tail == head) grow()
    }

    private fun grow() {
        val n = elements.size
        val oldHead = head
        // Doubles the capacity and unrolls the ring: with size 16 and head 5, slots 5–15 go to
        // 0–10, then 0–4 go to 11–15, leaving tail at 16.
        val newElements = arrayOfNulls<Any?>(n shl 1)
        elements.copyInto(newElements, 0, oldHead, n)
        elements.copyInto(newElements, n - oldHead, 0, oldHead)
        elements = newElements
        head = 0
        tail = n
    }

    fun removeFirstOrNull(): T? {
        if (head == tail) return null
        val item = elements[head]
        elements[head] = null
        head = (head + 1) and (elements.size - 1)
        @Suppress("UNCHECKED_CAST")
        return item as T
    }

    fun isEmpty(): Boolean = head == tail
}
