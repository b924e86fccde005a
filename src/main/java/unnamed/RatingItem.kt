/*
 * Mutable holder grouping a rating summary, order info, images, filter counts and a comment, with
 * an int type and empty defaults.
 */
package unnamed

import com.garlano.rating_order.domain.model.ItemImage

class RatingItem(
        var type: Int = 0,
        var statistics: RatingSummary = RatingSummary(),
        var orderInfo: OrderProductInfo = OrderProductInfo(),
        var images: MutableList<ItemImage> = mutableListOf(),
        var filterCounts: RatingCounts = RatingCounts(),
        var comment: CommentItem = CommentItem()
)
