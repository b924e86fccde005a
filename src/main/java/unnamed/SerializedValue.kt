/*
 * Wraps an already known value as a Lazy that is always initialized and Serializable.
 */
package unnamed

import java.io.Serializable

class SerializedValue<T>(override val value: T) : Lazy<T>, Serializable {
    override fun isInitialized() = true

    override fun toString() = value.toString()
}
