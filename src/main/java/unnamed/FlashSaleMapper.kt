package unnamed

class FlashSaleMapper {
    fun mapFlashSaleEntity(flashSaleEntity: FlashSaleEntity): FlashSaleItem {
        return FlashSaleItem(
                title = flashSaleEntity.title ?: "",
                image = flashSaleEntity.image ?: "",
                link = flashSaleEntity.link ?: "",
                startTime = flashSaleEntity.startTime ?: 0L,
                endTime = flashSaleEntity.endTime ?: 0L,
                quantity = flashSaleEntity.quantity ?: 0,
                sold = flashSaleEntity.sold ?: 0,
                remaining = (flashSaleEntity.sold ?: 0) - (flashSaleEntity.total ?: 0),
                isHot = flashSaleEntity.isHot ?: false,
                isActive = flashSaleEntity.isActive ?: false,
                status = 1,
                description = flashSaleEntity.description ?: ""
        )
    }
}
