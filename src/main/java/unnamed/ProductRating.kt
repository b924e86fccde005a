/*
 * Holds one product rating, mapped from data keyed by the snake_case name in each FieldName
 * annotation. Every property starts as an empty string, an empty list or false. Each one except
 * orderId has a public getter and a private setter.
 */
package unnamed

class ProductRating {
    @FieldName("product_id")
    var productId: String = ""
        private set
    @FieldName("product_image")
    var productImage: String = ""
        private set
    @FieldName("rating_comment")
    var ratingComment: String = ""
        private set
    @FieldName("rating_id")
    var ratingId: String = ""
        private set
    @FieldName("comment_title")
    var commentTitle: String = ""
        private set
    @FieldName("star")
    var star: String = ""
        private set
    @FieldName("rating_updated")
    var ratingUpdated: String = ""
        private set
    @FieldName("images")
    var images: List<String> = ArrayList()
        private set
    @FieldName("can_edit_rating")
    var canEditRating: Boolean = false
        private set
    /**
     * orderId is fully private, so it has no getter outside this class.
     */
    @FieldName("order_id")
    private var orderId: String = ""
    @FieldName("is_rating_again")
    var isRatingAgain: String = ""
        private set
}
