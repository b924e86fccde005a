/*
 * Checks in a Robolectric test that a bottom sheet subclass places its own content under the
 * toolbar, and that the toolbar title can be set after the sheet is shown. It also checks that
 * tapping the toolbar's back icon removes the sheet. The nested subclass supplies the content by
 * calling attachContent from onCreateDialog, after the base dialog has been built.
 */
package com.garlano.sdds_component.sddsComponent

import android.app.Dialog
import android.os.Bundle
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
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
class SddsBottomSheetDialogTest {

    /**
     * attachContent needs the dialog returned by super.onCreateDialog, so the super call must come
     * first. The text view is the content the test looks for later.
     */
    class SizeSheet : SddsBottomSheetDialog() {
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val dialog = super.onCreateDialog(savedInstanceState)
            attachContent(TextView(requireContext()).apply { text = "Chọn size" }, dialog)
            return dialog
        }
    }

    @Test
    fun theSheetShowsItsContentUnderTheToolbarAndBackClosesIt() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val sheet = SizeSheet()
        sheet.show(activity.supportFragmentManager, "size")
        // show commits its fragment transaction asynchronously, so the main looper is drained
        // before the dialog and its views exist.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(sheet.dialog!!.isShowing)
        val content = sheet.rootView.findViewById<android.widget.LinearLayout>(ViewIds.llRoot)
        // The content is expected to be the last child of the root layout, which puts it after the
        // toolbar.
        assertEquals("Chọn size", (content.getChildAt(content.childCount - 1) as TextView).text.toString())

        sheet.setToolbarTitle("Kích thước")
        assertEquals("Kích thước", sheet.sddsNavToolbar.findViewById<TextView>(ViewIds.tvToolbarText).text.toString())

        sheet.sddsNavToolbar.findViewById<ImageView>(ViewIds.ivBack).performClick()
        // Dismissal also goes through the looper, so isAdded turns false only after the looper
        // idles.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(sheet.isAdded)
    }
}
