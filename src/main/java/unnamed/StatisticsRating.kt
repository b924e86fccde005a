package unnamed

/**
 * The rating statistics row of a RatingItem; RatingItem only builds an empty one.
 */
class StatisticsRating
