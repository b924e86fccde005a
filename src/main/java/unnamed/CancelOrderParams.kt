package unnamed

/**
 * Keys of the rating form an order's rating dialog posts (DialogRating fills it, DialogRatingSetup
 * checks it): the star count and the required comment.
 */
object CancelOrderParams {
    const val starRatingKey = "star"
    const val requiredRatingKey = "content"

    // Keys of the cancel form (OrderCancelDialogFragment fills it, the cancel request posts it).
    fun orderIdKey() = "order_id"
    fun reasonIdKey() = "reason_id"
    fun otherReasonKey() = "other_reason"
}
