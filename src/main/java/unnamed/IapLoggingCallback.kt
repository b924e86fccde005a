/*
 * Enables BillingLibraryChecker logging when its feature toggle reports enabled; otherwise does
 * nothing.
 */
package unnamed

object IapLoggingCallback : FeatureToggles.ToggleCallback {
    override fun onResult(enabled: Boolean) {
        if (enabled) {
            BillingLibraryChecker.enableLogging()
        }
    }
}
