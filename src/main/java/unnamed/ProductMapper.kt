/*
 * Turns an OrderModel into an OrderSummary, mapping each product through the entity mapper in
 * order and copying the order id, increment id, update time and merchant info.
 */
package unnamed

class ProductMapper(private val productEntityMapper: ModelEntityMapper) {
    fun map(modelEntity: OrderModel): OrderSummary {
        val productList = modelEntity.products.map {
            productEntityMapper.map(it)
        }.toList()

        return OrderSummary(
            incrementID = modelEntity.incrementId,
            time = modelEntity.updatedDate,
            listProduct = productList,
            orderID = modelEntity.orderId,
            merchantInfo = modelEntity.merchantInfo
        )
    }
}
