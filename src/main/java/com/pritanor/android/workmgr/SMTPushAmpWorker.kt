/*
 * Runs as a WorkManager job that polls the push amplification endpoint and feeds the returned
 * payloads into the notification pipeline. doWork first checks the enabled flag.
 * fetchPushAmpResponse then sends a GET built by buildRequestUrl, and handleResponse stores the
 * returned enabled flag and interval in preferences. When notifications are allowed and the user
 * has opted in, it saves a new request time, passes the immediate payloads through
 * processNotifications, and sorts the scheduled payloads by notification time before handing them
 * to PushNotificationHelper. Payloads are parsed and stored with source type 3 throughout.
 */
package com.pritanor.android.workmgr

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.pritanor.android.preference.SMTPreferenceHelper
import com.pritanor.android.preference.SMTPreferenceHelper as UserPreferences
import com.pritanor.android.notification.models.SMTNotificationData

import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Collections
import java.util.Comparator
import java.util.Date
import java.util.HashSet
import java.util.concurrent.TimeUnit

import unnamed.SMTLogger
import unnamed.CommonUtils
import unnamed.SMTDeviceInfo
import unnamed.HttpMethod
import unnamed.NetworkClient
import unnamed.NetworkRequest
import unnamed.NetworkResponse
import unnamed.NotificationDbHelper
import unnamed.NotificationDisplayHandler
import unnamed.NotificationEventRecorder
import unnamed.PushNotificationHelper
import unnamed.NotificationParser
import unnamed.NotificationProcessor
import unnamed.PushAmpManager
import unnamed.SMTPushAmpResponse
import unnamed.SmartechSdk as Smartech

