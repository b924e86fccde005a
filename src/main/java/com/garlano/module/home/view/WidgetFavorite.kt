/*
 * Renders a titled, horizontally scrolling list of favourite products with a styled header and a
 * view-more button. initViews looks up the views and sets up the adapter, spacing and scroll
 * listener once. bindWidget then applies header colours and images, wires the button, sets the
 * title and pushes items into FavoriteAdapter. The adapter adds a trailing view-more cell when
 * hasViewMore holds, and tracks an impression per bound product and a click per tapped product.
 * The header button is hidden whenever scrolling stops at the list's end.
 */
package com.garlano.module.home.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.model.HomeModelItem
import com.garlano.model.Widget
import com.garlano.module.product2.view.ProductDetailActivity
import com.garlano.sdds_component.sddsComponent.SddsImageView
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView
import com.garlano.ui.customview.SendoTextView
import com.garlano.user.view.UserActivity
import java.io.Serializable
import java.util.HashMap
import unnamed.AppEnvironment
import unnamed.BaseSectionAdapter
import unnamed.DeviceUtils
import unnamed.ForwardAction
import unnamed.ImageLoader
import unnamed.Navigator
import unnamed.SessionManager
import unnamed.SpacingItemDecoration
import unnamed.TextUtil
import unnamed.Tracker
import unnamed.TransitionCache
import unnamed.ViewIds

class WidgetFavorite : PortalViewItemHome {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    var recyclerView: RecyclerView? = null
    var titleView: SddsSendoTextView? = null
    /**
     * Created once in initViews; bindWidget only replaces its items.
     */
    var adapter: FavoriteAdapter? = null
    var btnViewMore: View? = null


    var viewMoreIcon: ImageView? = null
    var viewMoreText: TextView? = null
    var parentLayout: RelativeLayout? = null

    var senMallIcon: ImageView? = null
    /**
     * Lazily created by findCachedView and keyed by view id.
     */
    var viewCache: HashMap<Int, View?>? = null

    /**
     * Header styling runs first. The view-more click reads widget.data.link when tapped and does
     * nothing when it is empty. A null or empty item list leaves the previously shown items in
     * place.
     */
    override fun bindWidget(widget: Widget?) {
        bindHeader(widget)
        btnViewMore?.setOnClickListener {
            val link = widget?.data?.link
            if(!unnamed.TextUtil.isEmpty(link)){
                unnamed.Navigator.openUrl(context,widget?.data?.link)
            }
        }
        titleView?.text  = widget?.data?.title
        adapter?.setItems(widget?.data?.items)
    }

    override fun initViews() {
        titleView  = findViewById(R.id.title)
        titleView?.setTypeface(titleView,1)

        // The header views go through findCachedView so that bindHeader reuses the same lookups.
        // Nullable casts leave a field null when its id is absent.
        btnViewMore = findCachedView(ViewIds.btnViewMore) as LinearLayout?
        viewMoreIcon = findCachedView(ViewIds.imgViewMore) as ImageView?
        viewMoreText = findCachedView(ViewIds.txtViewMore) as SendoTextView?
        val imageHeader = findCachedView(ViewIds.imgHeader) as SddsImageView?
        parentLayout = findCachedView(ViewIds.rlParent) as RelativeLayout?
        senMallIcon = findCachedView(ViewIds.ivSenMall) as SddsImageView?

        this.btnViewMore?.visibility = View.VISIBLE

        // This cast is non-null, so the layout must contain rv_product_list.
        this.recyclerView = findViewById<View>(R.id.rv_product_list) as RecyclerView
        this.recyclerView?.setRecycledViewPool(viewPool)

        // A horizontal manager that catches an IndexOutOfBoundsException thrown during child
        // layout and ignores it, leaving that layout pass as far as it got.
        this.recyclerView?.layoutManager = object: LinearLayoutManager(context, RecyclerView.HORIZONTAL, false){
            override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
                try{
                    super.onLayoutChildren(recycler, state)
                } catch (e: java.lang.IndexOutOfBoundsException){
                }
            }
        }

