package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.pritanor.android.notification.SMTNotificationConstants as Keys

/**
 * A tapped message-SDK notification: opens its link in this app, with the link and the app's own
 * data under `deeplink` and `customPayload` (the keys the app's link handler reads for these pushes);
 * without a link, the app's start screen.
 */
open class SimpleNotificationHandler {

    open fun handle(context: Context, extras: Bundle) {
        val link = extras.getString(Keys.NOTIF_DEEPLINK_KEY).orEmpty()
        val intent = if (link.isNotEmpty()) {
            Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(context.packageName)
        } else {
            context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra(Keys.NOTIF_DEEPLINK_KEY, link)
            .putExtra("customPayload", extras.getString(Keys.NOTIF_CUSTOM_PAYLOAD_KEY))
        context.startActivity(intent)
    }
}
