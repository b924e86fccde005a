/*
 * Shows a price filter as a row of preset range chips built from the filter's values, plus minimum
 * and maximum price inputs. Tapping a chip clears both inputs, selects that chip alone or toggles
 * it off, writes the selected id back into the filter and notifies the listener. Typing a positive
 * amount stores it on the filter, deselects every chip and notifies the listener, so a chip and a
 * typed bound are not kept at the same time. setFilters must run first, because it sets the
 * filter, builds the chips and fills the id-to-view map that the click handling relies on. Child
 * views are found through findCachedView.
 */
package com.garlano.module.product.view.filter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.garlano.R
import com.garlano.model.Filter
import com.garlano.model.FilterItem
import com.garlano.ui.customview.FlowLayout
import com.garlano.ui.customview.NumericEditText
import unnamed.CollectionUtils
import unnamed.Logger4
import unnamed.PriceFormatter
import kotlin.text.Regex
import unnamed.StringUtils2
import unnamed.ViewIds11

class RangeTermFilter : FilterViewItem, View.OnClickListener {
    /**
     * Holds the first filter of the list passed to setFilters; the chips, the inputs and the
     * selected ids all read and write this object.
     */
    private var filter: Filter? = null
    private var selectionListener: FilterSelectListener? = null
    /**
     * Maps an option id to its chip; options with a null id share the empty key, so the last of
     * them wins.
     */
    private val labelToView = HashMap<String, View?>()

    private var minPriceInput: NumericEditText? = null
    private var maxPriceInput: NumericEditText? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun setFilters(filters: List<Filter>?) {

        Logger4.logVerbose("Jdoe", "RangeTermFilter")
        // A null or empty list keeps the previous filter; if there is no filter or it has no
        // values, nothing is rebuilt.
        if (!filters.isNullOrEmpty()) filter = filters[0]
        val filters = filter?.values ?: return

        // Runs before the chips exist; its non-null assertion on the filter holds here because of
        // the early return above.
        setupPriceInputs()
        this.attachHeader(findCachedView(ViewIds11.llMainRangeWrapper) as LinearLayout?)
        (findCachedView(ViewIds11.vgRangeTermWrapper) as FlowLayout).removeAllViews()

        labelToView.clear()
        for (filter in filters) {
            val item = TextView(context)
            item.gravity = Gravity.CENTER
            item.textSize = 14f
            item.isClickable = true
            // Every chip shares the onClick below, which finds the chip's option by comparing
            // views.
            item.setOnClickListener(this)
            item.setPadding(
                resources.getDimensionPixelSize(R.dimen.padding_medium), 0, resources.getDimensionPixelSize(
                    R.dimen.padding_medium
                ), 0
            )
            val params = FlowLayout.LayoutParams(
                FlowLayout.LayoutParams.WRAP_CONTENT,
                FlowLayout.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(
                resources.getDimensionPixelSize(R.dimen.margin_12),
                resources.getDimensionPixelSize(R.dimen.margin_20px),
                0,
                resources.getDimensionPixelSize(R.dimen.margin_2)
            )
            item.layoutParams = params
            item.minWidth = resources.getDimensionPixelSize(R.dimen.height_32)
            item.minHeight = resources.getDimensionPixelSize(R.dimen.height_32)
            item.text = filter?.optionName
            // Styles the chip from the stored isSelected, so a selection made earlier shows again
            // after a rebuild.
            this.updateItemStyle(filter, item)
            (findCachedView(ViewIds11.vgRangeTermWrapper) as FlowLayout).addView(item)
            labelToView[filter?.optionId ?: ""] = item
        }
        // Called after the chips are added so the line count it checks includes them.
        this.setContentView(
            findCachedView(ViewIds11.vgRangeTermWrapper) as FlowLayout,
            findCachedView(ViewIds11.parentRangetFilterWrapper) as LinearLayout?,
            findCachedView(ViewIds11.layoutMoreRangeFilter)
        )
    }

    /**
     * Setting empty text fires the input watchers, which parse it as 0 and clear the bound stored
     * on the filter.
     */
    fun clearInputs() {
        minPriceInput?.setText("")
        maxPriceInput?.setText("")
    }

    /**
     * Deselects and restyles every selected chip, then notifies the listener even when no chip was
     * selected.
     */
    fun notifySelectionChanged() {
        val rangeFilter = this.filter ?: return

        rangeFilter.values?.forEach {
            if (it != null && it.isSelected) {
                it.isSelected = false
                this.updateItemStyle(it, this.labelToView[it.optionId ?: ""])
            }
        }

        selectionListener?.onFilterSelected(rangeFilter)
    }

    override fun onClick(clickedView: View?) {
        if (clickedView == null) {
            return
        }

        // Clearing the inputs first also clears the typed bounds on the filter through their
        // watchers.
        clearInputs()
        val label = filter?.selectedValues

        val selectedIds = ArrayList<String>()
        val idSize = label?.length ?: 0

        (filter?.values as? ArrayList<*>)?.let {
            CollectionUtils.indices(it)?.forEach {
                val optionId = filter?.values?.get(it)?.optionId
                if (optionId != null && clickedView == labelToView[optionId]) {
                    // The tapped chip flips, so a second tap deselects it; every other option is
                    // forced off, leaving at most one chip selected.
                    filter?.values?.get(it)?.let { item -> item.isSelected = !item.isSelected }
                    updateItemStyle(filter?.values?.get(it), clickedView)
                } else {
                    filter?.values?.get(it)?.isSelected = false
                    updateItemStyle(
                        filter?.values?.get(it),
                        (findCachedView(ViewIds11.vgRangeTermWrapper) as FlowLayout).getChildAt(it)
                    )
                }

                val value = filter?.values?.get(it)
                if (value != null) {
                    if (value.isSelected) {
                        val id = value.optionId.toString()
                        if (!selectedIds.contains(id)) {
                            selectedIds.add(id)
                        }
                    }
                }
            }
        }

        // Replaces the stored selection with the list of zero or one ids built above.
        filter?.clearSelectedValues()
        filter?.setSelectedValues(selectedIds)
        selectionListener?.onFilterSelected(filter)
    }

    fun setupPriceInputs() {
        // Watchers are attached only on the first call; later calls only refresh the text. The
        // casts throw if either input is missing from the layout.
        if (minPriceInput == null || maxPriceInput == null) {
            minPriceInput = this.findCachedView(ViewIds11.etMinPrice) as NumericEditText
            maxPriceInput = this.findCachedView(ViewIds11.etMaxPrice) as NumericEditText
            minPriceInput?.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun afterTextChanged(s: Editable) {
                    val rawInput = s.toString()
                    // Separators are stripped before parsing: "1.500.000" becomes 1500000. A
                    // number too large for a Long parses as 0 and is treated as empty.
                    val escapedInput = Regex("[,.]").replace(rawInput, "")
                    val parsedValue = if (StringUtils2.isNumeric(escapedInput)) escapedInput.toLongOrNull() ?: 0L else 0L

                    if (parsedValue > 0L) {
                        (findCachedView(ViewIds11.tvMin3Zero) as TextView).visibility = View.VISIBLE
                        // The minimum input is stored through setEndTime.
                        filter?.setEndTime(parsedValue)

                    } else {
                        (findCachedView(ViewIds11.tvMin3Zero) as TextView).visibility = View.INVISIBLE
                        // Zero or non-numeric input empties the field, so it cannot stay typed.
                        s.clear()
                        filter?.clearEndTime()
                    }

                    // Only a positive value notifies; clearing a bound does not call the listener.
                    if (parsedValue > 0L) {
                        notifySelectionChanged()
                    }
                }
            })
            this.maxPriceInput?.addTextChangedListener(object :
                TextWatcher {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun afterTextChanged(s: Editable) {
                    val input = s.toString()
                    val escaped = Regex("[,.]").replace(input, "")
                    val parsedVal = if (StringUtils2.isNumeric(escaped)) escaped.toLongOrNull() ?: 0L else 0L
                    if (parsedVal > 0L) {
                        (findCachedView(ViewIds11.tvMax3Zero) as TextView).visibility = View.VISIBLE
                        // The maximum input is stored through setStartTime, the reverse of the
                        // minimum.
                        filter?.setStartTime(parsedVal)
                    } else {
                        (findCachedView(ViewIds11.tvMax3Zero) as TextView).visibility = View.INVISIBLE
                        s.clear()
                        filter?.clearStartTime()
                    }

                    if (parsedVal > 0L) {
                        notifySelectionChanged()
                    }
                }
            })
        }

