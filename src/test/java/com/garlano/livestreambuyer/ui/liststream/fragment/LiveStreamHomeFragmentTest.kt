/*
 * Opens the live list the way its link does: a BaseStartActivity whose intent names
 * "ListStreamActivity". It runs against a MockWebServer that serves a coming-soon block for stream
 * 55, a stream card for feed 77 from shop s9, and a cart total of 3. Before each test Koin is
 * rebuilt with baseUrl pointing at the server. openTheLiveList waits until the feed shows two
 * rows. The tests cover the feed's content and a remind tap, the cart badge, a card tap that opens
 * the viewer, a signed-in follow tap, and a last page without next_page. The reminder flag for
 * "55" is reset before and after each test.
 */
package com.garlano.livestreambuyer.ui.liststream.fragment

import android.app.Application
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.garlano.R
import com.garlano.module.assertSeenControl
import com.garlano.ui.base.BaseStartActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.DeepLinkRouter
import unnamed.KoinBootstrap
import com.garlano.core.models.UserInfo
import unnamed.UserSessionCache
import unnamed.baseUrl
import com.garlano.livestreambuyer.ui.viewstream.ViewStreamActivity
import java.util.concurrent.TimeUnit

/**
 * The live list as its link opens it (DeepLinkRouter: BaseStartActivity naming "ListStreamActivity",
 * which gives LiveStreamHomeFragment): the server's feed is laid out through the livestream's
 * data-binding mapper, a coming-soon block and a stream card, and a card's remind button sets the
 * reminder.
 */
@RunWith(RobolectricTestRunner::class)
class LiveStreamHomeFragmentTest {

    private val server = MockWebServer()
    /**
     * Keeps the app's base url so the teardown can restore it.
     */
    private var oldBaseUrl = ""

