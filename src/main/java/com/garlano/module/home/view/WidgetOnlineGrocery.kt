/*
 * Shows a horizontally scrolling home-screen widget of grocery items under a header with a logo, a
 * title and a right-hand icon. bind runs once per Widget and fills the list from one of three
 * sources: a block cached on HomeActivityV2, a JSON string cached in shared preferences, or a
 * network request. On success, BlockLoadCallback appends a trailing "more" cell, shows the block
 * and caches it on the activity. It also starts a second request, and FarmDataCallback stores that
 * result both here and on the activity. The adapter maps each item's type string to one of four
 * layouts, and its view holder sizes each cell from the screen width and tracks clicks before
 * opening the item's deep link.
 */
package com.garlano.module.home.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.common.SendoApp
import com.garlano.common.dataservice.proxy.CommonService
import com.garlano.model.SendoFarmModelData
import com.garlano.model.Widget
import com.garlano.module.home.v2.HomeActivityV2
import com.garlano.module.home.v2.model.HomeOnlineGroceryBlockV2
import com.garlano.module.home.v2.model.HomeOnlineGroceryItemV2
import com.garlano.sdds_component.sddsComponent.SddsImageView
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView
import com.bluelinelabs.logansquare.LoganSquare
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import unnamed.DefaultItemBinding
import unnamed.DeepLinkRouter
import unnamed.DimensionUtils
import unnamed.ImageLoader
import unnamed.ListUtils
import unnamed.Logger4
import kotlin.collections.hashMapOf
import unnamed.PromotionItemBinding
import unnamed.ProductListAdapter3
import unnamed.RequestOptionsBuilder
import unnamed.RoundedCornersTransform
import unnamed.SharedPrefsManager
import unnamed.Subscriber
import unnamed.TrackingEvents
import unnamed.TrackingUtils

class WidgetOnlineGrocery : PortalViewItemHome {
    private var logoView: SddsImageView? = null
    private var titleView: SddsSendoTextView? = null
    private var iconRightView: SddsImageView? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: OnlineGroceryAdapter? = null
    /**
     * Holds the view found by the widgetOGContainer id; applyBackground paints it with the header
     * colors.
     */
    private var container: WidgetOnlineGrocery? = null
    /**
     * Set from the activity in bind or by FarmDataCallback; bind only checks it when deciding
     * whether to reuse the activity's cached block.
     */
    private var farmData: SendoFarmModelData? = null
    /**
     * Cleared by hideWhenEmpty; once false, bind returns at once and the widget is never filled.
     */
    var showWidget = true
    /**
     * When true and the activity has no cached block, bind reads the shared-preferences cache
     * instead of making a request.
     */
    var loadCate = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    @SuppressLint("ResourceType")
    override fun addContent() {
        Logger4.logError("cse_WidgetOnlineGrocery", "onCreateView")
        container = findViewById(R.id.widgetOGContainer)
        recyclerView = findViewById(R.id.rcvOnlineGrocery)
        logoView = findViewById(R.id.ivLogo)
        titleView = findViewById(R.id.tvTitle)
        iconRightView = findViewById(R.id.ivIconRight)
        adapter = OnlineGroceryAdapter(context)
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView?.layoutManager = layoutManager
        recyclerView?.adapter = adapter
        logoView?.setOnClickListener { DeepLinkRouter.openUrl(context, "https://www.market.example/grocery?source_page_id=home") }
        titleView?.setOnClickListener { DeepLinkRouter.openUrl(context, "https://www.market.example/grocery?source_page_id=home") }
    }

    /**
     * Collapses the widget to zero height unless cateId is exactly 0 or the widget asks for the
     * category tab display. A null cateId is not 0, so it also collapses. For example, cateId 5
     * with showCateTabDisplay false gives height 0 and showWidget false.
     */
    fun hideWhenEmpty(widget: Widget?, cateId: Int?) {
        if (cateId == 0 || widget?.showCateTabDisplay == true) return
        this.layoutParams?.height = 0
        showWidget = false
    }

