/*
 * Provides a per-install ID: on first request a random lowercase UUID is created and saved to
 * shared preferences, then kept in a static cache for later calls. The file also has an MD5 hex
 * helper.
 */
package unnamed

import android.content.Context
import java.security.MessageDigest
import java.util.UUID

class DeviceIdProvider {
    companion object {
        private val PREF_KEY = "PREF_UNIQUE_ID"
        private var cachedId : String? = null
        fun MD5Hex(toReduce: String): String{
            val m = MessageDigest.getInstance("MD5")
            val digested = m.digest(toReduce.toByteArray(Charsets.UTF_8))
            return digested.joinToString("") {
                // %02x pads each byte to two hex digits, so the result is always 32 characters.
                String.format("%02x", it)
            }
        }

        /**
         * Synchronized so that two first callers cannot each create and store a different UUID.
         */
        @Synchronized
        fun getDeviceId(context: Context): String {
            if(cachedId == null) {
                val settingFile = context.getSharedPreferences(PREF_KEY, 0)
                cachedId = settingFile.getString(PREF_KEY, null)
                if (cachedId == null) {
                    cachedId = UUID.randomUUID().toString().lowercase()
                    val editor = settingFile.edit()
                    editor.putString(PREF_KEY, cachedId)
                    editor.commit()
                }
            }
            return cachedId ?: System.currentTimeMillis().toString()
        }
    }
}
