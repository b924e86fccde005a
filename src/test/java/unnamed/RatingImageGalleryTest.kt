/*
 * Checks the rating image gallery and the product thumbnail strip in RecyclerViews that are
 * measured and laid out by hand. ImageRatingAdapter is filled with setItems, builds its own list
 * through createView, and reports taps through the shared tapped list. It also takes a later page
 * through addItems. ProductImageAdapter is placed in a horizontal list to check that a tap selects
 * one thumbnail and fades the rest.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RatingImageGalleryTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val tapped = mutableListOf<Int>()
    /**
     * Each tap's position is appended to tapped. JUnit makes a new test object per test, so the
     * list starts empty each time.
     */
    private val gallery = ImageRatingAdapter(object : GalleryImageAdapter.OnItemClickListener {
        override fun onItemClick(position: Int) {
            tapped.add(position)
        }
    })

    private fun laidOut(view: View): RecyclerView {
        val list = view as RecyclerView
        // Without an item animator, new rows and changed alpha reach their final state on the next
        // layout instead of animating over later frames.
        list.itemAnimator = null
        // The exact 300×900 px measure and layout create and bind rows without a window.
        list.measure(
            View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY)
        )
        list.layout(0, 0, 300, 900)
        return list
    }

    private fun open(urls: MutableList<String>): RecyclerView {
        gallery.setItems(urls)
        // The load-more listener does nothing because paging is driven by hand through addItems.
        return laidOut(gallery.createView(LayoutInflater.from(context), null, context, object : ImageRatingAdapter.OnLoadMoreListener {
            override fun onLoadMore() {}
        }))
    }

    @Test
    fun ratingGalleryShowsEveryImageAndReportsTheTappedOne() {
        val list = open(mutableListOf("a.jpg", "b.jpg", "c.jpg"))

        assertEquals(3, list.adapter?.itemCount)
        // Child order matches adapter order because the list is laid out from the top with no
        // scroll, so child 1 is the second image.
        list.getChildAt(1).performClick()
        assertEquals(listOf(1), tapped)
    }

    @Test
    fun aLaterPageOfRatingImagesIsAddedBelowTheFirst() {
        val urls = mutableListOf("a.jpg", "b.jpg")
        val list = open(urls)

        urls.addAll(listOf("c.jpg", "d.jpg"))
        gallery.addItems(listOf("c.jpg", "d.jpg"))
        // A second layout binds the rows that addItems added.
        laidOut(list)

        assertEquals(4, list.adapter?.itemCount)
        list.getChildAt(3).performClick()
        assertEquals(listOf(3), tapped)
    }

    @Test
    fun tappingAnAttributeThumbnailSelectsItAndFadesTheOthers() {
        val chosen = mutableListOf<Int>()
        // The lambda receives the position of the tapped thumbnail.
        val thumbnails = ProductImageAdapter(context) { chosen.add(it) }
        thumbnails.setItems(listOf("red.jpg", "blue.jpg", "green.jpg"))
        val list = RecyclerView(context)
        list.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        list.adapter = thumbnails
        laidOut(list)

        list.getChildAt(2).performClick()
        // The list is laid out again so the selection change is rebound before alpha is read.
        laidOut(list)

        assertEquals(listOf(2), chosen)
        // The chosen thumbnail is expected fully opaque and the others at half opacity.
        assertEquals(1f, list.getChildAt(2).alpha)
        assertEquals(0.5f, list.getChildAt(0).alpha)
    }
}
