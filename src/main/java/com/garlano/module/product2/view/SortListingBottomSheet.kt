/*
 * Shows a bottom sheet of radio options for sort orders, taken from the app config: the search
 * listing when the "is_search" argument is true, otherwise the plain listing. setupDialog inflates
 * the binding and fills the radio group through populateOptions. It then hands the view to the
 * sheet and wires the check listener. Checking an option reports its title to listener, and any
 * dismissal reports an empty string, so the receiver sees the chosen title first and then "" when
 * the sheet closes.
 */
package com.garlano.module.product2.view

import android.app.Dialog
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garlano.R
import com.garlano.common.SendoApp
import com.garlano.model.FilterListing
import com.garlano.sdds_component.sddsComponent.SddsBottomSheetDialog
import com.garlano.sdds_component.sddsComponent.SddsRadioGroup
import com.garlano.sdds_component.sddsComponent.SddsRadioItem
import unnamed.DimensionUtils
import unnamed.SortListingBottomsheetBinding

class SortListingBottomSheet : SddsBottomSheetDialog() {

    /**
     * Read each time an option is checked or the sheet is dismissed; while null, those events are
     * dropped.
     */
    var listener: OnSortSelectedListener? = null
    private var binding: SortListingBottomsheetBinding? = null

    companion object

    interface OnSortSelectedListener {
        fun onSortSelected(title : String)
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        (dialog as? BottomSheetDialog)?.supportRequestWindowFeature(Window.FEATURE_NO_TITLE)

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.sort_listing_bottomsheet,
            null,
            false
        )
        populateOptions(binding?.radioGroup)
        attachContent(binding?.root, dialog)

        binding?.radioGroup?.onCheckedChanged = (object : SddsRadioGroup.OnCheckedChangedListener {
            override fun onChildChecked(view: View) {
                // Greys the checked row; with no attached context the color falls back to 0.
                view?.setBackgroundColor(if (context != null) ContextCompat.getColor(context!!, R.color.color_grey_50) else 0)
                // A view that is not an SddsRadioItem, or one with a null title, is reported as an
                // empty string.
                listener?.onSortSelected((view as? SddsRadioItem)?.title ?: "")
            }
        })
        setBehaviorState(BottomSheetBehavior.STATE_COLLAPSED)
        setToolbarTitle("Sắp xếp theo")
        // Closing through this icon also passes through onDismiss, so it reports "".
        setLeftImage(R.drawable.ic_close_gray) {
            dismiss()
        }
    }

    /**
     * Does nothing while the fragment has no context; a missing config or an empty list adds no
     * rows. Each entry becomes a full-width row 48dp high with 16dp of padding on both sides.
     */
    fun populateOptions(group: SddsRadioGroup?) {
        if (context != null) {
            val margins = DimensionUtils.dpToPx(16f, context)
            val requestMap = arguments
            val list : List<FilterListing> = if (requestMap != null && requestMap.getBoolean("is_search")){
                 SendoApp.instance.appConfig?.filtersListing?.searchListing ?: mutableListOf()
            } else {
                SendoApp.instance.appConfig?.filtersListing?.listing ?: mutableListOf()
            }

            list.forEach {
                val action = SddsRadioItem(context!!).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        DimensionUtils.dpToPx(48f, this@SortListingBottomSheet.context)
                    )
                    setPadding(margins, 0, margins, 0)
                    SddsRadioItem.setText(this, it.title)

                   // Every entry whose title equals the "SORT_TITLE" argument starts checked, so
                   // duplicate titles would each be checked.
                   if (requestMap?.getString("SORT_TITLE") == it.title){
                       isChecked = true
                   }
                }

                group?.addView(action)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        listener?.onSortSelected("")
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
