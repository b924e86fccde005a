/*
 * Combines read-only item access with a Collection of nullable Item elements.
 */
package unnamed

interface ItemCollection : ReadOnlyItemCollection, Collection<Item?>
