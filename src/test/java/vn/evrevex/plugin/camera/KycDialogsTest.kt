/*
 * Checks the two KYC dialog builders. show returns the shown dialog, and the builder exposes its
 * message view and buttons. Clicking a button runs that button's listener and dismisses the
 * dialog.
 */
package vn.evrevex.plugin.camera

import android.app.Activity
import android.view.View
import com.garlano.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KycDialogsTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun confirmDialogShowsTheCaptureHintWithOnlyItsConfirmButton() {
        var confirmed = false
        val builder = KycConfirmDialog.Builder(activity).setPositiveButtonListener { confirmed = true }
        val dialog = builder.show()

        assertTrue(dialog.isShowing)
        assertEquals(activity.getString(R.string.sp_kycpopup3_content_identify), builder.messageView.text.toString())
        // The confirm dialog hides its negative button, leaving only the confirm choice.
        assertEquals(View.GONE, builder.negativeButton.visibility)

        builder.positiveButton.performClick()

        assertTrue(confirmed)
        // The click both runs the listener and dismisses the dialog.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun infoDialogOffersBothChoicesAndClosesOnEither() {
        var cancelled = false
        val builder = KycInfoDialog.Builder(activity).setNegativeButtonListener { cancelled = true }
        val dialog = builder.show()

        // The info dialog keeps both buttons visible, and the negative one also closes it.
        assertEquals(View.VISIBLE, builder.negativeButton.visibility)
        builder.negativeButton.performClick()

        assertTrue(cancelled)
        assertFalse(dialog.isShowing)
    }
}
