/*
 * Mutable review tallies: reviews with images and each star level from five to one, all zero by
 * default.
 */
package unnamed

class RatingCounts constructor(
        var withImageCount: Int = 0,
        var fiveStarCount: Int = 0,
        var fourStarCount: Int = 0,
        var threeStarCount: Int = 0,
        var twoStarCount: Int = 0,
        var oneStarCount: Int = 0,
)
