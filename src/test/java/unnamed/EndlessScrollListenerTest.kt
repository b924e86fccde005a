/*
 * Drives EndlessScrollListener through a fake LinearLayoutManager whose item count and visible
 * positions are set directly. onScrolled is called by hand with a downward dy of 10, and every
 * page number passed to onLoadMore is recorded. JUnit creates a new test instance for each test,
 * so the pages and the listener's state start fresh every time.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EndlessScrollListenerTest {

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    /** A product list of [total] items whose first visible row is [first]. */
    private class ListPosition(context: android.content.Context) : LinearLayoutManager(context) {
        var total = 0
        var first = 0
        override fun getItemCount() = total
        override fun findFirstVisibleItemPosition() = first
        override fun findLastVisibleItemPosition() = first
    }

    private val position = ListPosition(context)
    private val pages = mutableListOf<Int>()
    private val listener = object : EndlessScrollListener(position) {
        override fun onLoadMore(page: Int) {
            pages.add(page)
        }
    }
    private val list = RecyclerView(context)

    private fun scrollTo(first: Int, total: Int) {
        position.first = first
        position.total = total
        // The RecyclerView only fills the parameter. The listener's decision rests on the values
        // set on the fake layout manager.
        listener.onScrolled(list, 0, 10)
    }

    @Test
    fun productListingAsksForTheNextPageFiveRowsBeforeTheEnd() {
        scrollTo(first = 0, total = 20)
        // With 20 items, a first row of 14 gives 14 + 5 = 19, short of the end, so nothing is
        // asked for.
        scrollTo(first = 14, total = 20)
        assertEquals(emptyList<Int>(), pages)

        // A first row of 15 gives 15 + 5 = 20, which reaches the item count, so page 2 is
        // requested.
        scrollTo(first = 15, total = 20)
        assertEquals(listOf(2), pages)
    }

    @Test
    fun noFurtherPageIsAskedUntilTheLastOneHasArrived() {
        scrollTo(first = 15, total = 20)
        scrollTo(first = 15, total = 20)
        // While the item count stays at 20, repeated scrolls, even to the last row, ask for
        // nothing more.
        scrollTo(first = 19, total = 20)
        assertEquals(listOf(2), pages)

        // The count grows to 40, which marks the page as arrived. 35 + 5 = 40 then reaches the
        // end, so page 3 follows.
        scrollTo(first = 35, total = 40)
        assertEquals(listOf(2, 3), pages)
    }

    @Test
    fun aDisabledOrFrozenListenerLoadsNothing() {
        // Disabled, the listener ignores a position that would otherwise trigger page 2.
        // Re-enabled but with loading frozen, it still ignores it.
        listener.isEnabled = false
        scrollTo(first = 15, total = 20)
        listener.isEnabled = true
        listener.isLoadingFrozen = true
        scrollTo(first = 15, total = 20)

        assertEquals(emptyList<Int>(), pages)
    }
}
