package unnamed

/**
 * The settings an eKYC capture session starts with.
 */
data class EkycConfig(
    val sessionConfig: SessionConfig,
    val uiConfig: UiConfig
) {
    // The session settings, under the name the result screen reads.
    val requiredParam: SessionConfig get() = sessionConfig

    // The session and screen settings, under the names the liveness screen reads.
    val capture: SessionConfig get() = sessionConfig
    val options: UiConfig get() = uiConfig
    fun settings(): UiConfig = uiConfig
}
