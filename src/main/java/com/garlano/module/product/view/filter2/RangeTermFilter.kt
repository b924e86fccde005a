/*
 * Builds a price-range filter view with one selectable chip per filter value and two numeric text
 * inputs, all writing into the same Filter's end-time and start-time bounds. Tapping a chip makes
 * it the only selected chip, copies its priceMin into the end bound and its priceMax into the
 * start bound, then refreshes the inputs. Typing into an input goes through PriceTextWatcher,
 * which reformats the text, writes the parsed number into the matching bound and deselects the
 * selected chip. setFilter builds the chips and inputs, so it must run before taps or typing have
 * any effect. Clicks, clearInputs and formatted edits each end by passing the filter to the
 * listener.
 */
package com.garlano.module.product.view.filter2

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
import unnamed.PriceFormatter
import unnamed.StringUtils2
import unnamed.ViewIds11
import kotlin.math.abs

/**
 * Range filter with preset chips and min/max price inputs.
 */
class RangeTermFilter : FilterViewItem, View.OnClickListener {

    /**
     * Both inputs stay null until setupInputs first runs; PriceTextWatcher compares its view
     * against these to decide which bound to write.
     */
    private var minPriceInput: SddsAutoCompleteTextView? = null
    private var maxPriceInput: SddsAutoCompleteTextView? = null

    private var filter: Filter? = null

    private var listener: FilterViewItem.OnFilterChangeListener? = null

    // Caches looked-up child views by id.
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * A null filter is stored but builds nothing, so the chips and inputs from any earlier filter
     * stay on screen.
     */
    override fun setFilter(f: Filter?) {
        this.filter = f
        if (f != null) {
            attachHeader(findCachedView(ViewIds11.llMainWrapper) as LinearLayout)

            // Create dynamic chip list from filter values
            val flowLayout = findCachedView(ViewIds11.vgDefaultFilterWrapper) as FlowLayout?
            flowLayout?.removeAllViews()
            // Inside this lambda, `filter` names the FilterItem and shadows the field;
            // `filter?.values` on this line still reads the field.
            filter?.values?.forEachIndexed { index, filter ->
                val chip = SddsChipMaster(context)
                val params = FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                params.setMargins(
                    0,
                    resources.getDimensionPixelSize(R.dimen.margin_8),
                    0,
                    resources.getDimensionPixelSize(R.dimen.margin_2)
                )
                chip.layoutParams = params
                chip.isClickable = true
                chip.setOnClickListener(this)
                chip.setChipContent(filter?.optionName)
                // The tag holds the value's index, which is how onClick maps a tapped chip back to
                // its FilterItem.
                chip.tag = index
                updateChipState(filter, chip)

                (findCachedView(ViewIds11.vgDefaultFilterWrapper) as FlowLayout).addView(chip)
            }
            setContentView(
                findCachedView(ViewIds11.vgDefaultFilterWrapper) as FlowLayout,
                findCachedView(ViewIds11.parentDefaultFilterWrapper) as LinearLayout
            )
            // Runs after the chips exist, so the inputs show the bounds already stored in the
            // filter.
            setupInputs()
        }

    }

    override fun onClick(view: View?) {
        if (view != null) {
            for ((index, i) in (filter?.values ?: arrayListOf()).withIndex()) {
                // Each chip's tag is its index, so only one item matches; every other item is
                // deselected below, which keeps at most one chip selected.
                if (view.tag == index) {
                    if (i != null) i.isSelected = !i.isSelected
                    updateChipState(i, view)
                    if (i != null && i.isSelected) {
                        // An empty priceMin clears the end bound rather than setting it; a null
                        // priceMin leaves the end bound unchanged.
                        if (i.priceMin != "") {
                            val time = i.priceMin
                            if (time != null) filter?.setEndTime(time.toLong())
                        } else {
                            filter?.clearEndTime()
                        }

                        // priceMax feeds the start bound, the mirror of the priceMin branch above.
                        if (i.priceMax != "") {
                            val time = i.priceMax
                            if (time != null) filter?.setStartTime(time.toLong())
                        } else {
                            filter?.clearStartTime()
                        }
                    } else {
                        filter?.clearEndTime()
                        filter?.clearStartTime()
                    }
                    // Rewrites both inputs from the new bounds so the text matches the tapped
                    // chip.
                    setupInputs()
                } else {
                    if (i != null) i.isSelected = false
                    updateChipState(
                        i,
                        (findCachedView(ViewIds11.vgDefaultFilterWrapper) as FlowLayout?)?.getChildAt(index)
                    )
                }
            }
            // Called once per click, after every chip state has been updated.
            listener?.onFilterChanged(filter)
        }
    }

