package unnamed

import com.garlano.rating_order.domain.model.ItemImage

/**
 * Every field is a non-null type with an empty default instance.
 */
class RatingItem(
        var typeItem: Int = 0,
        var itemStatictisRating: StatisticsRating = StatisticsRating(),
        var itemRateOrder: OrderProductInfo = OrderProductInfo(),
        var listItemImage: MutableList<ItemImage> = mutableListOf(),
        var filter: RatingCounts = RatingCounts(),
        var itemComment: CommentItem = CommentItem()
)
