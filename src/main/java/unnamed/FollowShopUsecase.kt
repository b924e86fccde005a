package unnamed

/**
 * Follows a shop from the rating screens. The fields (follower_ids, source) go to the repository's
 * follow request, and the callback hears the server's answer (a String on success).
 */
class FollowShopUsecase(private val ratingOrderRepository: RatingOrderRepository) {

    fun execute(data: Map<String, Any>, dataApiCallBack: MessageCallback) {
        ratingOrderRepository.sendEvent(data, dataApiCallBack)
    }
}
