/*
 * Binds a widget by writing its data title into the txtSwipe view. A null widget or null data sets
 * null text, and a missing txtSwipe view throws.
 */
package com.garlano.module.home.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.garlano.R
import com.garlano.model.Widget

class WidgetSwipe : PortalViewItem {
    constructor(context: Context) : super(context) {
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    }

    override fun bind(widget: Widget?) {
        findViewById<TextView>(R.id.txtSwipe)!!.text = widget?.data?.title
    }
}
