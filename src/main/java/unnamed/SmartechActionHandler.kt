/*
 * Opens an action button's link through the notification tap handler.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pritanor.android.notification.SMTNotificationConstants as Keys

/** A notification's action button: opens the button's own link (`actionDeeplink`). */
class SmartechActionHandler(private val context: Context) {

    fun handle(intent: Intent, extras: Bundle?) {
        val link = Bundle(extras)
        // The copy leaves the caller's bundle unchanged; without an action link the deep link
        // becomes null and the start screen opens.
        link.putString(Keys.NOTIF_DEEPLINK_KEY, link.getString(Keys.NOTIF_ACTION_DEEPLINK_KEY))
        SimpleNotificationHandler().handle(context, link)
    }
}
