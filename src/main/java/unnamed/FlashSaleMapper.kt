/*
 * Converts a FlashSaleEntity into a FlashSaleItem, turning each null field into an empty string,
 * 0, 0L or false, so only productId, passed through unchanged, may stay null. type is always 1.
 */
package unnamed

class FlashSaleMapper {
    fun toFlashSaleItem(flashSaleEntity: FlashSaleEntity): FlashSaleItem {
        return FlashSaleItem(
                productId = flashSaleEntity.productId,
                name = flashSaleEntity.name ?: "",
                image = flashSaleEntity.image ?: "",
                urlKey = flashSaleEntity.urlKey ?: "",
                price = flashSaleEntity.price ?: 0L,
                finalPrice = flashSaleEntity.finalPrice ?: 0L,
                promotionPercent = flashSaleEntity.promotionPercent ?: 0,
                remain = flashSaleEntity.remain ?: 0,
                quantity = flashSaleEntity.quantity ?: 0,
                almostSoldOut = flashSaleEntity.almostSoldOut ?: false,
                isSuperSale = flashSaleEntity.isSuperSale ?: false,
                type = 1
        )
    }
}
