package com.garlano.module.home.view

import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The home tab's flash deal block (its flash sale widget of type 1) lays out while it loads: the
 * loading header above the product list, which the widget sizes as a row of a vertical
 * LinearLayout.
 */
@RunWith(RobolectricTestRunner::class)
class WidgetFlashDealTest {

    @Test
    fun theFlashDealLaysOutItsLoadingHeaderAboveTheProductList() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val deal = WidgetFlashDeal(activity)
        deal.onCreateView()
        activity.setContentView(deal)
        shadowOf(Looper.getMainLooper()).idle()
        deal.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        deal.layout(0, 0, 1080, deal.measuredHeight)

        // while it loads, the loading header stands in for the header, above the product list
        val loadingHeader = deal.findViewById<View>(R.id.layoutHeaderLoading)
        val list = deal.findViewById<RecyclerView>(R.id.rvFlashSaleV3)
        assertEquals(View.VISIBLE, loadingHeader.visibility)
        assertEquals(View.GONE, deal.findViewById<View>(R.id.layoutHeader).visibility)
        assertEquals(LinearLayout.VERTICAL, (list.parent as LinearLayout).orientation)
        val headerAt = IntArray(2).also { loadingHeader.getLocationInWindow(it) }
        val listAt = IntArray(2).also { list.getLocationInWindow(it) }
        assertTrue(loadingHeader.height > 0)
        assertTrue(listAt[1] >= headerAt[1] + loadingHeader.height)
    }
}
