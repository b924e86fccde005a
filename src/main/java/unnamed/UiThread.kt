package unnamed

/**
 * The name the home screens give [MainThreadExecutor].
 */
typealias UiThread = MainThreadExecutor
