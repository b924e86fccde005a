package com.pritanor.android.workmgr

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.pritanor.android.notification.models.SMTNotificationData

import unnamed.NotificationDisplayHandler
import unnamed.PushNotificationHelper
import unnamed.NotificationProcessor

class SMTScheduledPNWorker(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {


    /**
     * The [androidx.work.Worker.doWork] method is called from separate thread,
     * so its safe to process scheduled notification.
     */
    override fun doWork(): Result {

        val pnService = PushNotificationHelper()
        // These are the same extra keys as the broadcast intent built in SMTAlarmService; the
        // source type defaults to 0.
        val pnPayload = inputData.getString("notification_data")
        val sourceType = inputData.getInt("source_type", 0)

        // A missing or unparseable payload shows nothing, yet the work still ends as success, so
        // it is not retried.
        pnPayload?.let { payload ->

            // Get SMTNotification data from PN payload
            val notificationData: SMTNotificationData? = pnService
                .parseNotification(
                    pnPayload,
                    sourceType
                )

            notificationData?.let { notification ->

                NotificationProcessor(NotificationDisplayHandler())
                    .processNotification(applicationContext, payload, sourceType, false)

                pnService.updateNotificationStatus(
                    applicationContext,
                    notification.notificationId,
                    "r"
                )
            }
        }

        // Indicate whether the work finished successfully with the Result
        return Result.success()
    }
}
