/*
 * Lays out a RecyclerView of three claim photo paths under Robolectric, taps the middle row and
 * checks two things. The adapter reports position 1 to its removal listener, and it shrinks to two
 * items.
 */
package unnamed

import android.app.Activity
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlano.user.order.view.OrderCreateClaimDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The claim's photo strip: a tap on a photo takes it off the claim and tells the dialog which one. */
@RunWith(RobolectricTestRunner::class)
class ClaimImageAdapter2Test {

    @Test
    fun tappingAPhotoRemovesItAndReportsItsPosition() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val removed = mutableListOf<Int>()
        // The paths and removal listener are set before the adapter is attached, so the first
        // layout already sees three rows.
        val adapter = ClaimImageAdapter2(activity).apply {
            setPaths(mutableListOf("/sdcard/a.jpg", "/sdcard/b.jpg", "/sdcard/c.jpg"))
            removeListener = object : OrderCreateClaimDialog.ImageRemoveListener {
                override fun onRemove(position: Int) {
                    removed += position
                }
            }
        }
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        }
        // The list is given a 1080 by 1920 parent, and the next two calls measure and lay it out
        // by hand. Without an explicit measure and layout pass the RecyclerView would create no
        // child views, and the count check and the click below would have nothing to act on.
        activity.setContentView(FrameLayout(activity).apply { addView(list, 1080, 1920) })
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        assertEquals(3, list.childCount)

        // Child 1 is the middle photo, so position 1 is the one expected back in the listener.
        list.getChildAt(1).performClick()
        // Runs any work the click posted to the main looper before the assertions read the
        // listener calls and item count.
        ShadowLooper.idleMainLooper()

        assertEquals(listOf(1), removed)
        assertEquals(2, adapter.itemCount)
    }
}
