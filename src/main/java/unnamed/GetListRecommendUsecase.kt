/*
 * Fetches recommendations for an environment and turns a null list into an empty one.
 */
package unnamed

class GetListRecommendUsecase(private val ratingOrderRepository: ProductApiService) {

    suspend fun fetchRecommendList(enviroment: String): Pair2<String, List<RecommendItem>> {
        return ratingOrderRepository.getListRecommend(enviroment).let { Pair2(it.first, it.second.orEmpty()) }
    }
}
