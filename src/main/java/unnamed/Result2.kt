/*
 * Holds either a success value or a Failure in one untyped field. Which case applies is decided
 * only by whether that field is a Failure.
 */
package unnamed

import java.io.Serializable

@JvmInline
value class Result2<out T>(
    @PublishedApi
    internal val value: Any?
) : Serializable {

    val isSuccess: Boolean get() = value !is Failure
    val isFailure: Boolean get() = value is Failure

    fun exceptionOrNull(): Throwable? = when (value) {
        is Failure -> value.exception
        else -> null
    }

    /**
     * Equality and hash follow the wrapped exception, so failures with equal exceptions compare
     * equal.
     */
    class Failure(
            val exception: Throwable
    ) : Serializable {
        override fun equals(other: Any?): Boolean = other is Failure && exception == other.exception
        override fun hashCode(): Int = exception.hashCode()
        override fun toString(): String = "Failure($exception)"
    }

    companion object
}
