/*
 * Keeps one lazily created wrapper around the app's default SharedPreferences, bound on first
 * access to the application context from SendoApp. Each typed set operator checks that the key is
 * not null, opens its own editor and applies the write asynchronously; string writes also reject a
 * null value. The getters fall back to false, 0 or an empty string when the key is absent or no
 * store is bound. The companion's prefs, getInstance and peekInstance functions return
 * SharedPrefsManager.getInstance(), not this class.
 */
package unnamed

import android.content.SharedPreferences
import android.preference.PreferenceManager

import com.garlano.common.SendoApp

import java.util.Objects

class AppPreferences private constructor() {
    private var prefs: SharedPreferences? = null
    private var cachedValue: String = ""

    companion object {
        @Volatile
        private var sharedInstance: AppPreferences? = null

        val instance: AppPreferences
            get() {
                // Only the first access creates the instance and binds the store; later calls
                // return the cached object.
                return sharedInstance ?: AppPreferences().also {
                    it.prefs = PreferenceManager.getDefaultSharedPreferences(SendoApp.instance)
                    sharedInstance = it
                }
            }

        // The app's shared preferences store, which most screens reach through this name.
        @JvmStatic
        fun prefs(): SharedPrefsManager = SharedPrefsManager.getInstance()

        /**
         * The instance property already produces a getter named getInstance for Java callers, so
         * this function is exported as prefsInstance to avoid a clash.
         */
        @JvmStatic
        @JvmName("prefsInstance")
        fun getInstance(): SharedPrefsManager = SharedPrefsManager.getInstance()

        @JvmStatic
        fun peekInstance(): SharedPrefsManager = SharedPrefsManager.getInstance()
    }

    operator fun set(key: String?, value: Boolean) {
        requireKey(key)
        // Each write calls apply(), so the change is visible in memory at once and reaches disk in
        // the background.
        prefs?.edit()?.putBoolean(key, value)?.apply()
    }

    operator fun set(key: String, value: Int) {
        requireKey(key)
        prefs?.edit()?.putInt(key, value)?.apply()
    }

    operator fun set(key: String, value: Long) {
        requireKey(key)
        prefs?.edit()?.putLong(key, value)?.apply()
    }

    operator fun set(key: String, value: String?) {
        requireKey(key)
        // requireNonNull throws NullPointerException before anything is written.
        requireValue(value)
        prefs?.edit()?.putString(key, value)?.apply()
    }

    private fun requireKey(key: String?) {
        Objects.requireNonNull(key)
    }

    private fun requireValue(value: String?) {
        Objects.requireNonNull(value)
    }

    operator fun get(key: String): Boolean =
            prefs?.getBoolean(key, false) ?: false

    fun getInt(key: String): Int =
            prefs?.getInt(key, 0) ?: 0

    operator fun get(key: String, defaultValue: Long): Long =
            prefs?.getLong(key, defaultValue) ?: 0L

    fun getString(key: String): String =
            prefs?.getString(key, "") ?: ""

}
