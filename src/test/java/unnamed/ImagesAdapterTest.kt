/*
 * Checks that a strip of seven image addresses shows five cells, with the last cell carrying the
 * count of hidden images.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ImagesAdapterTest {

    @Test
    fun orderImageStripShowsFiveCellsAndCountsTheRestOnTheLast() {
        val adapter = ImagesAdapter(null, List(7) { "https://cdn.example/p$it.jpg" })
        val holder = adapter.onCreateViewHolder(FrameLayout(ApplicationProvider.getApplicationContext()), 0)
        // Position 4 is the fifth and last cell.
        adapter.onBindViewHolder(holder, 4)

        assertEquals(5, adapter.itemCount)
        assertEquals(View.VISIBLE, holder.binding.layoutMore.visibility)
        // Seven images minus five shown leaves two, hence +2.
        assertEquals("+2", holder.binding.tvMore.text.toString())
    }
}
