/*
 * Contract for an object that can be reset and reports a size.
 */
package unnamed

interface Resettable {
    fun reset()
    val size: Int
}
