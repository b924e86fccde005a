package unnamed

/** The account tab's block of bought products still waiting for the user's rating. */
data class AwaitRatingProductsItem(
    var items: List<ItemAwaitRatingProduct> = listOf()
)
