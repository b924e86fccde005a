/*
 * Loads the image of the first entry in the widget's items into the banner and makes the banner
 * open a link when clicked.
 */
package com.garlano.module.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import com.garlano.R
import com.garlano.model.Widget
import unnamed.AppLogger
import unnamed.ImageLoader
import unnamed.ImageOptions

/**
 * Portal widget showing the image of the widget's first item as a banner.
 */
class WidgetCenterBanner : PortalViewItem {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun bindWidget(widget: Widget?) {
        try {
            // Nothing is loaded when items is null or empty; an exception from the lookup or the
            // load is logged with this class's simple name and the exception message.
            if (widget?.getData()?.items != null && widget?.getData()?.items?.isEmpty() == false) {
                val options = ImageOptions()
                options.setDefaults()
                ImageLoader.load(context, findViewById<View>(R.id.banner_image) as ImageView, widget?.getData()?.items?.get(0)?.getImageUrl(), options)
            }
        } catch (e: Exception) {
            AppLogger.log(WidgetCenterBanner::class.java.simpleName, e.message)
        }
        // Set on every bind, even with no items; BannerClickListener takes its target from
        // homeModelItems, a different list from the one the image comes from.
        findViewById<View>(R.id.banner_image).setOnClickListener(BannerClickListener(widget))
    }

}
