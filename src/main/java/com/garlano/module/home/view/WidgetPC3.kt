/*
 * Hosts a PC3Widget built for the production flavor and starts its data load once for each widget
 * model.
 */
package com.garlano.module.home.view

import android.content.Context
import android.util.AttributeSet

import com.garlano.common.SendoApp
import com.garlano.model.Widget

import unnamed.BuildFlavor

import vn.garlano.pc3.ui.widgets.PC3Widget

class WidgetPC3 : PortalViewItemHome {

    var pc3Widget: PC3Widget? = null

    private val flavor: BuildFlavor
        get() = BuildFlavor.PRODUCTION

    constructor(context: Context) : super(context)

    override fun bindWidget(widget: Widget?) {
        // The loaded flag marks the model, so binding the same Widget again does not reload. A
        // null widget, or one already loaded, does nothing.
        if (widget != null && widget.loaded == false){
            widget.loaded = true
            pc3Widget?.loadData()
        }
    }

    override fun initViews() {
        if (pc3Widget == null){
            pc3Widget = PC3Widget(context ?: SendoApp.getAppContext(), flavor)
        }
        addView(pc3Widget?.getView())
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}
