package unnamed

/**
 * Listener handed to [AppNavigator.goToScreenWithListener] along with the screen type; the screen
 * opened for that type reports back through it when it is done.
 */
interface NavigationListener {
    fun onNavigationResult(type: Int)
}
