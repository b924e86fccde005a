/*
 * Reports the platform's build, locale, time-zone and uptime facts, and keeps the device id in
 * memory; getDeviceId returns an empty string until setDeviceUuid has been called.
 */
package unnamed

import android.os.Build
import android.os.SystemClock
import java.util.Locale
import java.util.TimeZone

/**
 * The device's facts as the tracking events report them, and the device id SendoApp stores at start.
 */
object DeviceUtils {
    private var deviceUuid: String = ""

    @JvmStatic
    fun setDeviceUuid(uuid: String) {
        deviceUuid = uuid
    }

    @JvmStatic
    fun getDeviceId(): String = deviceUuid

    @JvmStatic
    fun getOsVersion(): String = Build.VERSION.RELEASE ?: ""

    @JvmStatic
    fun getModelName(): String = Build.MODEL ?: ""

    @JvmStatic
    fun getManufacturer(): String = Build.MANUFACTURER ?: ""

    /**
     * Trimmed so that an empty manufacturer gives just the model, e.g. "" and "X1" become "X1".
     */
    @JvmStatic
    fun getDeviceName(): String = "${getManufacturer()} ${getModelName()}".trim()

    @JvmStatic
    fun getLanguage(): String = Locale.getDefault().language

    @JvmStatic
    fun getTimezone(): String = TimeZone.getDefault().id

    /**
     * Milliseconds since boot, counting time spent in deep sleep.
     */
    @JvmStatic
    fun getUptimeMillis(): Long = SystemClock.elapsedRealtime()
}
