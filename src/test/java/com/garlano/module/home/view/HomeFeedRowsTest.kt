/*
 * Feeds the home fragment widget lists and feed replies directly, without a server.
 * onWidgetsLoaded lays out the list's widgets, and onWidgetDataChanged fills the recommendation
 * widget with rows of the given types. Each test then finds a row by its view class or by the
 * data-binding class bound to its root. It reads the row's texts or visibility, or clicks it and
 * reads the PRODUCT_ID of the activity it starts, which the click tests expect to match the number
 * before .html in the row's link. Looper time is advanced in small steps so that layout and posted
 * work run.
 */
package com.garlano.module.home.view

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.test.core.app.ApplicationProvider
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.R
import com.garlano.model.Widget
import com.garlano.module.home.v2.HomeActivityV2
import com.garlano.module.home.v2.model.HomeRecommendDataV2
import com.garlano.module.productV3.view.ProductDetailActivityV3
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AppPreferences
import unnamed.ItemBannerNewHomeBinding
import unnamed.ItemBrandNewHomeBinding
import unnamed.ItemFlashDealNewHomeBinding
import unnamed.ItemFlashSaleNewHomeBinding
import unnamed.ItemLivestreamNewHomeBinding
import unnamed.ItemRecommendCateNewHomeBinding
import unnamed.ItemSearchTrendNewHomeBinding
import java.time.Duration

