/*
 * Opens the payment web activity with a start URL in the "url" extra and drives its WebViewClient
 * by hand. A URL within the payment flow, or a mail link, leaves the screen open. The finishing
 * URL ends the screen and hands its own address back to checkout as the result.
 */
package com.garlano.module.home.view

import android.content.Context
import android.content.Intent
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.garlano.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CheckoutKredivoWebviewActivityTest {

    @Test
    fun kredivoPaymentPageLoadsAndReturnsTheProcessingUrlToCheckout() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val intent = Intent(context, CheckoutKredivoWebviewActivity::class.java)
            .putExtra("url", "https://pay.example/kredivo/start")
        val activity = Robolectric.buildActivity(CheckoutKredivoWebviewActivity::class.java, intent).setup().get()
        val web = activity.findViewById<WebView>(R.id.wvWeb)

        assertEquals("https://pay.example/kredivo/start", shadowOf(web).lastLoadedUrl)
        assertEquals("Kredivo", activity.supportActionBar?.title)

        // A step of the payment flow stays in the page; the processing page ends the screen.
        val client = shadowOf(web).webViewClient
        assertFalse(client.shouldOverrideUrlLoading(web, "https://pay.example/kredivo/otp"))
        assertFalse(activity.isFinishing)
        val done = "https://pay.example/kredivo/done?payment_processing=1"
        assertTrue(client.shouldOverrideUrlLoading(web, done))

        assertTrue(activity.isFinishing)
        // The result code is SendoFlutterActivity.checkoutResultCode rather than RESULT_OK, and
        // the result intent's "result" extra holds the exact finishing URL.
        assertEquals(SendoFlutterActivity.checkoutResultCode, shadowOf(activity).resultCode)
        assertEquals(done, shadowOf(activity).resultIntent.getStringExtra("result"))
    }

    @Test
    fun aMailLinkInThePaymentPageLeavesTheScreenOpen() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val intent = Intent(context, CheckoutKredivoWebviewActivity::class.java)
            .putExtra("url", "https://pay.example/kredivo/start")
        val activity = Robolectric.buildActivity(CheckoutKredivoWebviewActivity::class.java, intent).setup().get()
        val web = activity.findViewById<WebView>(R.id.wvWeb)

        // A mailto URL is left to the WebView (false) and does not finish the screen, unlike the
        // finishing URL in the test above.
        assertFalse(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "mailto:help@pay.example"))
        assertFalse(activity.isFinishing)
    }
}
