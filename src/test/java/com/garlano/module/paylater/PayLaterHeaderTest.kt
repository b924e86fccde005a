package com.garlano.module.paylater

import android.app.Activity
import android.view.View
import com.garlano.module.productV3.view.ProductDetailActivityV3
import java.util.concurrent.TimeUnit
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
import unnamed.AppNavigatorImpl

/** A product with pay-later partners: a tap on its page's pay-later header opens the pay-later guide for the product and its partners. */
@RunWith(RobolectricTestRunner::class)
class PayLaterHeaderTest {
    private val savedBaseUrl = AppConfig2.baseUrl
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path!!.substringBefore('?').endsWith("/product/1234/detail"))
                    MockResponse().setBody("""{"status":{"code":"200"},"data":[{"type":"product","data":{"id":1234,"name":"Áo thun","final_price":150000,"shop_id":11,""" +
                        """"paylater_partners":[{"title":"Kredivo","partner_code":"KRE"},{"title":"Home PayLater","partner_code":"HPL"}]}}]}""")
                else MockResponse().setBody("{}")
        }
    }

    @After
    fun restore() {
        AppConfig2.baseUrl = savedBaseUrl
        server.shutdown()
    }

    @Test
    fun thePayLaterHeaderOpensTheGuideForTheProductsPartners() {
        AppConfig2.baseUrl = server.url("/").toString()
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppNavigatorImpl().goToProduct(from, "1234")
        val page = Robolectric.buildActivity(ProductDetailActivityV3::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val end = System.currentTimeMillis() + 20_000
        while (page.productDetail == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)

        page.findViewById<View>(com.garlano.R.id.llPayLater).findViewById<View>(com.garlano.R.id.header).performClick()
        val guide = shadowOf(page).nextStartedActivity
        assertEquals(PayLaterGuideActivity::class.java.name, guide?.component?.className)
        assertEquals(1234L, guide.getLongExtra("product_id", 0))
        assertEquals(150000L, guide.getLongExtra("product_price", 0))
        assertEquals("KRE,HPL", guide.getStringExtra("partners"))
    }
}
