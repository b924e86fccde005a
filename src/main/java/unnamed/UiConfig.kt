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
) {
    // The names the liveness screen reads: the button colour, whether to show the result, and how
    // many failed checks the user may retry (the LIMIT extra).
    val buttonColor: Int get() = color
    val showResult: Boolean get() = isShowResult
    val maxRetryCount: Int get() = limit
    fun maxRetryCount(): Int = limit
    fun showResult(): Boolean = isShowResult
}
