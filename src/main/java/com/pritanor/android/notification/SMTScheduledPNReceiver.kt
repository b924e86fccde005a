/*
 * Receives scheduled-notification broadcasts and hands each intent unchanged to
 * SMTScheduledNotificationService as a queued job. Nothing is done when either the context or the
 * intent is null.
 */
package com.pritanor.android.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.pritanor.android.notification.services.SMTScheduledNotificationService
import unnamed.SMTLogger
import unnamed.SMTScheduleNotification

class SMTScheduledPNReceiver : BroadcastReceiver() {

    private val TAG: String = SMTScheduleNotification::class.java.simpleName

    override fun onReceive(context: Context?, intent: Intent?) {
        SMTLogger.verbose("SMTAlarm", "SMTScheduledPNReceiver on received")
        if (intent != null && context != null) {

            SMTScheduledNotificationService.enqueueJob(context, intent)
        }
    }
}
