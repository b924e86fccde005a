/*
 * Covers the push-amp path end to end. A new push token enqueues the unique SMTPushAmpWorker, and
 * one doWork poll then fetches JSON from a MockWebServer. Pushes in the notifications array are
 * posted at once, while those in scheduledNotifications are stored as schedules and handed to
 * SMTAlarmService as a job. Running that job by hand sets an AlarmManager alarm whose
 * PendingIntent targets SMTScheduledPNReceiver, and it re-enqueues the poll with the interval the
 * server sent. Because WorkManager and JobIntentService state outlive each test's application, the
 * tests cancel the unique work and clear the enqueuer map.
 */
package com.pritanor.android.workmgr

import android.app.AlarmManager
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.app.job.JobScheduler
import android.content.Intent
import androidx.core.app.JobIntentService
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.pritanor.android.notification.SMTFbMessagingService
import com.pritanor.android.notification.SMTScheduledPNReceiver
import com.pritanor.android.notification.services.SMTAlarmService
import com.pritanor.android.preference.SMTPreferenceHelper
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.NotificationDbHelper
import java.lang.ref.WeakReference
import java.util.UUID
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SMTPushAmpWorkerTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = MockWebServer()
    /**
     * Every notification posted so far, read from the fake NotificationManager.
     */
    private val posted: List<Notification>
        get() = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
    /**
     * The SDK's smt_preferences file, where the poll stores push statuses and the interval.
     */
    private val sdkSettings get() = context.getSharedPreferences("smt_preferences", 0)

    /**
     * Builds one push as JSON. A schDt field is added only when showAt is given, carrying the time
     * as a string, which makes it a scheduled push.
     */
    private fun push(trid: String, title: String, showAt: Long? = null) =
        """{"smtSrc":"Smartech","smtPayload":{"trid":"$trid","title":"$title","type":"simple"${showAt?.let { ",\"schDt\":\"$it\"" } ?: ""}}}"""

    /** One poll of the worker against this test's own push-amp server. */
    private fun poll(body: String): ListenableWorker.Result {
        server.enqueue(MockResponse().setBody(body))
        // Points the SDK's push-amp base URL at this test's server, so the worker's request
        // reaches the queued reply.
        SMTPreferenceHelper.getAppPreferenceInstance(context, null).setString("SMT_BASE_URL_PUSHAMP", server.url("/").toString())
        // A direct executor runs each task on the calling thread, so doWork and anything it posts
        // finish before poll returns.
        val direct = java.util.concurrent.Executor { it.run() }
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 1, direct,
            WorkManagerTaskExecutor(direct), WorkerFactory.getDefaultWorkerFactory(),
            { _, _, _ -> SettableFuture.create<Void>() }, { _, _, _ -> SettableFuture.create<Void>() })
        return SMTPushAmpWorker(context, params).doWork()
    }

    /** The alarm service's job on a schedule the poll stored (the shadow keeps the job, not its intent). */
    private fun runAlarmJob(trid: String) {
        // Reads back the single schedule the poll stored for this trid. The test fails if there is
        // not exactly one.
        val schedule = NotificationDbHelper.getInstance(WeakReference(context)).getScheduledNotifications(trid, null)!!.single()
        val service = Robolectric.buildService(SMTAlarmService::class.java).create().get()
        // onHandleWork is protected, so it is called by reflection, with the extras the alarm
        // service reads: notif_data and payload.
        JobIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java).apply { isAccessible = true }
            .invoke(service, Intent().putExtra("notif_data", schedule).putExtra("payload", schedule.payload))
    }

    @After
    fun stopServer() {
        server.shutdown()
        // Cancels the poll so that a schedule made here does not reach the next test's
        // WorkManager.
        WorkManager.getInstance(context).cancelUniqueWork("SMTPushAmpWorker").result.get()
        // JobIntentService keeps each service's enqueuer (with this test's JobScheduler) in a static map.
        (JobIntentService::class.java.getDeclaredField("sClassWorkEnqueuer").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    @Test
    fun aNewPushTokenSchedulesThePollWhichShowsAFetchedPushAndSchedulesTheLaterOne() {
        // WorkManager outlives each test's application: a poll an earlier test scheduled is cancelled first.
        WorkManager.getInstance(context).cancelUniqueWork("SMTPushAmpWorker").result.get()
        // A new FCM token is expected to enqueue exactly one unique SMTPushAmpWorker.
        Robolectric.buildService(SMTFbMessagingService::class.java).create().get().onNewToken("fcm-token-amp")
        val work = WorkManager.getInstance(context).getWorkInfosForUniqueWork("SMTPushAmpWorker").get()
        assertEquals(WorkInfo.State.ENQUEUED, work.single().state)

        // One hour ahead, so this push is stored as a schedule rather than shown.
        val later = System.currentTimeMillis() + 3_600_000
        val result = poll("""{"pushAmpData":{"paEnabled":true,"paInterval":30,"notifications":[${push("amp-1", "Giá sốc")}],""" +
            """"scheduledNotifications":[${push("amp-2", "Sắp mở bán", later)}]}}""")

        assertEquals(ListenableWorker.Result.success(), result)
        // The poll requests /app/v1/pushamp with a deviceId query.
        assertTrue(server.takeRequest().path!!.startsWith("/app/v1/pushamp?deviceId="))
        assertEquals("Giá sốc", posted.single().extras.getString(Notification.EXTRA_TITLE))
        // The status key is built from the trid's hashCode. After the push is shown, it is
        // expected to hold "r".
        assertEquals("r", sdkSettings.getString("smt_pn_status_${"amp-1".hashCode()}", null))
        // paInterval from the reply is stored as an int.
        assertEquals(30, sdkSettings.getInt("paInterval", 0))
        // The later push is not shown: it is stored as a schedule, whose alarm the SDK's alarm service sets.
        assertEquals(later.toString(), NotificationDbHelper.getInstance(WeakReference(context)).getScheduledNotifications("amp-2", null)!!.single().scheduledDate)
    }

    @Test
    fun aPushPolledAgainDoesNotHoldBackTheNewOneAfterIt() {
        poll("""{"pushAmpData":{"notifications":[${push("amp-5", "Flash sale")}]}}""")
        // The second poll repeats amp-5 and adds amp-6. Exactly two notifications must exist, so
        // amp-5 is posted only once and amp-6 is still posted. Sorting makes the check independent
        // of posting order.
        poll("""{"pushAmpData":{"notifications":[${push("amp-5", "Flash sale")},${push("amp-6", "Mã giảm giá")}]}}""")

        assertEquals(listOf("Flash sale", "Mã giảm giá"), posted.map { it.extras.getString(Notification.EXTRA_TITLE) }.sorted())
    }

    @Test
    fun theAlarmServiceSetsTheAlarmOfAPolledPushForItsTime() {
        // Two hours ahead, which keeps the push out of the posted list.
        val later = System.currentTimeMillis() + 7_200_000
        poll("""{"pushAmpData":{"scheduledNotifications":[${push("amp-3", "Giờ vàng", later)}]}}""")
        assertTrue(posted.isEmpty())
        // The poll handed the schedule on as the alarm service's job (the shadow keeps the job, not its intent).
        assertEquals(SMTAlarmService::class.java.name,
            context.getSystemService(JobScheduler::class.java).getPendingJob(SMTAlarmService.getJobId())?.service?.className)

        // That job, with the schedule the poll stored.
        runAlarmJob("amp-3")

        // The alarm is set for the push's own schDt time.
        val alarm = shadowOf(context.getSystemService(AlarmManager::class.java)).peekNextScheduledAlarm()!!
        assertEquals(later, alarm.triggerAtMs)
        // The PendingIntent targets SMTScheduledPNReceiver and carries the push's raw JSON,
        // identical to what push() built.
        val fired = shadowOf(alarm.operation).savedIntent
        assertEquals(SMTScheduledPNReceiver::class.java.name, fired.component?.className)
        assertEquals(push("amp-3", "Giờ vàng", later), fired.getStringExtra("notification_data"))
        // After the alarm is set, the status under this trid's hash key becomes "s".
        assertEquals("s", sdkSettings.getString("smt_pn_status_${"amp-3".hashCode()}", null))
    }

    @Test
    fun aNewIntervalFromThePollReplacesTheKeptSchedule() {
        val workManager = WorkManager.getInstance(context)
        // Cancels any poll left by earlier tests, so the single-match lookup below finds only this
        // test's work.
        workManager.cancelUniqueWork("SMTPushAmpWorker").result.get()
        Robolectric.buildService(SMTFbMessagingService::class.java).create().get().onNewToken("fcm-token-interval")
        val kept = workManager.getWorkInfosForUniqueWork("SMTPushAmpWorker").get().single { it.state == WorkInfo.State.ENQUEUED }

        poll("""{"pushAmpData":{"paInterval":60,"scheduledNotifications":[${push("amp-4", "Săn sale", System.currentTimeMillis() + 600_000)}]}}""")
        // The SDK schedules its poll again once the alarm service has set a scheduled push's alarm.
        runAlarmJob("amp-4")

        // Setting the alarm enqueues the poll again, so the enqueued work has a new id.
        val now = workManager.getWorkInfosForUniqueWork("SMTPushAmpWorker").get().single { it.state == WorkInfo.State.ENQUEUED }
        assertTrue(now.id != kept.id)
        // The stored work, read off the main thread (Room refuses it).
        val spec = FutureTask { WorkManagerImpl.getInstance(context).workDatabase.workSpecDao().getWorkSpec(now.id.toString())!! }
        Thread(spec).start()
        // paInterval 60 gives an interval of 3,600,000 ms, that is 60 × 60,000. The result is
        // waited on for up to 20 seconds.
        assertEquals(3_600_000L, spec.get(20, TimeUnit.SECONDS).intervalDuration)
    }
}
