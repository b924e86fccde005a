package com.garlano.sendoclicksdk.module

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.R
import com.garlano.module.home.view.WidgetSendoClick
import com.garlano.sendoclicksdk.model.lg.VerityProduct
import com.garlano.sendoclicksdk.module.product_view.view.SDCListingView
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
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

    @After
    fun releaseRequests() {
        RxJavaPlugins.setIoSchedulerHandler(null)
    }

    @Test
    fun theHomesSponsoredRowShowsTheVerifiedProductsAndATapOpensOne() {
        RxJavaPlugins.setIoSchedulerHandler { TestScheduler() } // the SDK's requests are held, no host is called
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The home list inflates the row's layout and has it add its content.
        val row = LayoutInflater.from(home).inflate(R.layout.widget_sendo_click, null) as WidgetSendoClick
        row.addContent()

        // The SDK's presenter hands the listing the products the ad server verified.
        val listing = WidgetSendoClick::class.java.getDeclaredField("listingView").apply { isAccessible = true }.get(row) as SDCListingView
        listing.onProductVerified(LoganSquare.parse("""{"result":{"meta_data":{"bidId":"b1"},"data":[
            {"id":7,"product_id":70,"name":"Áo thun","deep_link":"https://www.shop.example/ao-thun-70.html"},
            {"id":8,"product_id":80,"name":"Quần jean","deep_link":"https://www.shop.example/quan-jean-80.html"}]}}""",
            VerityProduct::class.java))

        val list = row.findViewById<RecyclerView>(R.id.rvListSponsor)
        assertEquals(View.VISIBLE, listing.rootView.visibility)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        list.layout(0, 0, 1080, list.measuredHeight)
        val second = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Áo thun", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.sdcProductName).text.toString())
        assertEquals("Quần jean", second.findViewById<TextView>(R.id.sdcProductName).text.toString())

        second.performClick()
        assertTrue(shadowOf(home).nextStartedActivity.toUri(0).contains("quan-jean-80"))
    }
}
