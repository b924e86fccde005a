/*
 * Opens a widget's data link through DeepLinkRouter on click; a missing widget or link passes
 * null.
 */
package com.garlano.module.home.view

import android.view.View
import com.garlano.model.Widget
import unnamed.DeepLinkRouter

class WidgetClickListener(private val widget: Widget?) : View.OnClickListener {
    override fun onClick(v: View) {
        val deeplink = widget?.data?.link
        DeepLinkRouter.open(v.context, deeplink)
    }
}
