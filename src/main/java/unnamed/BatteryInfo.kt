package unnamed

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager

/**
 * The battery's level, capacity and charging state, from the sticky battery broadcast.
 */
object BatteryInfo {
    private fun status(context: Context): Intent? =
        context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))

    @JvmStatic
    fun isAvailable(context: Context): Boolean = status(context) != null

    // Percent, 0..100.
    @JvmStatic
    fun getLevel(context: Context): Int {
        val intent = status(context) ?: return 0
        val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
        return if (level < 0 || scale <= 0) 0 else level * 100 / scale
    }

    @JvmStatic
    fun isCharging(context: Context): Boolean {
        val plugged = status(context)?.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) ?: 0
        return plugged != 0
    }

    // Design capacity in mAh, from the charge counter and the level; 0 when the device does not say.
    @JvmStatic
    fun getCapacity(context: Context): Long {
        val manager = context.getSystemService(Context.BATTERY_SERVICE) as? BatteryManager ?: return 0L
        val chargeMicroAh = manager.getLongProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER)
        val level = getLevel(context)
        if (chargeMicroAh <= 0L || level <= 0) return 0L
        return chargeMicroAh / 1000L * 100L / level
    }
}
