/*
 * Holds order tabs and last orders in private lists tagged with u68 names. Each is exposed as a
 * read-only List view of the same list object.
 */
package unnamed

import java.util.ArrayList

class OrderData {
    @u68("order_tabs")
    private val _orderTabs: MutableList<OrderTab> = ArrayList()

    @u68("last_orders")
    private val _lastOrders: MutableList<OrderInfo> = ArrayList()

    val lastOrders: List<OrderInfo>
        get() = _lastOrders

    val orderTabs: List<OrderTab>
        get() = _orderTabs
}
