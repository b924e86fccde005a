package unnamed

/** The order's rating list loader stands as GetListRatingUsecase; the order screens use it under this name. */
typealias ListRatingUsecase = GetListRatingUsecase
