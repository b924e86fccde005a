/*
 * Callback for loading the inbox, reporting progress, failure, or success with the list of all
 * inbox notifications.
 */
package com.pritanor.android.listeners

import androidx.annotation.Keep
import com.pritanor.android.notification.models.SMTNotificationData

@Keep
interface SMTInboxCallback {

    fun onInboxSuccess(allInboxNotifications: List<SMTNotificationData>)
    fun onInboxFail()
    fun onInboxProgress()

}
