/*
 * Opens ViewStreamActivity for stream 42 against a MockWebServer and checks two things: the main
 * screen pages to that single stream, and its cover image hides after about a second. Koin is
 * rebuilt with baseUrl pointed at the server before the test, and baseUrl is restored after it.
 * The test answers with a single queued reply rather than a dispatcher.
 */
package com.garlano.livestreambuyer.ui.viewstream.main

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.garlano.R
import com.garlano.livestreambuyer.ui.viewstream.ViewStreamActivity
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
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
import unnamed.KoinBootstrap
import unnamed.StreamArgs
import unnamed.baseUrl
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LSMainScreenTest {

    private val server = MockWebServer()
    private var oldBaseUrl = ""

    @Before
    fun pointTheAppAtTheLocalServer() {
        server.start()
        stopKoin()
        KoinBootstrap.initialized = false
        oldBaseUrl = baseUrl
        baseUrl = server.url("/").toString()
        KoinBootstrap.initialize(ApplicationProvider.getApplicationContext<Application>())
    }

    @After
    fun stopServer() {
        baseUrl = oldBaseUrl
        server.shutdown()
    }

    @Test
    fun theStreamScreenPagesToItsStreamWhoseCoverGivesWayAfterASecond() {
        // Queued replies are served in the order requests arrive, so only the first request made
        // gets this stream detail.
        server.enqueue(MockResponse().setBody("""{"data":{"id":"42","title":"Flash sale","image":"","status":1}}"""))
        val intent = StreamArgs(identifier = "42").toIntent(ApplicationProvider.getApplicationContext())

        val activity = Robolectric.buildActivity(ViewStreamActivity::class.java, intent).setup().get()
        // Drains the main looper so that the reply's handling and the fragment transactions run
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        val screen = activity.supportFragmentManager.findFragmentById(R.id.lsMainContainer)
        assertTrue(screen is LSMainScreen)
        val pager = screen!!.requireView().findViewById<ViewPager>(R.id.pager)
        // The reply holds one stream, which gives exactly one page.
        assertEquals(1, pager.adapter?.count)
        // The pager's first child is expected to be the cover image, shown at first.
        val page = pager.getChildAt(0) as ImageView
        assertEquals(View.VISIBLE, page.visibility)

        // Moves the paused main looper's clock 1.1 seconds ahead and runs every delayed task due
        // by then, so a cover due to hide after one second is gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        assertEquals(View.GONE, page.visibility)
    }
}
