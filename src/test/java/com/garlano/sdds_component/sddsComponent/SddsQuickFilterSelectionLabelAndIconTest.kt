/*
 * Checks the quick filter chip's two states. Selecting shows the selected label with the chip's
 * title and makes the plain label INVISIBLE, and unselecting swaps them back. For an event chip,
 * selecting shows the event image and sets the selected label to GONE. The plain label then stays
 * INVISIBLE after unselecting.
 */
package com.garlano.sdds_component.sddsComponent

import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.garlano.sdds_component.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SddsQuickFilterSelectionLabelAndIconTest {

    private fun chip() = SddsQuickFilterSelectionLabelAndIcon(ApplicationProvider.getApplicationContext()).apply {
        title = "Freeship"
    }

    @Test
    fun selectingTheChipShowsTheSelectedLabel() {
        val chip = chip()
        // INVISIBLE, unlike GONE, still reserves the hidden label's space in layout, so the two
        // labels swap without changing what the chip measures.
        chip.setState(SddsQuickFilterSelectionLabelAndIcon.SELECT_STATE)

        val selected = chip.findViewById<TextView>(R.id.tvTitleSelect)
        assertEquals(View.VISIBLE, selected.visibility)
        assertEquals("Freeship", selected.text.toString())
        assertEquals(View.INVISIBLE, chip.findViewById<TextView>(R.id.tvTitle).visibility)

        chip.setState(SddsQuickFilterSelectionLabelAndIcon.UNSELECT_STATE)
        assertEquals(View.VISIBLE, chip.findViewById<TextView>(R.id.tvTitle).visibility)
        assertEquals(View.INVISIBLE, selected.visibility)
    }

    @Test
    fun anEventChipHidesItsLabelsAndShowsTheEventImage() {
        val chip = chip()
        // The event flag is set before the first setState, so the state is applied to a chip that
        // already knows it is an event chip.
        chip.setIsEvent(true)
        chip.setState(SddsQuickFilterSelectionLabelAndIcon.SELECT_STATE)

        assertEquals(View.VISIBLE, chip.findViewById<View>(R.id.ivEvent).visibility)
        assertEquals(View.GONE, chip.findViewById<TextView>(R.id.tvTitleSelect).visibility)

        chip.setState(SddsQuickFilterSelectionLabelAndIcon.UNSELECT_STATE)
        assertEquals(View.INVISIBLE, chip.findViewById<TextView>(R.id.tvTitle).visibility)
    }
}
