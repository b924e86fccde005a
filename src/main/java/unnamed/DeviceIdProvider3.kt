/*
 * Gives the device one UUID, shared by every instance in the process, and stores it in a private
 * preferences file so later runs reuse it. The first constructor call fills a volatile companion
 * field under a class lock, and later instances skip that work. A stored id wins. Otherwise the id
 * is hashed from ANDROID_ID, or from the telephony device id when ANDROID_ID is missing or equals
 * a fixed value. A random UUID is the last resort, and the result is written back to preferences.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.util.UUID

class DeviceIdProvider3(private val context: Context?) {
    /**
     * Every instance returns the same shared value, so it reflects whichever constructor call
     * first filled it.
     */
    val instanceId: UUID?
        get() = Companion.instanceId

    companion object {
        private val PREFS_FILE_NAME = "device_id.xml"
        private val PREF_KEY_DEVICE_ID = "device_id"
        private val PREF_KEY_SECURE_ID = "secure_device_id"
        /**
         * Volatile so a thread that sees a non-null value in the unlocked check also sees the
         * fully built UUID.
         */
        @Volatile
        private var instanceId: UUID? = null
    }

    init {
        if (Companion.instanceId == null) {
            synchronized(DeviceIdProvider3::class.java) {
                // Checked again inside the lock because another thread may have filled the id
                // while this one waited.
                if (Companion.instanceId == null) {
                    val prefs = if (context != null) context.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE) else null
                    val deviceId = if (prefs != null) prefs.getString(PREF_KEY_DEVICE_ID, null) else null
                    if (deviceId != null) {
                        // UUID.fromString throws IllegalArgumentException if the stored string is
                        // not a valid UUID.
                        Companion.instanceId = UUID.fromString(deviceId)
                    } else {
                        val androidId = Settings.Secure.getString(context?.getContentResolver(), Settings.Secure.ANDROID_ID)
                        try {
                            if (androidId != null && "9774d56d682e549c" != androidId) {
                                // nameUUIDFromBytes gives a name-based UUID, so the same
                                // ANDROID_ID always maps to the same id.
                                Companion.instanceId = UUID.nameUUIDFromBytes(androidId.toByteArray(Charset.forName("utf8")))
                            } else {
                                // For this fixed ANDROID_ID value the telephony device id is used instead
                                if (context != null )
                                            // The permission result is ignored; a refused getDeviceId
                                            // call falls back to a null id.
                                            ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                                val telephonyManager = (if (context != null) context.getSystemService(Context.TELEPHONY_SERVICE) else null) as TelephonyManager
                                // A SecurityException from getDeviceId becomes null, which leads
                                // to the random UUID on the next line.
                                val telephonyDeviceId = try { telephonyManager.getDeviceId() } catch (e: SecurityException) { null }
                                Companion.instanceId = if (telephonyDeviceId != null) UUID.nameUUIDFromBytes(telephonyDeviceId.toByteArray(Charset.forName("utf8"))) else UUID.randomUUID()
                            }
                        } catch (e: UnsupportedEncodingException) {
                            throw RuntimeException(e)
                        }
                        if (prefs != null)
                            // commit writes synchronously, so the id is on disk before the
                            // constructor returns. With a null context nothing is stored, and each
                            // process derives the id again.
                            prefs.edit()?.putString(PREF_KEY_DEVICE_ID, if (Companion.instanceId != null) Companion.instanceId.toString() else null)?.commit()
                    }
                }
            }
        }
    }
}
