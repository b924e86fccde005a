/*
 * Closed Int range with step 1 whose bounds come from en3's a() and c(); containment, emptiness,
 * equality and hashing all compare those two bounds.
 */
package unnamed

public class gn3(start: Int, endInclusive: Int) : en3(start, endInclusive, 1), os0<Int> {
    public override val start: Int get() = a()
    public override val endInclusive: Int get() = c()

    fun k(value: Int): Boolean = a() <= value && value <= c()

    override fun isEmpty(): Boolean = a() > c()

    /**
     * Any two empty ranges compare equal and hash to -1, whatever their bounds.
     */
    override fun equals(other: Any?): Boolean = other is gn3 && (isEmpty() && other.isEmpty() ||
            a() == other.a() && c() == other.c())

    override fun hashCode(): Int = if (isEmpty()) -1 else (31 * a() + c())

    override fun toString(): String = "${a()}..${c()}"

    companion object {
        /** An empty range of values of type Int. */
        private val f: gn3 = gn3(1, 0)

        public fun a(): gn3 = f
    }
}