    override fun bind(widget: Widget?) {
        if (!showWidget) return
        // Only bind once: the flag must be explicitly false
        if (widget == null || widget.haveSetData != false) {
            return
        }
        // Set before any loading starts, so binding the same Widget again does nothing, even while
        // the request is still pending.
        widget.haveSetData = true
        // Null header colors become an empty list, which applyBackground ignores.
        applyBackground(container, widget.data?.headerInfo?.backgroundColor ?: arrayListOf())
        notifyHome()
        // Added once per successful bind. Every scroll callback reports every position currently
        // visible, so the same item can be reported many times while the list moves.
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val visibleFirstIndex =
                    (this@WidgetOnlineGrocery.recyclerView?.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
                        ?: -1
                val visibleLastIndex =
                    (this@WidgetOnlineGrocery.recyclerView?.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition()
                        ?: -1
                // Either index is -1 when nothing is visible or when the layout manager is not a
                // LinearLayoutManager.
                if (visibleFirstIndex != -1 && visibleLastIndex != -1) {
                    // The range includes both ends: a first index of 2 and a last index of 5
                    // report 2, 3, 4 and 5.
                    for (i in visibleFirstIndex until visibleLastIndex + 1) {
                        // Uses the same key rule as the click handler: promotion items report as
                        // "banner", and all others report their title, or an empty string if it is
                        // null.
                        val key = when {
                            (adapter?.items ?: arrayListOf())[i].type == "promotion" -> "banner"
                            else -> (adapter?.items ?: arrayListOf())[i].title ?: ""
                        }
                        trackClick(key, i)
                    }
                }
            }
        })
        // The activity's cached block is used only when its farm data is also present; otherwise
        // the code falls through to the other sources.
        val cacheBlock = (context as? HomeActivityV2)?.ogBlock
        this.farmData = (context as? HomeActivityV2)?.farmData
        when {
            cacheBlock != null && this.farmData != null -> {
                showBlock(cacheBlock)
            }

            loadCate -> {
                val cacheItem = SharedPrefsManager.getInstance().getString("CACHE_WIDGET_OG")
                // An empty stored string means nothing is cached, and the widget stays as it is.
                if (cacheItem.isNotEmpty()) {
                    val data = LoganSquare.parse(cacheItem, HomeOnlineGroceryBlockV2::class.java)
                    showBlock(data)
                }
            }

            else -> {
                // The station code and region id come from the widget data, with a missing region
                // id sent as 0; the response goes to BlockLoadCallback.
                CommonService.getInstance().getHomeGroceryBlockRequest()
                    .setStationCode(widget.data?.stationCode)
                    .setRegionId((widget.data?.regionId ?: 0))
                    .setPageId("HomeC2C")
                    .subscribe(BlockLoadCallback(widget, this))
            }
        }
    }

    /**
     * Receives the block response for one widget and view, and drives the follow-up farm request.
     */
    class BlockLoadCallback(
        private val widget: Widget,
        private val grocery: WidgetOnlineGrocery
    ) : Subscriber<HomeOnlineGroceryBlockV2>() {
        override fun onNext(v: HomeOnlineGroceryBlockV2) {
            // Starts the farm request before the block is shown; its result arrives on its own and
            // never blocks the display.
            CommonService.getInstance().getFarmIntroductionRequest().setStationCode(widget.data?.stationCode)
                .subscribe(FarmDataCallback(grocery))
            // Appends a "more" item at the end; getItemViewType maps "more" to view type 3.
            // Because this item is last, it also gets the last-item margins.
            v?.data?.items?.add(
                HomeOnlineGroceryItemV2(
                    type = "more",
                    title = "Khám phá ngay!",
                    deepLink = "https://www.market.example/grocery?source_page_id=home"
                )
            )
            // Shows the block first, then caches it on the activity. A later bind in the same
            // activity takes the cache branch once farm data is also stored there.
            grocery.showBlock(v)
            (grocery.context as? HomeActivityV2)?.cacheOgBlock(v)
        }

        override fun onError(e: Throwable) {
            Logger4.logError("cse_WidgetOnlineGrocery", "load data error" + e.message)
            // Changing the height field in place does not lay the view out again by itself, so
            // requestLayout follows to apply the zero height.
            grocery.layoutParams?.height = 0
            grocery.requestLayout()
        }

        /**
         * Writes the farm data both to the view and to the activity; bind's first branch checks
         * the activity copy.
         */
        class FarmDataCallback(private val grocery: WidgetOnlineGrocery) : Subscriber<SendoFarmModelData>() {
            override fun onNext(data: SendoFarmModelData) {
                grocery.farmData = data
                (grocery.context as? HomeActivityV2)?.farmData = data
            }

            override fun onError(e: Throwable) {
                Logger4.logError("cse_homeOGWidgetIntroPB", "load data error" + e.message)
            }
        }
    }

    /**
     * Replaces the adapter's items, loads the logo and brand icon center-cropped with a
     * placeholder, and sets the title. Setting WRAP_CONTENT restores a height that hideWhenEmpty
     * or onError had set to zero.
     */
    private fun showBlock(block: HomeOnlineGroceryBlockV2?) {
        adapter?.setItems(block?.data?.items ?: arrayListOf())
        val requestOptions = RequestOptionsBuilder()
            .transforms(
                CenterCrop()
            )
            .placeholderResource(R.drawable.img_place_holder_1)
            .errorResource(R.drawable.img_place_holder_1)
        logoView?.let {
            ImageLoader.loadUrl(
                context = SendoApp.app.context,
                imageView = it,
                imageUrl = block?.data?.logoIcon,
                requestOptions = requestOptions
            )
        }
        titleView?.text = block?.data?.title ?: ""
        iconRightView?.let {
            ImageLoader.loadUrl(
                context = SendoApp.app.context,
                imageView = it,
                imageUrl = block?.data?.brandIcon,
                requestOptions = requestOptions
            )
        }
        layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Posted to the main looper, so the activity binds the popup title and contents after the
        // current work finishes; nothing happens when the context is not a HomeActivityV2.
        Handler(Looper.getMainLooper()).post {
            if (context != null) {
                (context as? HomeActivityV2)?.bindOgContent(
                    block?.data?.titlePopup ?: "",
                    block?.data?.contents
                )
            }
        }
    }

    /**
     * Holds the item list for the horizontal list and turns each item's type string into a view
     * type.
     */
    class OnlineGroceryAdapter(
        private val context: Context? = null
    ) : ProductListAdapter3<OnlineGroceryAdapter.OnlineGroceryViewHolder>() {

        companion object {
            private const val TITLE = ""
            private const val PROMOTION = "promotion"
            private const val ICON = "icon"
            private const val MORE = "more"
        }

        val items: ArrayList<HomeOnlineGroceryItemV2> = arrayListOf()

        /**
         * The numbers here must match the branches of onCreateViewHolder. A type that is unknown
         * or null gets 0 and falls to the default layout.
         */
        private val viewTypeByName = hashMapOf(
            TITLE to 0,
            PROMOTION to 1,
            ICON to 2,
            MORE to 3
        )

        /**
         * Each branch inflates a different layout through data binding without attaching it;
         * RecyclerView attaches the view itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnlineGroceryViewHolder {
            return when (viewType) {
                1 -> {
                    val binding: ViewDataBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        R.layout.widget_online_grocery_promotion,
                        parent,
                        false
                    )
                    OnlineGroceryViewHolder(binding)
                }

                2 -> {
                    val binding: ViewDataBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        R.layout.widget_online_grocery_icon,
                        parent,
                        false
                    )
                    OnlineGroceryViewHolder(binding)
                }

                3 -> {
                    val binding: ViewDataBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        R.layout.widget_online_grocery_more,
                        parent,
                        false
                    )
                    OnlineGroceryViewHolder(binding)
                }

                else -> {
                    val binding: ViewDataBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        R.layout.widget_online_grocery_default,
                        parent,
                        false
                    )
                    OnlineGroceryViewHolder(binding)
                }
            }
        }

        @SuppressLint("NotifyDataSetChanged")
        fun setItems(data: ArrayList<HomeOnlineGroceryItemV2>) {
            items.apply {
                clear()
                addAll(data)
            }
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun getItemViewType(position: Int): Int {
            return viewTypeByName[items[position].type] ?: 0
        }

        override fun onBindViewHolder(holder: OnlineGroceryViewHolder, position: Int) {
            // isLast is true only for the final position, which is the appended "more" cell after
            // a network load.
            holder.bind(items[position], position, position == items.size - 1)
        }

        /**
         * Each holder wraps one data binding; bind sets the cell's size, margins, content and
         * click action every time the cell is shown.
         */
        class OnlineGroceryViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

            fun bind(
                item: HomeOnlineGroceryItemV2,
                position: Int,
                isLast: Boolean
            ) {
                // About 4.5 items fit across the screen, minus 72dp of padding
                val itemWidth = (DimensionUtils.getScreenWidth(binding.root.context) -
                        DimensionUtils.dpToPxFloat(binding.root.context, 72f)

                        ).div(4.5f).toInt()
                // Before the view gets layout params, they are null, and the width is left
                // unchanged.
                binding.root.layoutParams?.apply {
                    width = itemWidth
                }
                val params = binding.root.layoutParams as? ViewGroup.MarginLayoutParams
                // The margins are 4dp: the first cell gets right only, the last cell left only and
                // the middle cells both sides. A list with one cell takes the first-position
                // branch.
                val margin = DimensionUtils.dpToPxInt(itemView.context, 4f)
                params?.setMargins(0, 0, margin, 0)
                when {
                    position == 0 -> {
                        params?.setMargins(0, 0, margin, 0)
                    }

                    isLast -> {
                        params?.setMargins(margin, 0, 0, 0)
                    }

                    else -> {
                        params?.setMargins(margin, 0, margin, 0)
                    }
                }
                binding.root.layoutParams = params
                // A promotion binding binds the item itself, and the default binding gets a title
                // and a rounded thumbnail. Any other binding type gets only its size, margins and
                // click action here.
                when (binding) {
                    is PromotionItemBinding -> {
                        binding.bind(item)
                    }

                    is DefaultItemBinding -> {
                        binding.titleView.text = item.title
                        val requestOptions = RequestOptionsBuilder()
                            .transforms(
                                CenterCrop(),
                                RoundedCornersTransform(SendoApp.app.context.resources.getDimension(R.dimen.height_8).toInt())
                            )
                            .placeholderResource(R.drawable.img_place_holder_1)
                            .errorResource(R.drawable.img_place_holder_1)
                        ImageLoader.loadUrl(
                            context = SendoApp.app.context,
                            imageView = binding.thumbView,
                            imageUrl = item.icon,
                            requestOptions = requestOptions
                        )
                    }
                }
                // Reports the click with the same key rule as the scroll impressions, then opens
                // the item's deep link.
                binding.root.setOnClickListener {
                    val key = when {
                        item.type == "promotion" -> "banner"
                        else -> item.title ?: ""
                    }
                    trackItemClick(key, position)
                    DeepLinkRouter.openUrl(binding.root.context, item.deepLink)
                }
            }

            private fun trackItemClick(key: String, position: Int) {
                // Sends the event named below, with the key as icon_name and the adapter position,
                // without waiting for the send to finish.
                val event = TrackingEvents.TrackingEvent().apply {
                    eventName = "c2chome_og_widget_click"
                    properties = hashMapOf<String, Any?>().apply {
                        put("icon_name", key)
                        put("position", position)
                    }
                }
                TrackingUtils.getInstance(binding.root.context).trackEventAsync(event)
            }
        }
    }

    /**
     * Forwards to the activity's impression tracking; the scroll listener calls it for each
     * visible position.
     */
    private fun trackClick(s: String, i: Int) {
        (context as? HomeActivityV2)?.trackWidgetImpression(s, i)
    }

    /**
     * Called once per successful bind, before any data loads.
     */
    fun notifyHome() {
        (context as? HomeActivityV2)?.trackWidgetView()
    }

    /**
     * One color gives a solid fill, and two or more give a left-to-right gradient from the first
     * two. For example, three colors use only the first and second. A color string that fails to
     * parse throws inside the try and leaves the old background in place.
     */
    private fun applyBackground(view: View?, colors: ArrayList<String>?) {
        try {
            if (view == null || colors.isNullOrEmpty()) {
                return
            }
            when {
                colors.size == 1 -> {
                    val drawable = GradientDrawable()
                    drawable.setColor(Color.parseColor(ListUtils.firstItem(colors)))
                    view.background = drawable
                }

                else -> {
                    view.background =
                        GradientDrawable(
                            GradientDrawable.Orientation.LEFT_RIGHT,
                            intArrayOf(Color.parseColor(colors[0]), Color.parseColor(colors[1]))
                        )
                }
            }
        } catch (e: Exception) {
            // Invalid color strings leave the background unchanged
        }
    }

    /**
     * Reads the adapter's current list, which includes the appended "more" cell after a network
     * load.
     */
    fun hasItems(): Boolean {
        return (adapter?.items ?: arrayListOf()).isNotEmpty()
    }
}
