/*
 * Checks that CustomListSuggestionView, built with number_of_item_in_row set to 2, lays
 * suggestions out in rows of two. Each tap on a suggestion toggles its choice, reports the toggle
 * to the GalleryCallback, and adds it to or removes it from getListSuggestionChoose.
 */
package com.garlano.rating_order.presentation.ui.custom_ui

import android.widget.LinearLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.GalleryCallback
import unnamed.SuggestionItem
import unnamed.ViewIds4

@RunWith(RobolectricTestRunner::class)
class CustomListSuggestionViewTest {

    private fun view(): CustomListSuggestionView {
        // The number of suggestions per row comes from this attribute, set to 2.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(com.garlano.rating_order.R.attr.number_of_item_in_row, "2")
            .build()
        return CustomListSuggestionView(ApplicationProvider.getApplicationContext(), attrs)
    }

    @Test
    fun suggestionsAreLaidOutInRowsAndToggledByTap() {
        val view = view()
        // Records each callback in order, as text and checked state.
        val picked = mutableListOf<Pair<String, Boolean>>()
        val callback = object : GalleryCallback {
            override fun onTextSelected(text: String, isChecked: Boolean) {
                picked.add(text to isChecked)
            }
        }
        view.renderSuggestions(
            listOf(SuggestionItem("Đẹp", id = 1), SuggestionItem("Rẻ", id = 2), SuggestionItem("Giao nhanh", id = 3)),
            callback
        )

        val rows = view.findViewById<LinearLayout>(ViewIds4.lnSuggestion)
        // Two per row: three suggestions take two rows.
        assertEquals(2, rows.childCount)
        // Child 1 of row 0 is the second suggestion.
        val second = (rows.getChildAt(0) as LinearLayout).getChildAt(1) as TextView
        assertEquals("Rẻ", second.text.toString())

        // The first tap chooses it: the callback gets true and the chosen list holds it.
        second.performClick()
        assertEquals(listOf("Rẻ" to true), picked)
        assertEquals(listOf("Rẻ"), view.getListSuggestionChoose().map { it.text })

        // A second tap unchooses it: the callback gets false and the chosen list empties.
        second.performClick()
        assertEquals("Rẻ" to false, picked.last())
        assertEquals(0, view.getListSuggestionChoose().size)
    }
}
