/*
 * Hands the caller's callback straight to the service's clearSearchHistory and adds no logic of
 * its own.
 */
package unnamed

class RatingOrderUseCase(private val ratingOrderRepository: ProductApiService) {
    fun loadRatingOrders(dataApiCallBack: MessageCallback) {
        return ratingOrderRepository.clearSearchHistory(dataApiCallBack)
    }
}
