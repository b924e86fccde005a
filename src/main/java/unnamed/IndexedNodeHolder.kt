/*
 * Tracks the owning Node, possibly null, and a position index.
 */
package unnamed

interface IndexedNodeHolder {
    var owner: Node<*>?
    var index: Int
}
