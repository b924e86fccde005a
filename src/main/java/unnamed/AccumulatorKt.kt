package unnamed

// Holds nothing, a single element or an ArrayList of elements without an extra wrapper object
@JvmInline
value class Accumulator<E>(private val holder: Any? = null) {

    /**
     * Appending to an existing list mutates it in place, so older Accumulator values sharing that
     * list see the new element too.
     */
    fun append(element: E): Accumulator<E> = when (holder) {
        null -> Accumulator(element)
        is ArrayList<*> -> {
            @Suppress("UNCHECKED_CAST")
            (holder as ArrayList<E>).add(element)
            Accumulator(holder)
        }
        else -> {
            // A second element promotes the single value to a list, keeping insertion order.
            val list = ArrayList<E>(4)
            @Suppress("UNCHECKED_CAST")
            list.add(holder as E)
            list.add(element)
            Accumulator(list)
        }
    }
}
