/*
 * Declares product operations in two styles. Suspend functions return results directly, some as a
 * Pair2 of a String and nullable data. The other functions report through a MessageCallback:
 * events, clearing search history, refreshing cache and submitting orders.
 */
package unnamed

interface ProductApiService {
    fun sendEvent(params: Map<String, Any>, callback: MessageCallback)

    suspend fun getListRecommend(enviroment: String): Pair2<String, List<RecommendItem>?>

    suspend fun getSearchHistory(): List<String>?

    fun clearSearchHistory(callback: MessageCallback)

    fun refreshCache(callback: MessageCallback)


    fun submitOrder(sellerId: Long, selectedAddressId: Long, shippingType: Int, selectedPaymentMethod: String, productIDs: List<String>, productCount: List<Int>, voucherCode: String, orderNote: String, flag: Boolean, callback: MessageCallback)

    suspend fun getOrderStatus(orderID: String, productID: String): Pair2<String, OrderDetail?>
}
