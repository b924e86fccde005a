/*
 * Abstract LinearLayout base for portal items that carries an optional HomeWidgetAdapter as item
 * data, null until set.
 */
package com.garlano.module.home.v2.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import unnamed.HomeWidgetAdapter

abstract class PortalViewItemV2 : LinearLayout {

    var itemData: HomeWidgetAdapter? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}
