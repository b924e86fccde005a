/*
 * Two-value orientation choice: portrait or landscape.
 */
package unnamed

enum class ScreenOrientation {
    SCREEN_ORIENTATION_PORTRAIT,
    SCREEN_ORIENTATION_LANDSCAPE
}
