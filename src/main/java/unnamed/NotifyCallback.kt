/*
 * Listener reporting a selection both by its index and by its string value.
 */
package unnamed

interface NotifyCallback {
    fun onIndexSelected(index: Int)


    fun onValueSelected(value: String)

}
