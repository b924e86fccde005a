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
}
