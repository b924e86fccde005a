/*
 * Callback that receives a new index as an Int position.
 */
package unnamed

interface IndexListener {
    fun onIndexChanged(position: Int)
}
