package unnamed

/**
 * Timeout configuration values
 */
object TimeoutConfig {

    /**
     * Timeout duration in seconds
     */
    @JvmStatic
    val TIMEOUT_SECONDS: Int
        get() = 60
}
