/*
 * Shows a brand page as one RecyclerView list: a banner row, a brand-logo grid row, a refund row,
 * then products fetched page by page for one brand category. productList keeps three placeholder
 * Products at its head so that list positions line up with the fixed rows, and getItemViewType
 * maps positions to row types, shifting by one once the banner placeholder is dropped. Nothing
 * shows until setBrand gets a non-null brand. setBrandCategory and loadMore go through
 * loadProducts, whose response goes to appendProducts. isLoading keeps requests from overlapping,
 * and a currentPage equal to pageStart makes the next response replace the list.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.common.dataservice.proxy.CommonService
import com.garlano.model.Brand
import com.garlano.model.BrandCategory
import com.garlano.model.BrandItem
import com.garlano.model.Product
import com.garlano.model.ProductListRes
import com.garlano.sdds_component.sddsComponent.SddsImageView
import com.garlano.ui.base.BaseActivity
import com.garlano.ui.customview.SendoTextView

/**
 * Also exposes productList through ItemsProvider.getItems, placeholders included.
 */
class BrandListAdapter(private val mContext: Context) : ProductListAdapter3<RecyclerView.ViewHolder>(), ItemsProvider {
    private var brand : Brand? = null
    private var brandCategory: BrandCategory? = null
    private var listener: OnBrandClickListener? = null
    private val productList: ArrayList<Product> = ArrayList()
    /**
     * Page number sent with the next request; it advances only when a response brings at least one
     * product.
     */
    private var currentPage: Int = AppConfig2.instance.pageStart
    /**
     * Set while a request is in flight; loadProducts sends nothing while it is true.
     */
    private var isLoading: Boolean = false
    /**
     * True once the banner placeholder has been taken out of productList; getItemViewType and
     * appendProducts both depend on it.
     */
    private var bannerRemoved: Boolean = false
    companion object {
        /**
         * The first three values double as the list positions of the fixed rows, because
         * getItemViewType returns the adjusted position itself, so they must stay 0, 1 and 2 in
         * this order.
         */
        const val TYPE_BANNER_VIEW = 0
        const val TYPE_BRAND_VIEW = 1
        const val TYPE_REFUND_VIEW = 2
        const val TYPE_PRODUCT_VIEW = 3
    }

    init {
        // Placeholders for the banner, brand and refund rows
        productList.add(Product())
        productList.add(Product())
        productList.add(Product())
        // brandCategory is still null here, so this call returns without sending a request.
        loadProducts()
    }

    /**
     * A null brand is ignored and the previous one stays. Choosing the first category here does
     * not reset the page or start a product load.
     */
    fun setBrand(brand: Brand?) {
        brand?.let {
            this.brand = brand
            // Only the first category is picked. A null or empty categories list leaves no category.
            this.brandCategory = it.categories?.firstOrNull()
            notifyDataSetChanged()
        }
    }

    /**
     * Resetting to pageStart makes appendProducts clear the list when the next response arrives;
     * until then the old products stay on screen. If a request is already in flight, loadProducts
     * sends nothing, but the reset page still applies to the in-flight response.
     */
    fun setBrandCategory(category: BrandCategory?) {
        this.brandCategory = category
        this.currentPage = AppConfig2.instance.pageStart
        loadProducts()
    }

    override fun getItemCount(): Int {
        // With no brand the list is empty, even if products have already been loaded.
        return if (brand == null) {
            0
        } else {
            productList.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Positions 0, 1 and 2 map to the banner, brand and refund types, so they depend on the
        // placeholder Products kept at the head of productList. Once the banner placeholder is
        // removed, positions shift by one. Any row after them is a product.
        val adjustedPosition = if (bannerRemoved) position + 1 else position
        // Example: after the banner is removed, position 0 becomes 1 (brand row), position 1
        // becomes 2 (refund row) and position 2 becomes 3 (first product).
        return if (adjustedPosition >= 3) TYPE_PRODUCT_VIEW else adjustedPosition
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            TYPE_BANNER_VIEW -> bindBannerVH(holder, position)
            TYPE_BRAND_VIEW -> bindBrandVH(holder)
            TYPE_REFUND_VIEW -> bindRefund()
            TYPE_PRODUCT_VIEW -> bindProductVH(holder, position)
        }
    }

