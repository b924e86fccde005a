/*
 * Exposes an optional list of items of any element type.
 */
package unnamed

interface ItemListProvider {
    val items: List<*>?
}
