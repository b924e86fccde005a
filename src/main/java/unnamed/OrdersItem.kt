package unnamed

/**
 * The account tab's order block: the step icons with their counts and the strip of recent orders.
 * While loading is set the block shows its shimmer instead.
 */
data class OrdersItem(
    var icons: MutableList<ItemIconOrder> = mutableListOf(),
    var swipeOrders: MutableList<SwipeOrderItem> = mutableListOf(),
    var loading: Boolean = true
) {
    fun isLoading(): Boolean = loading
}
