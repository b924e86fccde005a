/*
 * Callback told when the setting named by key is turned on or off.
 */
package unnamed

interface SettingListener {
    fun onSettingChanged(key: String, enabled: Boolean)
}
