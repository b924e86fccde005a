/*
 * Backs a RecyclerView for a shop page where six fixed rows sit above a product grid, all indexed
 * through one shared product list. The fixed rows are a blank spacer, the shop header, a sort
 * filter bar, a voucher entry, a discount toggle and an empty-state message. The constructor
 * inserts six placeholder items at the front of the caller's list, so list index and adapter
 * position match and real products start at index 6. getItemViewType maps positions 0 to 5 to the
 * fixed row types and every later position to products; onCreateViewHolder inflates a holder per
 * type, and onBindViewHolder wires each row's taps to fragment calls. The filter choice, sort
 * direction and event toggle live in adapter fields that survive rebinds, and the follow button is
 * updated through setFavoriteState once the header has been bound.
 */
package unnamed

import androidx.databinding.DataBindingUtil
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.garlano.R
import com.garlano.common.SendoApp
import com.garlano.model.Product
import com.garlano.model.RecommendHeader
import com.garlano.model.ShopInfoDetail
import com.garlano.module.product2.view.productitem.ProductVoucherEventBfFragment
import com.garlano.module.shop.view.ShopActivity
import com.garlano.module.shop.view.ShopInfoDetailFragment
import com.garlano.module.shop.view.ShopInfoFragment
import com.garlano.sdds_component.sddsComponent.SddsImageView
import com.garlano.ui.base.BaseUIActivity
import com.garlano.ui.customview.EmptyView
import com.garlano.ui.customview.SendoTextView

/**
 * The product list is changed in place: the constructor prepends placeholders to it and
 * appendProducts adds to it, so the caller and the adapter share one list. isActiveEvent only
 * seeds eventActive, with null treated as false.
 */
