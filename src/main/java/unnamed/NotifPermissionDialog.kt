package unnamed

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import com.garlano.R

/**
 * Asks the user to turn the app's notifications on; the positive button opens the system
 * notification settings of this app. The notification screen stores when it was dismissed.
 */
class NotifPermissionDialog(context: Context) : AlertDialog(context) {

    init {
        setTitle(context.getString(R.string.popup_notify_title))
        setMessage(context.getString(R.string.popup_notify_message))
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.popup_notify_enable)) { _, _ ->
            context.startActivity(
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
        setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.close)) { _, _ -> }
    }
}
