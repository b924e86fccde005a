/*
 * Declares a home portal item with the two standard view constructors and an empty view map,
 * adding no binding logic.
 */
package com.garlano.module.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

class WidgetEvent : PortalViewItem {
    @JvmField
    var views:MutableMap<Int,View> = mutableMapOf()

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}
