/*
 * Shows a titled note in a bottom sheet, rendering the note as HTML, with a close icon. The title
 * and note are fixed at construction. onCreateView arranges for the sheet to expand when shown and
 * inflates the layout, and onViewCreated fills the two text views and binds the close icon. Views
 * found by id are cached in viewCache until onDestroyView clears it.
 */
package com.garlano.list_order.presentation.dialog

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garlano.ui.customview.SendoTextView
import unnamed.AppResourceIds2
import unnamed.R
import unnamed.ViewIds

/**
 * title is shown as plain text, while note is parsed as HTML, so any markup in it is rendered
 * rather than shown literally.
 */
class OrderNoteDetailDialog(
    context: Context,
    private val title: String,
    private val note: String
) : BottomSheetDialogFragment() {

    private val viewCache = mutableMapOf<Int, View>()

    override fun getTheme(): Int {
        return AppResourceIds2.BottomSheetDialog
    }

    /**
     * A miss, whether there is no view yet or the id is absent, returns null without being cached.
     */
    fun findCachedView(id: Int): View? {
        return viewCache.getOrPut(id) { view?.findViewById(id) ?: return null }
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Expand the sheet when shown, unless it is being dragged
        dialog?.setOnShowListener { di ->
            val bottomSheetDialog = (di as BottomSheetDialog)
            // This is null when the Material container id is missing, and in that case no state
            // change is made.
            val bottomSheetInternal =
                bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheetInternal?.let {
                val behavior = BottomSheetBehavior.from(bottomSheetInternal)
                when (behavior.state) {
                    BottomSheetBehavior.STATE_DRAGGING -> behavior.state =
                        BottomSheetBehavior.STATE_DRAGGING
                    else -> behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
        return inflater.inflate(R.layout.dialog_order_note, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        setupUI()
    }

    fun setupUI() {
        (findCachedView(ViewIds.tvDialogOrderNoteTitle) as SendoTextView).text = title
        // The flags overload of Html.fromHtml exists from API 24, and older releases use the
        // single-argument form. FROM_HTML_MODE_COMPACT separates block elements with one newline
        // rather than two.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            (findCachedView(ViewIds.tvDialogOrderNoteContent) as SendoTextView).text =
                Html.fromHtml(note, Html.FROM_HTML_MODE_COMPACT)
        } else {
            (findCachedView(ViewIds.tvDialogOrderNoteContent) as SendoTextView).text = Html.fromHtml(note)
        }

        (findCachedView(ViewIds.ivX) as ImageView).setOnClickListener {
            dismiss()
        }
    }

    /**
     * Clears cached views after the hierarchy is destroyed, so a later view cannot receive stale
     * ones.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
