package unnamed

/**
 * The settings an eKYC capture session starts with.
 */
data class EkycConfig(
    val sessionConfig: SessionConfig,
    val uiConfig: UiConfig
)
