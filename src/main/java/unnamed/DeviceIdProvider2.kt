/*
 * Yields one UUID per process that stays the same across runs. The first constructor call fills a
 * static volatile field under a class lock and saves it to private shared preferences, and every
 * instance's getDeviceUuid returns that field. A previously stored string is reused. Otherwise the
 * UUID is a name-based hash of ANDROID_ID. When ANDROID_ID equals the single value excluded here,
 * it is instead a hash of the telephony device ID if READ_PHONE_STATE is granted, falling back to
 * a random UUID.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import java.io.UnsupportedEncodingException
import java.util.UUID

class DeviceIdProvider2(private val context: Context?) {

    init {
        // The unlocked check skips locking once the UUID exists, and the re-check inside the lock
        // keeps two racing constructors from deriving and saving different values.
        if (deviceUuid == null) {
            synchronized(DeviceIdProvider2::class.java) {
                if (deviceUuid == null) {
                    val prefs = context?.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE)
                    val id = prefs?.getString(PREFS_KEY, null)
                    if (id != null) {
                        // UUID.fromString throws IllegalArgumentException if the stored string is
                        // not a well-formed UUID.
                        deviceUuid = UUID.fromString(id)
                    } else {
                        val androidId = Settings.Secure.getString(context?.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
                        try {
                            if ("9774d56d682e549c" != androidId) {
                                deviceUuid = UUID.nameUUIDFromBytes(androidId.toByteArray(charset("utf8")))
                            } else {
                                val permitted = context != null &&
                                        ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                                val telephonyManager = context?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                                val deviceId = if (permitted) telephonyManager.deviceId else null
                                deviceUuid =
                                        if (deviceId != null) UUID.nameUUIDFromBytes(deviceId.toByteArray(charset("utf8")))
                                        else UUID.randomUUID()
                            }
                        } catch (e: UnsupportedEncodingException) {
                            throw RuntimeException(e)
                        }

                        // Written with a synchronous commit, and only on the derivation path, so a
                        // random UUID becomes permanent after its first save.
                        prefs?.edit()?.putString(PREFS_KEY, deviceUuid?.toString())?.commit()
                    }
                }
            }
        }
    }

    companion object {
        const val PREFS_FILE_NAME = "device_id.xml"
        const val PREFS_KEY = "device_id"
        const val SECURE_KEY = "secure_device_id"

        @Volatile
        private var deviceUuid: UUID? = null
    }

    fun getDeviceUuid(): UUID? {
        return deviceUuid
    }

}
