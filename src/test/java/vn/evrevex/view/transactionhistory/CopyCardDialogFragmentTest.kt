/*
 * Shows the card copy dialog on a bare FragmentActivity, with a card passed as a Serializable
 * argument. It then checks the code shown, the top-up syntax line built from the card's note and
 * remark, and what each tap copies to the clipboard. The tests show a tap copies, toasts and
 * dismisses the dialog, and a missing card reports an error and dismisses it.
 */
package vn.evrevex.view.transactionhistory

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import vn.evrevex.model.payment.TopUpMulti

@RunWith(RobolectricTestRunner::class)
class CopyCardDialogFragmentTest {
    /**
     * A new activity is built for each test, since JUnit creates a new test instance for each test
     * method.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun show(pin: String, note: String, remark: String? = null): CopyCardDialogFragment {
        // The note selects the card kind and the remark the carrier; both decide whether a syntax
        // line shows.
        val card = TopUpMulti().apply { this.pin = pin; this.note = note; this.remark = remark }
        val dialog = CopyCardDialogFragment()
        dialog.arguments = Bundle().apply { putSerializable("card", card) }
        dialog.show(activity.supportFragmentManager, "copy-card")
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    private fun clipboardText() =
        (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()

    @Test
    fun scratchCardShowsItsTopUpSyntaxAndCopiesThePin() {
        val dialog = show("912345678901", "scratch-card")

        assertEquals("912345678901", dialog.cardCodeView.text.toString())
        assertEquals(View.VISIBLE, dialog.syntaxGroup.visibility)
        // For a scratch card the syntax wraps the pin: *100*, then the pin, then #.
        assertEquals("*100*912345678901#", dialog.syntaxView.text.toString())

        dialog.cardCodeGroup.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("912345678901", clipboardText())
        assertEquals("Đã sao chép", ShadowToast.getTextOfLatestToast())
        // Copying the code also dismisses the dialog, so it is no longer added.
        assertFalse(dialog.isAdded)
    }

    @Test
    fun dataCardSyntaxFollowsTheCarrierAndCopiesTheShownSyntax() {
        val dialog = show("5566", "data-card", "viettel")

        // For a data card with this remark the pin sits between *098* and #, and tapping the
        // syntax copies that exact text.
        assertEquals("*098*5566#", dialog.syntaxView.text.toString())
        dialog.syntaxGroup.performClick()
        assertEquals("*098*5566#", clipboardText())
    }

    @Test
    fun otherCarriersAndKindsHaveNoSyntax() {
        assertEquals(View.GONE, show("1", "data-card", "vinaphone").syntaxGroup.visibility)
        // Each call shows a new dialog under the same tag. Only the syntax visibility of each is
        // checked.
        assertEquals(View.GONE, show("2", "game-card").syntaxGroup.visibility)
    }

    @Test
    fun withoutACardTheDialogReportsAnErrorAndCloses() {
        val dialog = CopyCardDialogFragment()
        // An empty Bundle means there is no card argument at all.
        dialog.arguments = Bundle()
        dialog.show(activity.supportFragmentManager, "copy-card")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Đã có lỗi xảy ra, vui lòng thử lại sau.", ShadowToast.getTextOfLatestToast())
        assertFalse(dialog.isAdded)
    }
}
