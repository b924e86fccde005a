/*
 * Coroutine context holding no elements: lookups return null, folding returns the initial value,
 * and adding another context yields that context unchanged.
 */
package unnamed

import java.io.Serializable
import kotlin.coroutines.CoroutineContext

/**
 * An empty coroutine context.
 */
internal object EmptyContext2 : CoroutineContext, Serializable {
    private const val serialVersionUID: Long = 0
    /**
     * Returns the singleton on deserialization, so a restored copy stays identical to the one
     * instance.
     */
    private fun readResolve(): Any = EmptyContext2

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? = null
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R = initial
    override fun plus(context: CoroutineContext): CoroutineContext = context
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext = this
    override fun hashCode(): Int = 0
    override fun toString(): String = "EmptyCoroutineContext"
}
