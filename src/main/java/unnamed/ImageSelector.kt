package unnamed

/** What the rating strip asks of its screen (removeFirstGallery, ...) stands as RatingOrderViewModel; the gallery adapters also name it this way. */
typealias ImageSelector = RatingOrderViewModel