        if (this.minPriceInput != null && this.maxPriceInput != null) {
            // A value of -1 or below means unset and shows an empty field; dots in the formatted
            // value are shown as commas.
            val end = if (filter?.getEndTime() ?: -1L > -1L) PriceFormatter.formatLong(filter?.getEndTime() ?: 0L) else ""
            val start =
                if (filter!!.getStartTime() > -1L) PriceFormatter.formatLong(filter!!.getStartTime()) else ""
            val endLabel = Regex("[.]").replace(end, ",")
            val startLabel = Regex("[.]").replace(start, ",")
            // Setting the text fires the watchers, so restoring a positive bound deselects every
            // chip and notifies the listener.
            minPriceInput?.setText(endLabel)
            maxPriceInput?.setText(startLabel)
            minPriceInput?.isClickable = true
            maxPriceInput?.isClickable = true
        }

    }

    fun updateItemStyle(filterItem: FilterItem?, itemTextView: View?) {
        // A null item gets the unselected style.
        val isSelected = filterItem != null && filterItem.isSelected
        if (isSelected) {
            itemTextView?.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_filter_range_item_select))
            (itemTextView as? TextView)?.setTextColor(ContextCompat.getColor(context, R.color.white))
        } else {
            itemTextView?.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_filter_range_item))
            (itemTextView as? TextView)?.setTextColor(ContextCompat.getColor(context, R.color.black))
        }
    }

    override fun setFilterSelectListener(listener: FilterSelectListener?) {
        this.selectionListener = listener
    }

    private val viewCache: MutableMap<Int, View?> = mutableMapOf()

    // Finds a child view by id, remembering it once found
    fun findCachedView(resId: Int): View? {
        // A lookup that finds nothing is not cached, so it is tried again on the next call.
        return viewCache.getOrElse(resId) {
            findViewById<View>(resId)?.apply {
                viewCache[resId] = this
            }
        }
    }
}
