package unnamed

import android.content.Context
import androidx.core.content.edit

// stores a flag and per-user, per-product values in shared preferences
object UserPreferenceStore {

    /**
     * The same string is both the preferences file name for the flag and the key inside every
     * file.
     */
    private const val KEY_VALUE = "value"

    // returns the stored flag value, true if it was never set
    fun getFlag(context: Context): Boolean? {
        val sp = context.getSharedPreferences(KEY_VALUE, Context.MODE_PRIVATE)
        return sp.getBoolean(KEY_VALUE, true)
    }

    // sets the flag value
    fun setFlag(context: Context, flag: Boolean) {
        val sp = context.getSharedPreferences(KEY_VALUE, Context.MODE_PRIVATE)
        // commit = true writes synchronously on the calling thread rather than in the background.
        sp.edit(commit = true) {
            putBoolean(KEY_VALUE, flag)
        }
    }

    fun getStoredValue(context: Context, currentUserID: String, productID: String) : Long {
        // Each user and product pair gets its own file named by plain concatenation, so "ab"+"c"
        // and "a"+"bc" share one file.
        val sp = context.getSharedPreferences(currentUserID + productID, Context.MODE_PRIVATE)
        // Returns 0 when nothing was stored for this pair.
        return sp.getLong(KEY_VALUE, 0)
    }

    fun setStoredValue(context: Context, currentUserID: String, productID: String, value: Long) {
        val sp = context.getSharedPreferences(currentUserID + productID, Context.MODE_PRIVATE)
        sp.edit(commit = true) {
            putLong(KEY_VALUE, value)
        }
    }

}
