/*
 * Callback for a tab switch that receives the old and new tab ids and returns a Boolean.
 */
package unnamed

interface TabChangeListener {
    fun onTabChanged(oldTabId : Int, newTabId : Int): Boolean
}
