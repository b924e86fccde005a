/*
 * Opens CheckoutWebviewActivity through open(), which passes the start URL in the "url" extra, and
 * checks both how the page is loaded and how the screen ends. A URL within the flow is left to the
 * WebView, while the finishing URL closes the activity with RESULT_OK.
 */
package com.garlano.module.home.view

import android.app.Activity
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
class CheckoutWebviewActivityTest {

    private fun open(url: String): CheckoutWebviewActivity {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val intent = Intent(context, CheckoutWebviewActivity::class.java).putExtra("url", url)
        return Robolectric.buildActivity(CheckoutWebviewActivity::class.java, intent).setup().get()
    }

    @Test
    fun payLaterPageLoadsAsWebViewAndReturnsTheOrderUrl() {
        val activity = open("https://pay.example/paylater/start")
        val web = activity.findViewById<WebView>(R.id.wvWeb)

        assertEquals("https://pay.example/paylater/start", shadowOf(web).lastLoadedUrl)
        // lastAdditionalHttpHeaders holds the headers passed with the last load, so the page must
        // have been loaded with X-IS-WEBVIEW set to "1".
        assertEquals("1", shadowOf(web).lastAdditionalHttpHeaders["X-IS-WEBVIEW"])

        val client = shadowOf(web).webViewClient
        assertFalse(client.shouldOverrideUrlLoading(web, "https://pay.example/paylater/otp"))
        val done = "https://pay.example/paylater/done?order=123"
        assertTrue(client.shouldOverrideUrlLoading(web, done))

        assertTrue(activity.isFinishing)
        // Unlike the other checkout web screen, this one returns plain RESULT_OK, with the
        // finishing URL in the "result" extra.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(done, shadowOf(activity).resultIntent.getStringExtra("result"))
    }
}