class ShopInfoAdapter(
    private var shopInfoFragment: ShopInfoFragment?,
    private var context: Context,
    private var shopInfoDetail: ShopInfoDetail?,
    private var productList: MutableList<Product>?,
    private var filterSelect: Int?,
    private var isEmptyProductList: Boolean?,
    private var recyclerView: RecyclerView?,
    isActiveEvent: Boolean?
    ) : ProductListAdapter3<ShopInfoAdapter.BaseViewHolder2>(), ItemsProvider {
    /**
     * Holder of the most recently bound header row. It stays null until position 1 is bound, and
     * setFavoriteState does nothing while it is null.
     */
    private var headerHolder: HeaderViewHolder? = null
    /**
     * Sort direction passed to applyFilter. The promotion filter sets it to true, while best sale
     * and new set it to false.
     */
    private var sortDescending = false
    /**
     * Whether the discount event filter is on. Taps on the discount row flip it, and
     * eventFilterValue reads it.
     */
    private var eventActive = false
    private var presenter: ShopFollowController? = null


    init {
        eventActive = isActiveEvent ?: false
        // Without these six placeholders getItemViewType would give header types to the first real
        // products. When productList is null nothing is inserted, and getItemCount stays 0.
        addSampleItems()
        presenter = ShopFollowController(shopInfoFragment, context)
        // A null shop detail is replaced by an empty ShopInfoDetail, so the status check still
        // gets an object. The adapter itself is passed along with it.
        presenter?.checkFollowStatus(shopInfoDetail ?: ShopInfoDetail(), this)
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        if (position < 0) return

        when (holder.itemViewType) {
            TYPE_BLANK -> {}
            TYPE_HEADER -> if (holder is HeaderViewHolder) {
                // Kept so that later setFavoriteState calls can reach this row's follow button.
                this.headerHolder = holder
                holder.binding?.setShopInfo(shopInfoDetail)
                // The cast requires the adapter's context to be a BaseUIActivity; any other
                // context throws ClassCastException on tap.
                holder.itemView.setOnClickListener {
                    (context as BaseUIActivity).addFragment(ShopInfoDetailFragment.fromDetail(shopInfoDetail))
                }
                // On tap the steps run in this order: the keyword is recorded, the follow state is
                // toggled through the presenter with this adapter, and a follow event is tracked.
                holder.favoriteButton?.setOnClickListener {
                    SendoApp.instance.suggestedKeywords.add("ShopInfoFragment")
                    presenter?.toggleLike(shopInfoDetail, this)
                    TrackingUtils.AnalyticsHub.getInstance(context).trackEventAsync(TrackingEvents.TrackingEvent().apply {
                        eventCategory = TrackingEvents.Source.shopInfoCategory()
                        eventAction = TrackingEvents.Source.followShopAction()
                    })
                }
                // The chat response, ratio and time blocks and their divider are hidden on every
                // bind, whatever the layout or binding set.
                holder.resLayout?.visibility = View.GONE
                holder.ratioLayout?.visibility = View.GONE
                holder.timeLayout?.visibility = View.GONE
                holder.dividerView?.visibility = View.GONE
            }
            TYPE_FILTER -> if (holder is FilterViewHolder) {
                holder.filterLayout?.visibility = View.VISIBLE
                // Opening the menu also requires the context to be a ShopActivity, because it is
                // cast to enable categories.
                holder.menuView?.setOnClickListener {
                    shopInfoFragment?.showShopMenu()
                    (context as ShopActivity).setCategoryEnabled(true)
                    TrackingUtils.AnalyticsHub.getInstance(context).trackEventAsync(TrackingEvents.TrackingEvent().apply {
                        eventCategory = TrackingEvents.Source.shopInfoCategory()
                        eventAction = TrackingEvents.Source.openMenuAction()
                    })
                }
                // Highlights the selected sort: the first argument turns red with an up arrow, and
                // the other two turn black with down arrows. For example, filterSelect 2 makes New
                // red and Promotion and Best sale black. A null or any other value leaves the
                // colours as the layout or an earlier bind of a recycled holder set them.
                when (filterSelect) {
                    1 -> updateFilterColors(
                        holder.bestSaleView,
                        holder.newView,
                        holder.promotionView
                    )
                    2 -> updateFilterColors(
                        holder.newView,
                        holder.promotionView,
                        holder.bestSaleView
                    )
                    3 -> updateFilterColors(
                        holder.promotionView,
                        holder.bestSaleView,
                        holder.newView
                    )
                }
                // Each sort tap is ignored while the list is dragging or settling, and also when
                // no RecyclerView was supplied. Only the adapter fields change here; the highlight
                // is redrawn on the next bind.
                holder.bestSaleView?.setOnClickListener {
                    if (isNotScrolling()) {
                        filterSelect = 1
                        sortDescending = false
                        shopInfoFragment?.applyFilter(
                            shopInfoDetail,
                            ShopSortOptions.SORT_BEST_SALE,
                            filterSelect,
                            sortDescending
                        )
                        TrackingUtils.AnalyticsHub.getInstance(context).trackEventAsync(TrackingEvents.TrackingEvent().apply {
                            eventCategory = TrackingEvents.Source.shopInfoCategory()
                            eventAction = TrackingEvents.Source.sortBestSaleAction()
                        })
                    }
                }
                holder.newView?.setOnClickListener {
                    if (isNotScrolling()) {
                        filterSelect = 2
                        sortDescending = false
                        shopInfoFragment?.applyFilter(
                            shopInfoDetail,
                            ShopSortOptions.SORT_NEW,
                            filterSelect,
                            sortDescending
                        )
                        TrackingUtils.AnalyticsHub.getInstance(context).trackEventAsync(TrackingEvents.TrackingEvent().apply {
                            eventCategory = TrackingEvents.Source.shopInfoCategory()
                            eventAction = TrackingEvents.Source.sortNewAction()
                        })
                    }
                }
                holder.promotionView?.setOnClickListener {
                    if (isNotScrolling()) {
                        filterSelect = 3
                        // Promotion is the only sort that asks for descending order.
                        sortDescending = true
                        shopInfoFragment?.applyFilter(
                            shopInfoDetail,
                            ShopSortOptions.SORT_PROMOTION,
                            filterSelect,
                            sortDescending
                        )
                        TrackingUtils.AnalyticsHub.getInstance(context).trackEventAsync(TrackingEvents.TrackingEvent().apply {
                            eventCategory = TrackingEvents.Source.shopInfoCategory()
                            eventAction = TrackingEvents.Source.sortPromotionAction()
                        })
                    }
                }
            }
            TYPE_VOUCHER -> if (holder is VoucherViewHolder) {
                holder.rootLayout.setOnClickListener {
                    // A shopId of exactly 0 opens nothing. A null detail gives a null id, which is
                    // not equal to 0, so the dialog still opens with a null shopId.
                    if (shopInfoDetail?.shopId == 0) return@setOnClickListener
                    val dialog = ProductVoucherEventBfFragment()
                    dialog.shopId = shopInfoDetail?.shopId
                    // The dialog is shown only when the fragment currently has an activity;
                    // otherwise the let block is skipped.
                    shopInfoFragment?.activity?.supportFragmentManager?.let { dialog.show(it, "") }
                }
            }
            TYPE_DISCOUNT -> if (holder is DiscountViewHolder) {
                holder.backgroundView?.let { backgroundView ->
                    ImageLoader.helper.loadImage(holder.itemView.context, backgroundView, SendoApp.instance.appConfig?.listingFilter?.backgroundUrl, RequestOptionsBuilder().fitCenter().dontAnimateFull())
                }
                // The icon reflects eventActive at bind time, so a rebind after a toggle shows the
                // current state.
                if (eventActive) holder.checkBox?.setImageResource(R.drawable.ic_event_active)
                else holder.checkBox?.setImageResource(R.drawable.ic_event_inactive)
                // The icon and eventActive flip before the scroll check, so during a scroll the
                // toggle changes state without a reload. Once the list is idle, an active event
                // reloads with the configured filter value and an inactive one reloads with an
                // empty keyword.
                holder.rootLayout?.setOnClickListener {
                    if (eventActive) holder.checkBox?.setImageResource(R.drawable.ic_event_inactive)
                    else holder.checkBox?.setImageResource(R.drawable.ic_event_active)
                    eventActive = !eventActive
                    if (isNotScrolling()) {
                        shopInfoFragment?.reloadWithKeyword(shopInfoDetail, if (eventActive) SendoApp.instance.appConfig?.listingFilter?.value else "")
                    }
                }
                // The gradient is built only when a listing filter is configured. A missing start
                // or end colour falls back to white, but a malformed colour string makes
                // Color.parseColor throw IllegalArgumentException.
                if (SendoApp.instance.appConfig?.listingFilter != null) {
                    val gradientDrawable = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        intArrayOf(
                            Color.parseColor(SendoApp.instance.appConfig?.listingFilter?.gradientStart ?: "#ffffff"),
                            Color.parseColor(SendoApp.instance.appConfig?.listingFilter?.gradientEnd ?: "#ffffff")
                        )
                    )
                    gradientDrawable.cornerRadius = holder.itemView.context.resources.getDimension(R.dimen.height_24)
                    holder.rootLayout?.background = gradientDrawable
                }
                val html = SendoApp.instance.appConfig?.listingFilter?.html ?: ""
                holder.titleView?.isSelected = true
                // A missing html string gives an empty title. Position 4 only becomes a discount
                // row when that html is non-empty, as getItemViewType decides.
                holder.titleView?.text = PriceFormatter.fromHtmlSafe(html)
            }
            // The empty message is drawn only when isEmptyProductList is true. Otherwise
            // onCreateViewHolder produced a plain BaseViewHolder2, and this branch does nothing.
            TYPE_EMPTY -> if (holder is EmptyViewHolder && isEmptyProductList == true) {
                // The top and bottom margins are each a fifth of the screen height; a 2000 px tall
                // screen gives 400 px each. The cast below requires the EmptyView to sit inside a
                // RelativeLayout.
                val marginTop = DimensionUtils.getScreenHeight(context) / 5
                val params = holder.emptyView.layoutParams as RelativeLayout.LayoutParams
                params.setMargins(0, marginTop.toInt(), 0, marginTop.toInt())
                holder.itemView.setBackgroundColor(Color.parseColor("#ffffff"))
                holder.emptyView.layoutParams = params
                holder.emptyView.showMessageWithIcon(context?.getString(R.string.search_error_empty), R.drawable.ic_empty_product)
            }
            else -> {
                // For product rows, the bound position indexes the same list that holds the
                // placeholders, so position 6 is the first real product. The size check skips
                // binding if the list is shorter than the position.
                if (position < productList?.size ?: 0) {
                    val productViewHolder = holder as ProductViewHolder
                    productViewHolder.binding.setVariable(109, productList?.get(position))
                    val binding = productViewHolder.binding
                    // The tap re-reads the list at the position captured at bind time and checks
                    // the size again, since the list may have changed between bind and tap.
                    binding.root.setOnClickListener {
                        if (position < productList?.size ?: 0) {
                            val product = productList?.get(position)
                            // The image view and its currentUrl go to the detail launcher along
                            // with a copy of the product. A missing product id or isSenmall value
                            // defaults to 0.
                            val imageView = binding.root.findViewById<View>(R.id.ivProImage) as SddsImageView
                            val productId = productList?.get(position)?.productId ?: 0
                            val isSenmall = productList?.get(position)?.isSenmall ?: 0
                            val productName = productList?.get(position)?.name
                            ProductHelper.startActivityDetailFromViewHolder(
                                findActivity(context),
                                imageView.currentUrl,
                                copyProduct(product),
                                imageView,
                                productId,
                                isSenmall,
                                productName
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(view: ViewGroup, viewType: Int): BaseViewHolder2 {
        val inflater = LayoutInflater.from(view.context)
        // View types are checked in turn; anything unmatched, including TYPE_PRODUCT, gets a
        // product card.
        if (viewType == TYPE_BLANK) return BaseViewHolder2(inflater.inflate(R.layout.shop_info_blank_layout, view, false))
        if (viewType == TYPE_HEADER) return HeaderViewHolder(DataBindingUtil.inflate(LayoutInflater.from(view.context), R.layout.shop_info_header, view, false) as ShopHeaderBinding)
        if (viewType == TYPE_FILTER) return FilterViewHolder(inflater.inflate(R.layout.shop_info_filter_layout, view,false) as ViewGroup)
        if (viewType == TYPE_DISCOUNT) return DiscountViewHolder(inflater.inflate(R.layout.shop_info_discount, view,false))
        // When the list is not flagged empty, position 5 still needs a holder, so it gets the same
        // blank layout as position 0.
        if (viewType == TYPE_EMPTY) return if(isEmptyProductList == true) EmptyViewHolder(inflater.inflate(R.layout.empty_shop_layout, view,false) as ViewGroup)
        else BaseViewHolder2(inflater.inflate(R.layout.shop_info_blank_layout, view,false))
        if (viewType == TYPE_VOUCHER) return VoucherViewHolder(inflater.inflate(R.layout.product_detail_voucher_shop, view,false))
        return ProductViewHolder(DataBindingUtil.inflate(LayoutInflater.from(view.context), R.layout.product_item_ver2, view, false))
    }

    // The first six positions hold placeholders for the header rows (blank, header, filter, voucher, discount, empty)
    internal fun addSampleItems() {
        // One Product instance fills slots 0, 1, 3, 4 and 5, and a RecommendHeader fills slot 2.
        // Their contents are never shown, because those positions never map to the product type. A
        // second call would push real products down by six more.
        val recommendHeader = RecommendHeader()
        val sampleItem = Product()
        productList?.let { it.add(0, sampleItem) }
        productList?.let { it.add(1, sampleItem) }
        productList?.let { it.add(2, recommendHeader) }
        productList?.let { it.add(3, sampleItem) }
        productList?.let { it.add(4, sampleItem) }
        productList?.let { it.add(5, sampleItem) }
    }

    /**
     * Sets the follow icon and a matching contentDescription of "true" or "false" on the last
     * bound header. Nothing happens if no header has been bound yet.
     */
    fun setFavoriteState(isFollow: Boolean) {
        headerHolder?.favoriteButton?.let {
                if(!isFollow) {
                    it.setImageResource(R.drawable.ic_favorite_empty)
                    it.contentDescription = "false"
                } else {
                    it.setImageResource(R.drawable.ic_favorite_fill)
                    it.contentDescription = "true"
                }
            }
    }

    /**
     * Position alone decides the type, not item contents. Position 4 falls back to a blank row
     * when the config has no listing filter html, so the discount strip hides without shifting
     * later rows.
     */
    override fun getItemViewType(position: Int): Int = when (position) {
        0 -> TYPE_BLANK
        1 -> TYPE_HEADER
        2 -> TYPE_FILTER
        3 -> TYPE_VOUCHER
        4 -> if (SendoApp.instance.appConfig?.listingFilter?.html.isNullOrEmpty()) TYPE_BLANK else TYPE_DISCOUNT
        5 -> TYPE_EMPTY
        else -> TYPE_PRODUCT
    }

    override fun getItems(): MutableList<Product> {
        // With a null list, a fresh empty list is returned on each call, so changes made to it are
        // not kept.
        return productList?: mutableListOf()
    }

    override fun getItemCount(): Int {
        // The count includes the six placeholders, so a shop with 20 products reports 26.
        return productList?.size ?: 0
    }

    open inner class BaseViewHolder2(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class ProductViewHolder : BaseViewHolder2 {
        var binding: ViewDataBinding

        constructor(viewDataBinding: ViewDataBinding) : super(viewDataBinding.root) {
            binding = viewDataBinding
            binding.executePendingBindings()
        }
    }

    inner class HeaderViewHolder : BaseViewHolder2 {
        var binding: ShopHeaderBinding? = null
        var avatarView: ImageView? = null
        var favoriteButton: FloatingActionButton? = null
        var resLayout: LinearLayout? = null
        var ratioLayout: LinearLayout? = null
        var timeLayout: LinearLayout? = null
        var ratioTextView: SendoTextView? = null
        var timeTextView: SendoTextView? = null
        var dividerView: View? = null

        constructor(itemBinding: ShopHeaderBinding) : super(itemBinding.root) {
            this.binding = itemBinding
            this.binding?.let {headerBinding ->
                val convertView = headerBinding.root
                if (convertView != null) {
                    headerBinding.executePendingBindings()
                    // The as? casts leave a field null when the id is absent or the view has
                    // another type. The adapter reads these fields only through ?. calls.
                    avatarView = convertView.findViewById<View>(R.id.imgShopAvatar) as? ImageView
                    favoriteButton = convertView.findViewById<View>(R.id.btnShopInfoFavorite) as? FloatingActionButton
                    // Starts as "false"; setFavoriteState later switches it between "true" and
                    // "false" together with the icon.
                    favoriteButton?.contentDescription = "false"
                    resLayout = convertView.findViewById<View>(R.id.ll_chat_shop_res) as? LinearLayout
                    ratioLayout = convertView.findViewById<View>(R.id.ll_chat_ratio) as? LinearLayout
                    timeLayout = convertView.findViewById<View>(R.id.ll_chat_time) as? LinearLayout
                    ratioTextView = convertView.findViewById<View>(R.id.stv_chat_ratio) as? SendoTextView
                    timeTextView = convertView.findViewById<View>(R.id.stv_chat_time) as? SendoTextView
                    dividerView = convertView.findViewById(R.id.v_chat_res_divider)
                }
            }
        }
    }

    inner class FilterViewHolder : BaseViewHolder2 {
        var menuView: ImageView? = null
        var bestSaleView: TextView? = null
        var newView: TextView? = null
        var promotionView: TextView? = null
        var filterLayout: LinearLayout? = null

        constructor(itemView: View) : super(itemView) {
            menuView = itemView.findViewById<View>(R.id.ivShopInfoMenu) as? ImageView
            bestSaleView = itemView.findViewById<View>(R.id.tvShopInfoBestSale) as? TextView
            newView = itemView.findViewById<View>(R.id.tvShopInfoNew) as? TextView
            promotionView = itemView.findViewById<View>(R.id.tvShopInfoPromotion) as? TextView
            filterLayout =  itemView.findViewById<View>(R.id.llShopInfoFilter) as? LinearLayout
        }
    }

    inner class VoucherViewHolder(itemView: View) : BaseViewHolder2(itemView) {
        /**
         * Unlike most holder lookups this one is non-null, so a layout without rlRoot fails when
         * the holder is created.
         */
        var rootLayout: RelativeLayout = itemView.findViewById(R.id.rlRoot)
    }

    inner class DiscountViewHolder(itemView: View) : BaseViewHolder2(itemView) {
        var rootLayout: RelativeLayout? = null
        var checkBox: ImageView? = null
        var titleView: TextView? = null
        var backgroundView: ImageView? = null
        init {
            rootLayout = itemView.findViewById<View>(R.id.rootDiscount) as? RelativeLayout
            checkBox = itemView.findViewById<View>(R.id.imvCheckBox) as? ImageView
            titleView = itemView.findViewById<View>(R.id.tvDiscountTitle) as? TextView
            backgroundView = itemView.findViewById<View>(R.id.ivBackground) as? ImageView
        }
    }

    inner class EmptyViewHolder(itemView: View) : BaseViewHolder2(itemView) {
        /**
         * Requires the empty layout's root to be a RelativeLayout containing an EmptyView with id
         * shopInfoEmpty; otherwise construction throws.
         */
        var rootLayout: RelativeLayout = itemView as RelativeLayout
        var emptyView: EmptyView = itemView.findViewById<View>(R.id.shopInfoEmpty) as EmptyView
    }

    /**
     * New products go after everything already in the list, and start is the old size. For
     * example, 6 placeholders plus 20 products gives 26, so appending 10 notifies positions 26 to
     * 35.
     */
    fun appendProducts(mProductList: List<Product>) {
        val start = productList?.size ?: 0
        productList?.addAll(mProductList)
        notifyItemRangeInserted(start, mProductList.size)
    }

    /**
     * filter1 is the selected sort and gets red text with an up arrow; filter2 and filter3 get
     * black text with down arrows. The arrows sit in the end (right) drawable slot.
     */
    private fun updateFilterColors(
        filter1: TextView?,
        filter2: TextView?,
        filter3: TextView?
    ) {
        context?.let {
            filter1?.setTextColor(ContextCompat.getColor(it, R.color.red))
            filter2?.setTextColor(ContextCompat.getColor(it, R.color.black))
            filter3?.setTextColor(ContextCompat.getColor(it, R.color.black))
            filter1?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_up_icon, 0)
            filter2?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down_icon, 0)
            filter3?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down_icon, 0)
        }
    }

    /**
     * Keyword for reloads: the configured listing filter value while the event toggle is on,
     * otherwise an empty string. A missing config value also yields an empty string.
     */
    val eventFilterValue: String
        get() = if (eventActive) SendoApp.instance.appConfig?.listingFilter?.value ?: "" else ""

    /**
     * Index 6 is the first item after the six placeholders, so this returns the first real
     * product, or null while the list holds no products.
     */
    val sixthProduct: Product?
        get() = if ((productList?.size ?: 0) > 6) {
            productList?.get(6)
        } else null

    private fun isNotScrolling(): Boolean {
        // Returns true only when a RecyclerView was supplied and it is idle; dragging or settling
        // returns false.
        return recyclerView != null && recyclerView?.scrollState == RecyclerView.SCROLL_STATE_IDLE
    }

    companion object {
        /**
         * These are type codes returned by getItemViewType, not positions; for example, position 3
         * is TYPE_VOUCHER, which is 5.
         */
        const val TYPE_BLANK = 0
        const val TYPE_HEADER = 1
        const val TYPE_FILTER = 2
        const val TYPE_PRODUCT = 3
        const val TYPE_EMPTY = 4
        const val TYPE_VOUCHER = 5
        const val TYPE_DISCOUNT = 6
        /**
         * Always TYPE_PRODUCT, the type of every position from 6 on.
         */
        val defaultViewType: Int
            get() = TYPE_PRODUCT
    }
}
