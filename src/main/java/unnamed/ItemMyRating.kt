/*
 * Pairs a list of order details with a loading flag that starts true.
 */
package unnamed

data class ItemMyRating(var listOrderDetail: MutableList<OrderDetail> = mutableListOf(), var isLoading: Boolean = true)
