/*
 * Drives the real home fragment in two steps: onWidgetsLoaded adds an empty order widget, then
 * onWidgetDataChanged with the "OrderWidget" key fills it with HomeModelItem orders parsed from
 * JSON. The views are found by searching the portal view's tree. One test checks the card's text
 * and that tapping the status opens the order list with the increment id. The other checks that,
 * after a rating card's arrow is tapped and time passes, a later data push leaves only the new
 * order in the row.
 */
package com.garlano.module.home.view

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.R
import com.garlano.list_order.presentation.ListOrderActivity
import com.garlano.model.HomeModelItem
import com.garlano.model.Widget
import com.garlano.module.home.v2.HomeActivityV2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The home tab's order widget: the signed-in user's order card in the feed, and where a tap on it leads. */
@RunWith(RobolectricTestRunner::class)
class HomeOrderWidgetTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Depth-first search that returns the first view of the given type, the root before its
     * children, or null when none is found.
     */
    private fun <T : View> find(root: View, type: Class<T>): T? {
        if (type.isInstance(root)) return type.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), type)?.let { return it }
        return null
    }

    @Test
    fun orderCardShowsTheOrderAndItsStatusOpensTheOrder() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val activity = Robolectric.buildActivity(HomeActivityV2::class.java, intent).setup().get()
        idle()
        val home = activity.getCurrentFragment() as HomeFragment

        // The feed names an order widget; its orders arrive as the widget's own load.
        home.onWidgetsLoaded(LoganSquare.parseList("""[{"type":"OrderWidget","data":{"list":[]}}]""", Widget::class.java))
        // Idling lets the list lay out the new widget before its data is pushed; without it, the
        // push could come before the widget is in the list.
        idle()
        val order = LoganSquare.parse("""{"increment_id":"2401150001","status":"ecom_delivering",
            "status_label":"Đang giao","products":[{"name":"Áo thun","img_url_mob":""}]}""", HomeModelItem::class.java)
        // The "OrderWidget" string must match the widget's type in the feed so the data reaches
        // the right widget.
        home.onWidgetDataChanged(listOf(order), "OrderWidget")
        idle()

        val widget = find(home.portalView!!, WidgetOrder::class.java)
        assertNotNull(widget)
        // Takes the first laid-out card, which with one order is that order's card.
        val card = widget!!.findViewById<RecyclerView>(R.id.recyclerViewOrder)!!.getChildAt(0)
        // The order line is a fixed label followed by the increment id, here 2401150001.
        assertEquals("Đơn hàng 2401150001", card.findViewById<TextView>(R.id.txtOrder)!!.text.toString())
        // Only the start of the status text is checked, so text after status_label does not
        // matter.
        assertEquals(true, card.findViewById<TextView>(R.id.txtStatus)!!.text.startsWith("Đang giao"))

        card.findViewById<View>(R.id.txtStatus)!!.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(ListOrderActivity::class.java.name, opened.component!!.className)
        // The increment id travels as the "increment_id" string extra, the same one given in the
        // JSON.
        assertEquals("2401150001", opened.getStringExtra("increment_id"))
    }

    @Test
    fun afterTheRatingCardGoesANewOrderBoundToTheWidgetIsShown() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val activity = Robolectric.buildActivity(HomeActivityV2::class.java, intent).setup().get()
        idle()
        val home = activity.getCurrentFragment() as HomeFragment
        home.onWidgetsLoaded(LoganSquare.parseList("""[{"type":"OrderWidget","data":{"list":[]}}]""", Widget::class.java))
        idle()
        // The first order has rating_remain 1 and is expected to show as the rating card at
        // position 0, with the second order, status ecom_new, after it.
        val orders = LoganSquare.parseList("""[
            {"increment_id":"2401150001","rating_remain":1,"products":[{"name":"Áo thun","img_url_mob":""}]},
            {"increment_id":"2401150002","status":"ecom_new","products":[{"name":"Quần","img_url_mob":""}]}]""", HomeModelItem::class.java)
        home.onWidgetDataChanged(orders, "OrderWidget")
        idle()
        val list = find(home.portalView!!, WidgetOrder::class.java)!!.findViewById<RecyclerView>(R.id.recyclerViewOrder)!!

        // The rating card's arrow opens the user's ratings; the rating cards leave the row soon after.
        list.getChildAt(0).findViewById<View>(R.id.ivArrow)!!.performClick()
        // Moves the main looper's virtual clock forward 1.6 seconds, so delayed work due within
        // that time runs, such as the rating card leaving.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        val next = LoganSquare.parse("""{"increment_id":"2401150003","status":"ecom_new",
            "products":[{"name":"Mũ","img_url_mob":""}]}""", HomeModelItem::class.java)
        // The push holds only order 2401150003, which takes the place of what was pushed before.
        home.onWidgetDataChanged(listOf(next), "OrderWidget")
        idle()

        // A count of 1 shows neither the rating card nor the earlier orders stayed beside the new
        // one.
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("Đơn hàng 2401150003", list.getChildAt(0).findViewById<TextView>(R.id.txtOrder)!!.text.toString())
    }
}
