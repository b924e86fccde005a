/*
 * Opens the combo discount page the way the cart does and checks it against a MockWebServer that
 * records every request path. The dispatcher answers the product's combo-discount route with one
 * combo product (id 77, 25% off) and the variants route with two colour options. Their picture
 * URLs are built from AppConfig2.baseUrl when the request arrives, so they point at the server.
 * The first test waits for both the combo row and the variants request, then opens the combo
 * product's sheet, the main product's sheet and the slide show. The other tests check that
 * recreating the page drops the combo sheet, and that the slide show pages onto a colour with no
 * picture.
 */
package com.garlano.module.product2.view

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.model.Attributes
import com.garlano.model.ProductDetail
import com.garlano.model.SubAttribute
import com.garlano.module.productV3.view.ProductDetailAttributeBottomSheetDialogFragmentV3
import com.garlano.sdds_component.sddsComponent.SddsSmallBtnLabel
import com.garlano.ui.base.BaseStartActivity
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import unnamed.AppConfig2
import unnamed.DeepLinkRouter

/**
 * The cart's combo row opens the combo discount page for its product (as CartProductItemAdapter's
 * combo click does), which asks the server for the product's combo and lists its products with
 * their prices; a combo product's attribute button opens its attribute sheet, and the main product's
 * opens the attribute sheet whose colour pictures open their slide show.
 */
