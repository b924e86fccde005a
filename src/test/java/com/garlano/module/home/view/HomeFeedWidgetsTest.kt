/*
 * Checks home feed widgets from the outside: each test builds a widget in code, by inflating a
 * layout, or through WidgetFactory, feeds it JSON parsed into a Widget or a saved deep-link map,
 * taps a control, then reads the next activity Robolectric recorded. The link-map tests write
 * DEEP_LINK_MAP_VIEW_KEY into SharedPrefsManager before the widget exists, and the After method
 * overwrites it so no map outlives its test. Some opens only land once the main looper is idled,
 * so those tests idle before reading the started intent.
 */
package com.garlano.module.home.view

import android.app.Activity
import android.os.Looper
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.R
import com.garlano.model.Widget
import com.garlano.module.assertSeenControl
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView
import com.garlano.ui.base.BaseStartActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.DeepLinkRouter
import unnamed.SharedPrefsManager
import unnamed.WidgetBlankBinding
import unnamed.WidgetFactory

/** Home feed widgets bound from a feed reply: what they show and where a tap leads. */
@RunWith(RobolectricTestRunner::class)
class HomeFeedWidgetsTest {

    /**
     * JUnit makes a new test instance for each test, so each test gets a fresh activity and its
     * own record of started activities.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * LoganSquare builds the Widget the same way a feed reply would, so the tests control only the
     * JSON.
     */
    private fun widget(json: String): Widget = LoganSquare.parse(json, Widget::class.java)

    @Test
    fun swipeWidgetShowsTheFeedTitle() {
        val swipe = WidgetSwipe(activity)
        // The widget is made in code with no children, so the test adds the view that bind looks
        // up by R.id.txtSwipe.
        swipe.addView(TextView(activity).apply { id = R.id.txtSwipe })

        swipe.bind(widget("""{"type":"SwipeWidget","data":{"title":"Vuốt để xem thêm"}}"""))

        assertEquals("Vuốt để xem thêm", swipe.findViewById<TextView>(R.id.txtSwipe).text.toString())
    }

