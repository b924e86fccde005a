/*
 * Follows a live-stream reminder from the list to the viewer, against a MockWebServer. Before the
 * test, the dispatcher answers the timeline request with one coming-soon block holding stream 55.
 * Koin is then stopped and initialized again after baseUrl points at the server. The test opens
 * the list through LiveStreamDeepLinkHandler and waits for the feed. After tapping the remind
 * button, it unwraps the scheduled alarm's PendingIntent and the notification inside it, then
 * starts the viewer and expects a request for stream 55's info.
 */
package com.garlano.livestreambuyer.ui.liststream

import android.app.AlarmManager
import android.app.Application
import android.app.Notification
import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.garlano.R
import com.garlano.livestreambuyer.ui.viewstream.ViewStreamActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.KoinBootstrap
import unnamed.LiveStreamDeepLinkHandler
import unnamed.baseUrl
import java.util.concurrent.TimeUnit

/**
 * The live list as the link ".../live" opens it (LiveStreamDeepLinkHandler): a remind tap on a
 * coming-soon card sets an alarm whose notification opens the viewer on that stream.
 */
@RunWith(RobolectricTestRunner::class)
class ListStreamActivityTest {

    private val server = MockWebServer()
    /**
     * Keeps the app's base url so the teardown can put it back for later tests.
     */
    private var oldBaseUrl = ""

    @Before
    fun pointTheAppAtTheLocalServer() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path!!.startsWith("/timeline/home")) MockResponse().setBody(
                    """{"data":{"list":[{"feed_id":"u1","type":3,"upcoming_list":[{"id":"55",
                       "title":"Sale at 9pm","shop_name":"Shop B","start_time":"1900000000"}]}],"next_page":2}}""")
                else MockResponse().setBody("{}")
        }
        server.start()
        // Koin is stopped and the bootstrap flag cleared, so initialize builds its modules again
        // rather than returning early.
        stopKoin()
        KoinBootstrap.initialized = false
        oldBaseUrl = baseUrl
        // baseUrl is switched to the local server before KoinBootstrap.initialize runs below.
        baseUrl = server.url("/").toString()
        KoinBootstrap.initialize(ApplicationProvider.getApplicationContext<Application>())
    }

    @After
    fun stopServer() {
        baseUrl = oldBaseUrl
        server.shutdown()
    }

    @Test
    fun aRemindTapOnTheLiveListSetsAnAlarmWhoseNotificationOpensThatStream() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        LiveStreamDeepLinkHandler.instance.setContext(context)
        LiveStreamDeepLinkHandler.instance.handleUrl("https://www.shop.example/live")
        // handleUrl starts the list from the application context, so the launch is recorded on
        // that context's shadow.
        val opened = shadowOf(context).nextStartedActivity
        assertEquals(ListStreamActivity::class.java.name, opened.component?.className)
        // Built from the recorded intent, so the activity receives whatever the handler put in it.
        // visible() attaches its window so the feed is laid out.
        val activity = Robolectric.buildActivity(ListStreamActivity::class.java, opened).setup().visible().get()

        val end = System.currentTimeMillis() + 30_000
        var feed: RecyclerView? = null
        // Waits up to 30 s for the feed to show at least one child, idling the main looper every
        // 20 ms.
        while ((feed?.childCount ?: 0) < 1 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            feed = activity.findViewById(R.id.list_feed)
            Thread.sleep(20)
        }
        // The feed's first child is the coming-soon block, and the first child of its inner list
        // is stream 55's card.
        val card = feed!!.getChildAt(0).findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0)
        card.findViewById<TextView>(R.id.btn_alarm).performClick()

        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // single() fails if the tap scheduled no alarm or more than one. The alarm's operation is
        // a PendingIntent whose saved intent carries the notification.
        val fired = shadowOf(shadowOf(alarmManager).scheduledAlarms.single().operation).savedIntent
        val notification = fired.getParcelableExtra<Notification>("live-stream-notification")!!
        // The notification's content intent is the one that opens the viewer, so its component is
        // checked.
        val viewerIntent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(ViewStreamActivity::class.java.name, viewerIntent.component?.className)
        Robolectric.buildActivity(ViewStreamActivity::class.java, viewerIntent).setup()
        var path: String? = ""
        // Starting from "" makes the loop run at least once. It skips earlier requests such as the
        // timeline, and it stops when takeRequest returns null after 10 s with nothing new.
        while (path != null && path != "/buying/livestreams/info/55") path = server.takeRequest(10, TimeUnit.SECONDS)?.path
        assertEquals("/buying/livestreams/info/55", path)
    }
}
