/*
 * Submits an order rating by passing every argument on to ProductApiService.submitOrder, with the
 * current server environment inserted between ratingID and anonymous. The caller learns the
 * outcome only through the MessageCallback.
 */
package unnamed

class RatingSubmitter(private val ratingOrderRepository: ProductApiService) {

    fun submitRating(orderId: Long,
                     shopId: Long,
                     ratingStar: Int,
                     description: String,
                     listImage: List<String>,
                     listRecommend: List<Int>,
                     ratingID: String,
                     anonymous: Boolean,
                     dataApiCallBack: MessageCallback) {

        // The server environment picks the rating server the repository posts to.
        val environment = AppHelper.getEnvironment()
        ratingOrderRepository.submitOrder(orderId, shopId, ratingStar, description, listImage, listRecommend, ratingID, environment, anonymous, dataApiCallBack)
    }
}
