/*
 * Computes a value once, on first access, using double-checked locking. A volatile read returns
 * the cached value without locking. Otherwise it takes the lock, which is the one passed in or
 * this instance, and checks again before running the initializer. The initializer is then set to
 * null, and serialization writes the computed value in place of this object.
 */
package unnamed

import java.io.Serializable

class SynchronizedLazy<out T>(initializer: ResultSupplier2<T>, lock: Any? = null) : Lazy2<T>, Serializable {
    private var initializer: ResultSupplier2<T>? = initializer
    // holds Compose3Matcher until the initializer has run
    @Volatile private var _value: Any? = Compose3Matcher
    private val lock = lock ?: this

    override val value: T
        get() {
            val _v1 = _value
            if (_v1 !== Compose3Matcher) {
                @Suppress("UNCHECKED_CAST")
                return _v1 as T
            }

            return synchronized(lock) {
                val _v2 = _value
                if (_v2 !== Compose3Matcher) {
                    @Suppress("UNCHECKED_CAST") (_v2 as T)
                } else {
                    val typedValue = initializer!!.invoke()
                    _value = typedValue
                    initializer = null
                    typedValue
                }
            }
        }

    fun isInitialized(): Boolean = _value !== Compose3Matcher

    override fun toString(): String = if (isInitialized()) value.toString() else "Lazy value not initialized yet."

    private fun writeReplace(): Any = SerializedLazy(value)
}
