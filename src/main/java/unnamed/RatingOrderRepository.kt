package unnamed

/** The rating repository (RatingOrderRepositoryImpl) stands as ProductApiService; its use cases also name it this way. */
typealias RatingOrderRepository = ProductApiService
