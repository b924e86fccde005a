/*
 * Drives OrderClaimDisagreeDialogFragment against a MockWebServer whose disagree path fails with
 * 500 on the first call and succeeds on the second. The test points AppConfig2.baseUrl at the
 * server, shows the dialog in a bare FragmentActivity, types a reason and presses confirm twice,
 * pumping the main looper between presses. It expects two disagree calls, one listener reload and
 * one toast carrying the server's message. restore puts the base URL back and stops the server
 * after each test.
 */
package com.garlano.user.order.view

import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.garlano.R
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.AppConfig2

/** The claim page's "disagree" dialog: the user types a reason and confirms; the claim page reloads once it is sent. */
@RunWith(RobolectricTestRunner::class)
class OrderClaimDisagreeDialogTest {
    /**
     * Captured when the test instance is built, before the test changes it, so that restore can
     * put it back.
     */
    private val savedBaseUrl = AppConfig2.baseUrl
    /**
     * Counts disagree calls. It is atomic because MockWebServer runs the dispatcher on its own
     * threads while the test thread reads the count.
     */
    private val disagreements = AtomicInteger()
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            // Every path other than the disagree one gets an empty JSON object.
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path!!.endsWith("/profile/order/claim/disagree")) {
                    // The first try fails on the server's side, the second goes through.
                    if (disagreements.incrementAndGet() == 1) MockResponse().setResponseCode(500)
                    else MockResponse().setBody("""{"message":"Đã gửi phản hồi"}""")
                } else MockResponse().setBody("{}")
        }
    }

    @After
    fun restore() {
        AppConfig2.baseUrl = savedBaseUrl
        server.shutdown()
    }

    /**
     * Checks every 20 ms for up to 30 seconds, idling the main looper each round. It then sleeps
     * 300 ms and idles once more, so work posted just after the condition turned true, such as
     * handling the reply, also runs. A timeout does not throw; the asserts then fail.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aConfirmAfterAFailedOneIsAnsweredOnce() {
        // Set before the dialog exists so that its requests go to the mock server.
        AppConfig2.baseUrl = server.url("/").toString()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val reloads = AtomicInteger()
        // The listener counts onRequestClaim calls, one for each reload of the claim page.
        val dialog = OrderClaimDisagreeDialogFragment.newInstance(42L, null, false)
            .setClaimRequestListener(object : OrderClaimDisagreeDialogFragment.ClaimRequestListener {
                override fun onRequestClaim() { reloads.incrementAndGet() }
            })
        dialog.show(host.supportFragmentManager, "claim")
        // Idling lets the dialog create its view before requireView is called.
        shadowOf(Looper.getMainLooper()).idle()
        val view = dialog.requireView()
        view.findViewById<EditText>(R.id.edtOrderDisagree).setText("Hàng bị lỗi")
        val confirm = view.findViewById<TextView>(R.id.stvConfirm)

        confirm.performClick()
        // requestCount reaches 1 with the failing call. The extra sleep and idle in waitFor let
        // that failure be handled before the second press.
        waitFor { server.requestCount >= 1 }
        confirm.performClick()
        waitFor { reloads.get() > 0 }

        // Two calls reached the server, but only the successful one led to a reload and a toast.
        // The count of 1 shows the failure produced no toast.
        assertEquals(2, disagreements.get())
        assertEquals(1, reloads.get())
        assertEquals(1, ShadowToast.shownToastCount())
        assertEquals("Đã gửi phản hồi", ShadowToast.getTextOfLatestToast())
    }
}
