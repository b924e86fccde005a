/*
 * Shows a home-screen banner made from the first home-model item: it loads that item's image and
 * opens its url when the whole widget is tapped. initViews finds the banner image view. bindWidget
 * uses that view if it was found, and hides the widget if binding throws.
 */
package com.garlano.module.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.garlano.R
import com.garlano.model.Widget
import com.garlano.sdds_component.sddsComponent.SddsImageView
import unnamed.Navigator

class WidgetChiDaiSendo : PortalViewItemHome {
    var imageView : SddsImageView? = null

    constructor(context: Context) : super(context) {

    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {

    }

    /**
     * Only a non-empty homeModelItems list is used, and only its first entry is read. Any
     * exception thrown while binding sets the view to GONE instead of propagating.
     */
    override fun bindWidget(widget: Widget?) {
        try {
            if (widget?.data?.homeModelItems != null && !widget.data?.homeModelItems.isNullOrEmpty()) {
                widget.data?.homeModelItems?.get(0)?.imageUrl?.let { imageUrl ->
                    // Falls back to a detached view when the banner view is not bound yet
                    SddsImageView.loadImage(imageView ?: SddsImageView(context), imageUrl)
                }
                // The listener reads widget.data again when tapped, not when it was bound.
                this.setOnClickListener {
                    unnamed.Navigator.openLink(this.context, widget?.data?.homeModelItems?.get(0)?.url)
                }
            }
        } catch (ex: Exception) {
            visibility = View.GONE
        }
    }

    override fun initViews() {
        imageView = findViewById(R.id.image_banner)
    }
}
