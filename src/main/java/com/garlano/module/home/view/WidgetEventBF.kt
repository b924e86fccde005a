/*
 * Shows an event banner image taken from the first data item. Tapping it opens the item's link and
 * sends a tracking event. Both initViews and bindWidget get the image view through findCachedView,
 * so the first lookup fills a per-widget id-to-view map that later calls reuse.
 */
package com.garlano.module.home.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.garlano.model.Widget
import com.garlano.sdds_component.sddsComponent.SddsImageView
import unnamed.AppEnvironment
import unnamed.Navigator
import unnamed.Tracker
import unnamed.ViewIds
import java.util.HashMap

class WidgetEventBF : PortalViewItemHome {
    var mImgBF: SddsImageView? = null
    var viewCache: HashMap<Int, View?>? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun bindWidget(widget: Widget?) {
        // The size falls back to 0 when widget, data or items is null, so nothing is bound and no
        // listener is set.
        val size = widget?.data?.items?.size ?: 0
        if (size > 0){
            // The cast is non-null, so the layout must contain the ViewIds.imgBF view.
            SddsImageView.loaderNetwork.loadImage(findCachedView(ViewIds.imgBF) as SddsImageView, widget?.data?.items?.get(0)?.imageUrl)
            (findCachedView(ViewIds.imgBF) as SddsImageView).setOnClickListener {
                unnamed.Navigator.openUrl(context,widget?.data?.items?.get(0)?.link)
                val event = unnamed.AppEnvironment.Event()
                event.category = unnamed.AppEnvironment.Category.category
                event.action = unnamed.AppEnvironment.Category.action
                unnamed.Tracker.shared.getInstance(context).track(event)
            }
        }
    }

    @SuppressLint("ResourceType")
    override fun initViews() {
        // This lookup also seeds the cache that bindWidget reads from.
        this.mImgBF =  findCachedView(ViewIds.imgBF) as SddsImageView?
    }

    /**
     * Creates the map lazily and stores each lookup by id. A null result is stored too, but
     * because the map then returns null for that id, findViewById is tried again on the next call.
     */
    fun findCachedView(id: Int): View? {
        if (viewCache == null)
            viewCache = HashMap()
        var view = viewCache!![id]
        if (view == null) {
            view = findViewById(id)
            viewCache!![id] = view
        }
        return view
    }
}
