/*
 * Serves a canned order from a MockWebServer and opens the real order detail screen on it, by
 * pointing AppConfig2.baseUrl at that server. The test polls until the view model holds the
 * order's shipment info, taps the shipment row through the data binding, and opens the recorded
 * intent as a new activity. It then checks that the route fragment's web view loaded the tracking
 * URL from the reply. The base URL is saved when the test instance is made and put back after the
 * test, and the server is shut down then too.
 */
package com.garlano.module.home.view

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import com.garlano.R
import com.garlano.ui.base.BaseStartActivity
import com.garlano.user.order.view.OrderDetailFragment
import com.garlano.user.view.UserActivity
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
import org.robolectric.shadows.ShadowLooper
import unnamed.AppConfig2
import unnamed.FragmentOrderDetailBinding

/** The order page's shipment row, for an order on its way with a carrier tracking address, opens the delivery route page on that address. */
@RunWith(RobolectricTestRunner::class)
class MapGrabExpressFragmentTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Read when the instance is built, before the test changes it, so the After method can put the
     * real value back.
     */
    private val savedBaseUrl = AppConfig2.baseUrl
    /**
     * A dispatcher answers by path, so any request order works and requests the test does not
     * expect still get a reply.
     */
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.path!!.substringBefore('?').endsWith("/profile/order/555/detail")) MockResponse().setBody(
                    """{"order_id":"555","increment_id":"2012345678","shipment_info":{"tracking_url":"https://track.example/route/555"}}""")
                else MockResponse().setBody("{}")
        }
    }

    @After
    fun restore() {
        AppConfig2.baseUrl = savedBaseUrl
        // Shutting the server down frees its port; the base URL is put back first, so nothing is
        // pointed at the closed server.
        server.shutdown()
    }

    @Test
    fun theShipmentRowOpensTheDeliveryRouteOnTheCarriersTrackingPage() {
        // Must be set before the activity is built, because the detail fragment starts its load
        // during setup.
        AppConfig2.baseUrl = server.url("/").toString()
        val orderScreen = Robolectric.buildActivity(UserActivity::class.java, Intent(app, UserActivity::class.java)
            .putExtra("FRAGMENT_CLASS_NAME_START", "OrderDetailFragment").putExtra("order_id", "555")).setup().visible().get()
        val detail = orderScreen.supportFragmentManager.fragments.filterIsInstance<OrderDetailFragment>().single()
        // The binding comes from the fragment's root view, which is how the test reaches its view
        // model and its bound views.
        val binding = DataBindingUtil.getBinding<FragmentOrderDetailBinding>(detail.requireView())!!
        val end = System.currentTimeMillis() + 30_000
        // The response arrives off the main thread in real time, so the loop both idles the looper
        // and sleeps, for up to 30 seconds.
        while (binding.mViewModel?.order?.shipmentInfo == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        // mboundView62 is the binding's view that the test taps as the shipment row.
        binding.mboundView62.performClick()

        val opened = shadowOf(orderScreen).nextStartedActivity
        assertEquals(BaseStartActivity::class.java.name, opened.component?.className)
        // Builds the started intent into a real BaseStartActivity, so the route fragment it names
        // is made and loaded.
        val route = Robolectric.buildActivity(BaseStartActivity::class.java, opened).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails unless exactly one MapGrabExpressFragment was added.
        route.supportFragmentManager.fragments.filterIsInstance<MapGrabExpressFragment>().single()
        // The web view's last loaded URL must equal the tracking_url from the served order.
        assertEquals("https://track.example/route/555", shadowOf(route.findViewById<WebView>(R.id.wvBaseWebviewCheckout)).lastLoadedUrl)
    }
}
