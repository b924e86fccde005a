/*
 * Drives the web page screen under Robolectric. Each test opens it through its static start helper
 * with a deposit URL, then checks two things: what the page's WebView loaded, and how its
 * WebViewClient answers shouldOverrideUrlLoading for close links, wallet-host links, plain-http
 * links, malformed links, and mail and phone links. The shadow WebView records the last URL and
 * extra headers passed to loadUrl. So a link "loaded in place" means the client called loadUrl
 * itself and returned true.
 */
package vn.evrevex.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import vn.evrevex.ui.fragment.WebViewFragment

@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {
    private fun openDeposit(): WebViewActivity {
        // The start helper needs a running caller to start from, and a bare Activity is enough.
        // Its shadow captures the started Intent instead of launching it, and the next line reads
        // that Intent back.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        WebViewActivity.start(caller, "Nạp tiền vào ví", "https://wallet.example/deposit?amount=50000")
        val intent = shadowOf(caller).nextStartedActivity
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        // Idling the main looper lets posted work finish before currentFragment is read, such as
        // the fragment transaction that puts the web page in place.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * The cast throws ClassCastException if the current fragment is not the web page, so a wrong
     * screen fails the test at once.
     */
    private fun page(activity: WebViewActivity) = activity.currentFragment as WebViewFragment

    @Test
    fun depositPageLoadsTheUrlWithTheWalletHeadersAndShowsItsTitle() {
        val activity = openDeposit()
        val webView = page(activity).webView

        assertEquals("https://wallet.example/deposit?amount=50000", shadowOf(webView).lastLoadedUrl)
        // The language travels as an extra HTTP header on the loadUrl call, so it is read from the
        // shadow's recorded headers rather than from WebView settings.
        assertEquals("vi", shadowOf(webView).lastAdditionalHttpHeaders["Accept-Language"])
        assertTrue(webView.settings.javaScriptEnabled)
        assertEquals("Nạp tiền vào ví", activity.supportActionBar!!.subtitle)
    }

    @Test
    fun walletLinkWithNavigateBackClosesThePage() {
        val activity = openDeposit()
        val webView = page(activity).webView
        val client = shadowOf(webView).webViewClient

        // True means the client consumed the link itself. The close link with navigate=back must
        // also finish the hosting activity.
        assertTrue(client.shouldOverrideUrlLoading(webView, "evrevex://close?navigate=back"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun onlyWalletAndShopHostsAreLoadedInPlace() {
        val activity = openDeposit()
        val webView: WebView = page(activity).webView
        val client = shadowOf(webView).webViewClient

        assertTrue(client.shouldOverrideUrlLoading(webView, "https://pay.wallet.example/otp"))
        assertEquals("https://pay.wallet.example/otp", shadowOf(webView).lastLoadedUrl)
        // The host text ends with the wallet domain but has no dot before it, so it must not count
        // as a wallet host. The client returns false here.
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://evilwallet.example/otp"))
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://other.example/"))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aPlainHttpLinkToAWalletHostIsLeftToTheWebViewWithoutTheWalletHeaders() {
        val activity = openDeposit()
        val webView = page(activity).webView
        val client = shadowOf(webView).webViewClient

        // The http scheme is refused even for a wallet host: the client returns false and makes no
        // loadUrl call. The last loaded URL is therefore still the deposit page from opening.
        assertFalse(client.shouldOverrideUrlLoading(webView, "http://pay.wallet.example/otp"))
        assertEquals("https://wallet.example/deposit?amount=50000", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun aLinkWithAStrayPercentSignStillReachesTheHostCheck() {
        val activity = openDeposit()
        val webView = page(activity).webView
        val client = shadowOf(webView).webViewClient

        // A bare percent sign is not a valid escape. The host must still be read and checked, and
        // the URL loaded exactly as given.
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://pay.wallet.example/promo?discount=50%"))
        assertEquals("https://pay.wallet.example/promo?discount=50%", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun mailAndPhoneLinksOpenTheirApps() {
        val activity = openDeposit()
        val webView = page(activity).webView
        val client = shadowOf(webView).webViewClient

        assertTrue(client.shouldOverrideUrlLoading(webView, "mailto:hotro@wallet.example"))
        // Mail and phone links are handed to other apps through the activity's startActivity. Its
        // shadow queue holds one Intent per link, read here in order.
        assertEquals(Intent.ACTION_SENDTO, shadowOf(activity).nextStartedActivity.action)
        assertTrue(client.shouldOverrideUrlLoading(webView, "tel:19006035"))
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:19006035", dial.dataString)
    }
}
