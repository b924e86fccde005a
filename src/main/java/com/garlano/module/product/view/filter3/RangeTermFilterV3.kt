/*
 * Shows a filter's values as a row of single-select chips, plus two price text fields that edit
 * the same filter's bounds. Picking a chip copies its priceMin into the filter's end time and its
 * priceMax into its start time, and the fields are then refreshed from those bounds. Typing into a
 * field rewrites its text, writes the bound back and deselects the selected chip. Each path ends
 * by passing the filter to the listener. bindFilter must run first, since it stores the filter and
 * builds both the chips and the fields.
 */
package com.garlano.module.product.view.filter3

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import com.garlano.R
import com.garlano.model.Filter
import com.garlano.model.FilterItem
import com.garlano.sdds_component.sddsComponent.SddsAutoCompleteTextView
import com.garlano.sdds_component.sddsComponent.SddsChipMaster
import com.garlano.sdds_component.sddsComponent.SddsTextfieldDefault
import com.garlano.sdds_component.sddsComponent.SddsTextfieldVariant
import com.garlano.ui.customview.FlowLayout
import kotlin.math.abs
import unnamed.PriceFormatter
import unnamed.ViewIds
import unnamed.StringUtils2

/**
 * Acts as the click listener of every chip it creates.
 */
class RangeTermFilterV3 : FilterViewItemV3, View.OnClickListener {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Shared by the chip clicks and both text watchers; null until bindFilter runs.
     */
    private var filter: Filter? = null

    private var listener: FilterViewItemV3.OnFilterChangedListener? = null

    /**
     * Set once by setupPriceInputs; when both are non-null, later setups only refresh their text.
     */
    private var maxPriceInput: SddsAutoCompleteTextView? = null
    private var minPriceInput: SddsAutoCompleteTextView? = null

    /**
     * Holds only non-null lookups, so an id that is not found is searched again on the next call.
     */
    private var viewCache: MutableMap<Int, View> = mutableMapOf()

    override fun bindFilter(filter: Filter?) {
        this.filter = filter
        // A null filter is stored but leaves the existing chips and fields untouched.
        filter ?: return
        attachHeader(findViewCached(ViewIds.llMainWrapper) as LinearLayout)
        (findViewCached(ViewIds.vgDefaultFilterWrapper) as FlowLayout?)?.removeAllViews()

        // Each chip's tag is its index in this list, which is how onClick and the text watcher map
        // a chip back to its item.
        val filterItems = filter.values ?: mutableListOf()
        for ((i, filterItem) in filterItems.withIndex()) {
            val chip = SddsChipMaster(context)
            chip.layoutParams = FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .apply {
                        setMargins(0, resources.getDimensionPixelSize(R.dimen.margin_8), 0, resources.getDimensionPixelSize(R.dimen.margin_2))
                    }
            chip.isClickable = true
            chip.setOnClickListener(this)
            chip.setChipContent(filterItem?.optionName)
            chip.tag = i
            updateChipState(filterItem, chip)
            (findViewCached(ViewIds.vgDefaultFilterWrapper) as FlowLayout).addView(chip)
        }
        setContentView(findViewCached(ViewIds.vgDefaultFilterWrapper) as FlowLayout, findViewCached(ViewIds.parentDefaultFilterWrapper) as LinearLayout)
        this.setupPriceInputs()
    }

    override fun onClick(v: View?) {
        v ?: return

        val items = filter?.values ?: mutableListOf()
        for (index in items.withIndex()) {
            val filterItem = index.value
            // The tag is compared with the index, so a view with no tag never matches.
            if (v.tag ?: "" == index.index) {
                // Toggles only the clicked item; the else branch below deselects all others, so at
                // most one chip ends up selected.
                filterItem?.isSelected = !(filterItem?.isSelected
                        ?: false)

                updateChipState(filterItem, v)
                if (filterItem?.isSelected == true) {
                    // A null price leaves the current bound as it is, while an empty string clears
                    // it.
                    filterItem.priceMin?.let {
                        if (it != "") {
                            this.filter?.setEndTime(it.toLong())
                        } else {
                            this.filter?.clearEndTime()
                        }
                    }


                    filterItem.priceMax?.let {
                        if (it != "") {
                            this.filter?.setStartTime(it.toLong())
                        } else {
                            this.filter?.clearStartTime()
                        }
                    }
                } else {
                    // Deselecting the chip clears both bounds, so the fields show empty text.
                    this.filter?.clearEndTime()
                    this.filter?.clearStartTime()
                }
                // Refreshes the fields from the new bounds; setText here passes through the price
                // text watchers.
                setupPriceInputs()
            } else {
                filterItem?.isSelected = false
                val chip = (findViewCached(ViewIds.vgDefaultFilterWrapper) as FlowLayout?)?.getChildAt(index.index)
                updateChipState(filterItem, chip)
            }
        }



        // Called once per click, even when no item matched the tag.
        listener?.onFilterChanged(this.filter)
    }

