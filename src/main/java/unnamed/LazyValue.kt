/*
 * Computes the value on the first read of value and caches it, with UninitializedValue marking the
 * unset state. It then drops the initializer so the initializer can be freed. Serializing this
 * object writes a SerializedValue that holds the value, and that step computes the value first.
 */
package unnamed

import java.io.Serializable

class LazyValue<out T>(initializer: () -> T) : Lazy<T>, Serializable {
    private var initializer: (() -> T)? = initializer
    private var storedValue: Any? = UninitializedValue

    override val value: T
        get() {
            if (storedValue === UninitializedValue) {
                storedValue = initializer!!()
                initializer = null
            }
            return storedValue as T
        }

    override fun isInitialized(): Boolean = storedValue !== UninitializedValue

    override fun toString(): String =
            if (isInitialized()) value.toString() else "Lazy value not initialized yet."

    private fun writeReplace(): Any = SerializedValue(value)
}
