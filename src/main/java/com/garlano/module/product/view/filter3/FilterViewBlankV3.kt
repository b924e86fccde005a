/*
 * A placeholder filter item that shows nothing and ignores every binding call, including the
 * content listener that the base class would otherwise store.
 */
package com.garlano.module.product.view.filter3

import android.content.Context
import android.util.AttributeSet
import com.garlano.model.Filter

class FilterViewBlankV3 : FilterViewItemV3 {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun setOnFilterChangedListener(listener: OnFilterChangedListener?) {

    }

    override fun setContentListener(listener: ContentListener?) {

    }

    override fun bindFilter(filter: Filter?) {

    }

}
