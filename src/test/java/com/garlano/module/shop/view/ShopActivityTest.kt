/*
 * Runs one Robolectric test that opens an order's detail page, served by a MockWebServer, and taps
 * its shop button. It then builds the ShopActivity that tap started, finds its ShopInfoFragment
 * and checks the shop id and mall flag arguments. Finally it checks that the category panel's
 * background shows when the menu opens and hides on a tap.
 */
package com.garlano.module.shop.view

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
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
import unnamed.ViewIds17

/**
 * The order page's shop button opens the shop's page (ShopActivity) with the order's shop id and mall flag; the page
 * shows the shop's fragment with that id, and its category panel opens on the menu and closes on a tap outside it.
 */
@RunWith(RobolectricTestRunner::class)
class ShopActivityTest {
    /**
     * Is read per test instance; JUnit makes a new instance for each test, so each test saves and
     * restores its own base URL.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val savedBaseUrl = AppConfig2.baseUrl
    /**
     * Matches the path with its query removed; only order 555's detail gets a body with data, and
     * every other path gets "{}".
     */
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.path!!.substringBefore('?').endsWith("/profile/order/555/detail")) MockResponse().setBody(
                    """{"order_id":"555","increment_id":"2012345678","shop_info":{"shop_name":"Shop Áo Thun","shop_id":77,"is_senmall":1}}""")
                else MockResponse().setBody("{}")
        }
    }

    @After
    fun restore() {
        AppConfig2.baseUrl = savedBaseUrl
        server.shutdown()
    }

    @Test
    fun orderPageShopButtonOpensTheShopsPage() {
        // Sets the base URL before the activity is built, so the order request goes to the mock
        // server.
        AppConfig2.baseUrl = server.url("/").toString()
        val orderScreen = Robolectric.buildActivity(UserActivity::class.java, Intent(app, UserActivity::class.java)
            .putExtra("FRAGMENT_CLASS_NAME_START", "OrderDetailFragment").putExtra("order_id", "555")).setup().visible().get()
        val detail = orderScreen.supportFragmentManager.fragments.filterIsInstance<OrderDetailFragment>().single()
        val binding = DataBindingUtil.getBinding<FragmentOrderDetailBinding>(detail.requireView())!!
        val end = System.currentTimeMillis() + 30_000
        // Waits up to 30 seconds for the view model's order to carry shopInfo. The tap before that
        // point would have no shop to open.
        while (binding.mViewModel?.order?.shopInfo == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        binding.tvShopOrder.performClick()

        val opened = shadowOf(orderScreen).nextStartedActivity
        assertEquals(ShopActivity::class.java.name, opened.component?.className)
        val shop = Robolectric.buildActivity(ShopActivity::class.java, opened).setup().visible().get()
        // Idles the main looper so the fragment transaction that adds ShopInfoFragment runs.
        shadowOf(Looper.getMainLooper()).idle()
        val page = shop.supportFragmentManager.fragments.filterIsInstance<ShopInfoFragment>().single()
        // shop_id 77 from the order reply arrives under ShopActivity's shop-id key.
        assertEquals(77, page.requireArguments().getInt(ShopActivity.getShopIdExtraKey()))
        // is_senmall 1 arrives as the IS_SEN_MALL argument.
        assertEquals(1, page.requireArguments().getInt("IS_SEN_MALL"))

        val outside = shop.findViewById<View>(ViewIds17.layoutBackground)
        // Calls showShopMenu directly on the fragment, which makes the background visible.
        page.showShopMenu()
        assertEquals(View.VISIBLE, outside.visibility)
        outside.performClick()
        assertEquals(View.GONE, outside.visibility)
    }
}
