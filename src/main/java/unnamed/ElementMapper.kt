/*
 * Converts an element of type E into an untyped result object.
 */
package unnamed

interface ElementMapper<E> {
    fun map(element:E):Any
}
