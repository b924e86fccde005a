package unnamed

/**
 * Opens the login of the livestream demo host (IntegrateDemoApp) when the module runs inside it;
 * the screens call it only when that class is on the classpath, otherwise they use the app login.
 */
object IntegrateDemoLauncher {
    private const val DEMO_APP = "com.garlano.livestreambuyer.integratedemo.IntegrateDemoApp"

    @JvmStatic
    fun openLogin() {
        runCatching { Class.forName(DEMO_APP).getMethod("openLogin").invoke(null) }
            .onFailure { Logger2.error(it) }
    }

    @JvmStatic
    fun launch() = openLogin()
}
