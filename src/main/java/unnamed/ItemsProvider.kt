/*
 * Supplies a list of items of any element type.
 */
package unnamed

interface ItemsProvider {
    fun getItems(): List<*>
}
