/*
 * Drives the home feed's sponsored-products row end to end, with network requests answered
 * in-process. ChatHost.answer returns canned responses by request text. The verify-products call
 * gets five products with links, and the recommendation call gets matching entries with the same
 * bid id. With the io scheduler swapped for a trampoline, the requests finish while the row adds
 * its content. After the looper idles, the listing must be visible with five items, and clicking
 * the second item must start an activity carrying that product's link.
 */
package com.garlano.sendoclicksdk.module

import android.app.Activity
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.R
import com.garlano.chat.view.ChatHost
import com.garlano.module.home.view.WidgetSendoClick
import com.garlano.sendoclicksdk.model.lg.RelatedRecommend
import com.garlano.sendoclicksdk.model.lg.VerityProduct
import com.garlano.sendoclicksdk.module.product_view.view.SDCListingView
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home feed's sponsored-products row (a SendoClickWidget): the SDK's verified products, and a tap on one. */
@RunWith(RobolectricTestRunner::class)
class SponsoredProductsWidgetTest {

    /**
     * Clears the io scheduler hook and stops the canned-response host, so that neither carries
     * over into the next test.
     */
    @After
    fun releaseRequests() {
        RxJavaPlugins.setIoSchedulerHandler(null)
        ChatHost.stop()
    }

    /**
     * The row's presenter asks the ad server for the home's products, has the five verified, caches them and hands them
     * to the listing, which shows them; a tap opens one.
     */
    @Test
    fun theHomesSponsoredRowShowsTheVerifiedProductsAndATapOpensOne() {
        val names = listOf("Áo thun", "Quần jean", "Mũ lưỡi trai", "Giày vải", "Túi xách")
        val link = { i: Int -> "https://www.shop.example/san-pham-${70 + i}.html" }
        // Any other request gets null. Product ids 70 to 74 pair with the names in order, and both
        // responses build the same link from each index, so position 1 is tied to the link built
        // from 71.
        ChatHost.answer { request ->
            when {
                "online-sale/verify-products" in request -> LoganSquare.parse("""{"result":{"meta_data":{"bidId":"b1"},"data":[${
                    names.indices.joinToString(",") { """{"id":$it,"product_id":${70 + it},"name":"${names[it]}","deep_link":"${link(it)}"}""" }}]}}""", VerityProduct::class.java)
                "sda?" in request -> LoganSquare.parse("""{"bid_id":"b1","products":[${
                    names.indices.joinToString(",") { """{"id":"t$it","skuId":"${70 + it}","destinationUrl":"${link(it)}"}""" }}]}""", RelatedRecommend::class.java)
                else -> null
            }
        }
        // The trampoline runs io work on the calling thread, so the requests complete inside
        // addContent rather than on a background thread.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The home list inflates the row's layout and has it add its content, which asks for the products.
        val row = LayoutInflater.from(home).inflate(R.layout.widget_sendo_click, null) as WidgetSendoClick
        row.addContent()
        shadowOf(Looper.getMainLooper()).idle()

        // listingView is a private field of the row, so it is read through reflection.
        val listing = WidgetSendoClick::class.java.getDeclaredField("listingView").apply { isAccessible = true }.get(row) as SDCListingView
        val list = row.findViewById<RecyclerView>(R.id.rvListSponsor)
        assertEquals(View.VISIBLE, listing.rootView.visibility)
        // The list has no parent to lay it out, so it is measured 1080 px wide with unbounded
        // height to bind every row before view holders are looked up.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        list.layout(0, 0, 1080, list.measuredHeight)
        assertEquals(5, list.adapter!!.itemCount)
        val second = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Áo thun", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.sdcProductName).text.toString())
        assertEquals("Quần jean", second.findViewById<TextView>(R.id.sdcProductName).text.toString())

        second.performClick()
        // toUri(0) flattens the intent, including its data and extras, so the link is found
        // wherever the started intent carries it.
        assertTrue(shadowOf(home).nextStartedActivity.toUri(0).contains("san-pham-71"))
    }
}