    fun clearInputs() {
        filter?.clearEndTime()
        filter?.clearStartTime()
        minPriceInput?.setText("")
        maxPriceInput?.setText("")
        // The bounds are cleared here since the watchers ignore multi-character changes, and the
        // listener is then notified of the cleared range.
        listener?.onFilterChanged(filter)
    }

    /**
     * A bound of -1 or less, or a null filter, leaves its field empty. The stored value is
     * multiplied by 1000 before formatting, so an end time of 500 is shown as the formatted
     * 500000.
     */
    fun updateTextFields() {
        var minText = ""
        var maxText = ""
        if ((filter?.getEndTime() ?: -1L) > -1L) {
            minText = PriceFormatter.formatLong(1000 * (filter?.getEndTime() ?: 0L))
        }
        if ((filter?.getStartTime() ?: -1L) > -1L) {
            maxText = PriceFormatter.formatLong(1000 * (filter?.getStartTime() ?: 0L))
        }

        minPriceInput?.setText(minText)
        maxPriceInput?.setText(maxText)
    }

    /**
     * Only the first call builds the inputs and attaches watchers; later calls just refresh the
     * text, so a second setFilter does not stack duplicate watchers.
     */
    fun setupInputs() {
        if (minPriceInput != null && maxPriceInput != null) {
            updateTextFields()
            return
        }
        // setup from input
        setupMinPriceInput()
        setupMaxPriceInput()
        addPriceWatcher(minPriceInput)
        addPriceWatcher(maxPriceInput)

        updateTextFields()
    }

    private fun setupMinPriceInput() {
        (findCachedView(ViewIds11.etMinPrice) as SddsTextfieldDefault).setTypeEditText(1)
        (findCachedView(ViewIds11.etMinPrice) as SddsTextfieldDefault).setTitle(context.getString(R.string.filter_min_price))
        // Digs through two nested layers to reach the editable view; if either cast fails the
        // field stays null and every later use of it is skipped.
        minPriceInput = ((findCachedView(ViewIds11.etMinPrice) as SddsTextfieldDefault)
            .findViewById<View>(R.id.edtInput) as? SddsTextfieldVariant)
            ?.findViewById<View>(R.id.edtInputVariant) as? SddsAutoCompleteTextView
        minPriceInput?.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        minPriceInput?.imeOptions = EditorInfo.IME_ACTION_DONE
        minPriceInput?.setTextIsSelectable(false)
    }

    private fun setupMaxPriceInput() {
        (findCachedView(ViewIds11.etMaxPrice) as SddsTextfieldDefault).setTypeEditText(1)
        (findCachedView(ViewIds11.etMaxPrice) as SddsTextfieldDefault).setTitle(context.getString(R.string.filter_max_price))

        maxPriceInput = ((findCachedView(ViewIds11.etMaxPrice) as SddsTextfieldDefault)
            .findViewById<View>(R.id.edtInput) as? SddsTextfieldVariant)
            ?.findViewById<View>(R.id.edtInputVariant) as? SddsAutoCompleteTextView
        maxPriceInput?.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        maxPriceInput?.imeOptions = EditorInfo.IME_ACTION_DONE
        maxPriceInput?.setTextIsSelectable(false)
    }

    /**
     * Accepts any view and ignores it unless it is an SddsChipMaster, so a null child from
     * getChildAt is harmless.
     */
    private fun updateChipState(item: FilterItem?, v: View?) {
        val isSelected = item != null && item.isSelected
        if (isSelected) (v as? SddsChipMaster)?.setState(1)
        else (v as? SddsChipMaster)?.setState(0)
    }

    override fun setListener(t: FilterViewItem.OnFilterChangeListener?) {
        this.listener = t
    }

