/*
 * Holds per-star percentages, a float star score, a rating total and a product ID, all zero by
 * default.
 */
package unnamed

class ProductRatingStats(
    var percentOneStar: Int = 0,
    var percentTwoStar: Int = 0,
    var percentThreeStar: Int = 0,
    var percentFourStar: Int = 0,
    var percentFiveStar: Int = 0,
    var percentStar: Float = 0F,
    var totalRate: Int = 0,
    var productID: Int = 0
)
