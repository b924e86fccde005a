/*
 * Binds position 1 of an ArticleHeaderAdapter holding two header items and checks that the
 * holder's description shows that item's title.
 */
package unnamed

import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.garlano.model.HeaderItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ArticleHeaderAdapterTest {

    @Test
    fun farmArticleHeaderShowsEachItemTitle() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val adapter = ArticleHeaderAdapter()
        adapter.setItems(arrayListOf(HeaderItem(title = "Nguồn gốc rõ ràng"), HeaderItem(title = "Giao trong ngày")))

        // A FrameLayout is enough as a parent for inflating the holder. The view type 0 is passed
        // as is.
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
        adapter.onBindViewHolder(holder, 1)

        assertEquals(2, adapter.itemCount)
        assertEquals("Giao trong ngày", holder.description?.text.toString())
    }
}
