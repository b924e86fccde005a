/*
 * A RecyclerView adapter that turns the `widgets` list into home-screen rows and binds each row by
 * its holder class or view type. DefaultViewHolder rows span the full width, and their height is
 * either set to wrap content or collapsed to zero, based on the widget's data, its concrete view
 * class and `fragment?.isRootCate()`. Every other row is chosen by `itemViewType`: -1 is the
 * load-more footer, shown or hidden by `hasMore`, and 13 to 21 are product-style cells. Each
 * product-style cell reads `data.recommendProduct` for its position, sends one impression per
 * widget (guarded by `hasTrackingImpressionFireBase`), fills data-binding variable 109 and routes
 * clicks to an onXxxClick handler with the bind-time position. Because holders are recycled, each
 * bind resets visibility, colours and drawables explicitly rather than relying on the layout
 * defaults.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.garlano.R
import com.garlano.common.customview.FlutteringLayoutV2
import com.garlano.core.models.ProductRatingInfo
import com.garlano.model.Widget
import com.garlano.module.home.v2.HomeFragmentV2
import com.garlano.module.home.v2.model.HomeRecommendItemV2
import com.garlano.module.home.view.PortalView
import com.garlano.module.home.view.WidgetBanner
import com.garlano.module.home.view.WidgetBannerEvent
import com.garlano.module.home.view.WidgetBlank
import com.garlano.module.home.view.WidgetDGS
import com.garlano.module.home.view.WidgetFlashDeal
import com.garlano.module.home.view.WidgetMenu
import com.garlano.module.home.view.WidgetOnlineGrocery
import com.garlano.module.home.view.WidgetSenmall
import com.garlano.sdds_component.sddsComponent.SddsImageView
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView
import com.garlano.ui.customview.Loading
import java.lang.ref.WeakReference

/*
 * Adapter of the home widget list.
 * Members used here and declared in the rest of the class:
 *   setFullSpan(holder: BaseViewHolder2)
 *   prepareProduct(product)
 *   trackSendoClick(String, String, String)
 *   trackItemImpression(Int, String, String, HomeRecommendItemV2?, String?, String?)
 *   showItemDetail(HomeRecommendItemV2?)
 *   View.attachLayoutListener(Widget?)
 *   onItemClick(adapter, product, position, holder, view)
 *   onProductClick(adapter, holder, product, position, view)
 *   onFlashSaleClick, onWidgetProductClick, onDailyDealClick, onBannerClick,
 *   onSenliveClick, onCatSuggestionClick, onSearchTrendClick(adapter, product, position, view)
 *   DefaultViewHolder, ProductCardGridViewHolder, PackageDiscountViewHolder,
 *   FlashDealViewHolder, DailyDealViewHolder
 */
class HomeWidgetAdapter(var fragment: HomeFragmentV2? = null) : BaseAdapter2<HomeWidgetAdapter.BaseViewHolder2>() {

    /**
     * Backing rows, indexed by adapter position. A null list behaves like an empty one in the size
     * checks, and every lookup goes through `widgets?.get(position)`.
     */
    var widgets: MutableList<Widget>? = null
    /**
     * Read only by the -1 footer branch, which shows the loading view when true and hides it when
     * false.
     */
    var hasMore = false
    var recycledViewPool: RecyclerView.t? = null
    var columnCount = 4
    /**
     * Only written to the verbose log in the view-type-13 branch; this method never limits
     * anything with it.
     */
    var maxItemCount: Int? = null
    var portalView: PortalView? = null

    var bannerPosition = 0

