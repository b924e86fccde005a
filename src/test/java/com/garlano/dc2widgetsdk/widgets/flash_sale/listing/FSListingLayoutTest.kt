/*
 * A plain Activity is built and the widget factory's action widget is cast to FSListingLayout; the
 * cast itself fails the test if the factory builds anything else. A listener records each callback
 * as a string, and a tap on the widget's root view must produce only the see-all callback.
 */
package com.garlano.dc2widgetsdk.widgets.flash_sale.listing

import android.app.Activity
import com.garlano.dc2widgetsdk.model.ProductItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.ProductItemListener
import unnamed.WidgetFactory

/** The flash sale listing widget, as the widget factory makes it for a screen. */
@RunWith(RobolectricTestRunner::class)
class FSListingLayoutTest {

    @Test
    fun aTapOnTheWidgetReachesTheScreensListener() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val widget = WidgetFactory.lazyInstance.createActionWidget(activity) as FSListingLayout
        val taps = mutableListOf<String>()
        widget.setListener(object : ProductItemListener {
            override fun onItemClick(productItem: ProductItem?, position: Int) { taps += "item $position" }
            override fun onLoadMore() { taps += "see all" }
            override fun onPositionChanged(position: Int) { taps += "position $position" }
        })

        // A tap on the whole widget, not on an item.
        widget.view.performClick()

        // Exactly one callback, onLoadMore: no item click and no position change.
        assertEquals(listOf("see all"), taps)
    }
}
