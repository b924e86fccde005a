/*
 * A bottom sheet for choosing how ratings are sorted. The user picks "best" or "bad" with radio
 * buttons and toggles a checkbox, and these choices go to a SortListener when they confirm.
 * setupDialog inflates the layout, wires the click handlers and applies any starting state from
 * the arguments. setSortListener must be called before confirm, or nothing is reported.
 */
package com.garlano.module.product2.view

import android.app.Dialog
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garlano.R
import com.garlano.sdds_component.sddsComponent.SddsBottomSheetDialog
import com.garlano.sdds_component.sddsComponent.SddsRadioGroup
import unnamed.FilterRatingBottomsheetBinding

class FilterRatingBottomSheet : SddsBottomSheetDialog() {

    /**
     * Stays null until setupDialog runs. Every access is null-safe, so calling selectSort or the
     * click handlers earlier does nothing.
     */
    private var binding: FilterRatingBottomsheetBinding? = null
    private var sortListener: SortListener? = null

    override fun setupDialog(dialog: Dialog, style: Int) {
        if (dialog is BottomSheetDialog) {
            // Window.FEATURE_NO_TITLE
            dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        }

        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.filter_rating_bottomsheet,
                null,
                false
        )
        attachContent(binding?.root, dialog)

        // Gives each child the group reports as checked a grey background. If the sheet has no
        // context, it falls back to transparent.
        binding?.radioGroup?.onCheckedChanged = (object : SddsRadioGroup.OnCheckedChangedListener {
            override fun onChildChecked(child: View) {
                child.setBackgroundColor(context?.let { ContextCompat.getColor(it, R.color.color_grey_50) }
                        ?: Color.TRANSPARENT)
            }
        })
        binding?.checkbox?.setOnClickListener { onCheckboxClick(it) }
        binding?.confirmButton?.setOnClickListener { onConfirmClick(it) }

        setBehaviorState(BottomSheetBehavior.STATE_COLLAPSED)
        setToolbarTitle("Sắp xếp theo")
        setLeftImage(R.drawable.ic_close_gray) { this.dismiss() }


        // getInt returns 0 for a missing "bundle1", so only an explicit 1 toggles the checkbox.
        // performClick goes through onCheckboxClick, which flips the current state.
        arguments?.let {
            val bundle = it.getString("bundle")
            selectSort(bundle)
            val bundleExist = it.getInt("bundle1").toString()

            if (bundleExist == "1")
                binding?.checkbox?.performClick()
        }
    }

    /**
     * null or any other string matches no branch and leaves the radios as they are.
     */
    fun selectSort(sort: String?) {
        when (sort) {
            "best" -> binding?.bestRadio?.isChecked = true
            "bad" -> binding?.badRadio?.isChecked = true
        }
    }

    /**
     * Can report twice: first the radio choice if one is checked, then "0" or "1" for the
     * checkbox. For example, the best radio with the box checked sends "best" and then "0". If
     * checked is null, neither checkbox branch matches and only the radio choice is sent.
     */
    fun onConfirmClick(view: View) {
        dismiss()
        if (binding?.bestRadio?.isChecked == true) {
            sortListener?.onSortSelected("best")
        } else if (binding?.badRadio?.isChecked == true) {
            sortListener?.onSortSelected("bad")
        }

        when {
            binding?.checkbox?.checked == true -> {
                sortListener?.onSortSelected("0")
            }
            binding?.checkbox?.checked == false -> sortListener?.onSortSelected("1")
        }
    }

    /**
     * null is treated as not true, so an unset checkbox becomes checked.
     */
    fun onCheckboxClick(view: View?) {
        binding?.checkbox?.apply {
            checked =
                    checked != true
        }
    }

    interface SortListener {
        fun onSortSelected(sort: String)
    }

    fun setSortListener(listener: SortListener?) {
        sortListener = listener
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
