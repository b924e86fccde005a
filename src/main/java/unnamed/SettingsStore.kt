/*
 * Keeps two threshold and enabled pairs in memory for the whole process; nothing is saved, so
 * values go back to the defaults below on restart, and the setters apply no range checks.
 */
package unnamed

object SettingsStore {

    /**
     * Defaults: primary threshold 4 and secondary threshold 5, both enabled.
     */
    private var primaryThreshold = 4
    private var primaryEnabled = true
    private var secondaryThreshold = 5
    private var secondaryEnabled = true

    fun getPrimaryThreshold(): Int {
        return primaryThreshold
    }

    fun getSecondaryThreshold(): Int {
        return secondaryThreshold
    }

    fun isSecondaryEnabled(): Boolean {
        return secondaryEnabled
    }

    fun isPrimaryEnabled(): Boolean {
        return primaryEnabled
    }

    fun setPrimaryThreshold(primaryThreshold: Int) {
        SettingsStore.primaryThreshold = primaryThreshold
    }

    fun setSecondaryThreshold(secondaryThreshold: Int) {
        SettingsStore.secondaryThreshold = secondaryThreshold
    }

    fun setSecondaryEnabled(secondaryEnabled: Boolean) {
        SettingsStore.secondaryEnabled = secondaryEnabled
    }

    fun setPrimaryEnabled(primaryEnabled: Boolean) {
        SettingsStore.primaryEnabled = primaryEnabled
    }

}
