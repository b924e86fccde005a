/*
 * setUp registers the PicassoProvider under the manifest's authority and builds a plain Activity.
 * show builds an ImageSlideShow from three parallel lists (names, times, image URLs) starting at
 * index 0, inflates its view, sets it as content, and idles the main looper. The tests press next
 * and previous, select a thumbnail, and append a fourth image. They then check the pager page, the
 * author and time labels, and the thumbnail adapter. The last test builds a ThumbnailAdapter by
 * itself with a null entry.
 */
package com.garlano.imageslideshow

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Looper
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.garlano.R
import com.squareup.picasso.PicassoProvider
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ThumbnailAdapter

/** The rating pictures' slideshow; its images load through Picasso, which takes the app's context from the PicassoProvider in the manifest. */
@RunWith(RobolectricTestRunner::class)
class ImageSlideShowTest {

    private lateinit var activity: Activity

    @Before
    fun setUp() {
        // The platform starts the providers of the app's manifest with the app (Robolectric leaves that to the test): Picasso's takes its context there.
        val app = ApplicationProvider.getApplicationContext<Context>()
        // single throws unless the manifest declares exactly one PicassoProvider, and its declared
        // authority is reused.
        val picasso = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers!!.single { it.name == PicassoProvider::class.java.name }
        Robolectric.setupContentProvider(PicassoProvider::class.java, picasso.authority)
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    /**
     * Returns the slideshow with its view, so tests can call its methods and also find its child
     * views.
     */
    private fun show(loadMore: () -> Unit = {}): Pair<ImageSlideShow, android.view.View> {
        val slideShow = ImageSlideShow(
            mutableListOf("Lan", "Minh", "Hoa"),
            mutableListOf("01/12", "02/12", "03/12"),
            mutableListOf("https://img.example/1.jpg", "https://img.example/2.jpg", "https://img.example/3.jpg"),
            activity,
            0,
            object : ImageSlideShow.LoadMoreListener {
                override fun onLoadMore() = loadMore()
            }
        )
        // Inflated with no parent; the !! fails the test if createView returns null.
        val view = slideShow.createView(LayoutInflater.from(activity), null)!!
        activity.setContentView(view)
        // Runs the work posted during set-up, so the labels show the first image.
        shadowOf(Looper.getMainLooper()).idle()
        return slideShow to view
    }

    @Test
    fun nextAndPreviousMoveThroughTheImagesWithTheirAuthors() {
        val (_, view) = show()
        val pager = view.findViewById<ViewPager>(R.id.slideShow)
        // One page for each of the three URLs.
        assertEquals(3, pager.adapter!!.count)
        assertEquals("Lan", view.findViewById<TextView>(R.id.txtUserName).text.toString())

        view.findViewById<android.view.View>(R.id.ic_next_img).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // One next from page 0 lands on page 1, and the labels follow to the second name and time.
        assertEquals(1, pager.currentItem)
        assertEquals("Minh", view.findViewById<TextView>(R.id.txtUserName).text.toString())
        assertEquals("02/12", view.findViewById<TextView>(R.id.txtTime).text.toString())

        view.findViewById<android.view.View>(R.id.ic_previous_img).performClick()
        // Two previous presses from page 1: 1 to 0, then the second press keeps it at 0, which the
        // assertion below checks.
        view.findViewById<android.view.View>(R.id.ic_previous_img).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, pager.currentItem)
    }

    @Test
    fun aThumbnailOpensItsImageAndMoreDataIsAppended() {
        val (slideShow, view) = show()
        val pager = view.findViewById<ViewPager>(R.id.slideShow)
        // Jumps straight from page 0 to page 2.
        slideShow.onThumbnailSelected(2)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, pager.currentItem)
        assertEquals("Hoa", view.findViewById<TextView>(R.id.txtUserName).text.toString())

        // appendData takes URLs first, then names, then times, which is not the constructor's
        // order.
        slideShow.appendData(mutableListOf("https://img.example/4.jpg"), mutableListOf("Tú"), mutableListOf("04/12"), 2)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(4, pager.adapter!!.count)
        val thumbnails = view.findViewById<RecyclerView>(R.id.thumbnail).adapter as ThumbnailAdapter
        assertEquals(4, thumbnails.itemCount)
        // The page and thumbnail counts grow to 4 while the selection stays on thumbnail 2.
        assertEquals(2, thumbnails.selectedPosition)
    }

    @Test
    fun aVideoWithoutAPosterGetsAnEmptyThumbnail() {
        val strip = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            // The first entry is null and stands for a video with no poster.
            adapter = ThumbnailAdapter(0, listOf(null, "https://img.example/1.jpg"), object : ThumbnailAdapter.OnItemClickListener {
                override fun onItemClick(position: Int) {}
            }, true)
        }
        activity.setContentView(strip)
        // A fixed layout pass makes the RecyclerView create its children without a real window.
        strip.measure(0, 0); strip.layout(0, 0, 1080, 300)
        // Both entries get a cell, so the null poster is not dropped.
        assertEquals(2, strip.childCount)
    }
}
