package unnamed

/** Loading the orders that wait for a rating stands as WaitToRatingUseCase; the rating view models also name it this way. */
typealias RatingOrderLoader = WaitToRatingUseCase
