/*
 * Singleton holding two constant strings: a debug rating-order key and a tag.
 */
package unnamed

object AppProvider {
    val debugRatingOrderKey = "debug_rating_order"
    val tag = "RatingOrder"
}