        // The guard keeps repeated initViews calls from adding a second decoration, adapter or
        // scroll listener.
        if(adapter == null){
            adapter = FavoriteAdapter()
            this.recyclerView?.addItemDecoration(SpacingItemDecoration(true, context?.resources?.getDimension(R.dimen.margin_16)?.toInt()))
            this.recyclerView?.adapter = adapter
            this.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener(){
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // The button's visibility is only re-evaluated once scrolling stops, not while
                    // the list is moving.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE){
                        setViewMoreVisible(isScrolledToEnd(recyclerView))
                    }
                }
            })
        }
    }

    // Hides the view-more button once the list is scrolled to its end
    fun setViewMoreVisible(isScrolledToEnd: Boolean) {
        if (isScrolledToEnd){
            this.btnViewMore?.visibility = View.GONE
        }else {
            this.btnViewMore?.visibility = View.VISIBLE
        }
    }

    /**
     * Each headerInfo field is applied only when present, so a missing field leaves whatever an
     * earlier bind set. Colour strings must be accepted by Color.parseColor, which throws
     * IllegalArgumentException otherwise.
     */
    fun bindHeader(widget: Widget?) {
        widget?.data?.headerInfo?.let { info ->
            if (!unnamed.TextUtil.isEmpty(info.titleColor)) {
                titleView?.setTextColor(Color.parseColor(info.titleColor))
            }
            //text view more
            if (!unnamed.TextUtil.isEmpty(info.subTextColor)) {
                viewMoreText?.setTextColor(Color.parseColor(info.subTextColor))
                val shade = Color.parseColor(info.subTextColor)
                val filterMode = PorterDuff.Mode.SRC_ATOP
                // SRC_ATOP paints the icon's visible pixels in the subtext colour, so the arrow
                // matches the view-more text.
                val filter = PorterDuffColorFilter(shade, filterMode)
                viewMoreIcon?.setColorFilter(filter)
            }
            //image header
            if (!unnamed.TextUtil.isEmpty(info.imageUrl)) {
                // This non-null cast requires imgHeader in the layout. The image view is made
                // visible after the load is started.
                val imageHeader = findCachedView(ViewIds.imgHeader) as SddsImageView
                unnamed.ImageLoader.load(context, imageHeader, info.imageUrl)
                val imageHeader1 = findCachedView(ViewIds.imgHeader) as SddsImageView?
                imageHeader1?.visibility = View.VISIBLE
            }

            // One colour gives a solid fill; two or more give a left-to-right gradient of the
            // first two, and any further entries are ignored. The radii come in top-left,
            // top-right, bottom-right, bottom-left pairs, so only the top corners are rounded by
            // 4dp.
            if (info.gradientColors != null && info.gradientColors?.size ?: 0 > 0) {
                val px = unnamed.DeviceUtils.dpToPx(context, 4f)

                if (info.gradientColors != null && info.gradientColors?.size == 1) {
                    val drawable = GradientDrawable()
                    drawable.setColor(Color.parseColor(info.gradientColors!![0]))
                    drawable.cornerRadii =
                        floatArrayOf(
                            px, px,
                            px, px,
                            0f, 0f,
                            0f, 0f
                        )
                    parentLayout?.setBackgroundDrawable(drawable)
                } else {
                    // The size is at least 2 here, so index 1 is in range. The white fallback only
                    // covers a null entry.
                    val drawable = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                            Color.parseColor(info.gradientColors?.get(0) ?: "#ffffff"),
                            Color.parseColor(info.gradientColors?.get(1) ?: "#ffffff")
                        )
                    )
                    drawable.cornerRadii =
                        floatArrayOf(
                            px, px,
                            px, px,
                            0f, 0f,
                            0f, 0f
                        )
                    parentLayout?.setBackgroundDrawable(drawable)
                }
            }

            //image
            if (!unnamed.TextUtil.isEmpty(info.iconUrl)) {
                // When senMallIcon was not found, the icon is loaded into a throwaway ImageView.
                unnamed.ImageLoader.load(context, senMallIcon ?: ImageView(context), info.iconUrl)
            }
        }
    }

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

    /**
     * View type 0 is the trailing view-more cell and 1 is a product card. For example, 12 items
     * with hasViewMore true give a count of 13, with position 12 as type 0.
     */
    inner class FavoriteAdapter: BaseSectionAdapter<RecyclerView.ViewHolder>(){
        val items = ArrayList<HomeModelItem>()

        override fun getItemCount(): Int {
            return if (hasViewMore()) items.size + 1 else items.size
        }

        override fun getItemViewType(position: Int): Int {
            if (hasViewMore() && position == items.size){
                return 0
            }
            return 1
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The view-more cell is wired up in its holder's constructor, so it needs no binding
            // here.
            if (getItemViewType(position) == 0){
                return
            }
            val item = items[position]

            val event = unnamed.AppEnvironment.Event()
            event.action = "favorite_product"
            // The same event object is tracked as an impression at the end of this bind and is
            // tracked again on click, with the "click" action added.
            event.params.put("product_id",item.productId ?: 0)
            (holder as FavoriteHolder).binding.setVariable(37, item)
            holder.itemView.setOnClickListener {
                // SenMall items go through openProduct with the product id, bypassing the
                // deep-link and detail-screen paths below.
                if (item.isSenMall == true) {
                    unnamed.Navigator.openProduct(context, item.productId)
                } else {
                    // A non-empty deep link is opened as a URL. Otherwise the product detail screen
                    // is started directly with the product id and a 1-based source position.
                    if (item.deepLink?.length ?: 0 > 0) {
                        unnamed.Navigator.openUrl(context, item.deepLink)
                    } else {
                        val widgetContext = this@WidgetFavorite.context
                        // This non-null cast requires ivProImage in the item layout.
                        val imageView = holder.binding.root.findViewById<View>(R.id.ivProImage) as SddsImageView
                        val productId = item.productId ?: 0
                        // The position is captured when the card is bound; the first card sends
                        // "1".
                        val sourcePosition = (position + 1).toString()
                        val activity = findActivity(widgetContext)
                        val imageUrl = imageView.currentUrl
                        val product = toBaseProduct(null)
                        // This check sits outside the try, so a null activity ends the click with
                        // an exception and no click event is tracked.
                        if (activity == null) {
                            throw IllegalArgumentException("activity is not null!")
                        }
                        // Only the product id, product, source block and 1-based position carry
                        // data; the remaining extras are empty strings or -1.
                        try {
                            val intent = Intent(activity, ProductDetailActivity::class.java)
                            intent.putExtra("IS_SEN_MALL", 0)
                            intent.putExtra("PRODUCT_ID", productId)
                            intent.putExtra("PRODUCT_DETAILS", product)
                            intent.putExtra("PRODUCT_NAME", "")
                            intent.putExtra("PRODUCT_DETAIL_TYPE_SHOW_CONTINUES", -1)
                            intent.putExtra("PRODUCT_DETAIL_TYPE_CHILD_SHOW_CONTINUES", -1)
                            intent.putExtra("source_page_id", "")
                            intent.putExtra("source_block_id", "favourite_product")
                            intent.putExtra("source_info", "")
                            intent.putExtra("SOURCE_PAGE_NAME_RAD", "")
                            intent.putExtra("source_position", sourcePosition)
                            intent.putExtra("KEY_DEEPLINK_URL", "")
                            // The explicit Serializable? cast selects the putExtra(String,
                            // Serializable) overload for the null value.
                            intent.putExtra("CART_ITEM_POSITION", null as Serializable?)
                            // Cleared first so a snapshot from an earlier click is never reused;
                            // on API 23 and above it stays null.
                            TransitionCache.bitmap = null
                            intent.putExtra("KEY_IMAGE_URL", imageUrl)
                            // Older platforms get a snapshot of the product image for the transition
                            if (Build.VERSION.SDK_INT < 23) {
                                imageView.isDrawingCacheEnabled = true
                                imageView.buildDrawingCache(true)
                                TransitionCache.bitmap = imageView.getDrawingCache(true)
                            }
                            activity.startActivity(intent)
                            TransitionCache.applyTransition(activity)
                        } catch (e: Exception) {
                            Log.e("WidgetFavorite", "Could not open product detail", e)
                            return@setOnClickListener
                        }
                    }
                }
                // Reached after SenMall, deep-link and successful detail launches, so each of
                // those sends one click event.
                event.params.put("product_id",item.productId ?: 0)
                event.params.put("action","click")
                event.action = "favorite_product"
                unnamed.Tracker.shared.getInstance(context).track(event)
            }
            // The impression is sent on every bind, including rebinds of recycled cards.
            unnamed.Tracker.shared.getInstance(context).track(event)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return if (viewType != 0) {
                // The inflated layout is a data binding wrapped in a FavoriteHolder.
                val inflater = DataBindingUtil.inflate<ViewDataBinding>( LayoutInflater.from(parent.context), R.layout.widget_favorite_item,parent,false)
                FavoriteHolder(inflater)
            } else {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.widget_flash_deal_item_view_more,parent,false)
                ViewMoreHolder(view)
            }
        }

        /**
         * The trailing cell needs isPortalEnabled() and at least 10 items; with 9 items, for
         * example, there is no extra cell.
         */
        fun hasViewMore(): Boolean {
            return isPortalEnabled() && items.size >= 10
        }

        /**
         * A null or empty list returns early, keeping the old items and skipping
         * notifyDataSetChanged.
         */
        fun setItems(items1: List<HomeModelItem>?) {
            if (items1.isNullOrEmpty())
                return
            items.clear()
            items.addAll(items1)
            notifyDataSetChanged()
        }

        /**
         * The card width is the screen width divided by widthDivisor and multiplied by
         * widthMultiplier, truncated to an Int.
         */
        inner class FavoriteHolder(val binding: ViewDataBinding): RecyclerView.ViewHolder(binding.root){
            init {
                binding.root.layoutParams.width =
                    (unnamed.DeviceUtils.screenWidth(context) /
                        unnamed.ForwardAction.ItemWidth.widthDivisor() *
                        unnamed.ForwardAction.ItemWidth.widthMultiplier()).toInt()
                binding.executePendingBindings()
            }
        }

        /**
         * Uses the same width formula as product cards, applied only when the view has layout
         * params.
         */
        inner class ViewMoreHolder(viewItem: View): RecyclerView.ViewHolder(viewItem) {
            init {
                viewItem.layoutParams?.let {
                    it.width =
                        (unnamed.DeviceUtils.screenWidth(context) /
                            unnamed.ForwardAction.ItemWidth.widthDivisor() *
                            unnamed.ForwardAction.ItemWidth.widthMultiplier()).toInt();
                }

                // Opens FavouriteFragment in UserActivity with the user's product and shop totals
                // as strings. Without user info, both extras become the string "null". A screen
                // event is then tracked.
                viewItem.setOnClickListener {
                    val extra = Bundle().apply {
                        putString("KEY_TOTAL_PRODUCT", unnamed.SessionManager.getUserInfo()?.totalProduct.toString())
                        putString("KEY_TOTAL_SHOP", unnamed.SessionManager.getUserInfo()?.totalShop.toString())
                    }
                    unnamed.Navigator.openScreen(
                        context,
                        "FavouriteFragment",
                        UserActivity::class.java, extra)

                    val event = unnamed.AppEnvironment.Event()
                    event.category = unnamed.AppEnvironment.Screen.category
                    event.action = unnamed.AppEnvironment.Screen.action
                    unnamed.Tracker.shared.getInstance(context).track(event)
                }
            }
        }
    }
}
