/*
 * Opens the stream viewer under Robolectric against a local MockWebServer, rebuilding the app's
 * Koin graph in setup so stream detail, voucher and product requests reach that server. Each test
 * builds the screen from a StreamArgs intent and answers with a queued reply or a path-based
 * dispatcher. Because the replies are handled off the main thread, the tests poll with a 30-second
 * deadline, idling the main looper and sleeping until the expected text, fragment, player item or
 * list count appears, then assert. The file's last function reads the services the app has started
 * while another thread may be changing that list.
 */
package com.garlano.livestreambuyer.ui.viewstream

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.garlano.R
import androidx.recyclerview.widget.RecyclerView
import com.garlano.livestreambuyer.ui.viewstream.fragment.CountDownViewFragment
import com.garlano.livestreambuyer.ui.viewstream.fragment.exo.ExoVideoFragment
import com.garlano.livestreambuyer.ui.viewstream.pip.PiPService
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import unnamed.LivePlayerHolder
import unnamed.KoinBootstrap
import unnamed.StreamArgs
import unnamed.baseUrl
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ViewStreamActivityTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own server and port.
     */
    private val server = MockWebServer()
    /**
     * Holds the app's address during a test so the teardown can put it back.
     */
    private var oldBaseUrl = ""

    @Before
    fun pointTheAppAtTheLocalServer() {
        server.start()
        // The app's Koin starts with the application and its network module reads the base address
        // when the first service is made: start it again with the local server's address.
        stopKoin()
        KoinBootstrap.initialized = false
        oldBaseUrl = baseUrl
        baseUrl = server.url("/").toString()
        KoinBootstrap.initialize(ApplicationProvider.getApplicationContext<Application>())
    }

    /**
     * Koin is left running here; the next setup stops it before building its own graph.
     */
    @After
    fun stopServer() {
        baseUrl = oldBaseUrl
        server.shutdown()
    }

    /**
     * Returns quietly when the deadline passes, so each caller asserts the text afterwards.
     */
    private fun waitForText(view: TextView, text: String) {
        val deadline = System.currentTimeMillis() + 30_000
        while (view.text.toString() != text && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun theStreamScreenOpensFromItsIntentAndShowsTheStreamFromTheServer() {
        // A detail with status 1 and no video address; the test reads only the title and shop name
        // from it.
        server.enqueue(MockResponse().setBody(
            """{"data":{"id":"42","title":"Flash sale at 8pm","shop_name":"Shop A","status":1}}"""))
        val intent = StreamArgs(identifier = "42").toIntent(ApplicationProvider.getApplicationContext())

        val activity = Robolectric.buildActivity(ViewStreamActivity::class.java, intent).setup().get()

        val title = activity.findViewById<TextView>(R.id.tvTitle)
        waitForText(title, "Flash sale at 8pm")
        assertEquals("Flash sale at 8pm", title.text.toString())
        assertEquals("Shop A", activity.findViewById<TextView>(R.id.tvShopName).text.toString())
        // The request was already recorded while the title loaded, so this returns at once;
        // identifier 42 gives the path's last segment.
        assertEquals("/buying/livestreams/info/42", server.takeRequest(10, TimeUnit.SECONDS)?.path)

        // The close button finishes the screen directly, so no idling is needed before the check.
        activity.findViewById<View>(R.id.btnClose).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theViewerPlaysTheStreamsAddressAndHandsItsPlayerToThePictureInPictureWindow() {
        // The address is only compared with the player's media item; the test never waits for
        // playback.
        val address = "http://127.0.0.1:9/live/42.m3u8"
        // Status 2 with a video_url makes the screen put an ExoVideoFragment in the video slot, as
        // the next lines check.
        server.enqueue(MockResponse().setBody(
            """{"data":{"id":"42","title":"Live now","status":2,"video_url":"$address"}}"""))
        val intent = StreamArgs(identifier = "42").toIntent(ApplicationProvider.getApplicationContext())

        val screen = Robolectric.buildActivity(ViewStreamActivity::class.java, intent).setup()

        val fragment = screen.get().supportFragmentManager.findFragmentById(R.id.contentVideo)
        assertTrue(fragment is ExoVideoFragment)
        val playerView = fragment!!.requireView().findViewById<PlayerView>(R.id.player_view)
        // The player is built 100 ms after the stream's details arrive.
        val deadline = System.currentTimeMillis() + 30_000
        while (playerView.player?.currentMediaItem == null && System.currentTimeMillis() < deadline) {
            // Unlike idle(), idleFor moves the looper's clock forward, so the delayed player
            // creation can run.
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        assertEquals(address, playerView.player?.currentMediaItem?.playbackProperties?.uri.toString())

        // Its picture-in-picture button hands the player to the floating window.
        ShadowSettings.setCanDrawOverlays(true)
        // Clears earlier starts so the check below sees only the start made by the click.
        shadowOf(screen.get().application).clearStartedServices()
        fragment.requireView().findViewById<View>(R.id.exo_picture_in_picture).performClick()
        // Read through the retrying helper below, since another thread may be adding services at
        // the same moment.
        assertTrue(startedServices(screen.get().application).any { it.component?.className == PiPService::class.java.name })
        // assertSame requires the very same player object in the shared holder, not a new one.
        assertSame(playerView.player, LivePlayerHolder.player)
        assertEquals(address, LivePlayerHolder.source)
        // LivePlayerHolder is global, so its three fields are cleared here to keep this player out
        // of other tests.
        LivePlayerHolder.player = null
        LivePlayerHolder.playerView = null
        LivePlayerHolder.source = null
        screen.pause().stop().destroy()
    }

    @Test
    fun aFailedReplyKeepsTheTitleTheIntentNamed() {
        server.enqueue(MockResponse().setResponseCode(500))
        // With roomId instead of identifier, the request path below ends in 7, and the title comes
        // from roomTitle.
        val intent = StreamArgs(roomId = "7", roomTitle = "Morning deals")
            .toIntent(ApplicationProvider.getApplicationContext())

        val activity = Robolectric.buildActivity(ViewStreamActivity::class.java, intent).setup().get()

        assertEquals("/buying/livestreams/info/7", server.takeRequest(10, TimeUnit.SECONDS)?.path)
        // Runs the main-thread work queued so far; after the 500 reply, the title still reads what
        // the intent gave.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Morning deals", activity.findViewById<TextView>(R.id.tvTitle).text.toString())
    }

    @Test
    fun theVoucherIconShowsTheStreamsCountAndATapListsItsVouchers() {
        // A dispatcher answers by path, so the order of the screen's requests doesn't matter; any
        // other path gets an empty JSON object.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                // total_voucher 2 is the count the icon should show.
                request.path!!.startsWith("/buying/livestreams/info/42") -> MockResponse().setBody(
                    """{"data":{"id":"42","title":"Flash sale","shop_name":"Shop A","status":1,"total_voucher":2}}""")
                // The second voucher has used all three of its uses; the list should still hold
                // both.
                request.path!!.contains("voucher-list") -> MockResponse().setBody(
                    """{"code":1,"data":{"total":2,"list":[
                       {"code":"LIVE1ABCDE","num_of_use":5,"num_of_used":1,"is_show":1,"voucher_value":20000},
                       {"code":"LIVE2FGHIJ","num_of_use":3,"num_of_used":3,"is_show":1,"voucher_value":50000}]}}""")
                else -> MockResponse().setBody("{}")
            }
        }
        val intent = StreamArgs(identifier = "42").toIntent(ApplicationProvider.getApplicationContext())
        val activity = Robolectric.buildActivity(ViewStreamActivity::class.java, intent).setup().get()

        val count = activity.findViewById<TextView>(R.id.txtVoucherCount)
        waitForText(count, "2")
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.flVoucherIcon).visibility)

        // The icon's click drops taps within a second of the clock's start (SafeClickListener).
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        activity.findViewById<View>(R.id.flVoucherIcon).performClick()
        val list = activity.findViewById<RecyclerView>(R.id.rvVoucher)
        val deadline = System.currentTimeMillis() + 30_000
        while (list.adapter?.itemCount != 2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(2, list.adapter?.itemCount)
        // Lays the rows out so the view holder at position 0 exists.
        shadowOf(Looper.getMainLooper()).idle()
        val firstRow = list.findViewHolderForAdapterPosition(0)!!.itemView
        // The row's short code is "ABCDE", taken from "LIVE1ABCDE", as the adapter tests also
        // expect.
        assertEquals("ABCDE", firstRow.findViewById<TextView>(R.id.txtCodeVoucher)!!.text.toString())
        // Counts at least the detail and voucher-list requests; the fallback may answer more.
        assertTrue(server.requestCount >= 2)
        assertEquals(View.VISIBLE, list.visibility)
        // The voucher sheet is expected to show in its collapsed state, not fully expanded.
        assertEquals(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED,
            com.google.android.material.bottomsheet.BottomSheetBehavior.from(activity.findViewById<View>(R.id.viewVoucherBottomSheet)).state)
    }

    @Test
    fun aStreamNotStartedYetShowsItsCountDownWhereTheVideoWouldPlay() {
        // A start time one hour from now, in epoch seconds, matching count_down 3600.
        val start = System.currentTimeMillis() / 1000 + 3600
        server.dispatcher = object : Dispatcher() {
            // Every request gets this status 6 detail, which puts a CountDownViewFragment in the
            // video slot.
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(
                """{"data":{"id":"42","title":"Evening sale","description":"New arrivals","status":6,"count_down":3600,"start_time":$start}}""")
        }
        val intent = StreamArgs(identifier = "42").toIntent(ApplicationProvider.getApplicationContext())
        val activity = Robolectric.buildActivity(ViewStreamActivity::class.java, intent).setup().get()

        waitForText(activity.findViewById(R.id.tvTitle), "Evening sale")
        // The detail's text arriving doesn't mean the fragment transaction has run, so the looper
        // is idled once more.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.contentVideo) is CountDownViewFragment)
        val description = activity.findViewById<TextView>(R.id.txtCountDownDescription)
        waitForText(description, "New arrivals")
        assertEquals("New arrivals", description.text.toString())
        assertEquals(activity.getString(R.string.b_string_alarm_notification),
            activity.findViewById<TextView>(R.id.btnAlarmNotification).text.toString())
    }

    @Test
    fun theListsProductRowOpensTheStreamWithItsProductsWhoseBuyButtonOpensTheProduct() {
        // Product requests for stream 42 get one product; every other request gets a status 2
        // detail.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                request.path!!.startsWith("/buying/livestreams/products/42") -> MockResponse().setBody(
                    """{"status":1,"data":[{"name":"Striped shirt","product_id":5,"final_price":150000,
                       "deep_link":"https://www.shop.example/san-pham/striped-shirt-5"}]}""")
                else -> MockResponse().setBody("""{"data":{"id":"42","title":"Flash sale","status":2}}""")
            }
        }
        // As the stream list's see-more card opens it (ListStreamActivity.onProductFollow).
        val intent = StreamArgs(liveId = "42", openProductList = true).toIntent(ApplicationProvider.getApplicationContext())
        val activity = Robolectric.buildActivity(ViewStreamActivity::class.java, intent).setup().get()

        // openProductList makes the screen show the product sheet on start, so the latest dialog
        // is that BottomSheetDialog.
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        // The material design_bottom_sheet frame holds the product list as its first child.
        val list = sheet.findViewById<android.widget.FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!.getChildAt(0) as RecyclerView
        val deadline = System.currentTimeMillis() + 30_000
        while (list.adapter?.itemCount != 1 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Striped shirt", row.findViewById<TextView>(R.id.txtTitle).text.toString())

        // Buy now is expected to close the sheet and start some activity; which one is not
        // checked.
        row.findViewById<View>(R.id.btnBuyNow).performClick()
        assertTrue(!sheet.isShowing)
        assertTrue(shadowOf(activity).nextStartedActivity != null)
    }
}

/**
 * The services the app has started. The app's kill-watch service may start on its 2-second timer
 * meanwhile, from the timer's own thread; a read that meets that change is made again.
 */
internal fun startedServices(app: Application): List<Intent> = (1..5).firstNotNullOf {
    // Reads up to five times. A read that throws ConcurrentModificationException gives null and
    // the next read follows; if all five throw, firstNotNullOf throws NoSuchElementException and
    // the test fails.
    try { shadowOf(app).allStartedServices } catch (e: ConcurrentModificationException) { null }
}
