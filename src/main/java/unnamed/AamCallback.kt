/*
 * Enables AamSetup when its feature toggle reports enabled; otherwise does nothing.
 */
package unnamed

object AamCallback : FeatureToggles.ToggleCallback {
    override fun onResult(enabled: Boolean) {
        if (enabled) {
            AamSetup.enable()
        }
    }
}
