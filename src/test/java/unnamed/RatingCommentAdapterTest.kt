/*
 * Checks that RatingCommentAdapter adds a later page of replies as an insertion. Page 1, with two
 * comments, is loaded before the observer is attached, so only the notifications caused by page 2
 * are recorded.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.garlano.model.Comment
import com.garlano.model.product.ImageRatingMetaData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RatingCommentAdapterTest {

    @Test
    fun aLaterPageIsInsertedAfterTheShownReplies() {
        val adapter = RatingCommentAdapter(mutableListOf())
        adapter.updateComments(1, listOf(Comment(commentID = "1"), Comment(commentID = "2")), ImageRatingMetaData())
        val events = mutableListOf<String>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { events.add("inserted $positionStart $itemCount") }
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) { events.add("changed $positionStart $itemCount") }
        })

        // Page 2 holds one comment. It must be reported as a single insertion at row 3 and no
        // range-changed event, so earlier rows are not rebound.
        adapter.updateComments(2, listOf(Comment(commentID = "3")), ImageRatingMetaData())

        // Header row, two replies, then the new one at row 3.
        assertEquals(4, adapter.itemCount)
        assertEquals(listOf("inserted 3 1"), events)
    }
}
