/*
 * Fills a four-column RecyclerView grid from a widget's items and reserves the last cell for the
 * widget's own link. bindWidget sets the title and view-more button and stores the link in a field
 * that the last cell reads when clicked. It then either creates BrandGridAdapter with a copy of
 * the items or refills the existing adapter through updateItems. The view-more button and the item
 * cells send a tracking event besides opening a link.
 */
package com.garlano.module.home.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.model.HomeModelItem
import com.garlano.model.Widget
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView
import unnamed.AppEnvironment.TrackingEvent as Event
import unnamed.AppEnvironment.Screen
import unnamed.Navigator
import unnamed.EventTracker as Tracker
import unnamed.UiThread

/**
 * Portal widget showing up to twelve brand items in a four-column grid; the last cell opens the widget's link.
 */
class WidgetBrandVer3 : PortalViewItem {
    private var recyclerView: RecyclerView? = null
    private var adapter: BrandGridAdapter? = null
    private var titleView: SddsSendoTextView? = null
    private var viewMoreButton: LinearLayout? = null
    /**
     * Set on every bind and read only when the last grid cell is clicked, so that cell follows the
     * latest widget without being rebound.
     */
    private var link: String? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun bindWidget(widget: Widget?) {
        if (this.titleView == null) {
            this.titleView = this.findViewById<SddsSendoTextView>(R.id.title)
        }
        this.titleView?.text = widget?.data?.title
        // Bold and black are reapplied on every bind, starting from the view's current typeface.
        this.titleView?.setTypeface(this.titleView?.typeface, Typeface.BOLD)
        this.titleView?.setTextColor(resources.getColor(R.color.black))
        if (this.viewMoreButton == null) {
            this.viewMoreButton = this.findViewById(R.id.btnViewMore)
        }
        this.viewMoreButton?.visibility = View.VISIBLE
        // Sends the view-more tracking event before opening the link of the widget captured at
        // this bind; each bind replaces this listener.
        this.viewMoreButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val event = Event()
                event.category = Screen.HOME_CATEGORY
                event.action = Screen.BRAND_VIEW_MORE_ACTION
                Tracker.getInstance(context).track(event)
                Navigator.openLink(v.context, widget?.data?.link)
            }
        })
        this.link = widget?.data?.link

        // The grid is looked up and given its layout manager only once; an exception during child
        // layout is caught and that layout pass is skipped.
        if (this.recyclerView == null) {
            this.recyclerView = this.findViewById(R.id.list)
            this.recyclerView?.layoutManager = object : GridLayoutManager(this.context, 4) {
                override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
                    try {
                        super.onLayoutChildren(recycler, state)
                    } catch (e: Exception) {
                    }
                }
            }
        }


        if (adapter == null) {
            // The adapter keeps its own copy of the items, which later updateItems calls refill in
            // place, so a rebind with the same widget does not clear the widget's list.
            adapter = BrandGridAdapter(ArrayList(widget?.data?.homeModelItems.orEmpty()))
            recyclerView?.adapter = adapter
        } else {
            adapter?.updateItems(widget?.data?.homeModelItems)
        }

    }

    inner class BrandGridAdapter(items: MutableList<HomeModelItem>?) : RecyclerView.Adapter<BrandGridAdapter.BrandGridViewHolder>() {

        /**
         * Filled in place by updateItems and never replaced after construction.
         */
        private val items: MutableList<HomeModelItem>?

        init {
            this.items = items
        }

        /**
         * Caps the grid at 12 cells: 15 items give 12, 5 give 5, and null gives 0.
         */
        override fun getItemCount(): Int {
            return if (items != null) {
                if (items.size > 12) {
                    12
                } else {
                    items.size
                }
            } else {
                0
            }
        }

        /**
         * Only the last shown cell gets type 1: with 15 items, positions 0 to 10 are type 0 and
         * position 11 is type 1, so items from index 11 on are not shown, and a single item leaves
         * only the link cell.
         */
        override fun getItemViewType(position: Int): Int {
            return if (position < itemCount - 1) {
                0
            } else {
                1
            }
        }

        override fun onBindViewHolder(holder: BrandGridViewHolder, position: Int) {
            if (items != null && 0 <= position) {
                // Compared against itemCount, as getItemViewType does, so the last shown cell
                // opens the widget link even when there are more than 12 items.
                if (position < itemCount - 1) {
                    // Regular cells bind their item and, when clicked, open its url first and then
                    // send the item tracking event.
                    val item = items[position]
                    holder.binding.setVariable(106, item)
                    holder.binding.root.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            Navigator.openLink(v.context, item.url)
                            val event = Event()
                            event.category = Screen.HOME_CATEGORY
                            event.action = Screen.BRAND_ITEM_ACTION
                            Tracker.getInstance(context).track(event)
                        }
                    })
                } else {
                    // The last cell gets no binding variable, only a click that opens the stored
                    // link.
                    holder.binding.root.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            Navigator.openLink(context, link)
                        }
                    })
                }

            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandGridViewHolder {
            // Type 0 inflates the item layout; type 1 and any other type inflate the last-cell
            // layout.
            return when (viewType) {
                0 -> {
                    val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.widget_brand_item_ver_3, parent, false)
                    BrandGridViewHolder(binding)
                }
                1 -> {
                    val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.widget_brand_last_item, parent, false)
                    BrandGridViewHolder(binding)
                }
                else -> {
                    val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.widget_brand_last_item, parent, false)
                    BrandGridViewHolder(binding)
                }
            }
        }

        /**
         * Clears the list before refilling it, so passing null leaves the grid empty; the grid is
         * refreshed either way.
         */
        fun updateItems(items: List<HomeModelItem>?) {
            this.items?.clear()
            if (items != null) {
                this.items?.addAll(items)
            }
            // The refresh is posted through UiThread rather than run directly, so the grid redraws
            // in a later pass after the list has already changed.
            UiThread.post(object : Runnable {
                override fun run() {
                    notifyDataSetChanged()
                }
            })
        }

        inner class BrandGridViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

            init {
                this.binding.executePendingBindings()
            }
        }

    }

}
