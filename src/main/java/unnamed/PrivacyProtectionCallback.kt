/*
 * Enables PrivacyProtector when its feature toggle reports enabled; otherwise does nothing.
 */
package unnamed

object PrivacyProtectionCallback : FeatureToggles.ToggleCallback {
    override fun onResult(enabled: Boolean) {
        if (enabled) {
            PrivacyProtector.enable()
        }
    }
}
