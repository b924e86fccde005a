/*
 * Shows a header and a horizontal list of up to five news cards for one widget. Clicking the
 * header or a card logs a tracking event and then opens a deeplink. setupViews creates the
 * RecyclerView's layout manager and NewsFeedAdapter, and bind then fills the title, the header
 * listener and the items, so bind shows no items unless setupViews ran first. Views are looked up
 * through findCachedView, which remembers each id's view in viewCache. An empty item list hides
 * the whole widget, while a null one leaves it visible.
 */
package com.garlano.module.home.view

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.common.SendoApp
import com.garlano.model.HomeModelItem
import com.garlano.model.Widget
import com.garlano.ui.customview.AspectRatioLinearLayout
import com.garlano.ui.customview.SendoTextView
import unnamed.BaseRecyclerAdapter
import unnamed.DeepLinkRouter
import unnamed.EventTracker
import unnamed.ImageLoader
import unnamed.ImageRequestOptions
import unnamed.RoundedCornerTransform
import unnamed.ScreenUtils
import unnamed.Tracking
import unnamed.UrlFormatter
import unnamed.ViewIds

class WidgetNewFeed : PortalViewItemHome {

    constructor(context: Context) : super(context)

    var headerView : View? = null
    var titleView : TextView? = null
    /**
     * Stays null until setupViews runs; bind calls it only through ?., so a bind before setupViews
     * passes no items.
     */
    var adapter: NewsFeedAdapter? = null
    var newsList: RecyclerView? = null

    override fun bind(widget: Widget?) {
        // Only a non-null but empty list hides the widget and returns early; a null list skips
        // this check, so the widget is shown.
        widget?.data?.items?.let {
            if (it.isEmpty()) {
                this.visibility = View.GONE
                return
            }
        }

        // Reset on each bind because an earlier bind may have hidden this same view.
        this.visibility = View.VISIBLE

        if (headerView == null) {
            // The cast is nullable, so a missing id leaves headerView null and the header gets no
            // listener.
            headerView = findCachedView(ViewIds.llheaderNewsFeed) as AspectRatioLinearLayout?
        }
        // The header listener is set on every bind, so it opens the deeplink of the widget bound
        // last.
        headerView?.setOnClickListener {
            // Each header click logs an event with the shared category and the header-click action
            // before navigating; a missing deeplink is passed as an empty string.
            val logPayload = Tracking.Event()
            logPayload.category = Tracking.EventNames.category()
            logPayload.action = Tracking.EventNames.headerClickAction()
            EventTracker.getInstance(context).track(logPayload)
            val deeplink = widget?.data?.deeplink ?: ""
            DeepLinkRouter.open(context, deeplink)
        }
        if (titleView == null) {
            titleView = findCachedView(ViewIds.tvTitle) as SendoTextView?
        }
        titleView?.let {
            val title = widget?.data?.title
            it.text = title
        }
        // setItems ignores a null or empty list and keeps the previous cards.
        adapter?.setItems(widget?.data?.items)
    }

    override fun setupViews() {
        if (newsList == null) {
            newsList = findCachedView(ViewIds.rvListNewsFeed) as RecyclerView?
            newsList?.layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                override fun onLayoutChildren(
                    recycler: RecyclerView.Recycler?,
                    state: RecyclerView.State
                ) {
                    // An IndexOutOfBoundsException thrown while laying out children is caught, so
                    // that layout pass ends without crashing the screen.
                    try {
                        super.onLayoutChildren(recycler, state)
                    } catch (e: IndexOutOfBoundsException) {
                    }
                }
            }
        }
        if (adapter == null) {
            adapter = NewsFeedAdapter()
            newsList?.adapter = adapter
        }
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    var viewCache: HashMap<Int, View?>? = null
    /**
     * Looks the id up with findViewById on a miss and stores the result; a stored null counts as a
     * miss, so an absent id is looked up again on every call.
     */
    fun findCachedView(layoutId: Int): View? {
        if (viewCache == null) {
            viewCache = hashMapOf()
        }
        var view = viewCache?.get(layoutId)
        if (view != null) {
            return view
        } else {
            view = findViewById(layoutId)
            viewCache?.put(layoutId, view)
            return view
        }
    }

