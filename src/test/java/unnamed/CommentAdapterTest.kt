/*
 * Checks that CommentAdapter.setComments(null) empties an adapter holding two comments and
 * notifies observers exactly once.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.garlano.model.product.CommentV2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommentAdapterTest {

    @Test
    fun aNullListClearsTheShownRepliesAndTellsTheList() {
        val adapter = CommentAdapter(ApplicationProvider.getApplicationContext())
        adapter.setComments(listOf(CommentV2(commentID = "1"), CommentV2(commentID = "2")))
        var changes = 0
        // The observer is registered after the first setComments call, so only the null call is
        // counted. A count of 1 means one onChanged, with no extra or missing notifications.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { changes++ }
        })

        adapter.setComments(null)

        assertEquals(0, adapter.itemCount)
        assertEquals(1, changes)
    }
}
