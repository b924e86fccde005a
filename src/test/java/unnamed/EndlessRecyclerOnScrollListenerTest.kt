package unnamed

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EndlessRecyclerOnScrollListenerTest {

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    /** The two-column product grid: [total] products, the columns' top rows at [firsts]. */
    private class GridPosition : StaggeredGridLayoutManager(2, VERTICAL) {
        var total = 0
        var firsts = intArrayOf(0, 0)
        override fun getItemCount() = total
        override fun findFirstVisibleItemPositions(into: IntArray?) = firsts
    }

    private val position = GridPosition()
    private val pages = mutableListOf<Int>()
    private val listener = object : EndlessRecyclerOnScrollListener(position) {
        override fun onLoadMore(page: Int) {
            pages.add(page)
        }
    }
    private val list = RecyclerView(context)

    private fun scrollTo(firsts: IntArray, total: Int) {
        position.firsts = firsts
        position.total = total
        listener.onScrolled(list, 0, 10)
    }

    @Test
    fun productGridAsksForTheNextPageWhenItsHighestColumnNearsTheEnd() {
        scrollTo(intArrayOf(0, 1), total = 20)
        // One column is past item 15, but the other still shows item 14: no page yet.
        scrollTo(intArrayOf(16, 14), total = 20)
        assertEquals(emptyList<Int>(), pages)

        scrollTo(intArrayOf(16, 15), total = 20)
        assertEquals(listOf(2), pages)
    }

    @Test
    fun aListenerSetNotLoadingAsksWithoutWaitingForAFirstPage() {
        listener.setLoading(false)
        scrollTo(intArrayOf(15, 16), total = 20)

        assertEquals(listOf(2), pages)
    }
}
