package unnamed

import android.content.Context
import android.content.Intent

/**
 * Puts the number of unread chat messages on the app's launcher icon, through the badge broadcast
 * that launchers with icon badges listen for.
 */
object BadgeUpdater {
    private const val ACTION_BADGE_COUNT_UPDATE = "android.intent.action.BADGE_COUNT_UPDATE"

    @JvmStatic
    fun updateToxicountEvent(context: Context?, count: Int) {
        if (context == null) return
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)?.component ?: return
        val intent = Intent(ACTION_BADGE_COUNT_UPDATE)
        intent.putExtra("badge_count", if (count > 0) count else 0)
        intent.putExtra("badge_count_package_name", context.packageName)
        intent.putExtra("badge_count_class_name", launcher.className)
        context.sendBroadcast(intent)
    }
}
