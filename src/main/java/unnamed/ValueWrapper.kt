/*
 * Offers a static factory that wraps any value as a SerializedLazy.
 */
package unnamed

open class ValueWrapper : BaseValueWrapper() {
    companion object {
        @JvmStatic
        fun <T> wrapValue(value: T) : Lazy2<T> =
                SerializedLazy<T>(value)
    }
}
