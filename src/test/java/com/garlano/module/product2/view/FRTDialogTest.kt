/*
 * Shows the promotion dialog over a bare FragmentActivity, checks that its HTML title renders as
 * plain text, and checks that tapping the close icon removes the fragment; each step that posts
 * work is followed by idling the main looper.
 */
package com.garlano.module.product2.view

import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.garlano.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ViewIds

@RunWith(RobolectricTestRunner::class)
class FRTDialogTest {

    @Test
    fun thePromotionDialogShowsItsHtmlTitleAndTheCloseButtonDismissesIt() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = FRTDialog.newInstance("<b>Giảm 50%</b> cho đơn đầu tiên")
        dialog.show(activity.supportFragmentManager, "frt")
        // show() commits its transaction asynchronously, so the looper is idled before the dialog
        // or its view is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(dialog.dialog!!.isShowing)
        val title = dialog.requireView().findViewById<TextView>(ViewIds.tvContent)
        // The expected text is the argument with the <b> tags removed.
        assertEquals("Giảm 50% cho đơn đầu tiên", title.text.toString())

        dialog.requireView().findViewById<ImageView>(R.id.ivDialogClose).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)
    }
}
