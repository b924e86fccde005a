/*
 * Renders a list of Filter objects as toggle rows in llSwitchWrapper and reports each toggle
 * through the registered select listener. Each call rebuilds the rows, one inflated row per
 * filter. A row shows either the filter's icon or its name, with a checkbox that writes its state
 * straight into that Filter before notifying the listener.
 */
package com.garlano.module.product.view.filter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import com.garlano.R
import com.garlano.model.Filter
import com.garlano.sdds_component.sddsComponent.SddsImageView
import unnamed.toImageUrl
import unnamed.ViewIds

class SwitchFilterV2 : FilterViewItem {
    private var viewCache = mutableMapOf<Int, View?>()
    private var filterListener: FilterViewItem.FilterSelectListener? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun setFilters(filters: List<Filter>?) {
        // A null or empty list returns before clearing, so rows from an earlier call stay on
        // screen.
        if (filters.isNullOrEmpty()) {
            return
        }
        (findCachedViewById<LinearLayout>(ViewIds.llSwitchWrapper))!!.removeAllViews()
        for (filter in filters) {
            val view: View = LayoutInflater.from(context).inflate(R.layout.filter_switch_item_v2, null, false)

            val sivFilterImage = view.findViewById<SddsImageView>(ViewIds.ivFilterImage)
            val optionName = view.findViewById<TextView>(ViewIds.tvSwitchOptionName)
            // A non-empty icon wins over the name, so each row shows only one of image and text.
            if (!filter?.icon.isNullOrEmpty()) {
                sivFilterImage.visibility = View.VISIBLE
                optionName.visibility = View.GONE
                SddsImageView.loadImage(sivFilterImage, filter?.icon.toImageUrl())
            } else {
                sivFilterImage.visibility = View.GONE
                optionName.visibility = View.VISIBLE
                optionName.text = filter?.name
            }

            val switchAction = view.findViewById<CheckBox>(ViewIds.tvSwitchAction)
            // The initial checked state is set before the listener is attached, so restoring it
            // does not fire onFilterSelected.
            switchAction.isChecked = filter?.selected ?: false
            switchAction.setOnCheckedChangeListener { buttonView, isChecked ->
                filter?.apply { selected = isChecked }
                filterListener?.onFilterSelected(filter)
            }

            (findCachedViewById<LinearLayout>(ViewIds.llSwitchWrapper))!!.addView(view)
        }
    }

    override fun setFilterSelectListener(listener: FilterViewItem.FilterSelectListener?) {
        this.filterListener = listener
    }

    /**
     * Only views that were found are cached, so a missing id is searched again on every call.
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
