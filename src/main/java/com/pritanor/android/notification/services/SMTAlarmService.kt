/*
 * Schedules or reschedules an exact wake-up alarm for one scheduled push notification. Unless the
 * job came from boot or a snooze, it then records the notification and schedules push
 * amplification. Work arrives through enqueueJob as an Intent carrying the parcelable, the raw
 * payload and two flags. onHandleWork reads them, resolves the alarm request code with
 * resolveAlarmId, and uses createPendingIntent to detect and cancel an earlier broadcast for the
 * same code; when one existed, the earlier schedule's local media files are deleted and its
 * database status updated before the new PendingIntent is armed. Every PendingIntent here targets
 * SMTScheduledPNReceiver with no action or data, so the request code alone tells one schedule's
 * alarm from another's.
 */
package com.pritanor.android.notification.services

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable

import androidx.core.app.JobIntentService

import com.pritanor.android.notification.SMTScheduledPNReceiver

import java.lang.ref.WeakReference

import unnamed.AppLogger
import unnamed.CommonUtils
import unnamed.NotificationDbHelper
import unnamed.NotificationEventRecorder
import unnamed.NotificationType
import unnamed.PushAmpManager
import unnamed.SMTScheduleNotification

class SMTAlarmService : JobIntentService() {

    companion object {

        /**
         * JobIntentService uses this fixed id to group this service's work, so it has to stay
         * distinct from the other job ids in the app, such as the 1002 used by the
         * scheduled-notification service.
         */
        private val JOB_ID = 1001

        fun getJobId() = JOB_ID

        fun enqueueJob(context: Context, intent: Intent) {
            enqueueWork(context, SMTAlarmService::class.java, getJobId(), intent)
        }
    }

    /**
     * Returns notifId when alarmId is a non-empty string; when alarmId is null or empty, the
     * request code is looked up in the notification database by notificationId instead. Example:
     * ("s1", 7, "abc") gives 7, while ("", 7, "abc") and (null, 7, "abc") both give whatever
     * getAlarmId("abc") returns. onHandleWork passes the schedule id as alarmId.
     */
    fun resolveAlarmId(alarmId: String?, notifId: Int, notificationId: String?): Int {
        var id = notifId
        alarmId?.let {
            if (alarmId.isEmpty()) {
                id = NotificationDbHelper.getInstance(WeakReference(this@SMTAlarmService)).getAlarmId(notificationId)
            }
        } ?: let {
            id = NotificationDbHelper.getInstance(WeakReference(this@SMTAlarmService)).getAlarmId(notificationId)
        }
        return id
    }


