package unnamed

/**
 * The eKYC SDK's entry point as its screens see it: the host's listener for the session's outcome,
 * which a screen clears once the session ends with an error the user has acknowledged. No file of
 * the tree names the listener's type.
 */
object EkycFull {
    private var ekycCallback: Any? = null

    @JvmStatic
    fun setOnListenEkycCallback(callback: Any?) {
        ekycCallback = callback
    }
}
