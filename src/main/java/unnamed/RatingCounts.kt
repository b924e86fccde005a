package unnamed

/**
 * These are plain mutable counters, all zero by default, with no equals override.
 */
class RatingCounts constructor(
        var countOneStar: Int = 0,
        var countTwoStar: Int = 0,
        var countThreeStar: Int = 0,
        var countFourStar: Int = 0,
        var countFiveStar: Int = 0,
        var countImage: Int = 0,
)
