/*
 * Callback interface with one method, onRefresh, taking and returning nothing.
 */
package unnamed

interface RefreshCallback{
    fun onRefresh()
}
