/*
 * Drives a shop link through DeepLinkRouter into BaseStartActivity under Robolectric, then checks
 * what the activity's web view loads and how its WebViewClient and JavaScript bridge respond. Each
 * test builds the activity from the intent the router started and idles the main looper so the
 * page load runs. It then reads the shadow WebView's last URL and last extra headers.
 * UserSessionCache is process-wide state shared by the tests: the logged-in test fills it, and the
 * @After clears it so a guest test never starts with a session.
 */
package com.garlano.ui.base

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.garlano.R
import com.garlano.authen.view.LoginDialog
import com.garlano.module.product2.view.ProductDetailActivity
import com.garlano.core.models.UserInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AppConfig2
import unnamed.DeepLinkRouter
import unnamed.UserSessionCache

@RunWith(RobolectricTestRunner::class)
class BaseWebViewFragmentTest {

    // A device always has an ANDROID_ID; the page's device id (DeviceIdProvider3) is derived from it, unless an earlier test left one.
    @Before
    fun androidId() {
        // The value goes through the application's content resolver into Robolectric's Settings
        // store, so any Settings.Secure.ANDROID_ID read in this process returns it.
        Settings.Secure.putString(ApplicationProvider.getApplicationContext<Application>().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    }

    @After
    fun logOut() {
        // Runs after every test, so the user stored by the logged-in test is gone before the guest
        // test opens its page.
        UserSessionCache.clear()
    }

    /** An offers link opens the shop's page in the web view; a product link tapped in that page opens the product screen. */
    @Test
    fun aShopPageLoadsAsTheAppsAndItsProductLinksOpenTheProduct() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The router does not show the page itself: it starts an activity, the shadow application
        // records that start, and nextStartedActivity takes it off the queue.
        DeepLinkRouter.handleDeepLink(app, "https://www.shop.example/uu-dai/tet")
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(BaseStartActivity::class.java.name, opened.component?.className)

        // Reusing the router's intent keeps its extras. setup() runs create, start and resume, and
        // visible() attaches the window. The idle() that follows runs the posted work, including
        // the page load.
        val screen = Robolectric.buildActivity(BaseStartActivity::class.java, opened).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val webView = screen.findViewById<WebView>(R.id.base_webview)
        // The web view loads the link with is_app=1 added as its only query parameter.
        assertEquals("https://www.shop.example/uu-dai/tet?is_app=1", shadowOf(webView).lastLoadedUrl)

        // Calling the client directly stands in for a tap inside the page. A true result means the
        // client handled the URL instead of letting the web view load it. The id 12345 is the
        // number just before ".html" in the link's last segment.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "https://www.shop.example/ao-thun-nam-12345.html"))
        val product = shadowOf(app).nextStartedActivity
        assertEquals(ProductDetailActivity::class.java.name, product.component?.className)
        assertEquals(12345, product.getIntExtra("PRODUCT_ID", 0))
    }

    /** A guest's page asks the app to log in through its "SendoApp" bridge; once logged in, the page loads the session link back to where it was. */
    @Test
    fun aPageLoginAsksAGuestToSignInThenLoadsTheSessionLink() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        DeepLinkRouter.handleDeepLink(app, "https://www.shop.example/uu-dai/tet")
        val screen = Robolectric.buildActivity(BaseStartActivity::class.java, shadowOf(app).nextStartedActivity).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val webView = screen.findViewById<WebView>(R.id.base_webview)
        // The object fetched is the one the fragment registered with addJavascriptInterface under
        // "SendoApp"; the cast fails if an object of another type is registered there.
        val bridge = shadowOf(webView).getJavascriptInterface("SendoApp") as BaseWebViewFragment.WebAppBridge

        // One JSON message: function_name picks the action, and data carries its arguments, here
        // the cart page to return to after login.
        bridge.observeNative("""{"function_name":"login","data":{"redirect_url":"https://www.shop.example/gio-hang"}}""")
        shadowOf(Looper.getMainLooper()).idle()
        val login = shadowOf(screen).nextStartedActivityForResult
        assertEquals(LoginDialog::class.java.name, login.intent.component?.className)
        // The login is started for a result under the ordinal of USER_PROFILE, and receiveResult
        // below answers under that same request code.
        assertEquals(AppConfig2.DeepLinkAction.USER_PROFILE.ordinal, login.requestCode)

        // The shadow matches the intent to its request code and delivers RESULT_LOGIN_CODE with an
        // empty Intent to the activity's result handling.
        shadowOf(screen).receiveResult(login.intent, LoginDialog.RESULT_LOGIN_CODE, Intent())
        // The redirect target travels percent-encoded in redirect_url, ":" as %3A and "/" as %2F.
        assertEquals("https://www.shop.example/general/login/get-session-app/?redirect_url=https%3A%2F%2Fwww.shop.example%2Fgio-hang",
            shadowOf(webView).lastLoadedUrl)
    }

    /** A logged-in user's shop page sends the session to the shop only: a link to another site loads without it. */
    @Test
    fun aLinkToAnotherSiteFromALoggedInShopPageLoadsWithoutTheSession() {
        val info = UserInfo().apply { accessToken = "test-access-token"; userId = "1001" }
        // Both cache calls get the same info before the screen starts, so the first page load
        // already sees a logged-in user.
        UserSessionCache.replaceUserInfo(info)
        UserSessionCache.cacheUserInfo(info)
        val app = ApplicationProvider.getApplicationContext<Application>()
        DeepLinkRouter.handleDeepLink(app, "https://www.shop.example/uu-dai/tet")
        val screen = Robolectric.buildActivity(BaseStartActivity::class.java, shadowOf(app).nextStartedActivity).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val webView = screen.findViewById<WebView>(R.id.base_webview)
        // The access token is sent as the bare Authorization header value, with no scheme word in
        // front.
        assertEquals("test-access-token", shadowOf(webView).lastAdditionalHttpHeaders["Authorization"])
        val client = shadowOf(webView).webViewClient
        // Its result is not checked. It only sends the shop page through the client once more
        // before the foreign link is tried.
        client.shouldOverrideUrlLoading(webView, "https://www.shop.example/uu-dai/tet?is_app=1")

        // For another host the client still handles the URL (true) and loads it itself, but that
        // load carries no Authorization header.
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://other.example/bai-viet"))
        assertEquals("https://other.example/bai-viet", shadowOf(webView).lastLoadedUrl)
        assertNull(shadowOf(webView).lastAdditionalHttpHeaders["Authorization"])
    }
}
