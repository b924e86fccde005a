package com.pritanor.android.notification.services

import android.content.Context
import android.content.Intent

import androidx.core.app.JobIntentService

import com.pritanor.android.notification.models.SMTNotificationData

import java.util.Date

import unnamed.AppLogger
import unnamed.CommonUtils
import unnamed.NotificationDisplayHandler
import unnamed.PushNotificationHelper
import unnamed.NotificationProcessor

class SMTScheduledNotificationService : JobIntentService() {

    /**
     * This is SMTAlarmService's name, so errors from this service are logged under that tag.
     */
    val TAG: String = "SMTAlarmService"

    companion object {
        private val JOB_ID = 1002

        fun getJobId(): Int {
            return JOB_ID
        }

        fun enqueueJob(context: Context, intent: Intent) {
            enqueueWork(context, SMTScheduledNotificationService::class.java, getJobId(), intent)
        }
    }


    /**
     * Check if TTL is expired.
     * @param sInMs : TTL
     *
     * @return true -> if ttl is expired.
     * @return false -> if ttl is not expired.
     */
    fun isTTLExpired(sInMs: String?): Boolean {
        // A null TTL never expires. The check is strict: a TTL parsing to 1000 ms with the current
        // time at 1500 ms is expired, but one equal to the current time is not.
        val etaDate: Date = CommonUtils.currentDate()
        sInMs?.let {
            val ttlDate: Date = CommonUtils.parseDate(sInMs)
            AppLogger.debug("SMTAlarm", "isTTLExpired: $ttlDate -- $etaDate")
            if (ttlDate.time < etaDate.time) {
                AppLogger.debug("SMTAlarm", "Expired")
                return true
            }
        }
        return false
    }


    /**
     * The method that is called when the JobIntentService is started to handle the work
     * that is enqueued.
     * @param intent Value passed to [androidx.core.app.JobIntentService.enqueueWork].
     */
    override fun onHandleWork(intent: Intent) {

        try {

            val notificationPayload = intent.getStringExtra("notification_data")
            val sourceType = intent.getIntExtra("source_type", 0)

            val pnHelper = PushNotificationHelper()

            notificationPayload?.let { payload ->

                // Get SMTNotification data from PN payload
                val notificationData: SMTNotificationData? = pnHelper
                    .parseNotification(payload, sourceType)

                notificationData?.let { notification ->

                    // Process the notification only if its TTL has not expired.
                    if (!isTTLExpired(notification.ttl)) {

                        NotificationProcessor(NotificationDisplayHandler()).processNotification(applicationContext, payload, sourceType, false)

                        pnHelper.updateNotificationStatus(
                            applicationContext,
                            notification.notificationId,
                            "r"
                        )
                    }
                }
            }
        } catch (ex: Exception) {
            AppLogger.error(TAG, ex.message.toString())
        }
    }
}
