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

        // The time zone is read on every call, so a rating submitted after the device zone changes
        // carries the new zone.
        val timeZone = DeviceUtils.getTimezone()
        // The callback is handed to the repository untouched; this class never calls it.
        ratingOrderRepository.submitOrder(orderId, shopId, ratingStar, description, listImage, listRecommend, ratingID, timeZone, anonymous, dataApiCallBack)
    }
}
