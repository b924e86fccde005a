package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/** Fills an intent that opens this app's notification settings, in the form each Android version takes. */
object NotificationIntents {

    /** Android 8.1 and later: the app notification settings screen, by package. */
    @JvmStatic
    fun fillForApi27(intent: Intent, context: Context) {
        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
    }

    /** Android 5.0 to 8.0: the same screen, which then took the package and uid as plain extras. */
    @JvmStatic
    fun fillForApi21(intent: Intent, context: Context) {
        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
        intent.putExtra("app_package", context.packageName)
        intent.putExtra("app_uid", context.applicationInfo.uid)
    }

    /** Older versions: the app's details screen. */
    @JvmStatic
    fun fillLegacy(intent: Intent, context: Context) {
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.data = Uri.parse("package:" + context.packageName)
    }
}
