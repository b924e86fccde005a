/*
 * Shows one filter's options as text chips in a flow layout and toggles an option when its chip is
 * tapped. setFilters takes the first Filter and builds one TextView per option, tagged with the
 * option id and styled by isSelected. onClick matches the tapped view's tag against option ids,
 * flips isSelected on the model item, restyles the view and passes the Filter to the listener.
 */
package com.garlano.module.product.view.filter

import android.content.Context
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

import unnamed.Logger
import unnamed.ViewIds

class DefaultFilter : FilterViewItem, View.OnClickListener {

    private var currentFilter: Filter? = null
    private var filterListener: FilterSelectListener? = null

    constructor(context: Context)
            : super(context)

    constructor(context: Context, attrs: AttributeSet)
            : super(context, attrs)

    override fun setFilters(filters: List<Filter>?) {
        Logger.logVerbose("DevLog", "DefaultFilter")
        // A null or empty list redraws the previously stored filter, and with none stored nothing
        // is drawn.
        if (!filters.isNullOrEmpty()) {
            currentFilter = filters[0]
        }
        if (currentFilter == null) return
        attachHeader(findViewById<LinearLayout>(ViewIds.llMainWrapper))
        findViewById<FlowLayout>(ViewIds.vgDefaultFilterWrapper)?.removeAllViews()
        itemViews.clear()
        val filter = currentFilter
        filter?.values?.forEach {
            TextView(context).also { view ->
                view.gravity = Gravity.CENTER
                view.isClickable = true
                view.setOnClickListener(this)
                view.setPadding(
                    resources.getDimensionPixelSize(R.dimen.padding_xmedium),
                    0,
                    resources.getDimensionPixelSize(R.dimen.padding_xmedium),
                    0
                )
                view.layoutParams = FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT).apply {
                        setMargins(resources.getDimensionPixelSize(R.dimen.margin_12),
                            resources.getDimensionPixelSize(R.dimen.margin_20px),
                            0,
                            resources.getDimensionPixelSize(R.dimen.margin_2)
                        )
                    }
                view.minWidth = resources.getDimensionPixelSize(R.dimen.height_32)
                view.minHeight = resources.getDimensionPixelSize(R.dimen.height_32)
                view.text = it?.optionName
                updateItemStyle(it, view)
                findViewById<FlowLayout>(ViewIds.vgDefaultFilterWrapper).addView(view)
                // onClick reads this tag. A null id leaves a null tag, which onClick treats as "",
                // so that chip matches only an option whose id is "".
                view.tag = it?.optionId
            }
        }
        setContentView(
            findViewById<FlowLayout>(ViewIds.vgDefaultFilterWrapper),
            findViewById<LinearLayout>(ViewIds.parentDefaultFilterWrapper),
            findViewById<View>(ViewIds.layoutMoreDefaultFilter)
        )
    }

    /**
     * Selected items get the select background with white text, and all others the plain
     * background with black text; a null item counts as unselected.
     */
    private fun updateItemStyle(item: FilterItem?, view: View?) {
        if (item != null && item.isSelected) {
            view?.background = ContextCompat.getDrawable(context, R.drawable.bg_filter_range_item_select)
            (view as? TextView)?.setTextColor(ContextCompat.getColor(context, R.color.white))
        } else {
            view?.background = ContextCompat.getDrawable(context, R.drawable.bg_filter_range_item)
            (view as? TextView)?.setTextColor(ContextCompat.getColor(context, R.color.black))
        }
    }

    override fun onClick(view: View?) {
        if (view == null) return
        currentFilter?.values?.forEach {
            // ?: binds tighter than ==, so this compares (tag or "") with the id. Every option
            // sharing that id toggles, and the tapped view is restyled once per match.
            if (view.tag ?: "" == it?.optionId) {
                if (it != null) it.isSelected = !it.isSelected
                updateItemStyle(it, view)
            }
        }
        // Runs after every tap, even when no option matched.
        filterListener?.onFilterSelected(currentFilter)
    }

    override fun setFilterSelectListener(listener: FilterSelectListener?) {
        this.filterListener = listener
    }

    private val itemViews = HashMap<String, View>()
}