    inner class NewsFeedAdapter : BaseRecyclerAdapter<NewsFeedAdapter.NewsFeedViewHolder>() {

        var items: MutableList<HomeModelItem>? = null

        override fun getItemCount(): Int {
            val s = items?.size ?: 0
            // Caps the list at five cards: 8 items report 5, 3 report 3, and null reports 0.
            return if (s > 5) 5 else s
        }

        override fun onBindViewHolder(holder: NewsFeedViewHolder, position: Int) {
            // There is no bounds check here; RecyclerView passes positions below getItemCount,
            // which never exceeds the list size.
            val item = items?.get(position)
            if (item != null) {
                holder.thumbnail?.let {
                    // Loads the first URL in images, or a fixed fallback address when images is
                    // null or empty. The URL is formatted by UrlFormatter and loaded with a 10 dp
                    // radius for the TOP corner type, using the same placeholder while loading and
                    // on error.
                    ImageLoader.load(
                        SendoApp.appContext(),
                        it,
                        UrlFormatter.format(item.images?.takeIf { it.isNotEmpty() }?.get(0) ?: "https://shop.example"),
                        ImageRequestOptions().apply {
                            transform(RoundedCornerTransform(SendoApp.appContext(), ScreenUtils.dpToPx(SendoApp.appContext(), 10f), 0, RoundedCornerTransform.CornerType.TOP, true))
                            placeholder(R.drawable.img_place_holder_1)
                            errorPlaceholder(R.drawable.img_place_holder_1)
                            build()
                        }
                    )
                }
                // A missing type shows an empty string.
                holder.typeView?.text = item.newsFeed?.type ?: ""
                holder.titleView?.text = item.title

                // Each card click logs the item-click action under the same category, then opens
                // that item's deeplink from the row's context.
                holder.itemView?.setOnClickListener {
                    val logPayload = Tracking.Event()
                    logPayload.category = Tracking.EventNames.category()
                    logPayload.action = Tracking.EventNames.itemClickAction()
                    EventTracker.getInstance(this@WidgetNewFeed.context).track(logPayload)
                    DeepLinkRouter.open(holder.itemView.context, item.deeplink)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsFeedViewHolder {
            // API 21 and above get a separate card layout; older versions use the base one.
            val layoutId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                R.layout.widget_home_news_feed_item_lollipop
            } else {
                R.layout.widget_home_news_feed_item
            }

            val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
            return NewsFeedViewHolder(view)
        }

        /**
         * Null or empty input returns before clearing, so the cards from the last non-empty list
         * remain; otherwise the list is copied and every row is redrawn.
         */
        fun setItems(items: List<HomeModelItem>?) {
            if (this.items == null) {
                this.items = arrayListOf()
            }
            if (items.isNullOrEmpty()) {
                return
            }
            this.items?.clear()
            this.items?.addAll(items)
            notifyDataSetChanged()
        }

        inner class NewsFeedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val thumbnail = itemView.findViewById<ImageView>(R.id.ivNewsFeed)
            val typeView = itemView.findViewById<TextView>(R.id.tvTypeNewsFeed)
            val titleView = itemView.findViewById<TextView>(R.id.tvTitleNewsFeed)

            init {
                // Each card is as wide as the screen divided by 2.3, so 1080 px gives 469 px and
                // about two and a third cards fit; the width is written back through the row's
                // layout params.
                val i = ScreenUtils.screenWidth(this@WidgetNewFeed.context).toFloat()
                val width = (i / 2.3f).toInt()
                val layoutParams = itemView.layoutParams as? RecyclerView.LayoutParams
                layoutParams?.width = width
                itemView.layoutParams = layoutParams
            }
        }

    }
}
