/*
 * Checks two wallet widgets. LoadMoreRecyclerView asks its LoadMoreAdapter for the next page once
 * scrolling nears the end of the list, but not while the adapter reports that it is loading.
 * ProgressingButton takes its normal and progressing texts from its attributes and switches
 * between them. It is enabled only in the normal state.
 */
package vn.draririx.core.ui

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.LoadMoreAdapter

@RunWith(RobolectricTestRunner::class)
class WalletWidgetsTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * An adapter with count rows, each 100 by 10 px. It counts loadMore calls and lets the test
     * set what isLoading reports.
     */
    private class PageAdapter(var count: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), LoadMoreAdapter {
        var loading = false
        var loads = 0
        override fun isLoading() = loading
        override fun loadMore() { loads++ }
        override fun getItemCount() = count
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(View(parent.context).apply { layoutParams = RecyclerView.LayoutParams(100, 10) }) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
    }

    /**
     * Measures and lays out the list at 100 by 200 px, so the first 20 of the 10 px rows are on
     * screen before any scroll.
     */
    private fun laidOut(adapter: PageAdapter) = LoadMoreRecyclerView(activity).apply {
        layoutManager = LinearLayoutManager(activity)
        this.adapter = adapter
        measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        layout(0, 0, 100, 200)
    }

    @Test
    fun listLoadsTheNextPageOnlyNearItsEndAndNotWhileLoading() {
        val adapter = PageAdapter(40)
        val list = laidOut(adapter)
        // Laying out the list alone does not trigger a load.
        assertEquals(0, adapter.loads)

        adapter.loading = true
        // After scrolling 170 px, the visible rows span 170 to 370 px, so the last visible index
        // is 36 of 0 to 39. With loading true, nothing is requested.
        list.scrollBy(0, 170)
        assertEquals(0, adapter.loads)

        adapter.loading = false
        // Once loading is false, the next 10 px scroll brings the last visible index to 37 and
        // triggers exactly one loadMore.
        list.scrollBy(0, 10)
        assertEquals(1, adapter.loads)
    }

    @Test
    fun progressingButtonShowsItsStateTextAndOnlyNormalIsClickable() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.textNormal, "Tiếp tục")
            .addAttribute(R.attr.textProgressing, "Đang xử lý")
            .build()
        // The button is built from an attribute set, so its two texts come from textNormal and
        // textProgressing.
        val button = ProgressingButton(activity, attrs)

        button.showProgressing()
        assertEquals("Đang xử lý", button.text.toString())
        assertEquals(false, button.isEnabled)

        button.showNormal()
        assertEquals("Tiếp tục", button.text.toString())
        assertEquals(true, button.isEnabled)
        // showNormal also sets state back to Normal.
        assertEquals(ProgressingButton.ButtonState.Normal, button.state)
    }
}
