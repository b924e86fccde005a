/*
 * Abstract home-screen portal item that adds an optional shared RecyclerView view pool and a
 * view-more flag, default true, to its base.
 */
package com.garlano.module.home.v2.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

abstract class PortalViewItemHomeV2 : PortalViewItemV2 {

    var viewPool: RecyclerView.RecycledViewPool? = null
    var showViewMore: Boolean = true

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}