class SMTPushAmpWorker(context: Context, params: WorkerParameters) :
    Worker(context, params) {

    val TAG = SMTPushAmpWorker::class.java.simpleName

    /**
     * Orders raw payload strings by their parsed notificationTime, earliest first, parsing both
     * payloads again on every comparison. If the first parsed date is null, the !! throws;
     * handleResponse catches this, so the whole scheduled batch is skipped.
     */
    class NotificationTimeComparator : Comparator<String> {

        val parser = NotificationParser()

        override fun compare(t1: String?, t2: String?): Int {
            val o1: SMTNotificationData? = parser.parse(t1!!, 3)
            val o2: SMTNotificationData? = parser.parse(t2!!, 3)
            val o1Date: Date?= CommonUtils.parseDate(o1?.notificationTime.toString())
            val o2Date: Date= CommonUtils.parseDate(o2?.notificationTime.toString())

            return o1Date!!.compareTo(o2Date)
        }
    }

    override fun doWork(): Result {

        // Check if Pushamp is enabled or not
        val appContext = applicationContext
        val isPAEnabled = PushAmpManager.getInstance().isPushAmpEnabled(appContext)
        // When push amplification is disabled, its pending work is cancelled and failure is
        // returned without any network call.
        if (!isPAEnabled) {
            SMTLogger.info(TAG, "Pushamp is disabled : $isPAEnabled")

            PushAmpManager.getInstance().cancelPushAmp(appContext)

            return Result.failure()
        } else {
            SMTLogger.verbose(TAG, "PushAmp is running")

            // Making PA network call
            val response: NetworkResponse? = fetchPushAmpResponse(appContext)

            // A null response, or one that does not report success, counts as bad and yields
            // failure.
            val isGoodResponse = response != null && response.isSuccess()

            // Handle the response only if the worker has not been stopped.
            if (!isStopped) {
                return when {
                    isGoodResponse -> {
                        handleResponse(appContext, response)
                        Result.success()
                    }

                    else -> Result.failure()
                }
            }
        }

        // Reached when the worker was stopped during the fetch: the response is dropped and
        // success is returned.
        return Result.success()
    }

    private fun buildRequestUrl(context: Context): String {
        val sharedPref = SMTPreferenceHelper
            .getInstance(context, null)

        // The time saved after the last handled response goes into the query. Without a saved
        // value the current epoch seconds are used, truncated, so 90500 ms becomes "90".
        val requestTime = sharedPref
            .getStringOrDefault(
                "smt_pa_request_time",
                TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()).toString()
            )
        val guid = UserPreferences.getInstance(context, null).getString("smt_guid")

        val deviceUniqueId = SMTDeviceInfo(context)
        val uid = deviceUniqueId.getDeviceQueryParams()

        val url = StringBuilder()

        url.append("app/v1/pushamp?")
            .append(uid)
            .append("&guid=$guid")
            .append("&requestTime=$requestTime")
            .append("&osName=android")
            .append("&appBundleId=" + deviceUniqueId.getAppBundleId())

        return url.toString()
    }

    private fun fetchPushAmpResponse(context: Context): NetworkResponse? {
        val sharedPref = SMTPreferenceHelper
            .getInstance(context, null)

        // Build URL
        val request = NetworkRequest.Builder()
        request.setHttpMethod(HttpMethod.GET)
        // The base URL comes from preferences, and the endpoint is the relative path plus query
        // built by buildRequestUrl.
        request.setBaseUrl(sharedPref.getString("SMT_BASE_URL_PUSHAMP"))
        request.setEndPoint(buildRequestUrl(context))
        request.setApiId(NetworkRequest.ApiId.PUSH_AMPLIFICATION)

        return NetworkClient(request.build())
            .execute()
    }

    private fun handleResponse(context: Context, response: NetworkResponse?) {

        val sharedPref = SMTPreferenceHelper.getInstance(context, null)

        // The cast requires the client to return an SMTPushAmpResponse for this API id; any other
        // type throws here and escapes doWork.
        val responseObj = response as SMTPushAmpResponse

        SMTLogger.info(TAG, "PushAmp: ${responseObj.pushAmpData?.toString()}")

        if (responseObj.pushAmpData?.paEnabled == false) {
            PushAmpManager.getInstance().cancelPushAmp(context)
        }

        // A missing pushAmpData keeps push amplification enabled with an interval of 15 in
        // preferences; only an explicit false cancels it above.
        sharedPref.putBoolean("paEnabled", responseObj.pushAmpData?.paEnabled ?: true)
        sharedPref.putInt("paInterval", responseObj.pushAmpData?.paInterval ?: 15)

        val isNotificationEnabled = CommonUtils.areNotificationsEnabled(context)
        val isOptInOutEnabled = sharedPref.getBoolean("opt_in_out_pn", true)
        val eventSource = sharedPref.getInt("is_notification_listener_enabled", 0)

        // Proceed only if notifications are enabled and the user has opted in.
        if (isNotificationEnabled && isOptInOutEnabled) {

            // The request time advances only when both checks pass, so after a run with
            // notifications blocked, the next request sends the same requestTime again.
            sharedPref
                .putString(
                    "smt_pa_request_time",
                    TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()).toString()
                )

            val getLatestPayloadList: ArrayList<String>? = responseObj.pushAmpData?.notifications
            if (!getLatestPayloadList.isNullOrEmpty())
                processNotifications(context, getLatestPayloadList, eventSource)

            try {

                val getPayloadList = responseObj.pushAmpData?.scheduledNotifications

                if (!getPayloadList.isNullOrEmpty()) {

                    // Sorted in place, so scheduled payloads are handed over in ascending
                    // notification time.
                    Collections.sort(getPayloadList, NotificationTimeComparator())

                    PushNotificationHelper()
                        .processPayloads(context, getPayloadList, 3, false)
                }

            } catch (ex: Exception) {
                SMTLogger.error(TAG, ex.message.toString())
            }
        }
    }

    override fun onStopped() {
        super.onStopped()
        SMTLogger.verbose(TAG, "PushAmp worker is stopped.")
    }

    /**
     * Handles the immediate payloads one by one, then displays the stored notifications of every
     * schedule id met in this pass.
     */
    private fun processNotifications(
        context: Context,
        getPayloadList: ArrayList<String>,
        eventSource: Int
    ) {

        val pnParser = NotificationParser()
        val manager = NotificationDbHelper.getInstance(WeakReference(context))
        val tids = HashSet<String>()

        for (payload in getPayloadList) {

            val data: SMTNotificationData? = pnParser.parse(payload, 3)

            // Only notifications with an id are processed; an already stored one is skipped.
            if (data?.notificationId != null) {

                val isStored = manager.isNotificationStored(data.notificationId, data.sourceType)

                if (eventSource == 1)
                    // In listener mode 1, the app listener hears each payload that has an id,
                    // including ones already stored and skipped just below.
                    Smartech.getInstance(WeakReference(context)).notificationListener?.onNotificationReceived(payload, 3)

                // A stored payload is skipped; later payloads and the schedule batch below are
                // still processed.
                if (isStored)
                    continue

                val tid = data.scheduleId
                val assetJson = data.notificationTime

                // Notifications with a schedule id and time are stored as scheduled.
                if (!tid.isNullOrEmpty() && assetJson != null) {

                    // The payload gets a reference built from its schedule id before storage, and
                    // the id is collected so the schedule is displayed as a whole after the loop
                    // instead of here.
                    data.scheduleReference = CommonUtils.createScheduleReference(
                        context,
                        tid
                    )

                    manager.insertScheduledNotification(data.notificationId, payload, 3, data)

                    tids.add(tid)

                } else {
                    // Without both a schedule id and a time, the payload is stored and displayed
                    // at once.
                    manager.insertNotification(data.notificationId, payload, 3)

                    NotificationProcessor(NotificationDisplayHandler()).processNotification(context, payload, 3)
                }

                // Runs for each newly stored payload, scheduled or not; skipped ones are not
                // recorded again.
                NotificationEventRecorder
                    .getInstance(
                        context
                    )
                    .recordNotification(data.notificationId, payload, 3, data)
            }
        }

        /**
         * Process the stored notifications that belong to the collected schedule ids.
         */
        if (tids.size > 0) {
            // The collected ids are joined into one string for a single database query, and the
            // HashSet keeps each id once. Example: payloads with schedule ids s1, s1 and s2 give
            // two ids.
            val tidStr = CommonUtils.joinIds(tids)
            val getNotifications = manager.getNotificationsBySchedule(tidStr)
            if (getNotifications != null) {
                for (notification in getNotifications) {
                    // Each notification returned for those schedules is processed from its stored
                    // payload, which the !! requires to be non-null.
                    NotificationProcessor(NotificationDisplayHandler()).processNotification(
                        context, notification.payload!!,
                        3
                    )
                }
            }
        }
    }

}
