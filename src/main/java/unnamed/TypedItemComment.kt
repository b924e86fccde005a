/*
 * Pairs an integer type tag with a review, defaulting to 0 and ProductReview().
 */
package unnamed

class TypedItemComment(
    val typeItem: Int = 0,
    val itemComment: ProductReview = ProductReview()
)
