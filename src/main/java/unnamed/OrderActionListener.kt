package unnamed

interface OrderActionListener {
    /**
     * The parameter is a ScrollDirection even though it is named orderId.
     */
    fun onOrderUpdate(orderId: ScrollDirection)
    fun onRefresh2()
    fun onStateChanged(newState: Int, isScroll: Boolean, isLoadMore: Boolean)
}
