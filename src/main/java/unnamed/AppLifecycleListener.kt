package unnamed

/**
 * Told when the app's UI comes to the screen and when all of it has left the screen.
 */
interface AppLifecycleListener {
    fun onAppForeground()
    fun onAppBackground()
}
