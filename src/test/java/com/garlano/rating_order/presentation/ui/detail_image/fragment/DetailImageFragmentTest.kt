/*
 * Checks DetailImageFragment in picking mode. It is given three photo paths shown from index 1,
 * with a Recorder as its RatingCallback, and is attached to a plain FragmentActivity. After
 * checking that the controls are seen and kept apart, the test taps the bin and then close. The
 * bin removes only the shown photo and sends nothing. Close sends the remaining paths through
 * sendGalleryItems and navigates once with NONE.
 */
package com.garlano.rating_order.presentation.ui.detail_image.fragment

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.module.assertApart
import com.garlano.module.assertSeenControl
import com.garlano.rating_order.domain.model.ItemGallery
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.RatingCallback
import unnamed.RatingNavigationTarget

/**
 * The photo review of the rating screen, opened in picking mode as RatingOrderActivity opens it:
 * the close and bin buttons show above the photo, apart, the bin drops the shown photo and closing
 * hands the rest back to the rating screen.
 */
@RunWith(RobolectricTestRunner::class)
class DetailImageFragmentTest {

    /**
     * Records what the fragment hands back: each navigation target and the paths of the gallery
     * items sent. The limit and detail callbacks are ignored.
     */
    private class Recorder : RatingCallback {
        val targets = mutableListOf<RatingNavigationTarget>()
        /**
         * Stays null until sendGalleryItems is called, so it also shows whether anything was sent.
         */
        var sent: List<String>? = null
        override fun navigateTo(navigate: RatingNavigationTarget) { targets.add(navigate) }
        override fun sendGalleryItems(listItemGallery: MutableList<ItemGallery>) { sent = listItemGallery.map { it.path } }
        override fun onLimitReached() {}
        override fun openDetail(data: Pair<MutableList<ItemGallery>, Int>) {}
    }

    @Test
    fun binRemovesTheShownPhotoAndCloseSendsTheRestBack() {
        val recorder = Recorder()
        val photos = mutableListOf(ItemGallery("/sdcard/a.jpg"), ItemGallery("/sdcard/b.jpg"), ItemGallery("/sdcard/c.jpg"))
        val fragment = DetailImageFragment()
        // Index 1 makes b.jpg the shown photo, and true opens picking mode. The empty strings,
        // zeros and final false fill arguments this test does not check.
        fragment.initData(photos, 1, true, recorder, "", "", "", 0L, 0, "", false)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow attaches the fragment synchronously, so its view exists straight away.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // Runs posted main-looper work before the view checks.
        shadowOf(Looper.getMainLooper()).idle()

        val view = fragment.requireView()
        val close = view.findViewById<View>(R.id.ivX)
        val bin = view.findViewById<View>(R.id.ivBin)
        assertSeenControl(close, "close")
        assertSeenControl(bin, "the bin")
        assertApart("close and the bin", close, bin)
        assertApart("the bin and the photo", bin, view.findViewById(R.id.rvDetailImage))
        assertSeenControl(view.findViewById(R.id.lnAddImage), "add a photo")
        assertApart("the photos' strip and add a photo", view.findViewById(R.id.rvImageBottom), view.findViewById(R.id.lnAddImage))
        // In this mode the add-a-photo row is visible and the rating info block is gone.
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.lnAddImage).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.lnInfoRating).visibility)
        // The bottom strip holds all three photos.
        assertEquals(3, view.findViewById<RecyclerView>(R.id.rvImageBottom).adapter!!.itemCount)

        // The bin drops b.jpg, the shown photo, leaving a and c. Nothing is sent yet.
        view.findViewById<View>(R.id.ivBin).performClick()
        assertEquals(2, view.findViewById<RecyclerView>(R.id.rvImageBottom).adapter!!.itemCount)
        assertEquals(null, recorder.sent)

        // Closing sends the two remaining paths in their order and navigates once, with NONE.
        view.findViewById<View>(R.id.ivX).performClick()
        assertEquals(listOf("/sdcard/a.jpg", "/sdcard/c.jpg"), recorder.sent)
        assertEquals(listOf(RatingNavigationTarget.NONE), recorder.targets)
    }
}
