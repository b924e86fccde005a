package unnamed

/**
 * Process-wide state of the running eKYC session: the liveness error still waiting to be reported.
 */
object EkycSession {
    @Volatile
    private var error: String? = null

    @JvmStatic
    fun pendingError(): String? = error

    @JvmStatic
    fun clear() {
        error = null
        ResultStore.response = null
    }
}
