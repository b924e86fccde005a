/*
 * Fetches an order's status and detail, then cuts the detail's product list down to the one
 * product with the requested id.
 */
package unnamed

class GetOrderDetailUsecase(private val ratingOrderRepository: ProductApiService) {
    suspend fun execute(orderID: String, productID: String): Pair2<String, OrderDetail> {
        val status = ratingOrderRepository.getOrderStatus(orderID, productID)
        // A missing detail is replaced by an empty OrderDetail, so the trim below still runs.
        val result = Pair2(status.first, status.second ?: OrderDetail())
        val product = findProduct(productID, result.second)
        result.second.products.apply {
            clear()
            add(product)
        }
        return result
    }

    /**
     * Keeps the last match; with no match it returns a new ProductRating3, which becomes the
     * list's only entry.
     */
    private fun findProduct(productID: String, orderDetail: OrderDetail): ProductRating3 {
        var product: ProductRating3 = ProductRating3()
        for (item in orderDetail.products) {
            if (item.productID == productID) {
                product = item
            }
        }
        return product
    }
}
