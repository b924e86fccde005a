package com.garlano.module.product2.view

import android.app.Application
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.model.ProductDetail
import com.garlano.ui.base.BaseStartActivity
import java.util.Collections
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.AppConfig2
import unnamed.DeepLinkRouter

/**
 * The cart's combo row opens the combo discount page for its product (as CartProductItemAdapter's
 * combo click does), which asks the server for the product's combo and lists its products with
 * their prices.
 */
@RunWith(RobolectricTestRunner::class)
class ComboDiscountPageTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val savedBaseUrl = AppConfig2.baseUrl
    private val paths = Collections.synchronizedList(mutableListOf<String>())
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                paths += request.path!!.substringBefore('?')
                return if (request.path!!.contains("/product/1234/combo-discount"))
                    MockResponse().setBody("""{"data":{"title":"Mua kèm giảm giá","details_combo":{"sub":[
                        {"product_id":77,"name":"Tất cổ ngắn","final_price":45000,"price":60000,"promotion_percent":25,"quantity":5,"stock_status":1}]}}}""")
                else MockResponse().setBody("{}")
            }
        }
    }

    @After
    fun restore() {
        AppConfig2.baseUrl = savedBaseUrl
        server.shutdown()
    }

    @Test
    fun theCartsComboRowOpensThePageWithTheCombosProducts() {
        AppConfig2.baseUrl = server.url("/").toString()
        val product = ProductDetail().apply { productId = 1234; name = "Áo thun cotton nam"; finalPrice = 150000L; quantity = 1 }
        val bundle = Bundle().apply {
            putString("PRODUCT_DETAILS", LoganSquare.serialize(product))
            putBoolean("FROM_CART", true)
            putInt("CART_ITEM_POS", 0)
            putString(DeepLinkRouter.fragmentClassNameKey, "ProductDetailComboDiscountPage")
        }
        DeepLinkRouter.startFragmentActivity(app, BaseStartActivity::class.java, bundle)
        val screen = Robolectric.buildActivity(BaseStartActivity::class.java, shadowOf(app).nextStartedActivity).setup().visible().get()

        var shown = emptyList<String>()
        val end = System.currentTimeMillis() + 30_000
        while ("Tất cổ ngắn" !in shown && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
            shown = screen.supportFragmentManager.fragments.filterIsInstance<ProductDetailComboDiscountPage>()
                .firstOrNull()?.view?.let { texts(it) }.orEmpty()
        }
        assertTrue(paths.toString(), "/mob_v2/product/1234/combo-discount" in paths)
        assertTrue(shown.toString(), shown.containsAll(listOf("Áo thun cotton nam", "150.000\u0111", "Tất cổ ngắn", "45.000\u0111", "60.000\u0111")))
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
