package com.garlano.ui.base

import android.app.Application
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.garlano.R
import com.garlano.cart.presentation.view.NewCartActivity
import com.garlano.common.SendoApp
import com.garlano.module.assertSeen
import com.garlano.module.assertSeenControl
import com.garlano.module.assertUncovered
import com.garlano.module.checkout.view.CheckoutActivity
import com.garlano.module.home.v2.HomeActivityV2
import com.garlano.module.home.view.HomeFragment
import com.garlano.module.product.view.ProductActivity
import com.garlano.ui.customview.mix.DeepLinkHandler
import com.garlano.user.view.servingShopServers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import unnamed.AppConfig2
import unnamed.AppPreferences
import unnamed.DeepLinkRouter
import unnamed.DimensionUtils

@RunWith(RobolectricTestRunner::class)
class BaseUIActivityToolbarTest {
    private val savedNewCart = SendoApp.instance.newCart
    private val savedBaseUrl = AppConfig2.baseUrl

    @After
    fun restore() {
        SendoApp.instance.newCart = savedNewCart
        AppConfig2.baseUrl = savedBaseUrl
        AppPreferences.prefs().putBoolean("KEY_INTRO_SHOWN", false)
    }

    @Test
    fun productListToolbarCartOpensTheCartAndBackClosesTheScreen() {
        // The product list opens as a search result opens it.
        val app = ApplicationProvider.getApplicationContext<Application>()
        assertTrue(DeepLinkRouter.openProductList(app, "?q=ao", null))
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ProductActivity::class.java.name, intent.component?.className)
        val screen = Robolectric.buildActivity(ProductActivity::class.java, intent).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val toolbar = screen.navigationToolbar!!

        toolbar.findViewById<View>(R.id.actionbar_cart).performClick()
        val cart = shadowOf(screen).nextStartedActivity?.component?.className
        assertTrue(cart in setOf(NewCartActivity::class.java.name, CheckoutActivity::class.java.name))

