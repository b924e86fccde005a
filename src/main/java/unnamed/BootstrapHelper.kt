package unnamed

/**
 * The last start step of SendoApp.onCreate before tracking begins: from then on the app counts as started.
 */
object BootstrapHelper {
    @JvmStatic
    var isInitialized: Boolean = false
        private set

    @JvmStatic
    fun init() {
        isInitialized = true
    }
}
