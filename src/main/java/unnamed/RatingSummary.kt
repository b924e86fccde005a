package unnamed

/**
 * The rating statistics row of a RatingItem: star counts from one to five, the average star and
 * the total number of ratings of one product.
 */
class RatingSummary(
    var oneStar: Int = 0,
    var twoStar: Int = 0,
    var threeStar: Int = 0,
    var fourStar: Int = 0,
    var fiveStar: Int = 0,
    var averageStar: Float = 0f,
    var totalRate: Int = 0,
    var productId: Int = 0
)
