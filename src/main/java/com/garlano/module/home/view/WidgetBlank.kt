/*
 * Supplies an empty home-portal item: bind ignores its widget, so the view only takes up whatever
 * space its layout gives it.
 */
package com.garlano.module.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.garlano.model.Widget

class WidgetBlank: PortalViewItem {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    @JvmField
    var views:MutableMap<Int,View> = mutableMapOf()

    // A blank spacer shows no data.
    override fun bind(widget: Widget?) {}
}
