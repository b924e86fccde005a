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
    // The latest orders, the state of each step, and whether the block draws its top line.
    var listOrder: MutableList<OrderPreview> = mutableListOf()
    var listStatusState: MutableList<OrderStatusState> = mutableListOf()
    var showLineTop: Boolean = false

    fun isLoading(): Boolean = loading
}