    @Before
    fun pointTheAppAtTheLocalServer() {
        // The reminder flag of stream 55 is kept in the app's preferences (SharedPrefsManager keeps the first test's), which outlive each test.
        unnamed.SharedPrefsManager.getInstance().putBoolean("55", false)
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path!!.startsWith("/timeline/home")) MockResponse().setBody(
                    """{"data":{"list":[
                       {"feed_id":"u1","type":3,"upcoming_list":[{"id":"55","title":"Sale at 9pm",
                         "shop_name":"Shop B","start_time":"1900000000"}]},
                       {"feed_id":"77","type":2,"header":{"shop_name":"Shop A","shop_external_id":"s9"},
                         "content":{"description":"Yesterday's sale","like_count":7,"comment_count":3},
                         "product_list":[{"product_id":5,"name":"Striped shirt","price":200,"final_price":150}]}],
                       "next_page":2}}""")
                else if (request.path!!.startsWith("/cart/total")) MockResponse().setBody("""{"data":{"total":3}}""")
                else MockResponse().setBody("{}")
        }
        server.start()
        stopKoin()
        // The flag is cleared so KoinBootstrap.initialize rebuilds its modules, this time after
        // baseUrl is switched to the server.
        KoinBootstrap.initialized = false
        oldBaseUrl = baseUrl
        baseUrl = server.url("/").toString()
        KoinBootstrap.initialize(ApplicationProvider.getApplicationContext<Application>())
    }

    @After
    fun stopServer() {
        // Cleared again after the test, so a reminder set here does not carry over to the next
        // test.
        unnamed.SharedPrefsManager.getInstance().putBoolean("55", false)
        baseUrl = oldBaseUrl
        server.shutdown()
    }

    /**
     * Collects the text of every TextView in the tree, depth first. Other leaf views add nothing.
     * This lets a card be checked by its content without knowing its ids.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun openTheLiveList(): Pair<BaseStartActivity, RecyclerView?> {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // The router's fragment-class extra set to "ListStreamActivity" makes BaseStartActivity
        // show the live list.
        val intent = Intent(context, BaseStartActivity::class.java)
            .putExtra(DeepLinkRouter.fragmentClassNameKey, "ListStreamActivity")
        val activity = Robolectric.buildActivity(BaseStartActivity::class.java, intent).setup().visible().get()

        val end = System.currentTimeMillis() + 30_000
        var feed: RecyclerView? = null
        // Waits up to 30 s for at least two feed children, the block and the card. It returns the
        // feed even if the wait timed out, so the callers' assertions report a short or missing
        // list.
        while ((feed?.childCount ?: 0) < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            feed = activity.findViewById(R.id.list_feed)
            Thread.sleep(20)
        }
        return activity to feed
    }

    @Test
    fun theLiveListShowsTheServersFeedAndARemindTapSetsTheReminder() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val (activity, feed) = openTheLiveList()
        assertTrue(activity.supportFragmentManager.fragments.any { it is LiveStreamHomeFragment })
        // One coming-soon block plus one stream card gives two adapter items.
        assertEquals(2, feed!!.adapter!!.itemCount)

        // the coming-soon block: one card with the stream's title and shop
        val cards = feed.getChildAt(0).findViewById<RecyclerView>(R.id.recyclerView)
        val card = cards.getChildAt(0)
        // The text list is the failure message, so a failed check shows what the card actually
        // held.
        assertTrue(texts(card).toString(), texts(card).containsAll(listOf("Sale at 9pm", "Shop B")))

        // the stream card: its like and comment counts and its product strip
        val row = feed.getChildAt(1)
        // The like count 7 and comment count 3 are shown padded to two digits, as "07" and "03".
        assertEquals("07", row.findViewById<TextView>(R.id.feedLikeCount).text.toString())
        assertEquals("03", row.findViewById<TextView>(R.id.feedCommentCount).text.toString())
        assertTrue(texts(row).toString(), texts(row).contains("Striped shirt"))

        // remind me: the reminder is confirmed and the button shows it is set
        val alarm = card.findViewById<TextView>(R.id.btn_alarm)
        assertEquals(context.getString(R.string.alarm_me_str), alarm.text.toString())
        alarm.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // After the tap, the remind button's text is empty.
        assertEquals("", alarm.text.toString())
        // The toast uses a custom view, so its message is read from the toast_text view rather
        // than from the toast itself.
        val toastText = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.toast_text)
        assertEquals(context.getString(R.string.alarmed_str), toastText.text.toString())
    }

    @Test
    fun theCartBadgeShowsTheDevicesCartCount() {
        val (activity, _) = openTheLiveList()
        val badge = activity.findViewById<TextView>(R.id.numberCart)
        val end = System.currentTimeMillis() + 30_000
        // The badge stays hidden until the cart total arrives. The loop idles every 20 ms for up
        // to 30 s.
        while (badge.visibility != View.VISIBLE && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(View.VISIBLE, badge.visibility)
        assertEquals("3", badge.text.toString())
    }

    @Test
    fun tappingAStreamCardOpensTheViewerOnThatStream() {
        val (activity, feed) = openTheLiveList()

        // The tap goes to the stream card's player view, the feed's second child.
        feed!!.getChildAt(1).findViewById<View>(R.id.playerView).performClick()

        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(ViewStreamActivity::class.java.name, opened.component?.className)
        val viewer = Robolectric.buildActivity(ViewStreamActivity::class.java, opened).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The viewer's title is the card's content description.
        assertEquals("Yesterday's sale", viewer.findViewById<TextView>(R.id.tvTitle).text.toString())
        // the viewer asks the server for the details of the card's stream
        var path: String? = ""
        // Skips requests until the info request for stream 77 appears, or stops when takeRequest
        // returns null after 10 s.
        while (path != null && path != "/buying/livestreams/info/77") path = server.takeRequest(10, TimeUnit.SECONDS)?.path
        assertEquals("/buying/livestreams/info/77", path)
    }

    @Test
    fun aSignedInFollowTapFollowsTheCardsShopAndTheCardThenShowsTheShopInfo() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // Signs in by replacing the cached user info. The finally block clears it, so other tests
        // run signed out.
        UserSessionCache.replaceUserInfo(UserInfo().apply { accessToken = "test-access-token"; userId = "1001" })
        try {
            val (_, feed) = openTheLiveList()
            // the user scrolls to the card's foot, where the follow button shows with its word
            val follow = feed!!.getChildAt(1).findViewById<TextView>(R.id.feedFollowButton)
            // Scrolls the feed until the follow button is on screen, so the visibility check sees
            // it as a user would.
            follow.requestRectangleOnScreen(Rect(0, 0, follow.width, follow.height), true)
            shadowOf(Looper.getMainLooper()).idle()
            assertSeenControl(follow, "the follow button")
            follow.performClick()

            var request = server.takeRequest(10, TimeUnit.SECONDS)
            // Skips every request until /follow. A null request here fails on the next line.
            while (request != null && request.path != "/follow") request = server.takeRequest(10, TimeUnit.SECONDS)
            // The body must carry shop_id "s9", the card header's shop_external_id.
            assertTrue(request!!.body.readUtf8().contains("\"shop_id\":\"s9\""))
            val end = System.currentTimeMillis() + 30_000
            // Waits up to 30 s for a toast to appear, idling every 20 ms.
            while (ShadowToast.getLatestToast() == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            val toastText = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.toast_text)
            assertEquals(context.getString(R.string.followed_shop_str), toastText.text.toString())
            shadowOf(Looper.getMainLooper()).idle()
            // The row is looked up again after idling, so the checks read it as it is bound now.
            val row = feed.findViewHolderForAdapterPosition(1)!!.itemView
            assertEquals(View.GONE, row.findViewById<View>(R.id.feedFollowButton).visibility)
            // After a follow, the button is hidden and the shop info is shown in its place.
            assertEquals(View.VISIBLE, row.findViewById<View>(R.id.feedShopInfo).visibility)
        } finally {
            UserSessionCache.clear()
        }
    }

    @Test
    fun aLastFeedPageWithoutANextPageIsShown() {
        // Replaces the dispatcher that @Before set. This answer has the same two items but no
        // next_page.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path!!.startsWith("/timeline/home")) MockResponse().setBody(
                    """{"data":{"list":[
                       {"feed_id":"u1","type":3,"upcoming_list":[{"id":"55","title":"Sale at 9pm","shop_name":"Shop B","start_time":"1900000000"}]},
                       {"feed_id":"77","type":2,"header":{"shop_name":"Shop A","shop_external_id":"s9"},
                         "content":{"description":"Yesterday's sale","like_count":7,"comment_count":3},
                         "product_list":[{"product_id":5,"name":"Striped shirt","price":200,"final_price":150}]}]}}""")
                else MockResponse().setBody("{}")
        }
        val (_, feed) = openTheLiveList()
        assertEquals(2, feed!!.adapter!!.itemCount)
        // A page without next_page must still show both items, and the feed must stay visible.
        assertEquals(View.VISIBLE, feed.visibility)
    }
}