    /**
     * Common supertype that the adapter is parameterised on. onBindViewHolder narrows it either by
     * `is` checks or by `itemViewType`.
     */
    open inner class BaseViewHolder2(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Spacer row whose height is fixed once, at construction, and never changed on bind. For
     * example, a 24 px status bar plus a 56 px toolbar plus 40 dp at density 2 (80 px) gives 160
     * px, with `toInt()` truncating any fraction.
     */
    inner class BlankViewHolder(binding: ViewDataBinding) : BaseViewHolder2(binding.root) {
        val blankView: WidgetBlank? = itemView.findViewById(R.id.widget_blank)

        init {
            val ctx = binding.root.context
            blankView?.layoutParams?.height = ( DimensionUtils.statusBarHeight(ctx)+ DimensionUtils.toolbarHeight(ctx)+
                        DimensionUtils.dpToPx(ctx, 40f)).toInt()
        }
    }

    /**
     * Holder for view type 15. Its lookups are nullable, so a layout that lacks rlParent or
     * imgProduct makes the matching bind steps do nothing.
     */
    inner class ProductViewHolder(val binding: ViewDataBinding) : BaseViewHolder2(binding.root) {
        val parentLayout: RelativeLayout? = itemView.findViewById(R.id.rlParent)
        val productImage: SddsImageView? = itemView.findViewById(R.id.imgProduct)
    }

     /**
      * Holder for view type 18. sponsorText is shown or hidden on every bind according to the
      * item's isAds flag.
      */
     inner class BannerViewHolder(val binding: ViewDataBinding) : BaseViewHolder2(binding.root) {
         val parentLayout: RelativeLayout? = itemView.findViewById(R.id.rlParent)
         val bannerImage: SddsImageView? = itemView.findViewById(R.id.imgBanner)
         val sponsorText: SddsSendoTextView? = itemView.findViewById(R.id.tvSponsor)
     }

    /**
     * Holder for view type 19. `configure(50)` runs once per holder in init, not once per bind, so
     * recycled holders keep that setting.
     */
    inner class FlutterViewHolder(val binding: ViewDataBinding) : BaseViewHolder2(binding.root) {
        val parentLayout: RelativeLayout? = itemView.findViewById(R.id.rlParent)
        val bannerImage: SddsImageView? = itemView.findViewById(R.id.imgBanner)
        val flutteringLayout: FlutteringLayoutV2? = itemView.findViewById(R.id.flutteringReactionLayout)

        init {
            flutteringLayout?.configure(50)
        }
    }

    /**
     * Holder for view type 20, whose txtOrderCount text is built from the item's orderCount.
     */
    inner class OrderCountViewHolder(val binding: ViewDataBinding) : BaseViewHolder2(binding.root) {
        val parentLayout: RelativeLayout? = itemView.findViewById(R.id.rlParent)
        val orderCountText: SddsSendoTextView? = itemView.findViewById(R.id.txtOrderCount)
    }

    /**
     * Holder for view type 21. It uses the same txtOrderCount id and string resource as type 20
     * but takes its count from searchCount.
     */
    inner class OrderCountLabelHolder(val binding: ViewDataBinding) : BaseViewHolder2(binding.root) {
        val parentLayout: RelativeLayout? = itemView.findViewById(R.id.rlParent)
        val orderCountText: SddsSendoTextView? = itemView.findViewById(R.id.txtOrderCount)
    }

    /**
     * `loadingView` is declared non-null, so a layout without view_loading_more fails when the
     * holder is built, not later on bind.
     */
    inner class LoadingViewHolder(itemView: View) : BaseViewHolder2(itemView) {
        val loadingView: Loading = itemView.findViewById(R.id.view_loading_more)
    }

    /**
     * Binds one row in two ways. DefaultViewHolder rows are sized and bound as whole widgets;
     * every other holder is dispatched on itemViewType to a per-type binder. The per-type binders
     * share one pattern: read recommendProduct, fire the one-time impression, set variable 109,
     * wire the click and attach the layout listener.
     */
    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        // Full span is applied before the `when`, so a default widget row covers every column of
        // the staggered grid whether or not it ends up collapsed.
        if (holder is DefaultViewHolder) {
            setFullSpan(holder)
        }
        when (holder) {
            is DefaultViewHolder -> {
                // The row counts as having data when any of these three counts is positive, or
                // when its type is one of the listed names; those listed types are kept even with
                // no products, shops or home items.
                val duration = (widgets?.get(position)?.data?.homeModelItems?.size) ?: 0
                val homeProductsSize = (widgets?.get(position)?.data?.products?.size ?: 0)
                val shopsSize = (widgets?.get(position)?.data?.shops?.size ?: 0)
                val type = widgets?.get(position)?.type ?: ""
                // check data khi khong co ve widget
                if (duration > 0 || homeProductsSize > 0 || shopsSize > 0 || listOf(
                                "SendoClickWidget",
                                "FlashSaleWidget",
                                "BannerBigEventWidget",
                                "Cate3",
                                "ShopBrandWidget",
                                "DGSWidget",
                                "OGWidget").any { type == it }
                ) {
                    // Height starts at wrap content and the type checks below may overwrite it.
                    // Later assignments win, so the order of these checks decides the final
                    // height.
                    holder.widgetView?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    // A WidgetBanner is always collapsed to zero height on this path, yet it is
                    // still bound at the shared bind further down.
                    if(holder.widgetView is WidgetBanner) {
                        holder.widgetView?.layoutParams?.height = 0
                    }
                    // In a root category the event banner gets zero margins, and its params are
                    // reassigned so the view picks up the change. In any other case it is
                    // collapsed, and it is also left unbound by the check further down.
                    if(holder.widgetView is WidgetBannerEvent) {
                        if (fragment?.isRootCate() == true) {
                            val marginParams = holder.widgetView?.layoutParams as? ViewGroup.MarginLayoutParams
                            marginParams?.setMargins(0, 0, 0, 0)
                            holder.widgetView?.layoutParams = marginParams
                        } else {
                            holder.widgetView?.layoutParams?.height = 0
                        }
                    }
                    // isShowView() is queried before this pass's shared bind below, so it reports
                    // the state left by an earlier bind of this view.
                    if (holder.widgetView is WidgetSenmall) {
                        if (fragment?.isRootCate() == true) {
                            val marginParams = holder.widgetView?.layoutParams as? ViewGroup.MarginLayoutParams
                            if((holder.widgetView as? WidgetSenmall)?.isShowView() != true) {
                                holder.widgetView?.layoutParams?.height = 0
                            }
                            holder.widgetView?.layoutParams = marginParams
                        } else {
                            holder.widgetView?.layoutParams?.height = 0
                        }
                    }
                    // In a root category, DGS is bound here first so that `showView` reflects the
                    // current widget before the height decision. It is then bound again at the
                    // shared bind, because it is neither a menu nor an event banner.
                    if(holder.widgetView is WidgetDGS) {
                        if (fragment?.isRootCate() == true) {
                            val marginParams = holder.widgetView?.layoutParams as? ViewGroup.MarginLayoutParams
                            marginParams?.setMargins(0, 0, 0,
                                holder.widgetView?.context?.resources?.getDimension(R.dimen.margin_12)?.toInt() ?: 0)
                            holder.bind(widgets?.get(position))
                            if((holder.widgetView as? WidgetDGS)?.showView != true) {
                                holder.widgetView?.layoutParams?.height = 0
                            }
                            holder.widgetView?.layoutParams = marginParams
                        } else {
                            holder.widgetView?.layoutParams?.height = 0
                        }
                    }
                    // The check is `== false`, so a null fragment leaves the menu at wrap content.
                    // The menu is still not bound, because binding requires `isRootCate() ==
                    // true`.
                    if(holder.widgetView is WidgetMenu) {
                        if (fragment?.isRootCate() == false) {
                            holder.widgetView?.layoutParams?.height = 0
                        }
                    }
                    // A flash-deal widget always gets zero margins, whatever the category.
                    if (holder.widgetView is WidgetFlashDeal) {
                        val marginParams = holder.widgetView?.layoutParams as? ViewGroup.MarginLayoutParams
                        marginParams?.setMargins(0, 0, 0, 0)
                        holder.widgetView?.layoutParams = marginParams
                    }

                    // Menu and event-banner widgets are bound only in a root category. Every other
                    // widget type is bound here, once per pass.
                    if (holder.widgetView is WidgetMenu || holder.widgetView is WidgetBannerEvent) {
                        if (fragment?.isRootCate() == true) {
                            holder.bind(widgets?.get(position))
                        }
                    } else {
                        holder.bind(widgets?.get(position))
                    }
                    // Runs after the shared bind, so hasItems() reflects the current data. The row
                    // stays visible only when the widget reports haveSetData and the view has
                    // items; otherwise its height drops to 0.
                    if (holder.widgetView is WidgetOnlineGrocery) {
                        val marginParams = holder.widgetView?.layoutParams as? ViewGroup.MarginLayoutParams
                        marginParams?.setMargins(0, 0, 0, 0)
                        if (widgets?.get(position)?.haveSetData == true && (holder.widgetView as? WidgetOnlineGrocery)?.hasItems() == true) {

                        } else {
                            marginParams?.height = 0
                        }
                        holder.widgetView?.layoutParams = marginParams
                    }
                } else {
                    // A widget with no data and an unlisted type stays in the list but takes no
                    // space: margins are zeroed and height is set to 0, and the view is never
                    // bound.
                    val marginParams = holder.widgetView?.layoutParams as? ViewGroup.MarginLayoutParams
                    marginParams?.setMargins(0, 0, 0, 0)
                    holder.widgetView?.layoutParams = marginParams
                    holder.widgetView?.layoutParams?.height = 0
                }

            }
            else -> {
                // Non-default holders are told apart by view type rather than by class, so each
                // branch safe-casts to the holder it expects and skips work when the cast yields
                // null.
                when (holder.itemViewType) {
                    // load-more footer
                    -1 -> {
                        if (hasMore) {
                            // The footer spans all columns only while the fragment is on page 1.
                            // On later pages it is set back to a single column. The safe cast
                            // skips this step when the layout is not a StaggeredGridLayoutManager.
                            val isFullSpan = fragment?.pageNumber == 1
                            if (isFullSpan) {
                                setFullSpan(holder)
                            } else {
                                (holder.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)
                                        ?.isFullSpan = false
                            }
                            (holder as? LoadingViewHolder)?.loadingView?.visibility = View.VISIBLE
                        } else {
                            (holder as? LoadingViewHolder)?.loadingView?.visibility = View.GONE
                        }
                    }
                    13 -> {
                        AppLogger.logVerbose("RECOMMEND_PRODUCT_NEW ","$position $maxItemCount")
                        // When widgets is null the size counts as 0, so nothing is bound and only
                        // the layout listener below runs.
                        if (position < (widgets?.size ?: 0)) {
                            val productHolder = holder as? ProductCardGridViewHolder
                            val binding = productHolder?.viewBinding
                            val item = widgets?.get(position)?.data?.recommendProduct
                            // A productId of -1 is treated like a missing item, and the cell shows
                            // the shimmer instead of content.
                            if (item != null && item.productId != -1) {
                                // `== false` means a widget whose flag is null never fires.
                                // Setting the flag right after the call keeps scrolling and
                                // rebinding from sending the same impression twice.
                                if (widgets?.get(position)?.hasTrackingImpressionFireBase == false) {
                                    // The label depends on sourceType. An item that is not a
                                    // HomeRecommendItemV2 has a null sourceType, which differs
                                    // from the literal and so is reported as "product".
                                    trackItemImpression(
                                        widgets?.get(position)?.index ?: 0,
                                        if ((item as? HomeRecommendItemV2)?.sourceType != "SendoClick") "product" else "sendo_click" ,
                                        "${item.productId}",
                                        item as? HomeRecommendItemV2,
                                        widgets?.get(position)?.originalType,
                                    )
                                    widgets?.get(position)?.hasTrackingImpressionFireBase = true
                                }

                                // Switches a recycled holder from shimmer back to content before
                                // the new values are bound.
                                productHolder?.showContent()
                                productHolder?.bindDiscount((item as? HomeRecommendItemV2)?.discountValue)
                                prepareProduct(item)
                                // 109 is the data binding variable of the product
                                binding?.setVariable(109, item)
                                // Both branches are needed because a recycled holder may still
                                // show the video icon from its previous item.
                                if (item.hasVideo == true) productHolder?.videoImage?.visibility =
                                    View.VISIBLE
                                else productHolder?.videoImage?.visibility =
                                    View.GONE

                                // Each bind replaces the item's ratingInfo with a fresh object
                                // that carries only totalRated, discarding any earlier rating
                                // fields on that item.
                                item.ratingInfo = ProductRatingInfo()
                                item.ratingInfo?.totalRated = item.totalRated
                                val recommendItem = item as? HomeRecommendItemV2
                                /**
                                 * imp SendoClick product
                                 */
                                if (recommendItem != null && recommendItem.sourceType == "SendoClick") {
                                    // Runs on every bind of an item with that source type,
                                    // independent of the impression flag.
                                    showItemDetail(recommendItem)
                                }
                                // The listener captures this bind's position and holder, so it
                                // reports the position as it was when the row was last bound.
                                productHolder?.productCard?.setOnClickListener {
                                    onItemClick(
                                        this,
                                        item,
                                        position,
                                        holder,
                                        it
                                    )
                                }
                            } else {
                                // Reached when the item is null or its productId is -1.
                                productHolder?.showShimmer()
                            }
                        }
                        // Runs for every type-13 bind, including shimmer rows, with a null widget
                        // when the list is null.
                        holder.itemView.attachLayoutListener(widgets?.get(position))

                    }
                    14 -> {
                        val flashHolder = holder as? FlashDealViewHolder
                        val item = widgets?.get(position)?.data?.recommendProduct
                        // Same once-per-widget guard as type 13, with the fixed "flash_sale"
                        // label. item may be null here, which makes the id string "null".
                        if (widgets?.get(position)?.hasTrackingImpressionFireBase == false) {
                            trackItemImpression(
                                widgets?.get(position)?.index ?: 0,
                                "flash_sale",
                                "${item?.productId}",
                                item as? HomeRecommendItemV2,
                                widgets?.get(position)?.originalType,
                            )
                            widgets?.get(position)?.hasTrackingImpressionFireBase = true
                        }
                        // A missing item or one of another class gives 0.0, which selects the
                        // first fixed label below.
                        val saleRatio = (item as? HomeRecommendItemV2)?.discountPercent ?: 0.0
                        // These six steps restore the default state on every bind, so a recycled
                        // holder that last showed a sold-out item does not keep grey text, visible
                        // out-of-stock views or the disabled bar.
                        flashHolder?.outOfStockText?.visibility = View.GONE
                        flashHolder?.outOfStockImage?.visibility = View.GONE
                        flashHolder?.remainText?.setTextColor(holder.itemView.resources.getColor(R.color.white))
                        flashHolder?.progressBar?.progressDrawable = fragment?.context?.resources?.getDrawable(R.drawable.widget_flash_deal_progress_bar_state_new_home)
                        flashHolder?.hunterDealImage?.visibility = View.VISIBLE
                        // Branches by discountPercent. 0 gives one fixed text. 45 gives the
                        // daily_sale_remain format filled with availableQuantity (1 when missing).
                        // 85 gives a second fixed text. Exactly 100 gives a third fixed text plus
                        // the sold-out styling. A value below 0 or above 100 matches no branch and
                        // leaves the text unchanged.
                        if (saleRatio == 0.0) {
                            flashHolder?.remainText?.text = "Mở bán"
                        } else if (saleRatio >= 80.0 && saleRatio < 100.0) {
                            flashHolder?.remainText?.text = "Sắp hết hàng"
                        } else if (saleRatio > 0.0 && saleRatio < 80.0) {
                            // If the fragment or its context is null, the format string is empty
                            // and the label becomes empty.
                            flashHolder?.remainText?.text = String.format(fragment?.context?.resources?.getString(R.string.daily_sale_remain) ?: "", (item as? HomeRecommendItemV2)?.availableQuantity ?: 1)
                        } else if (saleRatio == 100.0) {
                            flashHolder?.remainText?.text = "Đã bán hết"
                            flashHolder?.remainText?.setTextColor(holder.itemView.resources.getColor(R.color.color_grey_700))
                            flashHolder?.outOfStockText?.visibility = View.VISIBLE
                            flashHolder?.outOfStockImage?.visibility = View.VISIBLE
                            flashHolder?.progressBar?.progressDrawable = fragment?.context?.resources?.getDrawable(R.drawable.widget_flash_deal_progress_bar_state_disable_new_home)
                            flashHolder?.hunterDealImage?.visibility = View.GONE
                        }
                        flashHolder?.binding?.setVariable(109, item)

                        // Request options are built with an 8 dp RoundedCornersTransformation on
                        // the TOP corners and img_place_holder_1. If productImage is not an
                        // ImageView, the load goes to a throwaway ImageView(context) and the cell
                        // shows nothing new.
                        if (flashHolder != null) {
                            flashHolder.itemView.context?.let { context ->
                                val options = RequestOptions()
                                        .q(
                                                RoundedCornersTransformation(
                                                        DimensionUtils.dpToPxInt(context, 8f),
                                                        0,
                                                        RoundedCornersTransformation.CornerType.TOP
                                                )
                                        )
                                        .l(R.drawable.img_place_holder_1).g(R.drawable.img_place_holder_1)
                                ImageLoader.loadImage(
                                        context,
                                        flashHolder.productImage as? ImageView ?: ImageView(context),
                                        (item as? HomeRecommendItemV2)?.imageUrl,
                                        options
                                )
                            }
                        }
                        // Only the first event banner is considered. Its image is loaded and shown
                        // only when its type is "clear-sale"; any other type, or an empty or
                        // missing list, hides dischargeImage.
                        val isShowBadge = item?.eventBanners?.size ?: 0 > 0
                        if (isShowBadge) {
                            val banner = item?.eventBanners?.get(0)
                            if(banner?.type == "clear-sale"){
                                if (flashHolder != null) {
                                    flashHolder.itemView.context?.let { context ->
                                        val options = RequestOptions().l(R.drawable.img_place_holder_1)
                                                .g(R.drawable.img_place_holder_1)
                                        ImageLoader.loadImage(
                                                context,
                                                flashHolder.dischargeImage as? ImageView ?: ImageView(context),
                                                item?.eventBanners?.get(0)?.image,
                                                options
                                        )
                                    }
                                }
                                flashHolder?.dischargeImage?.visibility = View.VISIBLE
                            } else {
                                flashHolder?.dischargeImage?.visibility = View.GONE
                            }
                        } else {
                            flashHolder?.dischargeImage?.visibility = View.GONE
                        }


                        // The click passes the same possibly-null item and the bind-time position.
                        flashHolder?.frameParent?.setOnClickListener { onFlashSaleClick(this, item, position, it) }
                        holder.itemView.attachLayoutListener(widgets?.get(position))

                    }
                    // Generic widget product cell. Unlike the other types, its impression label
                    // comes from the widget's trackingType, falling back to an empty string.
                    15 -> {
                        val productHolder = holder as? ProductViewHolder
                        val item = widgets?.get(position)?.data?.recommendProduct
                        prepareProduct(item)
                        if (widgets?.get(position)?.hasTrackingImpressionFireBase == false) {
                            trackItemImpression(
                                widgets?.get(position)?.index ?: 0,
                                widgets?.get(position)?.trackingType ?: "",
                                "${item?.productId}",
                                item as? HomeRecommendItemV2,
                                widgets?.get(position)?.originalType,
                            )
                            widgets?.get(position)?.hasTrackingImpressionFireBase = true
                        }
                        productHolder?.binding?.setVariable(109, item)

                        // The click is wired on parentLayout, so a layout lacking rlParent has no
                        // click handling.
                        productHolder?.parentLayout?.setOnClickListener { onWidgetProductClick(this, item, position, it) }
                        holder.itemView.attachLayoutListener(widgets?.get(position))

                    }
                    // Follows the same stock-ratio rules and image loading as type 14, but uses
                    // the "daily_deal" label, calls prepareProduct before tracking and shows no
                    // event badge.
                    16 -> {
                        val dealHolder = holder as? DailyDealViewHolder
                        val item = widgets?.get(position)?.data?.recommendProduct
                        prepareProduct(item)
                        if (widgets?.get(position)?.hasTrackingImpressionFireBase == false) {
                            trackItemImpression(
                                widgets?.get(position)?.index ?: 0,
                                "daily_deal",
                                "${item?.productId}",
                                item as? HomeRecommendItemV2,
                                widgets?.get(position)?.originalType,
                            )
                            widgets?.get(position)?.hasTrackingImpressionFireBase = true
                        }
                        val binding = dealHolder?.binding
                        // A missing item or one of another class gives 0.0, which selects the
                        // first fixed label.
                        val saleRatio = (item as? HomeRecommendItemV2)?.discountPercent ?: 0.0
                        dealHolder?.outOfStockText?.visibility = View.GONE
                        dealHolder?.outOfStockImage?.visibility = View.GONE
                        dealHolder?.remainText?.setTextColor(holder.itemView.resources.getColor(R.color.white))
                        dealHolder?.progressBar?.progressDrawable = fragment?.context?.resources?.getDrawable(R.drawable.widget_flash_deal_progress_bar_state_new_home)
                        dealHolder?.hunterDealImage?.visibility = View.VISIBLE
                        // Same ranges as the flash deal: 0, then above 0 and below 80, then 80 up
                        // to but not including 100, then exactly 100. Anything outside 0 to 100
                        // leaves the text unchanged.
                        if (saleRatio == 0.0) {
                            dealHolder?.remainText?.text = "Mở bán"
                        } else if (saleRatio >= 80.0 && saleRatio < 100.0) {
                            dealHolder?.remainText?.text = "Sắp hết hàng"
                        } else if (saleRatio > 0.0 && saleRatio < 80.0) {
                            dealHolder?.remainText?.text = String.format(fragment?.context?.resources?.getString(R.string.daily_sale_remain) ?: "", (item as? HomeRecommendItemV2)?.availableQuantity ?: 1)
                        } else if (saleRatio == 100.0) {
                            dealHolder?.remainText?.text = "Đã bán hết"
                            dealHolder?.remainText?.setTextColor(holder.itemView.resources.getColor(R.color.color_grey_700))
                            dealHolder?.outOfStockText?.visibility = View.VISIBLE
                            dealHolder?.outOfStockImage?.visibility = View.VISIBLE
                            dealHolder?.progressBar?.progressDrawable = fragment?.context?.resources?.getDrawable(R.drawable.widget_flash_deal_progress_bar_state_disable_new_home)
                            dealHolder?.hunterDealImage?.visibility = View.GONE
                        }
                        binding?.setVariable(109, item)

                        // Same 8 dp top-rounded options as type 14; a non-ImageView productImage
                        // sends the load to a throwaway view.
                        if (dealHolder != null) {
                            dealHolder.itemView.context?.let { context ->
                                val options = RequestOptions()
                                        .q(
                                                RoundedCornersTransformation(
                                                        DimensionUtils.dpToPxInt(context, 8f),
                                                        0,
                                                        RoundedCornersTransformation.CornerType.TOP
                                                )
                                        )
                                        .l(R.drawable.img_place_holder_1).g(R.drawable.img_place_holder_1)
                                ImageLoader.loadImage(
                                        context,
                                        dealHolder.productImage as? ImageView ?: ImageView(context),
                                        (item as? HomeRecommendItemV2)?.imageUrl,
                                        options
                                )
                            }
                        }

                        dealHolder?.frameParent?.setOnClickListener { onDailyDealClick(this, item, position, it) }
                        holder.itemView.attachLayoutListener(widgets?.get(position))

                    }
                    //package deal
                    17 -> {
                        // When widgets is null the size counts as 0 and nothing is bound, but the
                        // layout listener still runs.
                        if (position < (widgets?.size ?: 0)) {
                            val packageHolder = holder as? PackageDiscountViewHolder
                            val binding = packageHolder?.binding
                            val item = widgets?.get(position)?.data?.recommendProduct

                            // With no item the holder shows the shimmer until it is laid out, and
                            // the product card, labels and click are left as they were.
                            if (item == null) {
                                packageHolder?.showShimmerUntilLaidOut()
                            } else {

                                packageHolder?.showProductCard()
                                prepareProduct(item)
                                binding?.setVariable(109, item)

                                (item.packageDiscounts)?.let { promotionLabelInfo ->

                                    packageHolder?.promoContainer?.removeAllViews()
                                    // Only add standard margin if promotion content labels are placed
                                    if (promotionLabelInfo.size > 0) {
                                        packageHolder?.addDiscountLabel()
                                        val headerMargin = binding?.root?.context?.resources?.getDimension(R.dimen.margin_4)?.toInt() ?: 0
                                        packageHolder?.applyMargins(headerMargin)
                                    } else {
                                        packageHolder?.applyMargins()
                                    }

                                    // draw components
                                    promotionLabelInfo.indices.forEach { i ->
                                        packageHolder?.addBadge(promotionLabelInfo[i])
                                    }
                                }
                                // A null hasPromotion counts as false.
                                packageHolder?.bindPromo(item, item.hasPromotion == true)

                                // This view event is tracked once per item through isViewTracked
                                // on the item itself, not through the widget's impression flag. An
                                // item that is not a HomeRecommendItemV2 casts to null, fails `==
                                // false` and is never tracked.
                                if ((item as? HomeRecommendItemV2)?.isViewTracked == false){
                                    trackSendoClick("view", "$position", "${item.productId}")
                                    (item as? HomeRecommendItemV2)?.isViewTracked = true
                                }

                                // As in type 13, ratingInfo is replaced on each bind and carries
                                // only totalRated.
                                item.ratingInfo = ProductRatingInfo()
                                item.ratingInfo?.totalRated = item.totalRated
                                // onProductClick takes the holder before the item, unlike
                                // onItemClick in type 13.
                                packageHolder?.productCard?.setOnClickListener { onProductClick(this, holder, item, position, it) }
                            }
                        }
                        holder.itemView.attachLayoutListener(widgets?.get(position))

                    }

                    // Banner cell. Ad tracking here is not guarded by any flag, so it runs on
                    // every bind of an ad item, while the impression below still fires once per
                    // widget.
                    18 -> {
                        val bannerHolder = holder as? BannerViewHolder
                        var item = widgets?.get(position)?.data?.recommendProduct
                        if (item?.isAds == 1) {
                            // The helper holds the fragment's context only through a
                            // WeakReference. A missing adsTrackingUrl is passed as an empty
                            // string.
                            val hash = ShareHelper(WeakReference(fragment?.context))
                            hash.track((item as? HomeRecommendItemV2)?.adsTrackingUrl ?: "")
                            bannerHolder?.sponsorText?.visibility = View.VISIBLE
                        } else {
                            bannerHolder?.sponsorText?.visibility = View.GONE
                        }
                        // Only the banner passes a sixth argument, the item's adsInfo, to the
                        // impression call.
                        if (widgets?.get(position)?.hasTrackingImpressionFireBase == false) {
                            trackItemImpression(
                                widgets?.get(position)?.index ?: 0,
                                "banner",
                                "${item?.productId}",
                                item as? HomeRecommendItemV2,
                                widgets?.get(position)?.originalType,
                                (item as? HomeRecommendItemV2)?.adsInfo,
                            )
                            widgets?.get(position)?.hasTrackingImpressionFireBase = true
                        }
                        val binding = bannerHolder?.binding

                        binding?.setVariable(109, item)

                        // The click hands over the same possibly-null item and the bind-time
                        // position.
                        bannerHolder?.parentLayout?.setOnClickListener { onBannerClick(this, item, position, it) }
                        holder.itemView.attachLayoutListener(widgets?.get(position))

                    }

                    // Live-content cell: a fixed "senlive" impression label, no per-bind view
                    // resets beyond variable 109 and the click.
                    19 -> {
                        val flutterHolder = holder as? FlutterViewHolder
                        val item = widgets?.get(position)?.data?.recommendProduct
                        if (widgets?.get(position)?.hasTrackingImpressionFireBase == false) {
                            trackItemImpression(
                                widgets?.get(position)?.index ?: 0,
                                "senlive",
                                "${item?.productId}",
                                item as? HomeRecommendItemV2,
                                widgets?.get(position)?.originalType,
                            )
                            widgets?.get(position)?.hasTrackingImpressionFireBase = true
                        }
                        val binding = flutterHolder?.binding
                        binding?.setVariable(109, item)

                        flutterHolder?.parentLayout?.setOnClickListener { onSenliveClick(this, item, position, it) }
                        holder.itemView.attachLayoutListener(widgets?.get(position))

                    }
                    // Category-suggestion cell with a fixed "cat_suggestion" impression label.
                    20 -> {
                        val orderHolder = holder as? OrderCountViewHolder
                        val item = widgets?.get(position)?.data?.recommendProduct
                        if (widgets?.get(position)?.hasTrackingImpressionFireBase == false) {
                            trackItemImpression(
                                widgets?.get(position)?.index ?: 0,
                                "cat_suggestion",
                                "${item?.productId}",
                                item as? HomeRecommendItemV2,
                                widgets?.get(position)?.originalType,
                            )
                            widgets?.get(position)?.hasTrackingImpressionFireBase = true
                        }
                        val binding = orderHolder?.binding
                        val countOrder = (item as? HomeRecommendItemV2)?.orderCountLabel ?: ""
                        binding?.setVariable(109, item)

                        // The text is count_product_sale filled with
                        // NumberFormatter.formatCount(orderCount), where a missing count becomes
                        // 0. If the fragment is null, the inner `let` yields null and the text is
                        // cleared.
                        orderHolder?.orderCountText?.let {
                            it.text = fragment?.let {
                                val countOrder = (item as? HomeRecommendItemV2)?.orderCount ?: 0
                                fragment?.context?.getString(
                                        R.string.count_product_sale,
                                        NumberFormatter.formatCount(countOrder)
                                )
                            }
                        }
                        orderHolder?.parentLayout?.setOnClickListener { onCatSuggestionClick(this, item, position, it) }
                        holder.itemView.attachLayoutListener(widgets?.get(position))

                    }
                    // Search-trend cell. It has the same shape as type 20 but uses the
                    // "search_trend" label.
                    21 -> {
                        val labelHolder = holder as? OrderCountLabelHolder
                        val item = widgets?.get(position)?.data?.recommendProduct
                        if (widgets?.get(position)?.hasTrackingImpressionFireBase == false) {
                            trackItemImpression(
                                widgets?.get(position)?.index ?: 0,
                                "search_trend",
                                "${item?.productId}",
                                item as? HomeRecommendItemV2,
                                widgets?.get(position)?.originalType,
                            )
                            widgets?.get(position)?.hasTrackingImpressionFireBase = true
                        }
                        val binding = labelHolder?.binding
                        binding?.setVariable(109, item)

                        // Uses the same count_product_sale resource as type 20, filled here from
                        // searchCount (0 when missing). A null fragment clears the text.
                        labelHolder?.orderCountText?.let {
                            it.text = fragment?.let {

                                val countOrder = (item as? HomeRecommendItemV2)?.searchCount ?: 0
                                fragment?.context?.getString(
                                        R
                                                .string.count_product_sale,
                                        NumberFormatter.formatCount(countOrder)
                                )
                            }
                        }
                        // The click goes to onSearchTrendClick with the bind-time position, and
                        // the layout listener is attached after it, as in every other type.
                        labelHolder?.parentLayout?.setOnClickListener { onSearchTrendClick(this, item, position, it) }
                        holder.itemView.attachLayoutListener(widgets?.get(position))

                    }
                }
            }
        }
    } // end of onBindViewHolder
}
