/*
 * Hosts a factory-made flash-sale widget inside this home portal item. onCreateView builds that
 * widget once, styles its view and adds it as a child. bindHeader, filterCate and bind then all
 * act on that same widget instance.
 */
package com.garlano.module.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.garlano.R
import com.garlano.common.SendoApp
import com.garlano.dc2widgetsdk.widgets.FlashSaleHomeWidget
import com.garlano.model.Widget
import unnamed.ViewActionListener
import unnamed.WidgetFactory

class WidgetFlashDeal : PortalViewItemHome {
    private var widget: ViewActionListener? = null
    private var dataLoaded = false
    @JvmField
    var views5: MutableMap<Int, View> = mutableMapOf()

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onCreateView() {

        if (widget == null) {
            // Falls back to the application context when this view's context is null.
            widget = WidgetFactory.lazyInstance.createFlashSaleHomeWidget(context ?: SendoApp.appContext)
        }
        val view = widget?.view
        // Any failure while styling is swallowed, so the view is still added even if its padding,
        // background or layout params could not be set.
        try {
            view?.setPadding(0, 0, 0, 0)
            view?.setBackgroundDrawable(context.resources.run { getDrawable(R.color.white) })
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            (widget as? FlashSaleHomeWidget?)?.rootView?.layoutParams = params
        } catch (e: Throwable) {
        }
        view?.let {
            addView(it)
        }
    }

    fun bindHeader(widget: Widget?) {
        // The gradient is applied only on the first call per instance; later headers with other
        // colors are ignored.
        if (!dataLoaded) {
            val headerInfo = widget?.data?.headerInfo
            val colors = headerInfo?.backgroundColor ?: ArrayList()
            (this.widget as? FlashSaleHomeWidget)?.setGradient(colors, headerInfo?.backgroundImage, headerInfo?.backgroundColorDirection ?: "")
            dataLoaded = true
        }
    }

    fun filterCate(cateId: Int?) {
        when (cateId) {
            // Category 0 sets the id to null; any other id, including null, is passed through as
            // it is.
            0 -> (widget as? FlashSaleHomeWidget?)?.categoryId = null
            else -> {
                (widget as? FlashSaleHomeWidget?)?.categoryId = cateId
            }
        }
    }

    override fun bind(widget: Widget?) {
        when {
            widget != null -> {
                // The widget's data is not passed on; a non-null widget only triggers the
                // flash-sale widget's onAction.
                this.widget?.onAction()
            }
        }
    }
}
