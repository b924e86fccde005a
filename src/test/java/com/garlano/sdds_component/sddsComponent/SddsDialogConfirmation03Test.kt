/*
 * Shows the single-button confirmation dialog with a description and a button word set through
 * chained setters, checks both texts through the data binding, then taps the button. The listener
 * counts the click and dismisses the dialog itself. After the looper idles, the fragment must
 * therefore be gone from the manager under its tag.
 */
package com.garlano.sdds_component.sddsComponent

import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.DialogViewHolder3

@RunWith(RobolectricTestRunner::class)
class SddsDialogConfirmation03Test {

    @Test
    fun theButtonShowsItsWordAndTellsTheListenerWhenTapped() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var clicks = 0
        // The setters are chained and called before show, so the dialog must hold the texts until
        // its view is created.
        val dialog = SddsDialogConfirmation03().setDescription("Nhận ưu đãi hôm nay").setButtonText("Đã hiểu")
        dialog.setClickListener(object : SddsDialogConfirmation03.SingleConfirmClickListener {
            override fun onClick() {
                clicks++
                dialog.dismiss()
            }
        })
        dialog.show(activity.supportFragmentManager, "banner")
        shadowOf(Looper.getMainLooper()).idle()

        val binding = DataBindingUtil.getBinding<DialogViewHolder3>(dialog.requireView())!!
        assertEquals("Nhận ưu đãi hôm nay", binding.descriptionView.text.toString())
        assertEquals("Đã hiểu", binding.buttonView.text.toString())
        binding.buttonView.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, clicks)
        // findFragmentByTag returns null only once the dismissal run by the listener has gone
        // through the looper, which is why the looper idles first.
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("banner"))
    }
}