    /**
     * Unknown view types fall back to the product layout, so a product holder is always returned.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_BANNER_VIEW -> {
                val view =
                    LayoutInflater.from(mContext).inflate(R.layout.brand_banner_layout, parent, false)
                BannerVH(view)
            }
            TYPE_BRAND_VIEW -> {
                val view = LayoutInflater.from(mContext).inflate(R.layout.brand_item_hot, parent, false)
                BrandVH(view)
            }
            TYPE_REFUND_VIEW -> {
                val view = LayoutInflater.from(mContext)
                    .inflate(R.layout.brand_item_refund, parent, false)
                RefundVH(view)
            }
            TYPE_PRODUCT_VIEW -> {
                val binding = DataBindingUtil.inflate<ProductDetailBaseBinding2>(
                    LayoutInflater.from(mContext),
                    R.layout.product_item_ver2, parent, false
                )
                ProductVH(binding)
            }
            else -> {
                val binding = DataBindingUtil.inflate<ProductDetailBaseBinding2>(
                    LayoutInflater.from(mContext),
                    R.layout.product_item_ver2, parent, false
                )
                ProductVH(binding)
            }
        }
    }

    fun appendProducts(ls: List<Product>?) {
        // On the first page the list is rebuilt with three fresh placeholders, and bannerRemoved
        // is cleared so that bindBannerVH decides again whether to drop the banner.
        if (currentPage == AppConfig2.instance.pageStart) {
            productList.clear()
            bannerRemoved = false
            productList.add(Product())
            productList.add(Product())
            productList.add(Product())
        }
        // Example: 20 products on the first page give a list of 23 items and currentPage equal to
        // pageStart + 1. A null or empty page leaves currentPage unchanged, so the same page is
        // asked for again next time.
        if (ls != null && ls.isNotEmpty()) {
            productList.addAll(ls)
            currentPage++
        }
        notifyDataSetChanged()
    }

    // The next page, asked for when the list scrolls near its end.
    fun loadMore() = loadProducts()

    /**
     * The category id falls back to 0 when absent. Each response, whether success or error, clears
     * isLoading; only a successful one changes the list.
     */
    private fun loadProducts() {
        if (!isLoading && brandCategory != null) {
            isLoading = true
            val requestBuilder = CommonService.getInstance().getProductListRequest()
                .setCateId(brandCategory?.categoryId ?: 0)
                .setPage(currentPage)
                .setSize(AppConfig2.instance.timeoutSeconds)
            requestBuilder.subscribe(object : ApiSubscriber<ProductListRes>() {
                override fun onNext(result: ProductListRes) {
                    isLoading = false
                    appendProducts(result.productList)
                    Logger4.logInfo("BrandListAdapter", "currentPage -> $currentPage")
                }

                // The list and page are kept, so the next loadMore or category change asks for the
                // same page again.
                override fun onError(e: Throwable) {
                    isLoading = false
                }
            })
        }
    }

