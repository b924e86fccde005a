package com.garlano.livestreambuyer.ui.viewstream

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.garlano.R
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
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ViewStreamActivityTest {

    private val server = MockWebServer()

    @Before
    fun pointTheAppAtTheLocalServer() {
        server.start()
        // The app's Koin starts with the application and its network module reads the base address
        // when the first service is made: start it again with the local server's address.
        stopKoin()
        KoinBootstrap.initialized = false
        baseUrl = server.url("/").toString()
        KoinBootstrap.initialize(ApplicationProvider.getApplicationContext<Application>())
    }

    @After
    fun stopServer() {
        server.shutdown()
    }

    private fun waitForText(view: TextView, text: String) {
        val deadline = System.currentTimeMillis() + 10_000
        while (view.text.toString() != text && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun theStreamScreenOpensFromItsIntentAndShowsTheStreamFromTheServer() {
        server.enqueue(MockResponse().setBody(
            """{"data":{"id":"42","title":"Flash sale at 8pm","shop_name":"Shop A","status":1}}"""))
        val intent = StreamArgs(identifier = "42").toIntent(ApplicationProvider.getApplicationContext())

        val activity = Robolectric.buildActivity(ViewStreamActivity::class.java, intent).setup().get()

        val title = activity.findViewById<TextView>(R.id.tvTitle)
        waitForText(title, "Flash sale at 8pm")
        assertEquals("Flash sale at 8pm", title.text.toString())
        assertEquals("Shop A", activity.findViewById<TextView>(R.id.tvShopName).text.toString())
        assertEquals("/buying/livestreams/info/42", server.takeRequest(10, TimeUnit.SECONDS)?.path)

        activity.findViewById<View>(R.id.btnClose).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aFailedReplyKeepsTheTitleTheIntentNamed() {
        server.enqueue(MockResponse().setResponseCode(500))
        val intent = StreamArgs(roomId = "7", roomTitle = "Morning deals")
            .toIntent(ApplicationProvider.getApplicationContext())

        val activity = Robolectric.buildActivity(ViewStreamActivity::class.java, intent).setup().get()

        assertEquals("/buying/livestreams/info/7", server.takeRequest(10, TimeUnit.SECONDS)?.path)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Morning deals", activity.findViewById<TextView>(R.id.tvTitle).text.toString())
    }
}
