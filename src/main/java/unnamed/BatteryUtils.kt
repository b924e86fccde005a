/*
 * Reads battery information from the platform. Level, charging and presence all go through
 * getBatteryIntent, which fetches the last sticky battery-changed broadcast, while capacity is
 * read by reflection from an internal Android class. Missing data or failures give 0, 0.0 or false
 * instead of throwing.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build

object BatteryUtils {
    // Reads the battery capacity through the hidden PowerProfile class
    @SuppressLint("PrivateApi")
    fun getBatteryCapacity(context: Context?): Double {
        // If construction fails the instance is null; the invoke below then fails on the null
        // receiver and is caught, so both failures end at 0.0.
        val mPowerProfile = try {
            Class.forName("com.android.internal.os.PowerProfile").getConstructor(
                Context::class.java
            ).newInstance(context)
        } catch (e: Exception) {
            Logger.logError("BatteryUtils", e.toString())
            null
        }
        return try {
            Class.forName("com.android.internal.os.PowerProfile")
                .getMethod("getAveragePower", String::class.java).invoke(
                    mPowerProfile,
                    "battery.capacity"
                ) as Double
        } catch (e: Exception) {
            Logger.logError("BatteryUtils", e.toString())
            0.0
        }
    }

    fun getBatteryLevel(context: Context?): Int {
        val batteryStatus: Intent? = getBatteryIntent(context)
        val level: Int? = batteryStatus?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale: Int? = batteryStatus?.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
        // Percentage is level over scale, e.g. level 90 with scale 200 gives 45; no intent gives
        // 0.
        return if (level != null && scale != null) {
            val batteryPct = level / scale.toFloat()
            (batteryPct * 100).toInt()
        } else 0
    }

    /**
     * Registering a null receiver subscribes to nothing and just returns the current sticky
     * ACTION_BATTERY_CHANGED intent, or null for a null context; above TIRAMISU the call adds
     * RECEIVER_NOT_EXPORTED.
     */
    fun getBatteryIntent(context: Context?): Intent? {
        return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            context?.registerReceiver(
                null,
                IntentFilter(Intent.ACTION_BATTERY_CHANGED),
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            context?.registerReceiver(
                null,
                IntentFilter(Intent.ACTION_BATTERY_CHANGED)
            )
        }
    }

    fun isCharging(context: Context?): Boolean {
        val intent = getBatteryIntent(context)
        val status: Int? = intent?.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
        // A full battery counts as charging; a missing intent gives a null status and so false.
        val isCharging: Boolean =
            status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL
        return isCharging
    }

    fun isBatteryPresent(context: Context?): Boolean {
        return getBatteryIntent(context)?.extras?.getBoolean(BatteryManager.EXTRA_PRESENT)
            ?: false
    }
}
