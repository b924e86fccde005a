/*
 * Robolectric tests of the push path. A data message handed to the messaging service either posts
 * a notification and adds an unread inbox entry, or, when it has a schedule time, enqueues work
 * for SMTScheduledPNWorker. Other tests run that worker directly, follow a notification tap
 * through SMTPNActionReceiver to the app's link handler, and play and close an audio push through
 * SMTMusicService. cancelScheduledWork removes queued worker jobs after each test.
 */
package com.pritanor.android.notification

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.widget.ListView
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.garlano.ui.base.BaseStartActivity
import com.garlano.ui.customview.mix.DeepLinkHandler
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.pritanor.android.smartechappinbox.SmartechAppInbox
import com.pritanor.android.smartechappinbox.utility.SMTAppInboxMessageType
import com.pritanor.android.smartechappinbox.views.activity.SMTInboxActivity
import com.pritanor.android.notification.audio.SMTMusicService
import com.pritanor.android.notification.models.SMTNotificationData
import com.pritanor.android.workmgr.SMTScheduledPNWorker
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.lang.ref.WeakReference
import java.util.UUID
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SMTFbMessagingServiceTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val posted: List<Notification>
        get() = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
    private val inbox get() = SmartechAppInbox.getInstance(WeakReference(context))

    private fun payload(trid: String, title: String, link: String) =
        """{"trid":"$trid","title":"$title","body":"Chỉ hôm nay","type":"simple","deeplink":"$link"}"""

    /** The service Firebase starts for a push: the one the manifest registers for its messaging event. */
    private fun registeredPushService() = Robolectric.buildService(Class.forName(context.packageManager.resolveService(
        Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.packageName), 0)!!.serviceInfo.name).asSubclass(FirebaseMessagingService::class.java)).create().get()

    /**
     * True when the unread inbox list holds a message whose payload trid matches.
     */
    private fun unread(trid: String) =
        inbox.getAppInboxMessages(SMTAppInboxMessageType.UNREAD_MESSAGE)!!.any { it.smtPayload.trid == trid }

    @Test
    fun aPushIsShownKeptInTheInboxAndATapOpensItsLink() {
        val link = "https://www.shop.example/khuyen-mai/"
        val push = RemoteMessage.Builder("shop@fcm.googleapis.com").setMessageId("m1").setData(mapOf(
            "smtSrc" to "Smartech", "smtPayload" to payload("push-1", "Flash sale", link))).build()

        // Calls onMessageReceived directly on the service the manifest registers, as Firebase
        // would deliver the message.
        registeredPushService().onMessageReceived(push)

        // single() asserts that exactly one notification was posted for the push.
        val shown = posted.single()
        assertEquals("Flash sale", shown.extras.getString(Notification.EXTRA_TITLE))
        assertTrue(unread("push-1"))
        val screen = Robolectric.buildActivity(SMTInboxActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The inbox's ListView is the first child of inbox_fragment_container, and some adapter
        // item must equal the push title.
        val list = screen.findViewById<android.view.ViewGroup>(com.garlano.R.id.inbox_fragment_container).getChildAt(0) as ListView
        assertTrue((0 until list.adapter.count).any { list.adapter.getItem(it) == "Flash sale" })

        // The tap: the notification's receiver opens the link, which the app's link handler takes.
        val tap = shadowOf(shown.contentIntent).savedIntent
        // The content intent targets SMTPNActionReceiver, so onReceive is then called directly
        // with the saved intent.
        assertEquals(SMTPNActionReceiver::class.java.name, tap.component?.className)
        SMTPNActionReceiver().onReceive(context, tap)
        val opened = shadowOf(context).nextStartedActivity
        assertEquals(link, opened.dataString)
        // The started intent carries the push link as its data and must resolve, through the
        // manifest's intent filters, to DeepLinkHandler.
        assertEquals(DeepLinkHandler::class.java.name, context.packageManager.resolveActivity(opened, 0)!!.activityInfo.name)
        // Handling the tap also removes the posted notification.
        assertTrue(posted.isEmpty())
        Robolectric.buildActivity(DeepLinkHandler::class.java, opened).setup()
        // Runs main-looper tasks due within the next 3 seconds, so any delayed routing in
        // DeepLinkHandler happens before the next started activity is read.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals("PromotionListFragment", shadowOf(context).nextStartedActivity.getStringExtra("FRAGMENT_CLASS_NAME_START"))
    }

    @After
    fun cancelScheduledWork() {
        // Cancels every job tagged with the worker class name and waits on the result, so an
        // enqueued job does not reach the next test.
        WorkManager.getInstance(context).cancelAllWorkByTag(SMTScheduledPNWorker::class.java.name).result.get()
    }

    @Test
    fun aPushForLaterWaitsForItsTimeInTheScheduledNotificationWorker() {
        // schDt is one hour, 3,600,000 ms, after the current time in milliseconds.
        val later = System.currentTimeMillis() + 3_600_000
        val push = RemoteMessage.Builder("shop@fcm.googleapis.com").setData(mapOf("smtSrc" to "Smartech", "smtPayload" to
            """{"trid":"sch-2","title":"Sắp mở bán","type":"simple","schDt":"$later"}""")).build()

        registeredPushService().onMessageReceived(push)

        // A scheduled push posts nothing now; exactly one job with the worker's tag must be
        // ENQUEUED.
        assertTrue(posted.isEmpty())
        val work = WorkManager.getInstance(context).getWorkInfosByTag(SMTScheduledPNWorker::class.java.name).get()
            .single { it.state == WorkInfo.State.ENQUEUED }
        // The stored work, read off the main thread (Room refuses it).
        val stored = FutureTask { WorkManagerImpl.getInstance(context).workDatabase.workSpecDao().getWorkSpec(work.id.toString())!! }
        Thread(stored).start()
        val spec = stored.get(20, TimeUnit.SECONDS)
        // Worked case: the delay is expected to be the time left until schDt, at most 3,600,000
        // ms. The lower bound of 3,500,000 allows up to 100 seconds between building the push and
        // enqueueing it.
        assertTrue(spec.initialDelay in 3_500_000..3_600_000)
        // The work input must carry source_type 1 and the push JSON containing its trid.
        assertEquals(1, spec.input.getInt("source_type", 0))
        assertTrue(spec.input.getString("notification_data")!!.contains("sch-2"))
    }

    @Test
    fun theScheduledNotificationWorkerShowsItsNotificationAndKeepsItInTheInbox() {
        val input = Data.Builder().putString("notification_data",
            """{"smtSrc":"Smartech","smtPayload":${payload("sch-1", "Giờ vàng", "sendo://home")}}""").build()
        // Runs every submitted task at once on the calling thread.
        val direct = java.util.concurrent.Executor { it.run() }
        // WorkerParameters is built by hand: one run attempt, the direct executor for both
        // executors, the default worker factory, and progress and foreground updaters that return
        // new, unset futures.
        val params = WorkerParameters(UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 1, direct,
            WorkManagerTaskExecutor(direct), WorkerFactory.getDefaultWorkerFactory(),
            { _, _, _ -> SettableFuture.create<Void>() }, { _, _, _ -> SettableFuture.create<Void>() })

        // doWork is called directly on the test thread, with no WorkManager scheduling.
        val result = SMTScheduledPNWorker(context, params).doWork()

        assertEquals(ListenableWorker.Result.success(), result)
        assertEquals("Giờ vàng", posted.single().extras.getString(Notification.EXTRA_TITLE))
        assertTrue(unread("sch-1"))
        // The worker stores r in smt_preferences under smt_pn_status_ plus the trid's
        // String.hashCode.
        assertEquals("r", context.getSharedPreferences("smt_preferences", 0).getString("smt_pn_status_${"sch-1".hashCode()}", null))
    }

    @Test
    fun anAudioPushDownloadsItsSoundAndItsButtonsPlayAndClose() {
        // Serves 64 zero bytes as the body of the one expected audio request.
        val server = MockWebServer().apply { enqueue(MockResponse().setBody(Buffer().write(ByteArray(64)))); start() }
        val push = RemoteMessage.Builder("shop@fcm.googleapis.com").setData(mapOf("smtSrc" to "Smartech", "smtPayload" to
            """{"trid":"aud-1","title":"Nghe ưu đãi","type":"audio","mediaUrl":"${server.url("/push.mp3")}"}""")).build()

        // Unlike the other tests, the service class is built directly rather than looked up in the
        // manifest.
        Robolectric.setupService(SMTFbMessagingService::class.java).onMessageReceived(push)
        val deadline = System.currentTimeMillis() + 30_000
        // The notification appears only after the download, so the main looper is drained until
        // one is posted or 30 seconds pass.
        while (posted.isEmpty() && System.currentTimeMillis() < deadline) shadowOf(Looper.getMainLooper()).idle()
        server.shutdown()

        val play = shadowOf(posted.single().actions[0].actionIntent).savedIntent
        // The play action's intent carries the downloaded file's local path inside its
        // notificationParcel.
        val path = play.getParcelableExtra<SMTNotificationData>("notificationParcel")!!.mMLocalFilePath!!
        assertTrue(File(path).isFile)
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), ShadowMediaPlayer.MediaInfo(60_000, 0))
        val controller = Robolectric.buildService(SMTMusicService::class.java, play).create().startCommand(0, 1)
        shadowOf(Looper.getMainLooper()).idle()
        val player = SMTMusicService::class.java.getDeclaredField("mediaPlayer").apply { isAccessible = true }
        assertTrue((player.get(controller.get()) as android.media.MediaPlayer).isPlaying)
        // Starting playback changes the first action's title to Pause.
        assertEquals("Pause", posted.single().actions[0].title)

        // The second action's intent goes to the same service instance, which must stop itself and
        // delete the downloaded file.
        controller.withIntent(shadowOf(posted.single().actions[1].actionIntent).savedIntent).startCommand(0, 2)
        assertTrue(shadowOf(controller.get()).isStoppedBySelf)
        assertTrue(!File(path).exists())
    }
}
