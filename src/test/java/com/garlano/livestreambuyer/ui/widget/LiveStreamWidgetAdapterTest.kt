/*
 * Binds one LiveStream into a LiveStreamWidgetAdapter inside a RecyclerView built in code. It
 * checks the row's title and shop name, and that a tap on the row reaches the adapter's listener
 * with that stream. The RecyclerView is never attached to a window, so it is measured and laid out
 * by hand, because only a layout pass creates its rows.
 */
package com.garlano.livestreambuyer.ui.widget

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.IdResources
import unnamed.LiveStream

@RunWith(RobolectricTestRunner::class)
class LiveStreamWidgetAdapterTest {

    @Test
    fun theWidgetShowsALiveStreamAndATapOnItReachesTheListener() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Collects each tapped stream's id as text, so a duplicate or missing tap shows up in the
        // final comparison.
        val tapped = mutableListOf<String>()
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = LiveStreamWidgetAdapter().apply {
                listener = object : LiveStreamWidgetAdapter.OnItemClickListener {
                    override fun onItemClick(item: LiveStream) { tapped += item.id.toString() }
                }
                setNewData(mutableListOf(LiveStream(id = "1", title = "Flash sale", shopName = "Shop A", status = 2, numOfViews = 1500)))
            }
            // An exact size of 480 by 4000 pixels gives the single row room to be created and
            // bound during layout. Without the layout, findViewHolderForAdapterPosition returns
            // null.
            measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 480, 4000)
        }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Flash sale", row.findViewById<TextView>(IdResources.txtTitle).text.toString())
        assertEquals("Shop A", row.findViewById<TextView>(IdResources.txtShopName).text.toString())

        row.performClick()

        // Exactly one tap is expected, carrying id "1".
        assertEquals(listOf("1"), tapped)
    }
}
