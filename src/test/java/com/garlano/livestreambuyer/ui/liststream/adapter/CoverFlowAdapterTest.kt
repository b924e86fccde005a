/*
 * Binds CoverFlowAdapter to a RecyclerView laid out at 480 by 4000 px and checks how each stream
 * status is shown. shown() sets the data and lays the list out at once, so every row is bound.
 * text() looks up a TextView in a given row by id. The single test covers one live stream, one
 * replay and one scheduled stream, with statuses 2, 5 and 6.
 */
package com.garlano.livestreambuyer.ui.liststream.adapter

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
import unnamed.CountFormatter
import unnamed.IdResources
import unnamed.LiveStream

@RunWith(RobolectricTestRunner::class)
class CoverFlowAdapterTest {
    /**
     * JUnit creates a new instance for each test, so each test gets its own activity.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun shown(vararg streams: LiveStream): RecyclerView = RecyclerView(activity).apply {
        layoutManager = LinearLayoutManager(activity)
        adapter = CoverFlowAdapter().apply { setNewData(streams.toMutableList()) }
        // Exact measure specs make the 4000 px height fit all three rows, so
        // findViewHolderForAdapterPosition finds every one of them.
        measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 480, 4000)
    }

    private fun RecyclerView.text(row: Int, id: Int) =
        findViewHolderForAdapterPosition(row)!!.itemView.findViewById<TextView>(id)

    @Test
    fun streamListShowsLiveReplayAndScheduledStreams() {
        val list = shown(
            LiveStream(id = "1", title = "Flash sale", shopName = "Shop A", status = 2, numOfViews = 1500, heartReaction = 12),
            LiveStream(id = "2", title = "Replay", shopName = "Shop B", status = 5, numOfViews = 0, heartReaction = 0),
            LiveStream(id = "3", title = "Tonight", shopName = "Shop C", status = 6, startTime = 1_700_000_000L)
        )
        assertEquals("LIVE", list.text(0, IdResources.txtStatus).text.toString())
        // 1500 views are shown as "1,5K", with a comma before the decimal digit.
        assertEquals("1,5K", list.text(0, IdResources.txtInfo).text.toString())
        assertEquals("Flash sale", list.text(0, IdResources.txtTitle).text.toString())
        assertEquals("Shop A", list.text(0, IdResources.txtShopName).text.toString())
        assertEquals("12", list.text(0, IdResources.txtItemReactionCount).text.toString())

        assertEquals("Xem lại", list.text(1, IdResources.txtStatus).text.toString())
        val replayRow = list.findViewHolderForAdapterPosition(1)!!.itemView
        // The replay row hides its info and reaction groups. The stream here also has zero views
        // and reactions.
        assertEquals(View.GONE, replayRow.findViewById<View>(IdResources.vgInfo).visibility)
        assertEquals(View.GONE, replayRow.findViewById<View>(IdResources.llReaction).visibility)

        assertEquals("Sắp diễn ra", list.text(2, IdResources.txtStatus).text.toString())
        // The expected text comes from CountFormatter.formatTime itself, so the check does not
        // depend on the time zone or format.
        assertEquals(CountFormatter.formatTime(1_700_000_000L), list.text(2, IdResources.txtInfo).text.toString())
        val scheduledRow = list.findViewHolderForAdapterPosition(2)!!.itemView
        assertEquals(View.GONE, scheduledRow.findViewById<View>(IdResources.imgIconView).visibility)
    }

}
