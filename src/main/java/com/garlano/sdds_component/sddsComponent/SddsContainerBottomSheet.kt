/*
 * An open BottomSheetDialogFragment base that gives its dialog the library's
 * BottomSheetDialogTheme style. onCreateDialog builds a BottomSheetDialog with that theme. When
 * the fragment's view is destroyed, the private view cache is emptied after the superclass has
 * finished its own teardown.
 */
package com.garlano.sdds_component.sddsComponent

import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garlano.sdds_component.R.style as TextStyleRes

open class SddsContainerBottomSheet : BottomSheetDialogFragment() {
    private val viewCache = mutableMapOf<Int, View>()
    fun clearViewCache() {
        viewCache.clear()
    }

    override fun getTheme(): Int {
        return TextStyleRes.BottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Passes the theme from getTheme so the dialog uses the same style the fragment reports.
        val dialog = context?.let { BottomSheetDialog(it, theme) }
        return dialog!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super.onDestroyView, so cached views do not outlive the destroyed view.
        clearViewCache()
    }
}
