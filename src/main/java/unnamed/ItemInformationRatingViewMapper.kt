package unnamed

/**
 * Turns the order that the rating screen loads into what the screen shows: the order's shop and
 * status, and its first product (the product being rated), with the product's options written as
 * "label: value" pairs joined by ", ".
 */
class ItemInformationRatingViewMapper {

    fun map(orderDetail: OrderDetail): OrderReviewItem {
        val product = orderDetail.products.firstOrNull() ?: ProductRating3()
        return OrderReviewItem(
            orderID = orderDetail.orderId,
            incrementID = orderDetail.incrementId,
            updateDate = product.updateTime,
            productImage = product.productImage,
            productName = product.productName,
            productOptions = product.options.joinToString(", ") { "${it.label}: ${it.printValue}" },
            shopName = orderDetail.shopName,
            star = product.star.toInt(),
            productID = product.productID,
            numberOfSkuInOrder = orderDetail.products.size,
            ratingID = product.ratingID,
            listImage = product.listImage.toMutableList(),
            listIndex = product.listIndex.toMutableList(),
            note = product.note,
            status = orderDetail.status,
            statusLabel = orderDetail.statusLabel,
            totalPrice = product.totalPrice,
            logoShop = orderDetail.shopLogo,
            listIconShop = orderDetail.badgeIcons.toMutableList(),
            anonymous = product.anonymous,
            shopId = orderDetail.shopId
        )
    }
}
