/*
 * Checks that PayLaterAdapter resets a reused row: a holder bound to an untitled entry hides its
 * root, and rebinding it to a titled entry must show it again.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.garlano.model.product.PayLaterInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PayLaterAdapterTest {

    @Test
    fun aRowHiddenForNoTitleShowsAgainWhenReusedForATitledRow() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val adapter = PayLaterAdapter(context, listOf(PayLaterInfo(title = ""), PayLaterInfo(title = "Trả sau 0%")))
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        // One holder, created under a RecyclerView with a layout manager, serves both bindings the
        // way a recycled row would.
        val holder = adapter.onCreateViewHolder(list, 0)

        adapter.onBindViewHolder(holder, 0)
        assertEquals(View.GONE, holder.binding.root.visibility)
        adapter.onBindViewHolder(holder, 1)
        assertEquals(View.VISIBLE, holder.binding.root.visibility)
    }
}
