/*
 * Helpers around system services: checking whether PiPService is running, stopping it only when it
 * is, checking overlay permission, and vibrating. The null-context guards make isPiPServiceRunning
 * and canDrawOverlays return false and stopPiPService and vibrateShort do nothing.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Vibrator
import android.provider.Settings
import com.garlano.livestreambuyer.ui.viewstream.pip.PiPService

object ServiceUtils {

    @JvmStatic
    fun isServiceRunning(context: Context, serviceName: String): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Running services are matched by fully qualified class name. On newer Android versions
        // getRunningServices may list only the caller's own services.
        val runningServices = manager.getRunningServices(Int.MAX_VALUE)
        return runningServices.any { serviceName == it.service.className }
    }

    @JvmStatic
    fun canDrawOverlays(context: Context?): Boolean {
        // Before API 23 overlay permission is granted at install, so there only a non-null context
        // is required.
        return context != null && (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context))
    }

    @JvmStatic
    fun isPiPServiceRunning(context: Context?): Boolean {
        if (context == null) return false
        return isServiceRunning(context, PiPService::class.java.name)
    }

    @JvmStatic
    fun stopPiPService(context: Context?) {
        if (context == null) return
        if (!isPiPServiceRunning(context)) return
        val intent = Intent(context, PiPService::class.java)
        context.stopService(intent)
    }

    @JvmStatic
    fun vibrateShort(context: Context?) {
        // Gives a fixed 300 ms pulse, and a null context skips vibration.
        context?.let { vibrate2(it, 300) }
    }

    @JvmStatic
    fun vibrate2(context: Context?, milliseconds: Int) {
        val vibrator = context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(milliseconds.toLong())
    }
}
