/*
 * Shows a home-screen widget as a sideways-scrolling grid of menu shortcuts. onCreateView finds
 * the list and scroll bar through findCachedView and installs a WidgetMenuLayoutManager and a
 * MenuAdapter. bind then restyles the container and gives the adapter the widget's items and title
 * text color. onCreateView must run before bind, because bind reaches the adapter only through the
 * field that onCreateView sets, and before that the items and color are dropped.
 */
package com.garlano.module.home.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.common.SendoApp
import com.garlano.model.HomeModelItem
import com.garlano.model.Widget
import com.garlano.sdds_component.sddsComponent.SddsImageView
import com.garlano.ui.customview.SendoTextView
import com.garlano.ui.customview.recyclerviewscrollbar.HorizontalScrollBarView
import unnamed.AnalyticsHub
import unnamed.AppConfig2
import unnamed.DeepLinkRouter
import unnamed.ImageLoader
import unnamed.RequestOptionsBuilder
import unnamed.StringUtils
import unnamed.TrackingEvents.EventKeys
import unnamed.TrackingEvents.TrackingEvent
import unnamed.ViewIds

class WidgetMenu: PortalViewItemHome {
    private var recyclerView: RecyclerView? = null
    private var adapter: MenuAdapter? = null
    private var layoutManager: GridLayoutManager? = null
    private val items: ArrayList<HomeModelItem> = arrayListOf()

    private val viewCache = LinkedHashMap<Int, View?>()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onCreateView() {
        recyclerView = findCachedView(ViewIds.rvListCategory) as RecyclerView?
        layoutManager = WidgetMenuLayoutManager(context, AppConfig2.LayoutConfig.lineCount)
        recyclerView?.layoutManager = layoutManager;
        // Uses the pool named viewPool, so any other list given the same pool can reuse these
        // holders.
        recyclerView?.setRecycledViewPool(viewPool);
        adapter = MenuAdapter(context).also { it.setItems(items) }
        recyclerView?.adapter = adapter

        recyclerView?.let {
            // The scroll bar is linked only when the list was found, and a missing scroll bar is
            // skipped.
            val horizontalScrollBarView = findCachedView(ViewIds.horizontalScrollBarView) as HorizontalScrollBarView?;
            horizontalScrollBarView?.setRecyclerView(it);
        }
    }

    override fun bind(widget: Widget?) {
        // An empty color list leaves the background unchanged. One color gives a solid fill, and
        // two or more give a top-to-bottom gradient of the first two. For example, ["#ff0000",
        // "#0000ff"] fades from red at the top to blue at the bottom.
        widget?.data?.headerInfo?.backgroundColor?.let {
            if (it.isNotEmpty()){
                if(it.size == 1){
                    setBackgroundColor(Color.parseColor(it[0]))
                } else {
                    // Null entries fall back to white, and the zero corner radius keeps the fill
                    // square.
                    val drawable = GradientDrawable(
                            GradientDrawable.Orientation.TOP_BOTTOM,
                            intArrayOf(
                                    Color.parseColor(it[0] ?: "#ffffff"),
                                    Color.parseColor(it[1] ?: "#ffffff")
                            )
                    ).apply {
                        cornerRadius = 0f
                    }
                    background = drawable
                }
            }
        }

        // The color is stored before setItems, so the notifyDataSetChanged call in setItems
        // rebinds every row with it. When no items arrive, rows pick it up only as they are
        // rebound.
        if (!StringUtils.isEmpty(widget?.data?.headerInfo?.titleTextColor)){
            adapter?.setTextColor(widget?.data?.headerInfo?.titleTextColor)
        }

        widget?.data?.homeModelItems?.let {
            adapter?.setItems(it)
        }
    }

    /**
     * Looks the id up in viewCache and falls back to findViewById. Only non-null results are
     * stored, so an absent id is searched for again on each call, and a cached view is never
     * dropped from the cache.
     */
    fun findCachedView(id: Int): View? {
        var view = viewCache.get(id)
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view;
    }

    /**
     * Adapter for the shortcut cells, each inflated from widget_menu_item through data binding.
     * Its items and text color come from WidgetMenu.bind.
     */
    class MenuAdapter(private val mContext: Context): RecyclerView.Adapter<MenuAdapter.MenuViewHolder>(){
        private var items: MutableList<HomeModelItem> = arrayListOf()
        private var textColor: String? = ""

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
            val view = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.widget_menu_item,
                    parent,
                    false
            )

