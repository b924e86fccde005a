/*
 * Embeds a product listing view from an external SDK into a home-screen portal item. addContent
 * finds the root layout and creates the view model and listing view on its first call only, passes
 * the model to the listing view with setData, then adds that view to the root layout.
 */
package com.garlano.module.home.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.garlano.common.SendoApp
import com.garlano.model.Widget
import com.garlano.sendoclicksdk.module.product_view.view.SDCListingView
import unnamed.ListingViewModel
import unnamed.ViewIds11
import unnamed.ViewModelFactory

class WidgetSendoClick : PortalViewItemHome {
    private var viewModel: ListingViewModel? = null
    private var listingView: SDCListingView? = null
    private var rootLayout: LinearLayout? = null

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}

    override fun bind(widget: Widget?) {}

    override fun addContent() {
        if (rootLayout == null) {
            rootLayout = findViewById(ViewIds11.llRoot)
        }
        if (viewModel == null) {
            viewModel = ViewModelFactory.create(ListingViewModel::class.java)
        }
        if (listingView == null) {
            // If the view's context is null, the application instance is used as the context.
            listingView = SDCListingView(context ?: SendoApp.getInstance())
        }
        if (viewModel != null) {
            listingView?.apply {
                setData(viewModel!!)
            }
        }
        rootLayout?.addView(listingView?.view)
    }
}