    private fun bindBannerVH(holder: RecyclerView.ViewHolder, position: Int) {
        // Only the first banner's image is shown; tapping the row opens the tooltip dialog.
        if (brand?.banners != null && brand?.banners!!.isNotEmpty()) {
            val imageUrl: String? = brand?.banners?.get(0)?.urlImage
            (holder as BannerVH).bannerImage?.let {
                ImageLoader.helper.loadUrl(
                    mContext, it, imageUrl,
                    RequestOptionsBuilder()
                        .errorResource(R.drawable.img_place_holder_1)
                        .centerCrop()
                        .placeholderResource(R.drawable.img_place_holder_1)
                )
            }
            holder.itemView.setOnClickListener { v: View? ->
                (holder as BannerVH).showTooltip(mContext.getString(R.string.brand_banner_tooltip))
            }
        } else {
            // Removing the banner placeholder shifts every later position down by one, so the
            // brand row becomes position 0. The removal and refresh are posted rather than done
            // directly because RecyclerView does not allow data-set changes while it is computing
            // layout or binding.
            MainThreadExecutor.instance.post {
                // A rebind can post a second removal before the first has run; this check makes
                // sure only one placeholder is ever removed.
                if (!bannerRemoved) {
                    // position is 0 here, because the banner type is only returned for position 0
                    // while bannerRemoved is false.
                    productList.removeAt(position)
                    bannerRemoved = true
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Binding again replaces the "view more" click handler, which calls the listener only if one
     * has been set.
     */
    private fun bindBrandVH(viewHolder: RecyclerView.ViewHolder?) {
        val holder = viewHolder as BrandVH
        holder.bindCategory(brandCategory)
        holder.viewMore.setOnClickListener { view: View? -> listener?.onMoreBrandClick() }
    }

    private fun bindProductVH(
        viewHolder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // position indexes productList directly. This holds because the placeholders are part of
        // the list, and the removed banner placeholder is also the shifted position. The size
        // check skips binding when the list has shrunk under the view.
        if(viewHolder is ProductVH) {
            if (productList.size > position) {
                val product = productList[position]
                viewHolder.binding?.setProduct(product)
                // A tap first sends the product-click analytics event, then opens the product
                // detail screen, passing the product image view and its current URL. A missing
                // productId or isSenmall is sent as 0.
                viewHolder.itemView?.setOnClickListener { v: View ->
                    TrackingEvents.TrackingEvent().apply {
                        key = TrackingEvents.EventKeys2.instance.productClickKey()
                        eventValue = TrackingEvents.EventKeys2.instance.productClickValue()
                    }.also {
                        AnalyticsHub.getInstance(mContext).trackEventAsync(it)
                    }

                    val context = mContext
                    val productImageView: SddsImageView? = v.findViewById(ViewIds11.ivProImage)
                    ProductHelper.startActivityDetailFromViewHolder(
                        activity = resolveActivity(context),
                        productId = product.productId ?: 0,
                        isSenmall = product.isSenmall ?: 0,
                        productName = product.name,
                        imageView = productImageView,
                        imageUrl = productImageView?.currentUrl,
                        product = copyProduct(product)
                    )
                }
            }
        }
    }

    /**
     * The refund row is a fixed layout with nothing to bind per position.
     */
    private fun bindRefund() {}
    fun setListener(listener: OnBrandClickListener) {
        this.listener = listener
    }

    /**
     * onBrandSelected fires when a logo in the brand grid is tapped; onMoreBrandClick fires from
     * the "view more" text.
     */
    interface OnBrandClickListener {
        fun onBrandSelected(item: BrandItem)
        fun onMoreBrandClick()
    }

    /**
     * Returns the live list itself, including the placeholder Products at its head.
     */
    override fun getItems(): List<*> {
        return productList
    }

    inner class BannerVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val bannerImage: SddsImageView? = itemView.findViewById(ViewIds11.ivBanner)

        /**
         * An empty title shows no dialog. The title is parsed as HTML, the dialog window gets a
         * transparent background, and the close button dismisses it. The tooltip event is tracked
         * only when the context is a BaseActivity.
         */
        fun showTooltip(tooltipTitle: String) {
            if (StringUtils2.isEmpty(tooltipTitle)) {
                return
            }
            val dialog = Dialog(mContext)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.tooltip_layout)
            val tooltipWindow = dialog.window
            tooltipWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val txtTooltip = dialog.findViewById<TextView>(ViewIds11.txtTooltipContent)
            txtTooltip.text = Html.fromHtml(tooltipTitle)
            val buttonClose = dialog.findViewById<ImageView>(ViewIds11.btnCloseTooltip)
            buttonClose.setOnClickListener { v: View? -> dialog.dismiss() }
            dialog.show()
            (mContext as? BaseActivity)?.apply {
                AnalyticsHub.getInstance(this).trackEventAsync(TrackingEvents.TrackingEvent().apply { action = TrackingEvents.AppConfigHolder.BRAND_TOOLTIP })
            }
        }
    }

    /**
     * Holds a grid of up to twelve brand logos in three rows, ll1 to ll3, plus the "view more"
     * link.
     */
    internal inner class BrandVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val viewMore: TextView = itemView.findViewById<SendoTextView>(ViewIds11.tvViewMore)
        private val imageViews: MutableList<ImageView> = ArrayList()
        private val relativeLayouts: MutableList<RelativeLayout> = ArrayList()

        private val ll1: LinearLayout = itemView.findViewById(ViewIds11.ll1)
        private val ll2: LinearLayout = itemView.findViewById(ViewIds11.ll2)
        private val ll3: LinearLayout = itemView.findViewById(ViewIds11.ll3)

        /**
         * Both lists are filled in the same order, so index i names the same cell in each;
         * bindCategory relies on this pairing.
         */
        init {
            imageViews.add(itemView.findViewById(R.id.iv1))
            imageViews.add(itemView.findViewById(R.id.iv2))
            imageViews.add(itemView.findViewById(R.id.iv3))
            imageViews.add(itemView.findViewById(R.id.iv4))
            imageViews.add(itemView.findViewById(R.id.iv5))
            imageViews.add(itemView.findViewById(R.id.iv6))
            imageViews.add(itemView.findViewById(R.id.iv7))
            imageViews.add(itemView.findViewById(R.id.iv8))
            imageViews.add(itemView.findViewById(R.id.iv9))
            imageViews.add(itemView.findViewById(R.id.iv10))
            imageViews.add(itemView.findViewById(R.id.iv11))
            imageViews.add(itemView.findViewById(R.id.iv12))

            relativeLayouts.add(itemView.findViewById(R.id.rl1))
            relativeLayouts.add(itemView.findViewById(R.id.rl2))
            relativeLayouts.add(itemView.findViewById(R.id.rl3))
            relativeLayouts.add(itemView.findViewById(R.id.rl4))
            relativeLayouts.add(itemView.findViewById(R.id.rl5))
            relativeLayouts.add(itemView.findViewById(R.id.rl6))
            relativeLayouts.add(itemView.findViewById(R.id.rl7))
            relativeLayouts.add(itemView.findViewById(R.id.rl8))
            relativeLayouts.add(itemView.findViewById(R.id.rl9))
            relativeLayouts.add(itemView.findViewById(R.id.rl10))
            relativeLayouts.add(itemView.findViewById(R.id.rl11))
            relativeLayouts.add(itemView.findViewById(R.id.rl12))

            resizeOnLayout()
        }

        // Makes every row and cell as tall as the first cell is wide, once laid out
        private fun resizeOnLayout() {
            itemView.post {
                // Every row and cell takes this one width as its height, so the grid cells come
                // out square.
                val w = relativeLayouts[0].width
                val ll1Params = ll1.layoutParams as? LinearLayout.LayoutParams
                ll1Params?.height = w
                ll1.layoutParams = ll1Params

                val ll2Params = ll2.layoutParams as? LinearLayout.LayoutParams
                ll2Params?.height = w
                ll2.layoutParams = ll2Params

                val ll3Params = ll3.layoutParams as? LinearLayout.LayoutParams
                ll3Params?.height = w
                ll3.layoutParams = ll3Params

                for (i in 0 until relativeLayouts.size) {
                    val params = relativeLayouts[i].layoutParams as? LinearLayout.LayoutParams
                    params?.height = w
                    relativeLayouts[i].layoutParams = params
                }
            }
        }

        /**
         * Every cell, row and the link are made visible first because holders are reused; leaving
         * this out would keep cells hidden by an earlier, smaller category. With a null category
         * or a null item list, all twelve cells stay visible and no logo or click handler is set.
         */
        fun bindCategory(category: BrandCategory?) {
            for (i in imageViews.indices) {
                imageViews[i].visibility = View.VISIBLE
                relativeLayouts[i].visibility = View.VISIBLE
            }
            ll1.visibility = View.VISIBLE
            ll2.visibility = View.VISIBLE
            ll3.visibility = View.VISIBLE
            viewMore.visibility = View.VISIBLE
            viewMore.text = Html.fromHtml(mContext.getString(R.string.brand_view_more))
            val items = category?.brandItems
            if (items != null) {
                val count = items.size
                if (count < 12) {
                    viewMore.visibility = View.GONE
                }
                // Example: 6 items give loadCount 6, hide "view more" and ll3, and hide cells 7 to
                // 12. Exactly 12 or more items show all three rows and keep "view more" visible,
                // loading only the first twelve logos.
                val loadCount = if (count < 12) items.size else 12
                for (i in 0 until loadCount) {
                    val item = items[i]
                    ImageLoader.helper.loadUrl(
                        mContext,
                        imageViews[i],
                        item.urlLogo,
                        RequestOptionsBuilder()
                            .errorResource(R.drawable.img_place_holder_1)
                            .placeholderResource(R.drawable.img_place_holder_1)
                    )
                    imageViews[i].setOnClickListener { v: View? ->
                        listener?.onBrandSelected(item)
                    }
                }
                // Each row holds four cells: up to 4 items need only the first row, and up to 8
                // items need two.
                if (count <= 4) {
                    ll2.visibility = View.GONE
                    ll3.visibility = View.GONE
                } else if (count <= 8) {
                    ll3.visibility = View.GONE
                }
                if (count < 12 && loadCount < relativeLayouts.size) {
                    for (i in loadCount until relativeLayouts.size) {
                        relativeLayouts[i].visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Both dash lines are switched to a software layer once, when the holder is created.
     */
    internal class RefundVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val dashLine1: View = itemView.findViewById(ViewIds11.dashline1)
        private val dashLine2: View = itemView.findViewById(ViewIds11.dashline2)
        init {
            dashLine1.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            dashLine2.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }
    }

    /**
     * binding is kept so bindProductVH can set the product on reuse.
     */
    internal class ProductVH(binding: ProductDetailBaseBinding2) : RecyclerView.ViewHolder(
        binding.root
    ) {
        var binding: ProductDetailBaseBinding2? = binding

        init {
            // Runs any pending bindings once, at creation. Later setProduct calls are not flushed
            // here, so they apply on the next frame.
            binding.executePendingBindings()
        }
    }
}
