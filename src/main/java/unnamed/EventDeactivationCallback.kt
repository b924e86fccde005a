/*
 * Enables EventDeactivator when its feature toggle reports enabled; otherwise does nothing.
 */
package unnamed

object EventDeactivationCallback : FeatureToggles.ToggleCallback {
    override fun onResult(enabled: Boolean) {
        if (enabled) {
            EventDeactivator.enable()
        }
    }
}
