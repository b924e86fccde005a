/*
 * Shows a card dialog built by the create factory with a title and a confirm word. It then reads
 * both back through the data binding attached to the card's view, to check that each one lands in
 * its own widget.
 */
package com.garlano.sdds_component.sddsComponent

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.SddsComponentBinding

@RunWith(RobolectricTestRunner::class)
class SddsCardContainerTest {

    @Test
    fun theCardShowsItsTitleAndItsConfirmWordOnTheButton() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val card = SddsCardContainer.create("Vuốt sang trái để xoá", confirmText = "Tiếp tục")
        card.show(activity.supportFragmentManager, "tip")
        shadowOf(Looper.getMainLooper()).idle()

        // getBinding finds a binding only if the view was inflated through data binding. The !!
        // fails the test otherwise.
        val binding = androidx.databinding.DataBindingUtil.getBinding<SddsComponentBinding>(card.requireView())!!
        assertEquals("Vuốt sang trái để xoá", binding.titleView.text.toString())
        assertEquals("Tiếp tục", binding.btnWide.text.toString())
    }
}
