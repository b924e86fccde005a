package unnamed

/**
 * The name SendoApp gives [AppForegroundTracker]: activity and memory callbacks that report foreground and background.
 */
typealias AppLifecycleObserver = AppForegroundTracker
