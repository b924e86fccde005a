/*
 * Callback for an item being selected or removed, identified by its position.
 */
package unnamed

interface IndexListener2 {
    fun onItemSelected(position: Int)
    fun onItemRemoved(position: Int)
}