    /**
     * Empties both fields and notifies the listener; replacing text longer than one character is
     * not a single-character edit, so the watchers only record the empty text and leave the bounds
     * as they are.
     */
    fun clearInputs() {
        minPriceInput?.setText("")
        maxPriceInput?.setText("")
        listener?.onFilterChanged(filter)
    }

    private fun showPrices() {
        // A missing or negative bound shows empty text; otherwise the stored value times 1000 is
        // formatted, so an end time of 5 is formatted as 5000.
        var min = if ((filter?.getEndTime()
                        ?: -1) > -1) PriceFormatter.formatLong((filter?.getEndTime() ?: 0) * 1000) else ""
        val max = if ((filter?.getStartTime() ?: -1) > -1) PriceFormatter.formatLong((filter?.getStartTime()
                ?: 0) * 1000) else ""

        minPriceInput?.setText(min)
        maxPriceInput?.setText(max)

        // Focus is dropped after the programmatic update.
        minPriceInput?.clearFocus()
        maxPriceInput?.clearFocus()
    }

    private fun setupPriceInputs() {
        // Both inputs are configured and given watchers only once, so repeat calls cannot stack
        // extra watchers.
        if (minPriceInput != null && maxPriceInput != null) {
            showPrices()
            return
        }
        (findViewCached(ViewIds.etMinPrice) as SddsTextfieldDefault).setTypeEditText(1)
        (findViewCached(ViewIds.etMinPrice) as SddsTextfieldDefault).setTitle(context.getString(R.string.filter_min_price))
        // The editable view is nested inside the text field's variant view; if either lookup
        // fails, that input stays null and its configuration calls are skipped.
        minPriceInput = ((findViewCached(ViewIds.etMinPrice) as SddsTextfieldDefault).findViewById<View>(R.id.edtInput) as? SddsTextfieldVariant)
                ?.findViewById(R.id.edtInputVariant)
        minPriceInput?.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        minPriceInput?.imeOptions = EditorInfo.IME_ACTION_DONE
        minPriceInput?.setTextIsSelectable(false)

        (findViewCached(ViewIds.etMaxPrice) as SddsTextfieldDefault).setTypeEditText(1)
        (findViewCached(ViewIds.etMaxPrice) as SddsTextfieldDefault).setTitle(context.getString(R.string.filter_max_price))
        maxPriceInput = ((findViewCached(ViewIds.etMaxPrice) as SddsTextfieldDefault).findViewById<View>(R.id.edtInput) as? SddsTextfieldVariant)
                ?.findViewById(R.id.edtInputVariant)
        maxPriceInput?.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        maxPriceInput?.imeOptions = EditorInfo.IME_ACTION_DONE
        maxPriceInput?.setTextIsSelectable(false)

        attachTextWatcher(minPriceInput)
        attachTextWatcher(maxPriceInput)

        showPrices()
    }

    /**
     * State 1 marks a selected chip and 0 an unselected one; views that are not chips are ignored.
     */
    private fun updateChipState(filterItem: FilterItem?, chip: View?) {
        if (filterItem?.isSelected == true) {
            (chip as? SddsChipMaster)?.setState(1)
        } else {
            (chip as? SddsChipMaster)?.setState(0)
        }
    }

    override fun setOnFilterChangedListener(listener: FilterViewItemV3.OnFilterChangedListener?) {
        this.listener = listener
    }


