/*
 * Holds one nullable, mutable state value, and subclasses may extend it.
 */
package unnamed

open class StateHolder2<T> {
    var state: ResultCallback3<T>? = null
}
