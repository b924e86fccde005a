package unnamed

class GetListRecommendUsecase(private val ratingOrderRepository: RatingOrderRepository) {

    /**
     * The environment string goes to the repository as-is. There is no mapping or caching here.
     */
    suspend fun fetchRecommendList(enviroment: String): Pair2<String, List<RecommendItem>> {
        return ratingOrderRepository.getListRecommend(enviroment)
    }
}
