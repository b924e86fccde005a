/*
 * Callbacks for scroll-direction updates, refresh requests, and scroll or load-more state changes.
 */
package unnamed

interface OrderActionListener {
    fun onOrderUpdate(direction: ScrollDirection)
    fun onRefresh()
    fun onStateChanged(newState: Int, isScroll: Boolean, isLoadMore: Boolean)
}
