package com.garlano.ui.customview.mix

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.garlano.core.models.SendoFilter
import com.garlano.module.home.v2.HomeActivityV2
import com.garlano.module.product.view.ProductActivity
import com.garlano.module.product2.view.ProductDetailActivity
import com.garlano.rating_order.presentation.ui.my_rating.activity.MyRatingActivity
import com.garlano.user.view.UserActivity
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import unnamed.AppPreferences
import unnamed.FilterKeys
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import com.garlano.ui.customview.search.SearchSuggestView

@RunWith(RobolectricTestRunner::class)
class DeepLinkHandlerTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** Opens the link as a link tapped in a browser does (the manifest's filters pick the screen), and gives the screen it starts. */
    private fun open(link: String): Intent {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        val target = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        assertEquals(DeepLinkHandler::class.java.name, target.name)
        intent.setClassName(app, target.name)
        val handler = Robolectric.buildActivity(DeepLinkHandler::class.java, intent).setup().get()
        // Without a loaded app config the handler waits two seconds before routing.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertTrue(handler.isFinishing)
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun aProductLinkOpensTheProductAndARatingLinkTheRatingHistory() {
        val product = open("https://www.shop.example/ao-thun-nam-cotton-12345.html")
        assertEquals(ProductDetailActivity::class.java.name, product.component?.className)
        assertEquals(12345, product.getIntExtra("PRODUCT_ID", 0))

        // The app's own scheme, as campaign links hand it over, reaches the same screen.
        val campaign = open("shopapp://www.shop.example/ao-thun-nam-cotton-678.html")
        assertEquals(ProductDetailActivity::class.java.name, campaign.component?.className)
        assertEquals(678, campaign.getIntExtra("PRODUCT_ID", 0))

        val rating = open("https://www.shop.example/danh-gia-cua-toi/lich-su-danh-gia")
        assertEquals(MyRatingActivity::class.java.name, rating.component?.className)
        assertEquals(1, rating.getIntExtra("tab-number", -1))
    }

    @Test
    fun aProductPageLinkOpensTheProductAndASearchLinkOnlyTheResults() {
        val product = open("https://www.shop.example/san-pham/ao-thun-nam-cotton-12345")
        assertEquals(ProductDetailActivity::class.java.name, product.component?.className)
        assertEquals(12345, product.getIntExtra("PRODUCT_ID", 0))

        val search = open("https://www.shop.example/tim-kiem?q=ao+thun")
        assertEquals(ProductActivity::class.java.name, search.component?.className)
        assertEquals("ao thun", search.getParcelableExtra<SendoFilter>("SendoFilter")?.getParam(FilterKeys.query))
        // The results are the only screen the link opens (the home screen would run the search a second time).
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun anOrderLinkOpensThatOrdersPage() {
        // The router ends such a link with a slash; the order id is still its last segment.
        val order = open("https://www.shop.example/sales/order/view/order_id/555")
        assertEquals(UserActivity::class.java.name, order.component?.className)
        assertEquals("OrderDetailFragment", order.getStringExtra("FRAGMENT_CLASS_NAME_START"))
        assertEquals("555", order.getStringExtra("order_id"))
    }

    /** The app's own bare link (`sendo://com.garlano`) opens the home screen, and the handler closes behind it. */
    @Test
    fun theAppsBareLinkOpensHomeAndCloses() {
        val home = open("sendo://com.garlano")
        assertEquals(HomeActivityV2::class.java.name, home.component?.className)
    }

    @After
    fun resetStarts() {
        AppPreferences.prefs().putInt("TIMES_START_APP", 0)
    }

    @Test
    fun aKeywordLinkStartsHomeWhichRunsTheSearch() {
        val home = open("https://www.shop.example/ao-thun.htm")
        assertEquals(HomeActivityV2::class.java.name, home.component?.className)
        assertEquals("ao-thun", home.getStringExtra(SearchSuggestView.QUERY_KEYWORD))

        Robolectric.buildActivity(HomeActivityV2::class.java, home).setup()
        ShadowLooper.idleMainLooper()
        val results = shadowOf(app).nextStartedActivity
        assertEquals(ProductActivity::class.java.name, results.component?.className)
        assertEquals("ao-thun", results.getParcelableExtra<SendoFilter>("SendoFilter")?.getParam(FilterKeys.query))
    }
}