    @Test
    fun bannerTapOpensTheFirstItemsLinkAndAnEmptyBannerOpensNothing() {
        val json = """{"type":"SlideWidget","data":{"title":"Banner","list":[
            {"url":"https://www.shop.example/su-kien/mua-he/"},{"url":"https://www.shop.example/khac/"}]}}"""
        // The listener is handed the whole widget; the clicked view is only a placeholder.
        BannerClickListener(widget(json)).onClick(TextView(activity))
        // The start is checked only after idling, so an open posted to the main looper still gets
        // recorded.
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(activity).nextStartedActivity
        assertNotNull(opened)
        // The first item's link has "mua-he" and the second has "khac", so a match shows the first
        // item was opened.
        assertEquals(true, opened.toUri(0).contains("mua-he"))

        BannerClickListener(widget("""{"type":"SlideWidget","data":{"list":[]}}""")).onClick(TextView(activity))
        shadowOf(Looper.getMainLooper()).idle()
        // With an empty list, idling runs any pending work and still no activity is recorded.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @After
    fun forgetTheLinkMap() {
        // Resets the saved link map so a map stored by one test cannot decide the routing in the
        // next.
        SharedPrefsManager.getInstance().putString("DEEP_LINK_MAP_VIEW_KEY", "")
    }

    @Test
    fun theMallWidgetsViewAllOpensTheMall() {
        // the app config's link map, as SendoApp saves it ("mall" is always in it)
        SharedPrefsManager.getInstance().putString("DEEP_LINK_MAP_VIEW_KEY", """{"mall":"webview"}""")
        // The widget comes from its real layout, so the view-all control is the one the layout
        // defines.
        val mall = LayoutInflater.from(activity).inflate(R.layout.widget_senmall, null) as WidgetSenmall
        mall.addContent()

        mall.findViewById<TextView>(R.id.tvViewAll).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        // The mall opens as the fragment name "SenMallFragment" inside BaseStartActivity, not as
        // its own activity.
        assertEquals(BaseStartActivity::class.java.name, opened.component?.className)
        assertEquals("SenMallFragment", opened.getStringExtra(DeepLinkRouter.fragmentClassNameKey))
    }

    @Test
    fun theFlashDealsHeaderOpensTheFlashSale() {
        // the config maps the flash-sale page to the flash-sale screen
        SharedPrefsManager.getInstance().putString("DEEP_LINK_MAP_VIEW_KEY", """{"mall":"webview","flash-sale":"flash_sale"}""")
        // The factory is handed a BaseStartActivity, so the widget gets the activity type the home
        // screen runs in.
        val home = Robolectric.buildActivity(BaseStartActivity::class.java).setup().get()
        val deal = WidgetFactory.lazyInstance.createFlashSaleHomeWidget(home)

        deal.view.findViewById<LinearLayout>(R.id.layoutHeader).performClick()
        val opened = shadowOf(home).nextStartedActivity
        // The "flash-sale" entry in the map sends the header tap to the Flutter screen with the
        // flash-sale route.
        assertEquals(SendoFlutterActivity::class.java.name, opened.component?.className)
        assertEquals(SendoFlutterActivity.routeFlashSale, opened.getStringExtra(SendoFlutterActivity.KEY_ROUTE))
    }

    @Test
    fun theUtilitiesWidgetsViewAllOpensTheUtilities() {
        SharedPrefsManager.getInstance().putString("DEEP_LINK_MAP_VIEW_KEY", """{"mall":"webview","tien-ich":"digital"}""")
        val utilities = LayoutInflater.from(activity).inflate(R.layout.widget_dgs, null) as WidgetDGS
        // Setting the widget as the content view attaches it, and idling lets attach-time work
        // finish before the control is checked and tapped.
        activity.setContentView(utilities)
        shadowOf(Looper.getMainLooper()).idle()

        val viewAll = utilities.findViewById<TextView>(R.id.tvViewAll)
        assertSeenControl(viewAll)
        viewAll.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(SendoFlutterActivity::class.java.name, opened.component?.className)
        assertEquals(SendoFlutterActivity.routeDigital, opened.getStringExtra(SendoFlutterActivity.KEY_ROUTE))
    }

    @Test
    fun theLastBrandCellOfAFullGridOpensTheWidgetsLink() {
        val brands = WidgetBrandVer3(activity)
        brands.addView(SddsSendoTextView(activity).apply { id = R.id.title })
        // These three children carry the ids that bind and the grid look up; without them those
        // lookups would find nothing.
        brands.addView(LinearLayout(activity).apply { id = R.id.btnViewMore })
        brands.addView(RecyclerView(activity).apply { id = R.id.list })
        // Builds 13 items whose links run from hang-0 to hang-12, so no item link contains
        // "thuong-hieu".
        val items = (0 until 13).joinToString(",") { """{"url":"https://www.shop.example/hang-$it/"}""" }
        brands.bind(widget("""{"type":"BrandWidget","data":{"title":"Thương hiệu","link":"https://www.shop.example/thuong-hieu/","list":[$items]}}"""))
        val grid = brands.findViewById<RecyclerView>(R.id.list)
        // The cast fails at once if bind set some other adapter on the grid.
        val adapter = grid.adapter as WidgetBrandVer3.BrandGridAdapter

        // The grid's cell layouts carry no data binding yet, so the last cell's layout is given a binding that binds nothing.
        val cell = LayoutInflater.from(activity).inflate(R.layout.widget_brand_last_item, grid, false).apply { tag = "layout/widget_brand_last_item_0" }
        val last = adapter.BrandGridViewHolder(WidgetBlankBinding(null, cell))
        // Binding at itemCount - 1 makes this holder the last cell, the position the test expects
        // to lead to the widget's own link.
        adapter.onBindViewHolder(last, adapter.itemCount - 1)
        last.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(activity).nextStartedActivity
        // "thuong-hieu" appears only in the widget's link, so a match shows the last cell opened
        // it and not an item.
        assertEquals(true, opened.toUri(0).contains("thuong-hieu"))
    }
}
