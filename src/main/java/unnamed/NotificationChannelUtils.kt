/*
 * Creates a notification channel with id and name "default" at default importance, only on Android
 * O (API 26) and later; on earlier versions nothing happens.
 */
package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build

fun NotificationManager.createDefaultChannel() {
    // Create notification channel
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val defaultNotificationChannel =
            NotificationChannel(
                "default",
                "default",
                NotificationManager.IMPORTANCE_DEFAULT
            )

        createNotificationChannel(defaultNotificationChannel)
    }
}
