/*
 * Shows a Filter's values as a wrapping row of selectable chips and writes each tap back into the
 * shared Filter model. bindFilter attaches the inherited header and rebuilds the chips in value
 * order, tagging each chip with its index. It then registers the chip row with the base class so
 * the row can collapse. onClick uses the tag to find the matching FilterItem, flips its isSelected
 * flag, redraws chip states and passes the same Filter object to the listener.
 */
package com.garlano.module.product.view.filter3

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.garlano.R
import com.garlano.model.Filter
import com.garlano.model.FilterItem
import com.garlano.sdds_component.sddsComponent.SddsChipMaster
import com.garlano.ui.customview.FlowLayout
import unnamed.ViewIds

class DefaultFilterV3 : FilterViewItemV3, View.OnClickListener {

    private var listener: OnFilterChangedListener? = null

    private var filter: Filter? = null

    /**
     * Stores only lookups that succeed, so an id that is not yet inflated is searched again on the
     * next call.
     */
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    private val chipViews: HashMap<String, View> = HashMap()

    override fun bindFilter(filter: Filter?) {
        this.filter = filter
        filter?.let { filterObj ->
            val root = findCachedView(ViewIds.llMainWrapper) as LinearLayout?
            attachHeader(root)
            (findCachedView(ViewIds.vgDefaultFilterWrapper) as FlowLayout?)?.apply {
                // Removing the old chips and clearing chipViews makes every rebind start fresh, so
                // chip N in the row always matches value N.
                removeAllViews()
            }
            this.chipViews.clear()
            filterObj.values?.forEachIndexed { index, filterItem ->
                SddsChipMaster(context).also {
                    it.layoutParams = FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                        setMargins(0,
                            resources.getDimensionPixelSize(R.dimen.margin_8),
                            0, resources.getDimensionPixelSize(R.dimen.margin_2))
                    }
                    it.isClickable = true
                    it.setOnClickListener(this)
                    it.setChipContent(filterItem?.optionName)
                    // The index tag is how onClick maps a tapped chip back to its FilterItem.
                    it.tag = index
                    setChipState(filterItem, it)
                    (findCachedView(ViewIds.vgDefaultFilterWrapper) as FlowLayout).addView(it)
                }
            }

            // The base class keeps only the first non-null content view, so later rebinds leave
            // the originally registered views in place.
            setContentView(findCachedView(ViewIds.vgDefaultFilterWrapper) as FlowLayout?, findCachedView(ViewIds.parentDefaultFilterWrapper) as LinearLayout?)
        }
    }

    /**
     * Maps a selected item to chip state 1 and anything else, including a null item, to state 0.
     */
    fun setChipState(filterItem: FilterItem?, it: View?) {
        if (filterItem?.isSelected == true) {
            (it as? SddsChipMaster)?.setState(1)
        } else {
            (it as? SddsChipMaster)?.setState(0)
        }
    }

    override fun setOnFilterChangedListener(listener: OnFilterChangedListener?) {
        this.listener = listener
    }

    override fun onClick(v: View?) {
        v?.apply {
            this@DefaultFilterV3.filter?.values?.forEachIndexed { index, filterItem ->
                if(v.tag ?: "" == index) {
                    filterItem?.isSelected = filterItem?.isSelected != true
                    setChipState(filterItem, v)
                } else {
                    // For the category_id key the filter is single-select: every other item is
                    // cleared, and its chip, found by the same index in the row, is redrawn.
                    if(this@DefaultFilterV3.filter?.searchKey == "category_id") {
                        filterItem?.isSelected = false
                        setChipState(filterItem, (findCachedView(ViewIds.vgDefaultFilterWrapper) as FlowLayout?)?.getChildAt(index))
                    }
                }
            }
            // Fires after every click with the whole mutated Filter, even when no item matched the
            // tag.
            listener?.onFilterChanged(this@DefaultFilterV3.filter)
        }
    }

    // Looks up a child view by id, caching found views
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
}
