/*
 * Tests the rating photo viewer, opened with two `ItemImage` reviews and a start position as the
 * review list sends them. The position decides whose name, title and note show. A time that is no
 * number leaves the time text empty. Taps on the review area fold and unfold the note without
 * closing the screen.
 */
package com.garlano.rating_order.presentation.ui.view_image_in_product_detail

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.garlano.R
import com.garlano.rating_order.domain.model.ItemImage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The rating photos viewer that a product's reviews open on a tapped photo. */
@RunWith(RobolectricTestRunner::class)
class DetailImageInProductDetailActivityTest {

    /**
     * `position` is the index of the tapped photo in the list below. Its review is the one the
     * screen shows.
     */
    private fun open(position: Int): DetailImageInProductDetailActivity {
        // The first review's time "abc" is no number, while the second's is digits. The test of an
        // empty time relies on the first one.
        val images = arrayListOf(
            ItemImage("https://img.example/1.jpg", "abc", "5", "Hàng tốt", "Rất hài lòng", "Lan"),
            ItemImage("https://img.example/2.jpg", "1600000000", "3", "Giao chậm", "Tạm được", "Minh")
        )
        // as the product's review list opens it
        val intent = Intent(ApplicationProvider.getApplicationContext(), DetailImageInProductDetailActivity::class.java)
            .putParcelableArrayListExtra("list_item_gallery", images)
            .putExtra("position", position)
        // Runs the activity up to resumed without `visible()`, so the checks read texts and
        // adapters, not sizes.
        return Robolectric.buildActivity(DetailImageInProductDetailActivity::class.java, intent).setup().get()
    }

    @Test
    fun opensOnTheTappedPhotoWithItsReview() {
        // Position 1 selects the second review: Minh, "Tạm được", "Giao chậm".
        val activity = open(1)

        assertEquals("Minh", activity.findViewById<TextView>(R.id.tvName).text.toString())
        assertEquals("Tạm được", activity.findViewById<TextView>(R.id.tvTitleRatingWithStar).text.toString())
        assertEquals("Giao chậm", activity.findViewById<TextView>(R.id.tvNote).text.toString())
        // Both the large pager and the strip of thumbnails hold every image, whatever the start
        // position.
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.rvDetailImage).adapter!!.itemCount)
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.rvImageBottom).adapter!!.itemCount)
    }

    @Test
    fun aReviewTimeThatIsNoNumberShowsNoTime() {
        val activity = open(0)

        assertEquals("Lan", activity.findViewById<TextView>(R.id.tvName).text.toString())
        // "abc" cannot be read as a time, so the time view shows nothing instead of a date.
        assertEquals("", activity.findViewById<TextView>(R.id.tvTime).text.toString())
    }

    @Test
    fun tappingTheReviewUnfoldsTheNoteAndTappingAgainFoldsIt() {
        val activity = open(1)
        val note = activity.findViewById<TextView>(R.id.tvNote)
        // The note starts folded to two lines.
        assertEquals(2, note.maxLines)

        // The tap goes to `lnInfoRating`, the review block, not to the note itself.
        activity.findViewById<android.view.View>(R.id.lnInfoRating).performClick()
        assertTrue(note.maxLines > 2)

        activity.findViewById<android.view.View>(R.id.lnInfoRating).performClick()
        assertEquals(2, note.maxLines)
        // Checks that the two taps leave the viewer open.
        assertFalse(activity.isFinishing)
    }
}