    /**
     * Returns null when the id is not found in this view's hierarchy.
     */
    fun findViewCached(id: Int): View? {
        return if (viewCache[id] != null) {
            viewCache[id]
        } else {
            val view = findViewById<View?>(id)
            view?.let {
                viewCache[id] = it
                it
            }
        }
    }

    /**
     * Edits the field text one character at a time before the ".000" suffix and mirrors the result
     * into the filter bound that belongs to this field.
     */
    private class PriceTextWatcher(
            private val view: SddsAutoCompleteTextView,
            private val filterView: RangeTermFilterV3
    ) : TextWatcher {
        /**
         * The text this watcher wants the field to show after the current edit.
         */
        private var lastText = ""
        /**
         * Computed in onTextChanged and read by afterTextChanged, which acts only on
         * single-character edits.
         */
        private var isSingleCharEdit: Boolean = false

        override fun afterTextChanged(s: Editable) {
            // Its own setText below normally replaces the whole text, which is not a
            // single-character edit, so the nested callback only records the text and returns
            // here.
            if (!isSingleCharEdit) return
            view.setText(lastText)
            view.setSelection(lastText.length)

            // Separators are stripped, so "12.000" becomes 12000; a non-numeric result counts as 0
            // and clears the bound.
            val price = lastText.replace("[,.]".toRegex(), "")
            val priceInNumber = if (StringUtils2.isNumeric(price)) price.toLong() else 0L
            // The view is matched by identity to decide which bound to set: min goes to end time
            // and max to start time.
            if (view == filterView.minPriceInput) {
                if (priceInNumber > 0) {
                    filterView.filter?.setEndTime(priceInNumber)
                } else {
                    filterView.filter?.clearEndTime()
                }
            } else if (view == filterView.maxPriceInput) {
                if (priceInNumber > 0) {
                    filterView.filter?.setStartTime(priceInNumber)
                } else {
                    filterView.filter?.clearStartTime()
                }
            }


            // Typing in a field overrides any preset, so the first selected chip is deselected and
            // the loop stops there.
            val items = filterView.filter?.values ?: mutableListOf()
            for (index in items.withIndex()) {
                var filterItem = index.value
                if (filterItem?.isSelected == true) {
                    filterItem.isSelected = false
                    val chip = (filterView.findViewCached(ViewIds.vgDefaultFilterWrapper) as FlowLayout?)?.getChildAt(index.index)
                    filterView.updateChipState(filterItem, chip)
                    break
                }
            }
            filterView.listener?.onFilterChanged(filterView.filter)
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Typing one character (count 1, before 0) or deleting one (count 0, before 1)
            // qualifies; pasting "12" (count 2, before 0) does not.
            isSingleCharEdit = (count == 1 || before == 1) && abs(count - before) == 1
            if (!isSingleCharEdit) {
                lastText = s.toString()
                return
            }
            // Once the text is longer than 14 characters, a typed character is rejected: the flag
            // stays true, so afterTextChanged restores the unchanged lastText.
            if (lastText.length > 14 && count == 1) return

            // Typed digits go in front of the fixed ".000" suffix; deleting removes the last digit before it
            lastText = if (count > before) {
                // From empty, typing "5" gives "5.000"; from "12.000", typing "3" drops ".000" and
                // gives "123.000".
                if (lastText != "") {
                    lastText.dropLast(4) + s[start] + ".000"
                } else {
                    s.toString() + ".000"
                }
            } else {
                // Deleting from "12.000" drops one digit plus the suffix and gives "1.000"; at
                // five characters or fewer, such as "1.000", the text becomes empty.
                if (lastText.length > 5) {
                    lastText.dropLast(5) + ".000"
                } else {
                    ""
                }
            }

            val price = lastText.replace("[,.]".toRegex(), "")
            val priceInNumber = if (StringUtils2.isNumeric(price)) price.toLong() else 0L
            // Reformats the digit string, so zero or non-numeric text shows as empty.
            lastText = if (priceInNumber > 0) PriceFormatter.formatLong(priceInNumber) else ""

        }

    }

    /**
     * Each call adds a new watcher, so it is only reached from the one-time setup path.
     */
    private fun attachTextWatcher(view: SddsAutoCompleteTextView?) {
        view?.addTextChangedListener(PriceTextWatcher(view, this))
    }
}
