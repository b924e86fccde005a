package unnamed

class ModelEntityMapper {

    /**
     * Copies every field positionally, so the argument order must match the ProductRating3
     * constructor; options is set afterwards, outside the constructor.
     */
    fun map(modelEntity: ProductRating2): ProductRating3 {
        return ProductRating3(
            modelEntity.imgUrl,
            modelEntity.productName,
            modelEntity.productId,
            modelEntity.orderType,
            modelEntity.ratingDeeplink,
            modelEntity.star,
            modelEntity.ratingId,
            modelEntity.images,
            modelEntity.reasons,
            modelEntity.note
        )
            .apply { options = modelEntity.options.toMutableList() }
    }
}
