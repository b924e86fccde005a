package unnamed

/**
 * Switches of the home screen's prompts, read from the app's preferences.
 */
object ForwardAction {

    // The app review prompt stays on until the user has answered it (IS_REVIEW_APP, set by the
    // review dialog).
    fun isRatingEnabled(): Boolean = !SharedPrefsManager.getInstance().getBoolean("IS_REVIEW_APP")
}
