package unnamed

import kotlin.coroutines.Continuation

/**
 * Describes this continuation for debug output; falls back to the class name
 * and identity hash when its own toString fails.
 */
fun Continuation<*>.safeToString(): String =
    when (this) {
        is BaseContinuation -> toString()
        else -> runCatching { "$this@${hexAddress()}" }.getOrElse {
            "${this::class.java.name}@${hexAddress()}"
        }
    }

fun Any.classSimpleName(): String = javaClass.simpleName

/**
 * Identity hash in hex, so it stays stable even when hashCode is overridden.
 */
fun Any.hexAddress(): String = Integer.toHexString(System.identityHashCode(this))
