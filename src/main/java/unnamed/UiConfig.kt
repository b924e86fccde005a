package unnamed

/**
 * How the eKYC screens look and behave.
 */
data class UiConfig(
    val color: Int,
    val colorHex: String,
    val isShowResult: Boolean,
    val isSubmitResult: Boolean,
    val limit: Int,
    val lang: String,
    val environment: ServerEnvironment,
    val version: String,
    val isAutoCapture: Boolean,
    val isHideFab: Boolean
)
