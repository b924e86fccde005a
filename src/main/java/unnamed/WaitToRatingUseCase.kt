/*
 * Loads orders awaiting rating by having the repository refresh its cache and report through the
 * callback.
 */
package unnamed

class WaitToRatingUseCase(val ratingOrderRepository: RatingOrderRepository) {

    fun loadRatingOrders(dataApiCallback: DataApiCallback) {
        ratingOrderRepository.refreshCache(dataApiCallback)
    }
}
