/*
 * Shows a horizontal row of utility icons on the home page and reports analytics for it. The
 * adapter is built with the view, and it routes each icon tap first to a click event and then to
 * the icon's deep link. onCreateView finds the child views, wires the view-all link, sends one
 * impression event and attaches the adapter to a horizontal list. bind later replaces the
 * adapter's items with the widget's dgsWidgets.
 */
package com.garlano.module.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.model.Widget
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView
import com.garlano.senmall.model.widgetdgs.DgsItem
import unnamed.TrackingUtils
import unnamed.DeepLinkRouter
import unnamed.DgsItemAdapter as DgsAdapter
import unnamed.DgsItemListener as DgsListener
import unnamed.Logger
import unnamed.TrackingEvents.TrackingEvent

class WidgetDGS : PortalViewItemHome {

    private var widgetView: WidgetDGS? = null
    var rvDgs: RecyclerView? = null
    var ivBottomBanner: com.garlano.sdds_component.sddsComponent.SddsImageView? = null
    var tvViewAll: SddsSendoTextView? = null
    @JvmField
    var views4: MutableMap<Int, View> = mutableMapOf()
    var showView = true
    /**
     * The adapter is created at construction, before onCreateView attaches it to rvDgs, so bind
     * can fill it before the list is shown.
     */
    private val adapter = DgsAdapter(context, object : DgsListener {
        override fun onItemClick(item: DgsItem, position: Int) {
            // The click is tracked before routing, so the event is sent even if the deep link
            // opens another screen.
            trackIconClick(item, position)
            DeepLinkRouter.handleDeepLink(context, item.deepLink)
        }

        override fun onItemBound(item: DgsItem) {
        }
    })

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onCreateView() {
        Logger.logError("cse_WidgetDGS", "onCreateView")
        widgetView = findViewById(R.id.widgetDgs)
        rvDgs = findViewById(R.id.rvDgs)
        tvViewAll = findViewById<SddsSendoTextView>(R.id.tvViewAll)?.apply {
            setOnClickListener {
                trackViewAllClick()
                // The view-all tap always opens the same fixed utilities page link rather than a
                // link from widget data.
                DeepLinkRouter.handleDeepLink(this@WidgetDGS.context, "https://www.shop.example/tien-ich")
            }
        }
        // Impressions are counted once per onCreateView, not per bind, so rebinding with new data
        // sends no further impression.
        trackIconImpression()
        setupRecycler()
    }

    private fun setupRecycler() {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        rvDgs?.layoutManager = layoutManager
        rvDgs?.adapter = adapter
    }

    private fun trackIconClick(item: DgsItem, position: Int) {
        context.run {
            val event = TrackingEvent().apply {
                eventName = "buyer_home_utilities_icon_click"
                properties = HashMap<String, Any?>().apply {
                    put("icon_url", item.iconUrl)
                    // The position is the one passed to onItemClick; together with the icon URL it
                    // lets taps on different icons be told apart.
                    put("position", position)
                    put("sendo_platform", "android")
                }
            }
            TrackingUtils.getInstance(context).trackEventAsync(event)
        }
    }

    private fun trackIconImpression() {
        context.run {
            val event = TrackingEvent().apply {
                eventName = "buyer_home_utilities_icon_impression"
                properties = HashMap<String, Any?>().apply {
                    put("sendo_platform", "android")
                }
            }
            TrackingUtils.getInstance(context).trackEventAsync(event)
        }
    }

    private fun trackViewAllClick() {
        context.run {
            val event = TrackingEvent().apply {
                eventName = "buyer_home_utilities_viewall_click"
                properties = HashMap<String, Any?>().apply {
                    put("sendo_platform", "android")
                }
            }
            TrackingUtils.getInstance(context).trackEventAsync(event)
        }
    }

    override fun bind(widget: Widget?) {
        when {
            widget != null -> {
                widget.data?.run {
                    // Null data or a null dgsWidgets list keeps the items already shown.
                    dgsWidgets?.run {
                        adapter.replaceItems(this)
                    }
                }
            }
        }
    }
}
