/*
 * Opens the cart through the deep-link router with the app instance's newCart flag set, then
 * passes a hand-built cart item straight to the cart fragment's click handler. It follows the
 * intent that handler starts into the V3 product page. The IO scheduler handler is installed only
 * while the cart starts and is cleared before the product page is built, so the page's detail
 * request really runs against the MockWebServer. The test polls until the page's productDetail is
 * set, then checks the recorded path, the title and the product id.
 */
package com.garlano.module.productV3.view

import android.content.Context
import android.provider.Settings
import org.junit.Before
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.garlano.cart.data.model.ProductCart
import com.garlano.cart.presentation.view.NewCartActivity
import com.garlano.cart.presentation.view.NewCartFragment
import com.garlano.common.SendoApp
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.util.Collections
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.AppConfig2
import unnamed.CartItem2
import unnamed.DeepLinkRouter

/**
 * A product tapped in the cart opens the product page (the V3 screen the navigator opens), which
 * loads that product from the server and shows its name. The cart's own request goes to a fixed
 * server, so it is held on a scheduler that never runs while the cart opens.
 */
@RunWith(RobolectricTestRunner::class)
class CartProductOpensDetailTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * These shared values are captured when the test instance is built, so restore() can reset
     * them whatever the test changed.
     */
    private val savedBaseUrl = AppConfig2.baseUrl
    private val savedNewCart = SendoApp.instance.newCart
    private val paths = Collections.synchronizedList(mutableListOf<String>())
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Only the part before the query string is recorded, so the later check can match
                // the detail path exactly.
                paths += request.path!!.substringBefore('?')
                // contains() answers the detail path under any prefix; the assertion later pins
                // the full path to /mob_v2/product/1234/detail.
                return if (request.path!!.contains("/product/1234/detail"))
                    MockResponse().setBody("""{"status":{"code":"200"},"data":[{"type":"product","data":{"id":1234,"name":"Áo thun cotton nam","final_price":150000}}]}""")
                else MockResponse().setBody("{}")
            }
        }
    }

    @Before
    fun deviceHasAnAndroidId() {
        // A device always has an ANDROID_ID; the cart's device id (DeviceIdProvider3) is derived from it.
        Settings.Secure.putString(ApplicationProvider.getApplicationContext<Context>().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    }

    @After
    fun restore() {
        AppConfig2.baseUrl = savedBaseUrl
        SendoApp.instance.newCart = savedNewCart
        // Clears the IO handler again in case the test stopped before its own reset, so later
        // tests get the real IO scheduler.
        RxJavaPlugins.setIoSchedulerHandler(null)
        server.shutdown()
    }

    @Test
    fun aCartProductOpensItsPageWithTheServersProduct() {
        AppConfig2.baseUrl = server.url("/").toString()
        // Each request for the IO scheduler gets a fresh TestScheduler whose clock is never
        // advanced, so work subscribed on IO during cart start-up stays queued and never runs.
        RxJavaPlugins.setIoSchedulerHandler { TestScheduler() }
        // The previous flag value is saved at construction and restored after the test.
        SendoApp.instance.newCart = 1
        DeepLinkRouter.openCart(app)
        val cart = Robolectric.buildActivity(NewCartActivity::class.java, shadowOf(app).nextStartedActivity).setup().visible().get()
        // Idling runs the pending fragment transactions, so NewCartFragment is attached before it
        // is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        // Cleared right after start-up, because the product page opened next must use the real IO
        // scheduler for its detail request.
        RxJavaPlugins.setIoSchedulerHandler(null)

        val list = cart.supportFragmentManager.fragments.filterIsInstance<NewCartFragment>().single()
        // The item's id 1234 matches the product the server answers; its shorter name differs from
        // the server's name.
        list.onItemClicked(CartItem2.ProductItem(ProductCart(id = 1234, name = "Áo thun"), 0, "1"), 0)
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(ProductDetailActivityV3::class.java.name, opened.component?.className)

        val page = Robolectric.buildActivity(ProductDetailActivityV3::class.java, opened).setup().get()
        val end = System.currentTimeMillis() + 30_000
        // Polls for up to 30 seconds, idling the main looper so the detail response can be handled
        // on it.
        while (page.productDetail == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertTrue(paths.toString(), "/mob_v2/product/1234/detail" in paths)
        // The expected title is the server's product name, not the cart item's name, which shows
        // that the page loaded the product from the server.
        assertEquals("Áo thun cotton nam", page.title.toString())
        assertEquals(1234, page.getProductId())
    }
}
