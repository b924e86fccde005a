/*
 * Converts an order entity into an OrderDetail, taking shop fields from its shop info and mapping
 * every product through the injected product mapper.
 */
package unnamed

class ModelEntityMapper2(
    private val productEntityMapper: ModelEntityMapper
) {
    /**
     * A null shop id becomes "0", three fields are always empty strings, and null icons give an
     * empty icon list.
     */
    fun map(modelEntity: OrderItem2): OrderDetail {
        return OrderDetail(
            modelEntity.orderId,
            modelEntity.incrementId,
            modelEntity.createdDate,
            modelEntity.shopInfo.shopName,
            modelEntity.shopInfo.shopLogo,
            modelEntity.shopInfo.shopUrl,
            modelEntity.products.map { productEntityMapper.map(it) },
            modelEntity.shopInfo.shopAddress,
            modelEntity.status,
            (modelEntity.shopInfo.shopId ?: 0L).toString(),
            "",
            "",
            "",
            modelEntity.shopInfo.icons?.map { IconSpec(iconUrl = it.src2x, iconRatio = it.ratio) } ?: emptyList()
        )
    }

}
