/*
 * Shows a Filter's values as selectable chips in a flow layout and toggles their selection on tap.
 * setFilter rebuilds the chips and tags each with its position in filter.values. onClick uses that
 * tag to find the matching item, flips its isSelected flag, restyles the chip and passes the whole
 * filter to the change listener.
 */
package com.garlano.module.product.view.filter2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.garlano.R
import com.garlano.model.Filter
import com.garlano.model.FilterItem
import com.garlano.sdds_component.sddsComponent.SddsChipMaster
import com.garlano.ui.customview.FlowLayout
import unnamed.ViewIds

class DefaultFilter : FilterViewItem, View.OnClickListener {

    private var listener: FilterViewItem.OnFilterChangeListener? = null
    private var viewCache = mutableMapOf<Int, View?>()
    private val contentViews = HashMap<String, View>()

    private var filter: Filter? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun setFilter(filter: Filter?) {
        this.filter = filter
        filter?.let {
            // attachHeader does nothing unless bindHeader already created the header, and it
            // inserts the header only once.
            attachHeader(findCachedViewById<LinearLayout>(ViewIds.llMainWrapper))
            findCachedViewById<FlowLayout>(ViewIds.vgDefaultFilterWrapper)?.removeAllViews()
            contentViews.clear()

            var index = 0
            for (item in this.filter?.values ?: emptyList()) {
                val chipView = SddsChipMaster(context)
                chipView.layoutParams = FlowLayout.LayoutParams(
                    FlowLayout.LayoutParams.WRAP_CONTENT,
                    FlowLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(0, resources.getDimensionPixelSize(R.dimen.margin_8), 0, resources.getDimensionPixelSize(R.dimen.margin_2))
                }
                chipView.isClickable = true
                chipView.setOnClickListener(this@DefaultFilter)
                chipView.setChipContent(item?.optionName)
                // The tag is the item's index in values, e.g. the third chip gets 2, and onClick
                // relies on this mapping.
                chipView.tag = index++
                updateChipState(item, chipView)
                findCachedViewById<FlowLayout>(ViewIds.vgDefaultFilterWrapper)!!.addView(chipView)
            }
            // The base class keeps only the first non-null content view registered, so later calls
            // leave the collapsible container unchanged.
            setContentView(
                view = findCachedViewById<FlowLayout>(ViewIds.vgDefaultFilterWrapper),
                container = findCachedViewById<LinearLayout>(ViewIds.parentDefaultFilterWrapper)
            )
        }
    }

    private fun updateChipState(item: FilterItem?, chipView: View) {
        // Selected items get chip state 1; all others, including null items, get state 0.
        if (item?.isSelected == true) {
            (chipView as? SddsChipMaster)?.setState(1)
        } else {
            (chipView as? SddsChipMaster)?.setState(0)
        }
    }

    override fun onClick(v: View?) {
        v?.let { view ->
            var index = 0
            for (item in filter?.values ?: emptyList()) {
                // index advances on every iteration, so it stays aligned with the tags; a null tag
                // becomes an empty string and never equals an Int.
                if ((view.tag ?: "") == index++) {
                    if (item != null) {
                        item.isSelected = !item.isSelected
                    }
                    updateChipState(item, view)
                }
            }
            // The listener is notified after any click, with the same Filter object whose item was
            // just flipped.
            listener?.onFilterChanged(filter)
        }
    }

    override fun setListener(listener: FilterViewItem.OnFilterChangeListener?) {
        this.listener = listener
    }

    /**
     * Caches only views that were found, so a missing id is looked up again on every call.
     */
    fun <T : View> findCachedViewById(id: Int): T? {
        var view: T? = viewCache[id] as? T
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }
}
