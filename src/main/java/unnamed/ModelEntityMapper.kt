package unnamed

class ModelEntityMapper {

    /**
     * Copies every field positionally, so the argument order must match the ProductRating2
     * constructor; options is set afterwards, outside the constructor.
     */
    fun map(modelEntity: ModelEntity2): ProductRating2 {
        return ProductRating2(
            modelEntity.id,
            modelEntity.name,
            modelEntity.image,
            modelEntity.description,
            modelEntity.price,
            modelEntity.url,
            modelEntity.type,
            modelEntity.brand,
            modelEntity.category,
            modelEntity.color,
            modelEntity.count
        )
            .apply { options = modelEntity.options }
    }
}
