/*
 * Shows a widget's title and its item list as a horizontally scrolling grid of cards, where
 * tapping a card opens its deep link and records a tracking event. On each `bindWidget` call the
 * title, list and adapter are looked up or created the first time and then reused. The `items`
 * list is shared by reference with the adapter, so later binds refill it in place and only notify
 * the adapter. The grid's row count and each card's width come from `HomeSettings.Holder.current`.
 */
package com.garlano.module.home.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.model.HomeModelItem
import com.garlano.model.Widget
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView
import java.util.Locale
import unnamed.BindingUtil
import unnamed.HomeSettings
import unnamed.LinkRouter
import unnamed.ScreenUtils
import unnamed.Tracker
import unnamed.TrackingEvents

class WidgetTrend : PortalViewItem {
    constructor(context: Context) : super(context) {
    }
    var list: RecyclerView? = null
    var adapter: TrendAdapter? = null
    var titleView: SddsSendoTextView? = null
    var moreButton: View? = null
    val items = ArrayList<HomeModelItem>()

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    }

    override fun bindWidget(widget: Widget?) {
        // The title view is found once and cached, so later binds skip the lookup.
        if (titleView == null) {
            titleView = findViewById(R.id.title)
        }
        titleView?.text = widget?.getData()?.getTitle()?.uppercase(Locale.getDefault())
        titleView?.setTextColor(resources.getColor(R.color.trending_color))
        titleView?.let { it.setTypeface(it, Typeface.BOLD) }

        moreButton?.visibility = View.VISIBLE
        // The listener captures the `widget` of this bind and is replaced on every bind, so the
        // link always matches the latest data.
        moreButton?.setOnClickListener {
            LinkRouter.open(
                context,
                widget?.getData()?.getLink()
            )
        }
        // The layout manager is built only on the first bind, so the row count is read once and
        // later changes to it do not affect this list.
        if (list == null) {
            list = findViewById(R.id.list)
            list?.layoutManager = GridLayoutManager(context, HomeSettings.Holder.current.getRowCount(), GridLayoutManager.HORIZONTAL, false)
        }
        // Refills the list the adapter already holds; if the widget, its data or its items are
        // null, the list is left empty.
        items.clear()
        widget?.getData()?.items?.let {
            items.addAll(it)
        }

        // The first bind attaches an adapter over `items`; later binds only notify it, because it
        // already sees the refilled list.
        if (adapter == null) {

            adapter = TrendAdapter(items)
            list?.adapter = adapter
        } else {
            adapter?.notifyDataSetChanged()
        }
    }

    inner class TrendAdapter(val items: List<HomeModelItem>?) :
        RecyclerView.Adapter<TrendAdapter.TrendViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrendViewHolder {
            val binding: ViewDataBinding = BindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.widget_trending_item,
                parent, false
            )
            return TrendViewHolder(binding)
        }

        override fun getItemCount(): Int = items?.size ?: 0


        override fun onBindViewHolder(holder: TrendViewHolder, positon: Int) {
            // Guards against a position outside the list or a null list, in which case the card is
            // left unbound.
            if (items != null && positon >= 0 && positon < items.size) {
                val item = items[positon]
                holder.binding.setVariable(110, item)
                holder.binding.root.setOnClickListener {
                    LinkRouter.open(it.context, item.getDeepLink())
                    val event = TrackingEvents.Event()
                    event.category = TrackingEvents.Names.home.getCategory()
                    event.action = TrackingEvents.Names.home.getAction()
                    // The tracker is obtained with the outer widget's context, not the clicked
                    // view's context.
                    Tracker.getInstance(context).track(event)
                }
            }
        }

        inner class TrendViewHolder(val binding: ViewDataBinding) :
            RecyclerView.ViewHolder(binding.root) {

            init {
                // Card width is the screen width minus 26dp, split by the column count: for
                // example, with a 1080px screen, 78px for 26dp and 2 columns, each card is (1080 -
                // 78) / 2 = 501px wide.
                binding.root.layoutParams.width =
                    ((ScreenUtils.getScreenWidth(context) - ScreenUtils.dpToPx(context, 26f)) / HomeSettings.Holder.current.getColumnCount()).toInt()
                binding.executePendingBindings()
            }
        }
    }
}
