/*
 * Checks that ProductDetailCommentAdapter shows a single comment and unescapes the comment's
 * stored HTML entities only once. The same holder is bound twice. The test then expects the row to
 * be visible and the comment object's own text to have lost exactly one layer of escaping.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.garlano.model.product.CommentV2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProductDetailCommentAdapterTest {

    @Test
    fun aSingleCommentIsShownAndKeepsItsTextWhenBoundAgain() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val comment = CommentV2(commentContent = "Size &amp;lt;M&amp;gt; vừa")
        val adapter = ProductDetailCommentAdapter(mutableListOf(comment), context, true)
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        val holder = adapter.onCreateViewHolder(list, 1) as ProductDetailCommentAdapter.QaViewHolder

        // Binding twice matters here. A second unescape would turn &lt;M&gt; into <M>, so the
        // expected text shows the comment is rewritten at most once.
        adapter.onBindViewHolder(holder, 1)
        adapter.onBindViewHolder(holder, 1)

        assertEquals(View.VISIBLE, holder.rootLayout.visibility)
        assertEquals("Size &lt;M&gt; vừa", comment.commentContent)
    }
}
