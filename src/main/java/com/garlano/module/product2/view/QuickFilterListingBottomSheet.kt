/*
 * Builds a checkbox sheet for a quick filter and writes the user's choice back into the listing's
 * search params. newInstance stores the params, the filter and the single-choice flag in fields.
 * setupDialog pairs one checkbox with each option. The apply button copies the checkbox states
 * into the options, then applySelection turns the checked options into params. The resulting
 * SendoFilter goes to the listener before the sheet closes.
 */
package com.garlano.module.product2.view

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import com.garlano.core.models.SendoFilter
import com.garlano.model.Filter
import com.garlano.sdds_component.sddsComponent.SddsBottomSheetDialog
import unnamed.AppConfig2
import unnamed.DimensionUtils

/**
 * The sheet a listing's quick filter chip opens when the filter has several options: one row a
 * option, checked as the listing's filter holds it; "Áp dụng" writes the checked options into the
 * filter's params (a price range as its min/max bounds, other filters as their comma-joined option
 * ids under the filter's key, or each option's own search key when the filter has none) and hands
 * the filter to [setOnFilterAppliedListener]'s listener. A package-discount filter takes one option.
 */
class QuickFilterListingBottomSheet : SddsBottomSheetDialog() {

    /**
     * Receives the params after apply; this can be a SendoFilter created by applySelection when
     * none was passed in.
     */
    interface OnItemSelectedListener {
        fun onFilterSelected(sendoFilter: SendoFilter?)
    }

    private var listener: OnItemSelectedListener? = null
    /**
     * These fields are set only by newInstance and are not kept in the arguments.
     */
    private var sendoFilter: SendoFilter? = null
    private var filter: Filter? = null
    private var singleChoice = false

    fun setOnFilterAppliedListener(listener: OnItemSelectedListener?) {
        this.listener = listener
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        // With no context or no filter, no content is attached.
        val context = context ?: return
        val filter = filter ?: return
        val padding = DimensionUtils.dpToPx(16f, context)
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, 0, padding, padding)
        }
        // Null options are dropped, and each box stays paired with its option so the apply button
        // can copy the state back.
        val boxes = filter.values.orEmpty().filterNotNull().map { item ->
            CheckBox(context).apply {
                text = item.optionName
                isChecked = item.isSelected
                content.addView(this, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            } to item
        }
        // On single choice, checking one box unchecks the others. Those unchecks fire their own
        // listeners with false, which do nothing, so nothing loops. Unchecking the only checked
        // box leaves none checked.
        if (singleChoice) boxes.forEach { (box, _) ->
            box.setOnCheckedChangeListener { _, checked ->
                if (checked) boxes.forEach { (other, _) -> if (other !== box) other.isChecked = false }
            }
        }
        content.addView(Button(context).apply {
            text = "Áp dụng"
            setOnClickListener {
                // Options change only here, so closing the sheet without applying leaves every
                // option's isSelected as it was.
                boxes.forEach { (box, item) -> item.isSelected = box.isChecked }
                applySelection(filter)
                listener?.onFilterSelected(sendoFilter)
                dismissAllowingStateLoss()
            }
        })
        attachContent(content, dialog)
        setToolbarTitle(filter.name)
    }

    private fun applySelection(filter: Filter) {
        // A new SendoFilter is stored back in the field so the listener gets the same object.
        val params = sendoFilter ?: SendoFilter().also { sendoFilter = it }
        val selected = filter.values.orEmpty().filterNotNull().filter { it.isSelected }
        // Both bounds are removed first so an old range never lingers. Only the first checked
        // option counts: priceMin "100000" with a blank priceMax sets only the min key.
        if (filter.type == AppConfig2.ListConfig.FilterTypes.rangeType) {
            params.removeParam(filter.searchKeyMin)
            params.removeParam(filter.searchKeyMax)
            selected.firstOrNull()?.let {
                if (!it.priceMin.isNullOrBlank()) params.setParam(filter.searchKeyMin, it.priceMin)
                if (!it.priceMax.isNullOrBlank()) params.setParam(filter.searchKeyMax, it.priceMax)
            }
        } else if (!filter.key.isNullOrEmpty()) {
            // Checked ids "1" and "5" give "1,5". A null id adds an empty entry, so "1" and null
            // give "1,".
            if (selected.isEmpty()) params.removeParam(filter.key)
            else params.setParam(filter.key, selected.joinToString(",") { it.optionId ?: "" })
        } else {
            // Every option is visited, not just the checked ones, so each unchecked option removes
            // its own search key.
            filter.values.orEmpty().filterNotNull().forEach {
                if (it.isSelected) params.setParam(it.searchKey, it.optionId) else params.removeParam(it.searchKey)
            }
        }
    }

    companion object {
        fun newInstance(sendoFilter: SendoFilter?, filter: Filter, singleChoice: Boolean?): QuickFilterListingBottomSheet {
            return QuickFilterListingBottomSheet().apply {
                this.sendoFilter = sendoFilter
                this.filter = filter
                // A null flag means multiple choice.
                this.singleChoice = singleChoice == true
                arguments = Bundle()
            }
        }
    }
}
