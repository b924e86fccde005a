package unnamed

import android.content.Context
import android.content.Intent
import com.pritanor.android.notification.models.SMTCarouselItemData
import com.pritanor.android.notification.services.SMTAlarmService
import com.pritanor.android.notification.SMTNotificationConstants as Keys
import com.pritanor.android.notification.models.SMTNotificationData
import com.pritanor.android.preference.SMTPreferenceHelper
import com.pritanor.android.smartechappinbox.network.model.SMTInboxMessageData
import com.pritanor.android.smartechappinbox.network.model.SMTPayload
import org.json.JSONException
import org.json.JSONObject
import java.lang.ref.WeakReference

/**
 * The message SDK's push helper (its callers import it as `NotificationHelper`, a name the app's
 * own notification helper holds, and as `NotificationParser`): reads a push payload, hands on pushes
 * to show later, and records a notification's status (`r` rendered, `c` cancelled, `s` scheduled).
 */
class PushNotificationHelper {

    /**
     * The payload is the push's data: its `smtPayload` object (or that object as a string) holds
     * the notification, `smtCustomPayload` the app's own data. No `trid` or no readable payload
     * gives null.
     */
    fun parseNotification(payload: String, sourceType: Int): SMTNotificationData? {
        return try {
            val root = JSONObject(payload)
            val smt = root.opt(Keys.NOTIF_SMT_PAYLOAD_KEY).let { if (it is JSONObject) it else JSONObject(it.toString()) }
            val trid = smt.optString(Keys.NOTIF_TR_ID_KEY)
            if (trid.isEmpty()) return null
            SMTNotificationData(
                mTrid = trid,
                mMediaUrl = smt.optString(Keys.NOTIF_MEDIA_URL_KEY),
                ttl = smt.optString(Keys.NOTIF_TTL_KEY).ifEmpty { null },
                notificationId = trid.hashCode(),
                mTitle = smt.optString(Keys.NOTIF_TITLE_KEY),
                mSubtitle = smt.optString(Keys.NOTIF_SUBTITLE_KEY),
                mMessage = smt.optString(Keys.NOTIF_BODY_KEY),
                mDeepLinkPath = smt.optString(Keys.NOTIF_DEEPLINK_KEY),
                mNotificationType = smt.optString(Keys.NOTIF_TYPE_KEY, NotificationType.SIMPLE.value),
                mCustomPayload = root.opt(Keys.NOTIF_CUSTOM_PAYLOAD_KEY)?.toString() ?: "",
                mPublishedDate = smt.optString(Keys.NOTIF_PUBLISHED_DATE_KEY),
                mAppInboxCategory = smt.optString("appInboxCategory"),
                mSourceType = sourceType,
                mMediaLocalPath = smt.optString(Keys.NOTIF_MEDIA_LOCAL_PATH_KEY),
                // A push to show later carries its time (`schDt`) and its schedule's id (`scheduleId`,
                // a reading: no file names that key).
                notificationTime = smt.optString(Keys.NOTIF_SCHEDULED_DATE_KEY).ifEmpty { null },
                scheduleId = smt.optString("scheduleId").ifEmpty { null },
                carouselItems = smt.optJSONArray(Keys.NOTIF_CAROUSEL_KEY)?.let { items ->
                    ArrayList((0 until items.length()).mapNotNull { i ->
                        items.optJSONObject(i)?.let {
                            SMTCarouselItemData(i, it.optString(Keys.NOTIF_CAROUSEL_IMG_TITLE_KEY), it.optString(Keys.NOTIF_CAROUSEL_IMG_MSG_KEY),
                                it.optString(Keys.NOTIF_CAROUSEL_IMG_URL_KEY), it.optString(Keys.NOTIF_CAROUSEL_IMG_DEEPLINK_KEY),
                                it.optString(Keys.NOTIF_CAROUSEL_IMG_LOCAL_PATH_KEY).ifEmpty { null })
                        }
                    })
                }
            )
        } catch (e: JSONException) {
            null
        }
    }

    fun parse(payload: String, sourceType: Int): SMTNotificationData? = parseNotification(payload, sourceType)

    /**
     * Pushes to show later (the push-amp poll's scheduled ones): each with a time is stored as a
     * schedule and handed to [SMTAlarmService], which sets its alarm; one without a time is shown
     * now. Every caller passes false as [flag]; what true meant stands nowhere in the tree.
     */
    fun processPayloads(context: Context, payloads: List<String>, sourceType: Int, flag: Boolean) {
        val db = NotificationDbHelper.getInstance(WeakReference(context))
        for (payload in payloads) {
            val data = parseNotification(payload, sourceType) ?: continue
            val time = data.notificationTime
            if (time == null) {
                NotificationProcessor(NotificationDisplayHandler()).processNotification(context, payload, sourceType, flag)
                continue
            }
            data.scheduleReference = CommonUtils.createScheduleReference(context, data.scheduleId ?: data.mTrid)
            val alarmId = db.insertScheduledNotification(data.notificationId, payload, sourceType, data)
            val schedule = SMTScheduleNotification(
                notificationId = data.mTrid, scheduledDate = time, scheduleId = data.scheduleId, alarmId = alarmId,
                label = data.mTitle, sourceType = sourceType, payload = payload, data = data
            )
            SMTAlarmService.enqueueJob(context, Intent().putExtra("notif_data", schedule).putExtra("payload", payload))
        }
    }

    fun updateNotificationStatus(context: Context, notificationId: Int, status: String) {
        SMTPreferenceHelper.getAppPreferenceInstance(context, null).setString("smt_pn_status_$notificationId", status)
    }

    /** Keeps the notification in the app inbox as a new message. */
    fun saveToInbox(context: Context, data: SMTNotificationData) {
        val message = SMTInboxMessageData().apply {
            smtPayload = SMTPayload(
                appInboxCategory = data.mAppInboxCategory, deeplink = data.mDeepLinkPath, mediaUrl = data.mMediaUrl,
                publishedDate = data.mPublishedDate, timestamp = System.currentTimeMillis(), trid = data.mTrid,
                type = data.mNotificationType ?: "", title = data.mTitle, subTitle = data.mSubtitle,
                body = data.mMessage, ttl = data.ttl ?: ""
            )
            smtCustomPayload = data.mCustomPayload
            smtSrc = Keys.NOTIF_SOURCE_VALUE
        }
        InboxMessageStore.getInstance(WeakReference(context)).save(listOf(message))
    }
}
