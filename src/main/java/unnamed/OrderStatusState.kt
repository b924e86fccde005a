package unnamed

/**
 * The state of one step of the account tab's order block: whether it holds the latest order, its
 * place among the steps, and the numbers of the orders standing in it.
 */
data class OrderStatusState(
    var isActive: Boolean = false,
    var position: Int = 0,
    var orderNumbers: ArrayList<String> = ArrayList()
)
