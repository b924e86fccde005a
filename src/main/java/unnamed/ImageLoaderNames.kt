package unnamed

/** The feed rows and home widgets load pictures through the app's image loader under these names. */
typealias ImageLoadHelper = ImageLoader
typealias ImageUtil = ImageLoader
