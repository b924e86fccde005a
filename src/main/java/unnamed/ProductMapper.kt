package unnamed

/**
 * Maps each product in order and exposes the list as immutable.
 */
class ProductMapper(private val productEntityMapper: ModelEntityMapper) {
    fun map(modelEntity: OrderModel): OrderSummary {
        val productList = modelEntity.products.map {
            productEntityMapper.map(it)
        }.toImmutableList()

        return OrderSummary(
            incrementId = modelEntity.incrementId,
            dateTxt = modelEntity.updatedDate,
            listItems = productList,
            orderIdTxt = modelEntity.orderId,
            merchantInfo = modelEntity.merchantInfo
        )
    }
}