    /**
     * Only non-null results are cached, so a missing id is looked up again on each call.
     */
    fun findCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    /**
     * Each input gets its own watcher instance, so formatting state is never shared between the
     * two fields.
     */
    fun addPriceWatcher(min: SddsAutoCompleteTextView?) {

        min?.addTextChangedListener(PriceTextWatcher(min, this))
    }

    /**
     * Treats only single-character inserts or deletes as user typing: onTextChanged computes the
     * formatted text, and afterTextChanged writes it back and updates the filter.
     */
    class PriceTextWatcher(private val view: SddsAutoCompleteTextView, private val owner: RangeTermFilter) : TextWatcher {

        /**
         * True only while handling a one-character edit; afterTextChanged does nothing when it is
         * false.
         */
        private var formatting: Boolean = false
        /**
         * Holds the formatted text to display after a one-character edit, or the raw current text
         * after any other change.
         */
        private var lastText: String = ""

        override fun afterTextChanged(s: Editable) {
            if (!formatting) {
                return
            }
            // After the text edit to 1.000.000 is finished, update the filter to fetch items again.
            // Also update text to be equal to formatted text.
            // Here, numStr must be all digits, e.g 1000000 for 1.000.000 VND
            view.setText(lastText)
            // The setText above re-enters this watcher; replacing the whole text usually changes
            // the length by more than one, so formatting turns false and that nested call returns
            // early.
            view.setSelection(lastText.length)
            // Example: "5.000" becomes "5000", which is parsed and stored as is, with no division
            // by 1000.
            val numStr = Regex("[,.]").replace(lastText, "")
            val min = if (StringUtils2.isNumber(numStr)) numStr.toLong() else 0L

            // Identity with the owner's fields decides which bound this field drives: the min
            // input writes the end bound, the max input the start bound.
            if (view == owner.minPriceInput) {

                owner.filter?.let { f ->
                    if (min > 0) {
                        f.setEndTime(min)
                    } else {
                        f.clearEndTime()
                    }
                }
            } else if (view == owner.maxPriceInput) {

                owner.filter?.let { f ->
                    if (min > 0) {
                        f.setStartTime(min)
                    } else {
                        f.clearStartTime()
                    }
                }
            }

            // update chip state to match selected input value
            for ((index, filterItem) in (owner.filter?.values ?: arrayListOf()).withIndex()) {
                // At most one chip is selected, so the loop stops after deselecting the first
                // selected chip it finds.
                if (filterItem != null && filterItem.isSelected) {
                    filterItem.isSelected = false
                    owner.updateChipState(
                        filterItem,
                        (owner.findCachedView(ViewIds11.vgDefaultFilterWrapper) as FlowLayout?)?.getChildAt(index)
                    )
                    break
                }
            }

            // Reached only for one-character edits, so multi-character changes such as setText
            // calls do not notify the listener.
            owner.listener?.onFilterChanged(owner.filter)
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Example: typing one digit gives count=1, before=0, so formatting is true; pasting
            // "123" gives count=3, so it is false.
            formatting = (count == 1 || before == 1) && abs(count - before) == 1
            if (!formatting) {
                lastText = s.toString()
                return
            }
            // If the number is too large then block any change.
            if (lastText.length > 14 && count == 1) {
                // formatting stays true here, so afterTextChanged writes back the unchanged
                // lastText, which undoes the typed character.
                return
            } else if (count > before) {
                // We add a cosmetic text
                lastText = if (lastText == "") s.toString() + ".000"
                else {
                    // The new character s[start] is placed just before the ".000" suffix wherever
                    // it was typed. Example: "5.000" plus a typed "3" becomes "53.000", then
                    // "53000".
                    lastText.dropLast(4) + s[start] + ".000"
                }
            } else if(lastText.length > 5) {
                // We delete a cosmetic text
                lastText = lastText.dropLast(5) + ".000"
            } else {
                // Deleting from text of five characters or fewer, such as "5.000", leaves the
                // field empty.
                lastText = ""
            }
            // Now only the VND digits are left.
            lastText = Regex("[,.]").replace(lastText, "")
            // Non-numeric text parses to 0, and a value of 0 blanks the field below.
            val min = if (StringUtils2.isNumber(lastText)) lastText.toLong() else 0L

            // Display number as formatted; afterTextChanged() strips the separators again.
            lastText =
                if (min > 0) PriceFormatter.formatLong(min)
                else ""
        }
    }
}