/** The home tab's list: its menu widget and the rows of each feed type that a reply lays out. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h3000dp")
class HomeFeedRowsTest {

    @Before
    fun firstStart() {
        // Resets the stored start count, so every test here launches with the same value.
        AppPreferences.prefs().putInt("TIMES_START_APP", 0)
    }

    /**
     * Five steps of 100 ms give the list half a second of looper time to lay out and bind its
     * rows.
     */
    private fun frames() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    private fun startHome(): HomeFragment {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val activity = Robolectric.buildActivity(HomeActivityV2::class.java, intent).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The launch shows the home tab first, which is why the current fragment can be cast to
        // HomeFragment.
        return activity.getCurrentFragment() as HomeFragment
    }

    /**
     * Returns only the children the list has currently laid out, in screen order.
     */
    private fun rows(home: HomeFragment): List<View> =
        (0 until home.portalView!!.childCount).map { home.portalView!!.getChildAt(it) }

    /**
     * Matches on the binding class attached to the row's root view. single() throws if no row, or
     * more than one row, has that binding.
     */
    private inline fun <reified B : ViewDataBinding> row(home: HomeFragment): View =
        rows(home).single { DataBindingUtil.getBinding<ViewDataBinding>(it) is B }

    /** The feed's reply as the presenter hands it to the home tab, below a home list that ends with the feed. */
    private fun feed(home: HomeFragment, rowsJson: String) {
        // The widget list, with the recommendation widget in it, must be in place before that
        // widget's data is handed over. idle() lets the list settle first.
        home.onWidgetsLoaded(LoganSquare.parseList("""[{"type":"blank"},{"type":"ProductRecommendWidget","data":{}}]""", Widget::class.java))
        shadowOf(Looper.getMainLooper()).idle()
        // The second argument names the widget type the rows belong to and matches the type in the
        // list above.
        home.onWidgetDataChanged(LoganSquare.parseList(rowsJson, HomeRecommendDataV2::class.java), "ProductRecommendWidget")
        frames()
    }

    @Test
    fun theMenuWidgetShowsItsShortcutsAndATapOpensTheShortcutsLink() {
        val home = startHome()
        // Here the whole widget list is a single ShortcutWidget, which replaces whatever the
        // launch showed.
        home.onWidgetsLoaded(LoganSquare.parseList("""[{"type":"ShortcutWidget","data":{"list":[
            {"title":"Áo thun","deep_link":"https://www.shop.example/ao-thun-51.html"},
            {"title":"Giày","deep_link":"https://www.shop.example/giay-52.html"}]}}]""", Widget::class.java))
        frames()

        // The menu widget is itself a row of the list, so it is found by its view class.
        val shortcuts = rows(home).filterIsInstance<WidgetMenu>().single().findViewById<RecyclerView>(R.id.rvListCategory)
        assertEquals(listOf("Áo thun", "Giày"), (0 until shortcuts.childCount).map {
            shortcuts.getChildAt(it).findViewById<TextView>(R.id.tvName).text.toString() })
        // The second shortcut's link ends in -52.html, so the started intent must carry PRODUCT_ID
        // 52.
        shortcuts.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(52, shadowOf(home.requireActivity()).nextStartedActivity?.getIntExtra("PRODUCT_ID", 0))
    }

    @Test
    fun theUtilitiesWidgetShowsItsIconsAndATapOpensTheIconsLink() {
        val home = startHome()
        home.onWidgetsLoaded(LoganSquare.parseList("""[{"type":"DGSWidget","data":{"dgs_widgets":[
            {"title":"Nạp điện thoại","deep_link":"https://www.shop.example/ao-thun-61.html"},
            {"title":"Thẻ game","deep_link":"https://www.shop.example/giay-62.html","background_color":"#FFEEDD"}]}}]""", Widget::class.java))
        frames()

        val icons = rows(home).filterIsInstance<WidgetDGS>().single().rvDgs!!
        assertEquals(listOf("Nạp điện thoại", "Thẻ game"), (0 until icons.childCount).map {
            icons.getChildAt(it).findViewById<TextView>(R.id.tvTitle).text.toString() })
        // The click goes to the llDgsItem view inside the item, not to the item's root.
        icons.getChildAt(1).findViewById<View>(R.id.llDgsItem).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(62, shadowOf(home.requireActivity()).nextStartedActivity?.getIntExtra("PRODUCT_ID", 0))
    }

    @Test
    fun theEventBannerShowsItsBannersAndATapOpensTheBannersLink() {
        val home = startHome()
        home.onWidgetsLoaded(LoganSquare.parseList("""[{"type":"BannerEventWidget","data":{"list":[
            {"image_url":"https://img.example/a.jpg","deep_link":"https://www.shop.example/ao-thun-71.html"},
            {"image_url":"https://img.example/b.jpg","deep_link":"https://www.shop.example/giay-72.html"}]}}]""", Widget::class.java))
        frames()

        val banner = rows(home).filterIsInstance<WidgetBannerEvent>().single()
        // The banner must be laid out at a nonzero height before its pages can be clicked.
        assertTrue(banner.height > 0)
        val pager = banner.findViewById<ViewPager>(R.id.vpProductBanner)
        // the pager loops: a copy of the last banner before the first and of the first after the last
        assertEquals(4, pager.adapter?.count)
        // the banner starts on a random page and moves on every 5 seconds: stop it and go to the page without animation
        banner.autoScrollEnabled = false
        // With two banners the pages run: copy of the second, first, second, copy of the first.
        // Item 2 is therefore the real second banner, whose link ends in -72.html.
        pager.setCurrentItem(2, false)
        frames()
        // Of the pager's children, the page on screen is the one whose left edge equals the
        // pager's scroll offset.
        pager.getChildAt((0 until pager.childCount).single { pager.getChildAt(it).left == pager.scrollX }).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(72, shadowOf(home.requireActivity()).nextStartedActivity?.getIntExtra("PRODUCT_ID", 0))
    }

    @Test
    fun aTapOnAProductCardOpensTheProduct() {
        val home = startHome()
        // A single product card with product_id 11 is placed below the feed widget.
        feed(home, """[{"type":"SKU","position":0,"item":{"product_id":11,"name":"Áo thun cotton","final_price":99000}}]""")

        // The card is the only row with a proName view, and the click goes to its ripple view.
        rows(home).single { it.findViewById<TextView>(R.id.proName) != null }.findViewById<View>(R.id.ripple).performClick()
        val opened = shadowOf(home.requireActivity()).nextStartedActivity
        assertEquals(ProductDetailActivityV3::class.java.name, opened.component?.className)
        // Here the id comes from the card's product_id, since the card carries no link.
        assertEquals(11, opened.getIntExtra("PRODUCT_ID", 0))
    }

    @Test
    fun flashSaleAndDailyDealRowsShowTheirStock() {
        val home = startHome()
        // The discounts are 85.0 and 100.0. At 100 the row shows its out-of-stock image and at 85
        // that image stays gone, and each row has its own stock label.
        feed(home, """[{"type":"FlashSale","position":0,"item":{"product_id":21,"discount_percent":85.0}},
            {"type":"DailySale","position":1,"item":{"product_id":22,"discount_percent":100.0}}]""")

        val flash = row<ItemFlashSaleNewHomeBinding>(home)
        assertEquals("Sắp hết hàng", flash.findViewById<TextView>(R.id.txtRemainProduct).text.toString())
        assertEquals(View.GONE, flash.findViewById<View>(R.id.imgOutOfStock).visibility)
        val deal = row<ItemFlashDealNewHomeBinding>(home)
        assertEquals("Đã bán hết", deal.findViewById<TextView>(R.id.txtRemainProduct).text.toString())
        assertEquals(View.VISIBLE, deal.findViewById<View>(R.id.imgOutOfStock).visibility)
    }

    @Test
    fun bannerBrandLiveAndSearchTrendRowsStandInTheFeed() {
        val home = startHome()
        feed(home, """[{"type":"Banner","position":0,"item":{"product_id":31,"banner_image":"https://img.example/banner.jpg"}},
            {"type":"Brand","position":1,"item":{"product_id":32,"banner_image":"https://img.example/brand.jpg"}},
            {"type":"LiveStream","position":2,"item":{"product_id":33,"thumbnail_url":"https://img.example/live.jpg"}},
            {"type":"SearchTrend","position":3,"item":{"product_id":34,"search_count":1200}}]""")

        // Each of the four types lays out a row with its own binding class, which row() picks out.
        val banner = row<ItemBannerNewHomeBinding>(home)
        // A banner that is no ad carries no sponsor label.
        assertEquals(View.GONE, banner.findViewById<View>(R.id.tvSponsor).visibility)
        // The brand and live-stream rows are checked only for a view that belongs to their layout.
        assertNotNull(row<ItemBrandNewHomeBinding>(home).findViewById(R.id.imgProduct))
        assertNotNull(row<ItemLivestreamNewHomeBinding>(home).findViewById(R.id.flutteringReactionLayout))
        // The search count, 1200, shows on the row of the home tab as the sold-count text.
        assertEquals("Đã bán 1K", row<ItemSearchTrendNewHomeBinding>(home).findViewById<TextView>(R.id.txtOrderCount).text.toString())
    }

    @Test
    fun aTapOnAFeedRowOtherThanAProductCardOpensItsLink() {
        val home = startHome()
        val link = "https://www.shop.example/ao-thun-"
        // Each type carries its link in a different field: flash_sale_deep_link, daily_deal_url,
        // portal_url, deep_link or category_url. The product_id values 21 to 27 differ from the
        // link numbers 41 to 47, so the expected PRODUCT_ID can only come from the link.
        feed(home, """[{"type":"FlashSale","position":0,"item":{"product_id":21,"flash_sale_deep_link":"${link}41.html"}},
            {"type":"DailySale","position":1,"item":{"product_id":22,"daily_deal_url":"${link}42.html"}},
            {"type":"Banner","position":2,"item":{"product_id":23,"portal_url":"${link}43.html"}},
            {"type":"LiveStream","position":3,"item":{"product_id":24,"deep_link":"${link}44.html"}},
            {"type":"RecommendedCategory","position":4,"item":{"product_id":25,"category_url":"${link}45.html"}},
            {"type":"SearchTrend","position":5,"item":{"product_id":26,"deep_link":"${link}46.html"}},
            {"type":"Brand","position":6,"item":{"product_id":27,"deep_link":"${link}47.html"}}]""")

        listOf(row<ItemFlashSaleNewHomeBinding>(home) to 41, row<ItemFlashDealNewHomeBinding>(home) to 42,
            row<ItemBannerNewHomeBinding>(home) to 43, row<ItemLivestreamNewHomeBinding>(home) to 44,
            row<ItemRecommendCateNewHomeBinding>(home) to 45, row<ItemSearchTrendNewHomeBinding>(home) to 46,
            row<ItemBrandNewHomeBinding>(home) to 47,
        ).forEach { (row, productId) ->
            (row.findViewById<View>(R.id.flParent) ?: row.findViewById(R.id.rlParent)).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // nextStartedActivity takes the oldest started intent off the queue, so each round
            // reads the intent started by its own click.
            assertEquals(productId, shadowOf(home.requireActivity()).nextStartedActivity?.getIntExtra("PRODUCT_ID", 0))
        }
    }
}