@RunWith(RobolectricTestRunner::class)
class ComboDiscountPageTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val savedBaseUrl = AppConfig2.baseUrl
    /**
     * Synchronized because the dispatcher adds from the server's thread while the test thread
     * reads the list in its wait loop.
     */
    private val paths = Collections.synchronizedList(mutableListOf<String>())
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // The query is cut off, so the assertions compare bare paths.
                paths += request.path!!.substringBefore('?')
                return if (request.path!!.contains("/product/1234/combo-discount"))
                    MockResponse().setBody("""{"data":{"title":"Mua kèm giảm giá","details_combo":{"sub":[
                        {"product_id":77,"name":"Tất cổ ngắn","final_price":45000,"price":60000,"promotion_percent":25,"quantity":5,"stock_status":1}]}}}""")
                else if (request.path!!.contains("/product/1234/variants"))
                    MockResponse().setBody("""{"product_id":1234,"attribute":[{"attribute_id":5,"name":"Màu sắc","search_key":"mau_sac","value":[
                        {"option_id":"11","value":"Đỏ","image":"${AppConfig2.baseUrl}img/do.jpg"},{"option_id":"12","value":"Xanh","image":"${AppConfig2.baseUrl}img/xanh.jpg"}]}]}""")
                else MockResponse().setBody("{}")
            }
        }
    }

    @After
    fun restore() {
        AppConfig2.baseUrl = savedBaseUrl
        server.shutdown()
    }

    // The page sits below the navigation toolbar, and its main product row, headers and bottom bar leave
    // the combo list no height in the default window; a taller window gives the list room for its row.
    @Test
    @Config(qualifiers = "w360dp-h1280dp")
    fun theCartsComboRowOpensThePageWithTheCombosProducts() {
        AppConfig2.baseUrl = server.url("/").toString()
        // Two colour options, each with a picture on the mock server, set on the product the page
        // receives.
        val colours = arrayListOf(Attributes(attributeName = "Màu sắc", search_key = "mau_sac", subAttributeList = mutableListOf(
            SubAttribute().apply { optionId = "11"; value = "Đỏ"; image = server.url("/do.jpg").toString() },
            SubAttribute().apply { optionId = "12"; value = "Xanh"; image = server.url("/xanh.jpg").toString() })))
        val product = ProductDetail().apply { productId = 1234; name = "Áo thun cotton nam"; finalPrice = 150000L; quantity = 1; attributes = colours }
        // The product goes in as serialized JSON, with the cart flags and fragmentClassNameKey
        // naming the page the started activity then shows.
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
        // Waits for the variants request too, because the main product's sheet opened later relies
        // on that answer.
        while (("Tất cổ ngắn" !in shown || "/mob_v2/product/1234/variants" !in paths) && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
            shown = screen.supportFragmentManager.fragments.filterIsInstance<ProductDetailComboDiscountPage>()
                .firstOrNull()?.view?.let { texts(it) }.orEmpty()
        }
        assertTrue(paths.toString(), "/mob_v2/product/1234/combo-discount" in paths)
        assertTrue(shown.toString(), shown.containsAll(listOf("Áo thun cotton nam", "150.000\u0111", "Tất cổ ngắn", "45.000\u0111", "60.000\u0111")))

        // the combo product's attribute button opens its sheet, with its promotion and the call to choose
        val page = screen.supportFragmentManager.fragments.filterIsInstance<ProductDetailComboDiscountPage>().single().requireView()
        // The first tvChooseProductAttr in the page is the combo product's button.
        page.findViewById<View>(com.garlano.R.id.tvChooseProductAttr).performClick()
        ShadowLooper.idleMainLooper()
        val subSheet = screen.supportFragmentManager.fragments.filterIsInstance<PDSubComboAttributeBottomSheetFragment>().single()
        // "-25%" comes from the combo product's promotion_percent of 25.
        assertTrue(texts(subSheet.dialog!!.window!!.decorView).containsAll(listOf("Chọn phân loại hàng", "-25%")))

        Thread.sleep(200)
        ShadowLooper.idleMainLooper()
        // the main product's attribute button opens its sheet (its variants from the server): a tile per colour picture, whose preview opens the slide show
        views(page.findViewById(com.garlano.R.id.rlProduct)).filterIsInstance<SddsSmallBtnLabel>().first().performClick()
        ShadowLooper.idleMainLooper()
        val sheet = screen.supportFragmentManager.fragments.filterIsInstance<ProductDetailAttributeBottomSheetDialogFragmentV3>().single()
        // One vExpand per colour option with a picture, so two.
        val previews = views(sheet.dialog!!.window!!.decorView).filter { it.id == com.garlano.R.id.vExpand }
        assertEquals(2, previews.size)
        // The second preview opens the slide show at its second page, shown as "2/2" with the
        // option name "Xanh".
        previews[1].performClick()
        val slideShowIntent = shadowOf(screen).nextStartedActivity
        assertEquals(AttributeImageSlideShowActivity::class.java.name, slideShowIntent.component!!.className)
        val slideShow = Robolectric.buildActivity(AttributeImageSlideShowActivity::class.java, slideShowIntent).setup().get()
        ShadowLooper.idleMainLooper()
        assertTrue(texts(slideShow.window.decorView).containsAll(listOf("2/2", "Xanh")))
        val pager = slideShow.findViewById<ViewPager2>(com.garlano.R.id.imagePager)
        assertEquals(2, pager.adapter!!.itemCount)
        assertEquals(View.GONE, slideShow.findViewById<View>(com.garlano.R.id.tv_out_of_source).visibility)
    }

    @Test
    @Config(qualifiers = "w360dp-h1280dp")
    fun aComboProductsSheetClosesWhenThePageIsRecreated() {
        AppConfig2.baseUrl = server.url("/").toString()
        val product = ProductDetail().apply { productId = 1234; name = "Áo thun cotton nam"; finalPrice = 150000L; quantity = 1 }
        DeepLinkRouter.startFragmentActivity(app, BaseStartActivity::class.java, Bundle().apply {
            putString("PRODUCT_DETAILS", LoganSquare.serialize(product))
            putString(DeepLinkRouter.fragmentClassNameKey, "ProductDetailComboDiscountPage")
        })
        // The controller is kept rather than its activity, so recreate can be called; page is a
        // lambda because recreate replaces the activity and its fragments, so views must be looked
        // up anew.
        val screen = Robolectric.buildActivity(BaseStartActivity::class.java, shadowOf(app).nextStartedActivity).setup().visible()
        val page = { screen.get().supportFragmentManager.fragments.filterIsInstance<ProductDetailComboDiscountPage>().firstOrNull()?.view }
        val end = System.currentTimeMillis() + 30_000
        while (page()?.let { "Tất cổ ngắn" in texts(it) } != true && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        page()!!.findViewById<View>(com.garlano.R.id.tvChooseProductAttr).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(1, screen.get().supportFragmentManager.fragments.filterIsInstance<PDSubComboAttributeBottomSheetFragment>().size)

        // Destroys and rebuilds the activity; the assertion after it requires that the combo
        // product's sheet is not restored.
        screen.recreate()
        ShadowLooper.idleMainLooper()
        assertTrue(screen.get().supportFragmentManager.fragments.none { it is PDSubComboAttributeBottomSheetFragment })
    }

    // The sheet gives a colour option without a picture a plain swatch and no stock flag, so the slide show of
    // its pictures gets one flag fewer than it has pages; paging onto that option shows it like the others.
    @Test
    fun theSlideShowPagesOntoAColourWithoutAPicture() {
        // The third option has no picture.
        val colours = arrayListOf(Attributes(attributeName = "Màu sắc", search_key = "mau_sac", subAttributeList = mutableListOf(
            SubAttribute().apply { optionId = "11"; value = "Đỏ"; image = server.url("/do.jpg").toString() },
            SubAttribute().apply { optionId = "12"; value = "Xanh"; image = server.url("/xanh.jpg").toString() },
            SubAttribute().apply { optionId = "13"; value = "Trắng" })))
        val product = ProductDetail().apply { productId = 1234; name = "Áo thun cotton nam"; attributes = colours }
        val intent = Intent(app, AttributeImageSlideShowActivity::class.java).putExtra("bundle", Bundle().apply {
            putString("PRODUCT_DETAIL", LoganSquare.serialize(product))
            // Position 1 is the second option, which is why the counter reads "2/3".
            putInt("CURRENT_POSITION_KEY", 1)
            putBooleanArray("STOCK_STATUS_KEY", booleanArrayOf(true, true))
        })
        val slideShow = Robolectric.buildActivity(AttributeImageSlideShowActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        assertTrue(texts(slideShow.window.decorView).containsAll(listOf("2/3", "Xanh")))

        // Without smooth scrolling the page changes at once, so a single idle brings the new
        // counter.
        slideShow.findViewById<ViewPager2>(com.garlano.R.id.imagePager).setCurrentItem(2, false)
        ShadowLooper.idleMainLooper()
        assertTrue(texts(slideShow.window.decorView).containsAll(listOf("3/3", "Trắng")))
    }

    /**
     * Lists the view itself first, then every descendant in tree order.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /**
     * Collects the text of every TextView in the tree, buttons included; it does not look inside a
     * TextView.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
