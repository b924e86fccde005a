/*
 * Filter item whose overrides all do nothing, so it shows no options and never calls a listener.
 */
package com.garlano.module.product.view.filter

import android.content.Context
import android.util.AttributeSet

import com.garlano.model.Filter

class FilterViewBlank : FilterViewItem {

    constructor(context: Context)
            : super(context)

    constructor(context: Context, attrs: AttributeSet)
            : super(context, attrs)

    override fun setFilters(filters: List<Filter>?) {
        // Do nothing!
    }

    override fun setFilterSelectListener(listener: FilterSelectListener?) {
        // Do nothing!
    }

    /**
     * Unlike the other filter items here, it also overrides setItemClickListener, so a listener
     * given here is dropped.
     */
    override fun setItemClickListener(listener: ItemClickListener?) {
        // Do nothing!
    }
}
