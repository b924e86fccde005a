/*
 * An abstract LinearLayout base for portal items: bind forwards the widget to bindWidget, which
 * does nothing unless a subclass overrides it.
 */
package com.garlano.module.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.garlano.model.Widget

abstract class PortalViewItem : LinearLayout {
    private var viewCache:  MutableMap<Int, View> = mutableMapOf()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    open fun bind(widget: Widget?) {
        bindWidget(widget)
    }

    open fun bindWidget(widget: Widget?) {}
}