            return MenuViewHolder(view)
        }

        override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
            if(position in 0 until items.size){
                val item = this.items[position]

                // 107 is the generated data-binding variable id for the item
                holder.binding.setVariable(107, item)
                // The name color changes only when a non-empty color was set through setTextColor.
                if(!StringUtils.isEmpty(textColor)){
                    val tvName = holder.binding.root.findViewById<SendoTextView>(ViewIds.tvName)
                    tvName?.setTextColor(Color.parseColor(textColor))
                }

                // Visibility is set in both branches because holders are recycled, so a reused
                // cell must hide a badge left from its previous item.
                if (item.badgeImage.isNullOrEmpty()) {
                    holder.binding.root.findViewById<SddsImageView>(ViewIds.ivBadgeIconMenu).visibility = View.GONE
                } else {
                    holder.binding.root.findViewById<SddsImageView>(ViewIds.ivBadgeIconMenu).visibility = View.VISIBLE
                    ImageLoader.loadModel(SendoApp.instance, holder.binding.root.findViewById<SddsImageView>(ViewIds.ivBadgeIconMenu), item.badgeImage, RequestOptionsBuilder())
                }

                ImageLoader.loadModel(SendoApp.instance, holder.binding.root.findViewById<SddsImageView>(ViewIds.ivMenu), item.imageUrl, RequestOptionsBuilder().placeholderResource(R.drawable.img_place_holder_1))

                // The listener is replaced on every bind and captures this item and position, so a
                // click reports the data the cell was last bound to.
                holder.binding.root.setOnClickListener {
                    val deepLink = item.deepLink

                    // The shortcut event is sent on every click, whether or not the item has a
                    // deep link.
                    trackItemClick(item, position, holder);

                    if(deepLink != null){
                        DeepLinkRouter.handleDeepLink(it.context, deepLink);
                        val mdeEvent = TrackingEvent();
                        val tracking = item.tracking;
                        // Without item tracking data, the action comes from the first listed path
                        // the deep link contains. A link containing both the trending and
                        // promotion paths is reported as trendingAction, and a link matching none
                        // leaves the action unassigned.
                        if(tracking == null){
                            mdeEvent.category = EventKeys.HOME_CATEGORY;
                            if(deepLink.contains(DeepLinkRouter.DeepLinkPaths.sitemapPath)){
                                mdeEvent.action = EventKeys.sitemapAction;
                            } else if (deepLink.contains(DeepLinkRouter.DeepLinkPaths.trendingPath)){
                                mdeEvent.action = EventKeys.trendingAction
                            } else if (deepLink.contains(DeepLinkRouter.DeepLinkPaths.promotionPath)){
                                mdeEvent.action = EventKeys.FOOD_ACTION
                            } else if (deepLink.contains(DeepLinkRouter.DeepLinkPaths.eventPath) || deepLink.contains(DeepLinkRouter.DeepLinkPaths.suKienPath)){
                                mdeEvent.action = EventKeys.EVENT_ACTION
                            } else if (deepLink.contains(DeepLinkRouter.DeepLinkPaths.bestSellerPath)){
                                mdeEvent.action = EventKeys.bestSellerAction
                            } else if (deepLink.contains(DeepLinkRouter.DeepLinkPaths.utilityPath)){
                                mdeEvent.action = EventKeys.UTILITY_ACTION
                            }
                        }
                        else {
                            mdeEvent.category = tracking.category;
                            // Joins action and lable with an underscore: action "a" with lable "b"
                            // gives "a_b", a null lable gives "a_null", and a null action makes
                            // the whole action null.
                            mdeEvent.action = tracking.action?.plus("_")?.plus(tracking.lable);
                        }

                        AnalyticsHub.getInstance(holder.itemView.context).trackEventAsync(mdeEvent)
                    }
                }
            }
        }

        override fun getItemCount(): Int {
            return this.items.size
        }

        /**
         * Copies data into this adapter's own list and redraws every cell, so later changes to the
         * caller's list do not reach the adapter.
         */
        fun setItems(data: List<HomeModelItem>){
            items.clear()
            items.addAll(data)
            notifyDataSetChanged()
        }

        /**
         * Sends the home_shortcut_icons event with the adapter position and a click action. The
         * title is added as button_label only when it is non-empty.
         */
        private fun trackItemClick(item: HomeModelItem, position: Int, holder: MenuViewHolder){
            val label = item.title;
            val mdeEvent = TrackingEvent();
            mdeEvent.action = "home_shortcut_icons";
            mdeEvent.properties = HashMap<String, Any?>();
            mdeEvent.properties.put("button_position", position);
            if (!StringUtils.isEmpty(label)) {
                mdeEvent.properties.put("button_label", label);
            }
            mdeEvent.properties.put("action", "click");
            AnalyticsHub.getInstance(holder.itemView.context)
                    .trackEventAsync(mdeEvent);
        }

        /**
         * Only stores the color, which reaches cells when they are next bound, so callers follow
         * it with setItems or another refresh.
         */
        fun setTextColor(color: String?){
            textColor = color
        }

        class MenuViewHolder(val binding: ViewDataBinding): RecyclerView.ViewHolder(binding.root){
            init {
                binding.executePendingBindings()
            }
        }

    }


}
