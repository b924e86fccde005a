/*
 * Makes the whole view forward the FLASH_SALE action through BaseActivity when clicked; bind
 * ignores the widget.
 */
package com.garlano.module.home.view

import android.content.Context
import android.util.AttributeSet
import com.garlano.model.Widget
import com.garlano.ui.base.BaseActivity
import unnamed.AppConfig2

class WidgetLogin : PortalViewItemHome {

    constructor(context: Context) : super(context)

    override fun setupViews() {
        // Clicks do nothing unless the context is a BaseActivity, because as? yields null
        // otherwise.
        this.setOnClickListener {
            (context as? BaseActivity)?.forward(AppConfig2.DeepLinkAction.FLASH_SALE, null)
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun bind(widget: Widget?) {
    }
}