        toolbar.findViewById<View>(R.id.ivBack).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.isFinishing)
    }

    /**
     * The bar as a user sees it: the home tab's search row and cart button at the top of its feed, the category link's
     * page's back arrow and title, and the new cart's single bar with its first shop below it; each shown with a size
     * inside the window, and the taps made on the views that show.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun theBarShowsItsRowsBackArrowsAndCartInsideTheWindow() = servingShopServers(mapOf(
        "/app/home" to """{"data":[{"type":"blank"},{"type":"blank"}]}""",
        "/mob/category/all" to """{"version":"2","data":[{"id":8,"title":"Thời trang nữ","url_path":"thoi-trang-nu"}]}""",
        "/v2/carts?" to """{"data":{"shop_items":[
            {"shop":{"id":11,"name":"Orion Home Store"},"items":[{"type":3,"data":[
                {"id":101,"hash":"h101","name":"Ao thun co tron","final_price":150000,"quantity":2,"stock_quantity":9,"stock_status":1}]}]}],
            "meta_data":{"next_skip":0}}}""",
        "/v1/carts/total" to """{"data":{"cart_total":2}}""")) {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // A device always has an ANDROID_ID; the cart's device id is derived from it.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        AppConfig2.baseUrl = "https://mapi.shop.example/"
        SendoApp.instance.newCart = 1
        // A returning user: the first start's intro has been seen, so the home tab opens nothing of its own.
        AppPreferences.prefs().putBoolean("KEY_INTRO_SHOWN", true)

        // The home tab: its search row, a tap on which opens the search, and its cart button.
        val home = Robolectric.buildActivity(HomeActivityV2::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        idle()
        val homeBar = home.navigationToolbar!!
        val searchRow = homeBar.findViewById<View>(R.id.rlBar)
        assertTrue("the search row lies outside the view a tap opens the search with", onScreen("the home tab's search bar", searchRow)
            .contains(onScreen("the home tab's search row", homeBar.findViewById(R.id.sddsNavSearchDefault))))
        val cartButton = homeBar.findViewById<View>(R.id.actionbar_cart)
        onScreen("the home tab's cart button", cartButton)
        // At the top of the feed, once its rows are laid out, the feed has faded the bar's colour strip out; the search
        // row and the cart button are not faded with it.
        val feed = (home.getCurrentFragment() as HomeFragment).portalView!!
        idleUntil { feed.childCount > 0 }
        assertEquals(0f, homeBar.findViewById<View>(R.id.rlToolbarTop).alpha)
        assertSeen("the home tab's search row", homeBar.findViewById(R.id.sddsNavSearchDefault))
        assertSeen("the home tab's cart button", cartButton)
        searchRow.performClick()
        assertEquals(View.VISIBLE, home.searchSuggestView!!.visibility)
        cartButton.performClick()
        val cartIntent = shadowOf(home).nextStartedActivity
        assertEquals(NewCartActivity::class.java.name, cartIntent.component?.className)

        // The category link's page: the back arrow and "Danh mục"; the back arrow closes the page.
        Robolectric.buildActivity(DeepLinkHandler::class.java,
            Intent(app, DeepLinkHandler::class.java).setData(Uri.parse("https://www.shop.example/sitemap/"))).setup()
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        val pageIntent = shadowOf(app).nextStartedActivity
        assertEquals(BaseStartActivity::class.java.name, pageIntent.component?.className)
        val page = Robolectric.buildActivity(BaseStartActivity::class.java, pageIntent).setup().get()
        idle()
        val pageTitle = page.navigationToolbar!!.findViewById<TextView>(R.id.tvLeftBack)
        assertEquals("Danh mục", pageTitle.text.toString())
        val pageBack = page.navigationToolbar!!.findViewById<View>(R.id.ivBack)
        onScreen("the category page's back arrow", pageBack)
        onScreen("the category page's \"Danh mục\"", pageTitle)
        pageBack.performClick()
        idle()
        assertTrue(page.isFinishing)

        // The new cart, as the home tab's cart button opened it: one bar holding the back arrow, "Giỏ hàng (N)" and
        // "Sửa" in one row, and the first shop below the bar.
        val cart = Robolectric.buildActivity(NewCartActivity::class.java, cartIntent).setup().get()
        val list = cart.findViewById<ViewGroup>(R.id.new_cart_recyclerview)
        idleUntil { textView(list, "Orion Home Store") != null }
        val cartBar = cart.navigationToolbar!!
        val row = cartBar.sddsnavToolbarLayout!!
        val title = row.findViewById<TextView>(R.id.tvToolbarText)
        assertTrue(title.text.toString(), title.text.toString().matches(Regex("Giỏ hàng \\(\\d+\\)")))
        val edit = row.findViewById<TextView>(R.id.tvActionRight)
        assertEquals("Sửa", edit.text.toString())
        // One bar: the status-bar spacer above one toolbar-high row.
        val toolbarHeight = DimensionUtils.getToolbarHeight(cart)
        val barHeight = DimensionUtils.getStatusBarHeight(cart) + toolbarHeight + (2 * cart.resources.displayMetrics.density).toInt()
        assertTrue("the cart's bar is ${cartBar.height} px high (its app bar ${cartBar.appBarLayout?.height} px), over the $barHeight px of one bar",
            cartBar.height <= barHeight)
        val tops = listOf(onScreen("the cart's back arrow", row.findViewById(R.id.ivBack)),
            onScreen("the cart's \"${title.text}\"", title), onScreen("the cart's \"Sửa\"", edit)).map { it.top }
        assertTrue("the back arrow, title and \"Sửa\" are not in one row: tops $tops", tops.max() - tops.min() < toolbarHeight)
        val barBottom = onScreen("the cart's bar", cartBar).bottom
        val shop = onScreen("the first shop's name", textView(list, "Orion Home Store"))
        assertTrue("the first shop's name at y = ${shop.top} lies under the bar, whose bottom is at y = $barBottom", shop.top >= barBottom)
        // The design-system row's parts take their taps: "Sửa" turns the cart to editing and back, and its back arrow
        // closes the cart.
        assertUncovered("the cart's \"${title.text}\"", title)
        assertSeenControl(edit, "the cart's \"Sửa\"")
        edit.performClick()
        assertEquals(cart.getString(R.string.done), edit.text.toString())
        edit.performClick()
        assertEquals("Sửa", edit.text.toString())
        val back = row.findViewById<View>(R.id.ivBack)
        assertSeenControl(back, "the cart's back arrow")
        back.performClick()
        idle()
        assertTrue(cart.isFinishing)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) { Thread.sleep(50); idle() }
    }

    private fun textView(view: View, text: String): TextView? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }

    /** Asserts that [view] is shown, has a size and lies inside its window; gives its place in the window. */
    private fun onScreen(what: String, view: View?): Rect {
        assertNotNull("$what is missing", view)
        val at = IntArray(2).also { view!!.getLocationInWindow(it) }
        val place = Rect(at[0], at[1], at[0] + view!!.width, at[1] + view.height)
        val window = view.rootView
        assertTrue("$what is not shown", view.isShown)
        assertTrue("$what has no size: ${view.width} x ${view.height} px at $place", view.width > 0 && view.height > 0)
        assertTrue("$what at $place lies outside the ${window.width} x ${window.height} px window",
            Rect(0, 0, window.width, window.height).contains(place))
        assertTrue("$what is out of sight", view.getGlobalVisibleRect(Rect()))
        return place
    }
}