    /**
     * Builds an extra-free broadcast PendingIntent for the given request code. PendingIntent
     * matching ignores extras, so it matches one created in onHandleWork with the same code; with
     * FLAG_NO_CREATE it returns null when none exists, which is how onHandleWork tells a
     * reschedule from a first schedule.
     */
    fun createPendingIntent(alarmId: Int, flag: Int): PendingIntent? {
        val intent = Intent(this, SMTScheduledPNReceiver::class.java)
        return PendingIntent.getBroadcast(
            this,
            alarmId,
            intent,
            flag or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * Deletes the locally stored media files of each scheduled notification stored under this
     * notification id and schedule id. For either carousel type that means each item's file, and
     * for audio, GIF and big image the single media file; other types and null paths are left
     * alone. onHandleWork calls it only when an earlier alarm for the same request code was found.
     */
    fun cacheMediaPaths(notificationId: String?, scheduleId: String?) {
        val smtNotificationDataList = NotificationDbHelper.getInstance(WeakReference(this@SMTAlarmService))
            .getScheduledNotifications(notificationId, scheduleId)
        if (smtNotificationDataList != null && smtNotificationDataList.size > 0) {
            for (notificationData in smtNotificationDataList) {

                val pnType = notificationData.data.notificationType

                // Carousel Images
                if (pnType == NotificationType.CAROUSEL_PORTRAIT.value || pnType == NotificationType.CAROUSEL_LANDSCAPE.value) {
                    notificationData.data.carouselItems?.forEach {
                        it.mMediaLocalPath?.let { path ->
                            AppLogger.debug(
                                "CAROUSEL PATH ",
                                path
                            )
                            CommonUtils.deleteFile(path)
                        }
                    }
                }

                // Gif, Audio, Big Image
                else if (pnType == NotificationType.AUDIO.value || pnType == NotificationType.GIF.value || pnType == NotificationType.BIG_IMAGE.value) {
                    notificationData.data.mediaPath?.let { path ->
                        AppLogger.debug("GIF_AUDIO_IMG ", path)
                        CommonUtils.deleteFile(path)
                    }
                }
            }
        }
    }

    /**
     * Only a non-empty schedule id updates the stored status; null or empty ids change nothing.
     */
    fun markNotificationStatus(tid: String?, scheduleId: String?) {
        if (scheduleId != null && scheduleId.isNotEmpty()) {
            NotificationDbHelper.getInstance(WeakReference(applicationContext)).updateScheduleStatus(tid, scheduleId)
        }
    }

    /**
     * The method that is called when the JobIntentService is started to handle the work
     * that is enqueued.
     * @param intent Value passed to [androidx.core.app.JobIntentService.enqueueWork].
     */
    override fun onHandleWork(intent: Intent) {

        val tag = SMTAlarmService::class.java.simpleName

        lateinit var notificationData: SMTScheduleNotification
        lateinit var payload: String
        var isFromBoot = false
        var isNotificationSnoozed = false

        // Both payload extras are required. A missing one makes the !! throw and the error is
        // logged here, leaving notificationData uninitialized, so its first use below throws into
        // the outer catch and nothing is scheduled or recorded.
        try {
            notificationData =
                intent.getParcelableExtra<Parcelable>("notif_data")!! as SMTScheduleNotification
            payload = intent.getStringExtra("payload")!!
            isFromBoot = intent.getBooleanExtra("is_from_boot_reciever", false)
            isNotificationSnoozed = intent.getBooleanExtra("is_notification_snoozed", false)
        } catch (ex: Exception) {
            AppLogger.error(tag, ex.message.toString())
        }

        try {

            notificationData.let { notification ->
                val tid = notification.notificationId
                val schedTs = notification.scheduledDate
                val eid = notification.scheduleId

                // An alarm is set only for a notification with a non-empty id and a scheduled
                // date; the recording step below still runs otherwise.
                if (tid.isNotEmpty() && schedTs != null) {

                    val notifId = notification.alarmId
                    val updatedNotifId = resolveAlarmId(eid, notifId, tid)

                    val alarmManager =
                        this.getSystemService(Context.ALARM_SERVICE) as AlarmManager

                    // A request code of zero or below skips the alarm entirely.
                    if (updatedNotifId > 0) {

                        // Create intent using required parameters.
                        val receiverIntent = Intent(this, SMTScheduledPNReceiver::class.java)
                        // These extras travel with the broadcast when the alarm fires; they play
                        // no part in matching the PendingIntent.
                        receiverIntent.putExtra("notification_data", payload)
                        receiverIntent.putExtra("source_type", notification.sourceType)
                        receiverIntent.putExtra("is_snoozed_notification", isNotificationSnoozed)


                        val pendingIntent: PendingIntent

                        // Let's create pendingIntent and cancel if previous PI exists.
                        if (createPendingIntent(updatedNotifId, PendingIntent.FLAG_NO_CREATE) != null) {

                            AppLogger.debug(
                                "SMTAlarm",
                                "CANCEL $updatedNotifId - ${notification.label}  ${notification.notificationId}"
                            )

                            // Cancelling through a PendingIntent with the same request code
                            // removes the alarm armed for the earlier schedule, and
                            // FLAG_CANCEL_CURRENT also discards the old PendingIntent and its
                            // extras.
                            alarmManager.cancel(
                                createPendingIntent(
                                    updatedNotifId,
                                    PendingIntent.FLAG_CANCEL_CURRENT
                                )
                            ) // Cancel Alarm

                            cacheMediaPaths(
                                tid,
                                eid
                            ) // Process media paths of the previous schedule.
                            markNotificationStatus(tid, eid) // Update status of the previous schedule.

                            // FLAG_UPDATE_CURRENT puts this job's payload and flags onto the
                            // PendingIntent just created in the cancel step, so the rearmed alarm
                            // carries the new data.
                            pendingIntent =
                                PendingIntent.getBroadcast(
                                    this,
                                    updatedNotifId,
                                    receiverIntent,
                                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                                ) // Create a new pending intent
                        } else {
                            AppLogger.debug(
                                "SMTAlarm",
                                "CREATE $updatedNotifId - ${notification.label}  ${notification.notificationId}"
                            )
                            // No earlier PendingIntent exists for this code, so this call creates
                            // one holding receiverIntent's extras.
                            pendingIntent = PendingIntent.getBroadcast(
                                this,
                                updatedNotifId,
                                receiverIntent,
                                PendingIntent.FLAG_IMMUTABLE
                            ) // Create a new pending intent
                        }

                        // The scheduled date string becomes a Date whose epoch-millisecond time is
                        // the RTC_WAKEUP trigger.
                        val date = CommonUtils.parseDate(schedTs)
                        // Set the alarm with the new pending intent.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            AppLogger.debug(
                                "SMTAlarm",
                                "SCHEDULE TIME [$date] - [${date.time}]"
                            )
                            // From API 23 the alarm is exact and may fire while the device is idle
                            // in Doze; older releases use set with the same wall-clock time.
                            alarmManager.setExactAndAllowWhileIdle(
                                AlarmManager.RTC_WAKEUP,
                                date.time,
                                pendingIntent
                            )
                        } else {
                            alarmManager.set(
                                AlarmManager.RTC_WAKEUP,
                                date.time,
                                pendingIntent
                            )
                        }
                    }
                }


                // Skip delivery when started by the boot receiver or for a snoozed notification.
                if (isFromBoot || isNotificationSnoozed) {
                    // Only the recording and push amplification steps are skipped; any alarm set
                    // above stays armed.
                    return@let
                }

                // Records the notification with its payload and source type, then asks
                // PushAmpManager to schedule push amplification.
                NotificationEventRecorder.getInstance(this)
                    .recordNotification(notification.notificationId, payload, notification.sourceType, notification)

                PushAmpManager.getInstance().schedulePushAmp(this)
            }
        } catch (ex: Exception) {
            AppLogger.error(tag, ex.message.toString())
        }
    }
}
