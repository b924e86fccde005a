/*
 * open grants storage permissions and launches the gallery capped at two picks with the camera
 * off. gallery fills the screen's adapter with three image paths directly and refreshes it. The
 * tests then toggle items by position and check pick numbers, the bottom strip, the send button's
 * state and the result returned by send. The last test launches with no extras and delivers a
 * cancelled permission result.
 */
package com.garlano.gallery

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.GalleryAdapter2
import unnamed.GalleryConfig
import unnamed.ImageBottomAdapter
import unnamed.ImageType
import unnamed.ViewIds15

@RunWith(RobolectricTestRunner::class)
class GallerySendoActivityTest {

    private fun open(): GallerySendoActivity {
        // Granted before the activity is built, so its setup already has storage access.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // MAX_IMAGE_SELECTED of 2 is the cap the second test runs into.
        val intent = Intent(ApplicationProvider.getApplicationContext(), GallerySendoActivity::class.java)
            .putExtra("MAX_IMAGE_SELECTED", 2)
            .putExtra("IS_SHOW_CAMERA", false)
        return Robolectric.buildActivity(GallerySendoActivity::class.java, intent).setup().get()
    }

    private fun gallery(activity: Activity): GalleryAdapter2 {
        val adapter = activity.findViewById<RecyclerView>(ViewIds15.rvGallery).adapter as GalleryAdapter2
        listOf("/sdcard/a.jpg", "/sdcard/b.jpg", "/sdcard/c.jpg").forEach {
            // Items go straight into the adapter's own list; the false flag starts each one
            // unpicked.
            adapter.getItems().add(GalleryConfig(it, false, 0, ImageType.IMAGE))
        }
        adapter.notifyDataSetChanged()
        return adapter
    }

    @Test
    fun pickingImagesNumbersThemFillsTheStripAndSendReturnsThePaths() {
        val activity = open()
        val send = activity.findViewById<TextView>(ViewIds15.tvAddImage)
        // The send button starts disabled while nothing is picked.
        assertFalse(send.isEnabled)

        val adapter = gallery(activity)
        adapter.toggle(1)
        // Item 1 is picked first and item 0 second, so item 0 carries number 2.
        adapter.toggle(0)
        assertTrue(send.isEnabled)
        assertEquals(2, adapter.getItems()[0].count)
        val strip = activity.findViewById<RecyclerView>(ViewIds15.rvListImageBottom).adapter as ImageBottomAdapter
        // The strip lists a before b even though b was picked first.
        assertEquals(listOf("/sdcard/a.jpg", "/sdcard/b.jpg"), strip.items.map { it.path })

        send.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The paths come back under LIST_PATH_LOCAL in the same order as the strip.
        assertEquals(listOf("/sdcard/a.jpg", "/sdcard/b.jpg"), shadowOf(activity).resultIntent.extras!!.get("LIST_PATH_LOCAL"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun noMoreThanTheMaximumArePickedAndDroppingOneRenumbersTheRest() {
        val activity = open()
        val adapter = gallery(activity)
        adapter.toggle(0)
        adapter.toggle(1)
        // The third pick exceeds the cap of 2 and is ignored, so item 2 stays unchosen.
        adapter.toggle(2)
        assertEquals(2, adapter.selectedCount())
        assertFalse(adapter.getItems()[2].isChoose)

        adapter.toggle(0)
        // Dropping item 0, which held number 2, leaves item 1 as the only pick with number 1.
        assertEquals(1, adapter.getItems()[1].count)
        adapter.toggle(1)
        assertEquals(0, adapter.selectedCount())
        // With no picks left, send is disabled again.
        assertFalse(activity.findViewById<TextView>(ViewIds15.tvAddImage).isEnabled)
    }

    @Test
    fun aCancelledStorageRequestClosesTheGallery() {
        // Built without the MAX_IMAGE_SELECTED and IS_SHOW_CAMERA extras.
        val activity = Robolectric.buildActivity(GallerySendoActivity::class.java).setup().get()
        // 100 is the storage request's code; a cancelled request delivers no results
        activity.onRequestPermissionsResult(100, emptyArray(), IntArray(0))
        assertTrue(activity.isFinishing)
    }
}
