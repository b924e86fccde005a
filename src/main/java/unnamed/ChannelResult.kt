/*
 * Encodes a channel result as a bare Any?. Because wrap returns its argument unchanged, a success
 * is the value itself, a failure is the one shared Failed instance, and a closed channel is a
 * Closed, which is a Failed that carries its cause.
 */
package unnamed

internal class ChannelResult<T> {

    companion object Factory {

        fun wrap(holder: Any?): Any? = holder

        @Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
        inline fun <E> success(value: E): Any? = wrap(value)

        @Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
        inline fun <E> closed(cause: Throwable?): Any? = wrap(Closed(cause))

        val failed: Failed = Failed()

        @Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
        inline fun <E> failed(): Any? = wrap(failed)
    }

    open class Failed {
        override fun toString(): String = "Failed"
    }

    class Closed(
        @JvmField
        val cause: Throwable?
    ) : Failed() {
        override fun equals(other: Any?): Boolean = other is Closed && cause == other.cause
        /**
         * A null cause hashes to 0 through Kotlin's nullable hashCode.
         */
        override fun hashCode(): Int = cause.hashCode()
        override fun toString(): String = "Closed($cause)"
    }
}
