package unnamed

/**
 * Switches of the home screen's prompts, read from the app's preferences.
 */
object ForwardAction {

    // The app review prompt stays on until the user has answered it (IS_REVIEW_APP, set by the
    // review dialog).
    fun isRatingEnabled(): Boolean = !SharedPrefsManager.getInstance().getBoolean("IS_REVIEW_APP")

    // The home product widget's grid (WidgetProduct): rows of the sideways grid, and a cell's width
    // as a share of the screen (screen width / columnCount × columnSpan, 1080 / 4 × 1 = 270px).
    enum class Config(private val spanCount: Int, private val columnCount: Int, private val columnSpan: Int) {
        PRODUCT_GRID(2, 4, 1);

        fun getSpanCount() = spanCount
        fun getColumnCount() = columnCount
        fun getColumnSpan() = columnSpan
    }
}
