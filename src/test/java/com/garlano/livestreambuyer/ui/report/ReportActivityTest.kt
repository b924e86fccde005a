/*
 * Runs the report screen under Robolectric against a local MockWebServer, rebuilding the app's
 * Koin graph so its network calls reach that server, and puts a LiveStream with id 42 in the
 * CartSelector the screen reads. One test picks a reason, sends it, and checks the request, the
 * closing and the success toast. The other opens the screen with a screenshot path and expects the
 * send-failed toast after the upload fails.
 */
package com.garlano.livestreambuyer.ui.report

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.RadioButton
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
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.CartSelector
import unnamed.KoinBootstrap
import unnamed.LiveStream
import unnamed.ReportArgs
import unnamed.baseUrl
import java.io.File
import java.time.Duration
import java.util.concurrent.TimeUnit

/** The report screen of the stream on screen: a reason is picked and sent, and the screen closes. */
@RunWith(RobolectricTestRunner::class)
class ReportActivityTest {

    private val server = MockWebServer()
    private var oldBaseUrl = ""
    /**
     * Resolved from the global Koin context on each read, so it reaches the graph built in the
     * setup rather than the one the app started with.
     */
    private val selection get() = GlobalContext.get().get<CartSelector>()

    @Before
    fun pointTheAppAtTheLocalServer() {
        server.start()
        stopKoin()
        KoinBootstrap.initialized = false
        oldBaseUrl = baseUrl
        baseUrl = server.url("/").toString()
        KoinBootstrap.initialize(ApplicationProvider.getApplicationContext<Application>())
        // The request path takes this item's id, so 42 here becomes /buying/livestreams/stop/42
        // below.
        selection.primaryItem = LiveStream(id = "42", title = "Flash sale")
    }

    @After
    fun stopServer() {
        // Runs while the test's Koin graph is still up; clearing the item keeps it out of later
        // tests.
        selection.primaryItem = null
        baseUrl = oldBaseUrl
        server.shutdown()
    }

    @Test
    fun aPickedReasonIsSentForTheStreamAndTheScreenCloses() {
        // A single queued reply serves the single request this test expects.
        server.enqueue(MockResponse().setBody("""{"status":1}"""))
        val context = ApplicationProvider.getApplicationContext<Application>()
        val activity = Robolectric.buildActivity(ReportActivity::class.java, Intent(context, ReportActivity::class.java))
            .setup().get()

        // the send button takes no second tap within a second (SafeClickListener): the user comes a moment later
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        activity.findViewById<RadioButton>(R.id.radioOption2)!!.performClick()
        activity.findViewById<Button>(R.id.btnSendReport)!!.performClick()

        val request = server.takeRequest(10, TimeUnit.SECONDS)!!
        assertEquals("/buying/livestreams/stop/42", request.path)
        // Only this piece of the JSON body is checked, so the other fields and their order may
        // vary; the second option is expected to send reason 2.
        assertTrue(request.body.readUtf8().contains("\"reason_type\":[2]"))
        val end = System.currentTimeMillis() + 30_000
        // The reply is handled off the main thread and posted back, so the loop idles the main
        // looper and sleeps until the screen finishes or 30 seconds pass.
        while (!activity.isFinishing && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(activity.isFinishing)
        assertEquals(context.getString(R.string.b_string_report_success), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aScreenshotThatFailsToUploadIsToldToTheUser() {
        server.enqueue(MockResponse().setResponseCode(500))
        val context = ApplicationProvider.getApplicationContext<Application>()
        // Any readable file will do; only the request path and the toast are checked.
        val screenshot = File.createTempFile("report", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        Robolectric.buildActivity(ReportActivity::class.java, Intent(context, ReportActivity::class.java)
            .putExtra(ReportArgs.KEY_IMAGE_PATH, screenshot.path)).setup()

        // The upload starts during setup, with no tap.
        assertEquals("/buying/images", server.takeRequest(10, TimeUnit.SECONDS)!!.path)
        val end = System.currentTimeMillis() + 30_000
        // Waits for a toast of any kind; the next line checks which one it is.
        while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(context.getString(R.string.s_text_send_failed), ShadowToast.getTextOfLatestToast())
    }
}
