/*
 * Enables RestrictiveDataFilter when its feature toggle reports enabled; otherwise does nothing.
 */
package unnamed

object RestrictiveDataFilteringCallback : FeatureToggles.ToggleCallback {
    override fun onResult(enabled: Boolean) {
        if (enabled) {
            RestrictiveDataFilter.enable()
        }
    }
}
