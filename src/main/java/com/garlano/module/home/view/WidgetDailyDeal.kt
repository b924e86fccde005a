/*
 * Embeds a deal view built by DealFactory in this home widget, and refreshes it the first time a
 * given Widget object is bound.
 */
package com.garlano.module.home.view

import android.content.Context
import android.util.AttributeSet
import com.garlano.common.SendoApp
import com.garlano.model.Widget
import unnamed.DealFactory
import unnamed.DealView

class WidgetDailyDeal : PortalViewItemHome {
    var dealWidget : DealView? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun bindWidget(widget: Widget?) {
        // Only an isShown value of exactly false triggers a refresh. Marking it true means
        // rebinding the same Widget does not refresh again.
        if(widget != null && widget.isShown == false){
            widget.isShown = true
            dealWidget?.refresh()
        }
    }

    override fun initViews() {
        // The deal view is created once per widget instance and then reused.
        if (dealWidget == null) {
            dealWidget = DealFactory.create().createDealView(context ?: SendoApp.getInstance())
        }
        addView(dealWidget?.view)
    }
}
