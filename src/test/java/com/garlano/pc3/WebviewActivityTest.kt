/*
 * Checks WebviewActivity in Robolectric. The activity loads the page given in its url extra with
 * JavaScript on. Its WebViewClient lets ordinary links load, but on a payment-gateway URL it
 * finishes the screen and hands that URL back as the result.
 */
package com.garlano.pc3

import android.app.Activity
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
class WebviewActivityTest {

    /**
     * Starts the activity with the given URL in its url extra and returns it after setup.
     */
    private fun launch(url: String) = Robolectric.buildActivity(
        WebviewActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), WebviewActivity::class.java).putExtra("url", url)
    ).setup().get()

    @Test
    fun opensTheGivenPageWithScriptsEnabled() {
        val activity = launch("https://vietlott.example/buy")
        val web = activity.findViewById<WebView>(R.id.wvWeb)
        // The shadow keeps the last URL loaded, which must be the one from the extra.
        assertEquals("https://vietlott.example/buy", shadowOf(web).lastLoadedUrl)
        assertTrue(web.settings.javaScriptEnabled)
        assertEquals("Mua hộ Vietlott", activity.supportActionBar!!.title)
    }

    @Test
    fun paymentGatewayUrlEndsTheScreenWithTheResult() {
        val activity = launch("https://vietlott.example/buy")
        val web = activity.findViewById<WebView>(R.id.wvWeb)
        val client = shadowOf(web).webViewClient
        // false means the WebView loads this ordinary page itself and the screen stays open.
        assertFalse(client.shouldOverrideUrlLoading(web, "https://vietlott.example/step2"))
        val payUrl = "https://pay.example/PaymentGateway/Payment?status=ok"
        // This payment-gateway URL is taken over (true). The screen finishes with RESULT_OK and
        // puts the whole URL, query included, in the result extra.
        assertTrue(client.shouldOverrideUrlLoading(web, payUrl))
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(payUrl, shadowOf(activity).resultIntent.getStringExtra("result"))
    }
}
