/*
 * Wraps one nullable, mutable ResultCallback3, exposed to Java as a field.
 */
package unnamed

open class Holder<T> {
    @JvmField
    var value : ResultCallback3<T>? = null
}
