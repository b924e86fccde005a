package unnamed

/** The app's Glide door stands as ImageLoader; callers also use it under this name. */
typealias ImageHelper = ImageLoader
