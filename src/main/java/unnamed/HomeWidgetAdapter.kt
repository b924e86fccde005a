/*
 * Drives the home feed's RecyclerView: leading rows host widget views, then recommend items each
 * wrapped in its own one-item Widget, then one loading footer at the end. The constructor or
 * setWidgets supplies the list, and addRecommendWidgets appends converted recommend entries before
 * posting a range refresh on the main thread. getItemViewType maps each Widget to a view type,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder sizes or binds it, fires an
 * impression once per Widget and wires clicks. Click handlers share one sequence: feed-click
 * tracking, then a deep link or detail screen, then personalized-item tracking. The state they
 * share is widgets, fragment, portalView, maxItemCount and sourceId.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.common.SendoApp
import com.garlano.common.customview.FlutteringLayoutV2
import com.garlano.model.Product
import com.garlano.model.Widget
import com.garlano.module.home.v2.HomeFragmentV2
import com.garlano.module.home.v2.model.HomeRecommendItemV2
import com.garlano.module.home.view.PortalView
import com.garlano.module.product2.view.ProductDetailActivity
import com.garlano.module.productV3.view.ProductDetailActivityV3
import com.garlano.sdds_component.sddsComponent.SddsImageView
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView
import com.garlano.ui.base.BaseActivity
import com.garlano.ui.customview.Loading
import java.io.Serializable
import java.lang.ref.WeakReference
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.garlano.core.models.ProductRatingInfo
import com.garlano.module.home.view.WidgetBanner
import com.garlano.module.home.view.WidgetBannerEvent
import com.garlano.module.home.view.WidgetBlank
import com.garlano.module.home.view.WidgetDGS
import com.garlano.module.home.view.WidgetFlashDeal
import com.garlano.module.home.view.WidgetMenu
import com.garlano.module.home.view.WidgetOnlineGrocery
import com.garlano.module.home.view.WidgetSenmall
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.core.tracking.model.TrackingImpressionClickHomeModel
import unnamed.TrackingEvents as Tracking2
import com.garlano.module.home.v2.view.PortalViewItemV2
import com.garlano.module.home.view.PortalViewItemHome
import org.json.JSONObject
import com.garlano.model.WidgetEx
import com.garlano.module.home.v2.model.HomeRecommendDataV2
import com.garlano.sendoclicksdk.model.tracking.ProductRnD2TrackingModel
import com.garlano.sendoclicksdk.model.tracking.ProductRnD2TrackingModelHome
import com.garlano.sendoclicksdk.model.tracking.SDCProductTracking
import kotlin.jvm.internal.Ref.IntRef
import android.content.Context
import java.net.URL
import com.facebook.shimmer.ShimmerFrameLayout
import com.garlano.core.models.PackageDiscount
import com.garlano.sdds_component.sddsComponent.SddsBadgeIconAndLabelSmV2
import com.garlano.sdds_component.sddsComponent.SddsBaseProductCard
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ProgressBar
import com.garlano.sdds_component.sddsComponent.SddsBadgeLabelIconSm
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * The fragment is optional. Without one, screenContext falls back to the portal's context,
 * impressions are neither sent nor queued, and rootList can be overridden by a subclass. The
 * initial list is copied, so later add/remove calls never touch the caller's list.
 */
open class HomeWidgetAdapter(
        homeFragment: HomeFragmentV2?,
        widgets: List<Widget>?
) : ProductListAdapter3<HomeWidgetAdapter.BaseViewHolder2>() {
        /**
         * Holds the index of the first widget whose type contains the recommend header marker, as
         * set by findHeaderPosition. It keeps its previous value, starting at 0, when no such
         * widget exists.
         */
        private var columnCount = 0
        /**
         * Read only by the footer branch of onBindViewHolder: true shows the loading view and
         * false hides it. getItemCount still reserves the footer slot either way, so the row stays
         * and only its content vanishes.
         */
        var hasMore = true
        /**
         * Recomputed by setWidgets through the fragment's findWidgetIndex for the event-banner
         * type. It stays -1 when there is no fragment to ask.
         */
        var bannerPosition = -1
        /**
         * Adapter position i is widgets[i] and position widgets.size is the footer. The list is
         * mutated in place by addRecommendWidgets and removeWidgetsAfter and replaced by
         * setWidgets; none of those calls notify the adapter except addRecommendWidgets, through
         * its posted refresh.
         */
        var widgets: MutableList<Widget>? = null
        /**
         * When present, supplies the activity for detail screens, the context for tracking and
         * string lookups, and page/tab state such as pageNumber, lastIndex, isRootCate and
         * isCurrentTab.
         */
        var fragment: HomeFragmentV2? = homeFragment
        /** The screen the rows stand on: the V2 fragment's, else (the legacy home tab hands no fragment) the list's own; the feed rows read its resources and open their links from it. */
        private val screenContext: Context? get() = fragment?.context ?: portalView?.context
        /** Whether the list shows a root category's widgets (menu, event banner, Senmall, DGS): the V2 fragment says; the legacy home tab's list (WidgetAdapter) is the root's. */
        protected open val rootList: Boolean get() = fragment?.isRootCate == true
        /**
         * Set to the page number by setTabInfo and sent as pagetabId in feed-click tracking.
         * DefaultViewHolder.bind also passes it as the filter argument to WidgetFlashDeal and
         * WidgetOnlineGrocery, treating -1 as "not set".
         */
        var maxItemCount: Int? = -1
        /**
         * The list that owns the rows. onCreateViewHolder asks it for a layout id per view type,
         * and its stopScroll runs before in-place refreshes. It is taken from the fragment's
         * portal in init; without a fragment it stays null until assigned from outside.
         */
        var portalView: PortalView? = null

        /**
         * Sent as tab_name on every personalized click and impression event; setTabInfo turns a
         * null source into an empty string.
         */
        var sourceId = ""

        /**
         * Filled by addRecommendWidgets from the first recommend entry whose sourceInfo is
         * non-empty. After that, the emptiness check stops later entries from overwriting it.
         */
        var sourceInfo = ""
        private val recycledViewPool = RecyclerView.RecycledViewPool()

        /**
         * Order matters here: portalView must be taken from the fragment before any view is
         * created, because onCreateViewHolder needs it to resolve widget layouts.
         */
        init {
                if (fragment != null) {
                        portalView = fragment?.portal
                }
                if (widgets != null) {
                        // ArrayList(widgets) makes a separate list, so clear, add and removeAt
                        // here leave the caller's list untouched.
                        this.widgets = ArrayList(widgets)
                }
                // Stable ids go with getItemId, which returns the position itself (or -1 for the
                // footer), so a row's id is its index rather than anything tied to its data.
                setHasStableIds(true)
        }
    companion object {
        // Reads the content at the URL and discards it; failures are only logged.
        private fun loadTextFromUrl(url: String) {
            // URL.readText blocks until the whole body is read. onItemClick runs this on a new
            // Thread, and postAsync hands it to MainThreadExecutor.postAsync. Any exception,
            // including network-on-main-thread errors, ends in the verbose log.
            try {
                val content = URL(url).readText()
            } catch (e: Exception) {
                Logger.logVerbose("Loi ne", e.message)
            }
        }
    }


        /**
         * The common holder type lets one onBindViewHolder take every row. Being inner, each
         * holder can reach adapter state such as widgets and fragment.
         */
        open inner class BaseViewHolder2(itemView: View) : RecyclerView.ViewHolder(itemView)

        /**
         * Holder for view type 15 (item_brand_new_home). Binding goes through variable 109 on the
         * exposed binding, and clicks are set on parentLayout.
         */
        inner class ProductViewHolder(binding: ViewDataBinding) : BaseViewHolder2(binding.root) {
                private val productImage: SddsImageView? = binding.root.findViewById(R.id.imgProduct)
                val parentLayout: RelativeLayout? = binding.root.findViewById(R.id.rlParent)
                val binding: ViewDataBinding = binding

        }

        /**
         * Holder for view type 18 (item_banner_new_home). sponsorText is shown only for rows whose
         * item has isAds == 1.
         */
        inner class BannerViewHolder(binding: ViewDataBinding) : BaseViewHolder2(binding.root) {
                private val bannerImage: SddsImageView? = binding.root.findViewById(R.id.imgBanner)
                val parentLayout: RelativeLayout? = binding.root.findViewById(R.id.rlParent)
                val binding: ViewDataBinding = binding
                val sponsorText: SddsSendoTextView? = binding.root.findViewById(R.id.tvSponsor)

        }

        /**
         * Holder for view type 19 (item_livestream_new_home).
         */
        inner class FlutterViewHolder(binding: ViewDataBinding) : BaseViewHolder2(binding.root) {
                private val bannerImage: SddsImageView? = binding.root.findViewById(R.id.imgBanner)
                private val flutteringLayout: FlutteringLayoutV2? = binding.root.findViewById(R.id.flutteringReactionLayout)
                val parentLayout: RelativeLayout? = binding.root.findViewById(R.id.rlParent)
                val binding: ViewDataBinding = binding

                init {
                        // Runs once per created holder. Recycled holders keep the 50 because
                        // binding never changes it.
                        flutteringLayout?.setMaxCount(50)
                }
        }

        /**
         * Holder for view type 20. orderCountText receives the formatted orderCount of the
         * recommended category.
         */
        inner class OrderCountViewHolder(binding: ViewDataBinding) : BaseViewHolder2(binding.root) {
                val parentLayout: RelativeLayout? = binding.root.findViewById(R.id.rlParent)
                val orderCountText: SddsSendoTextView? = binding.root.findViewById(R.id.txtOrderCount)

                val binding: ViewDataBinding = binding

        }

        /**
         * Holder for view type 21. It uses the same view ids as OrderCountViewHolder, but the bind
         * path fills orderCountText from searchCount instead.
         */
        inner class OrderCountLabelHolder(binding: ViewDataBinding) : BaseViewHolder2(binding.root) {
                val parentLayout: RelativeLayout? = binding.root.findViewById(R.id.rlParent)
                val orderCountText: SddsSendoTextView? = binding.root.findViewById(R.id.txtOrderCount)

                val binding: ViewDataBinding = binding

        }
        /**
         * Holder for the footer (view type -1). onBindViewHolder toggles loadingView's visibility
         * from hasMore.
         */
        inner class LoadingViewHolder(itemView: View) : BaseViewHolder2(itemView) {
                val loadingView: Loading = itemView.findViewById(R.id.view_loading_more)
        }

        // Stops the portal's scrolling, then refreshes the items from the given start position on.
        /**
         * A product row of a home widget: the click is tracked, then the product's link opens.
         */
        private fun onWidgetProductClick(adapter: HomeWidgetAdapter, product: Product?, position: Int, view: View) {
                // Used by brand rows (type 15) and package-discount rows (type 17). The feed-click
                // slot comes from the Widget's server index, not the adapter position: index 4
                // gives itemSlot "5", and a null index gives slot "1". The Widget's type, not its
                // typeProduct, is sent as the feed type.
                adapter.trackFeedClick(product as? HomeRecommendItemV2, widgets?.get(position)?.type, widgets?.get(position)?.index ?: 0)
                // The view's own context is the launch context here, so no fragment or activity
                // lookup is needed.
                DeepLinkRouter.handleDeepLink(view.context, product?.deeplink, isNewSessionKey = true)
        }

        /**
         * A package-discount product card opens like a widget product row.
         */
        private fun onProductClick(adapter: HomeWidgetAdapter, holder: BaseViewHolder2, product: Product?, position: Int, view: View) =
                onWidgetProductClick(adapter, product, position, view)

        /**
         * Stops the list's scroll before a widget's items are replaced in place.
         */
        fun prepareUpdate() {
                portalView?.stopScroll()
        }

        /**
         * The count passed is the whole list's size, not the number of rows added. For example,
         * start 10 with 30 widgets asks for 30 rows from position 10. Stopping the scroll first
         * keeps a fling from running while those rows rebind.
         */
        private fun refreshAddedItems(positionAddStart: Int) {
                portalView?.stopScroll()
                notifyItemRangeChanged(positionAddStart, widgets?.size ?: 0)
        }

        /**
         * Click handler for view type 13 product cards. It runs feed-click tracking, then opens
         * the item by deep link when there is one, or else launches ProductDetailActivityV3
         * directly. After that come the ad-only steps and one personalized-click event. The ad
         * steps run whichever way the item was opened.
         */
        private fun onItemClick(product: Product?, position: Int, holder: BaseViewHolder2) {
                trackFeedClick(product as? HomeRecommendItemV2, widgets?.get(position)?.type, widgets?.get(position)?.index ?: 0)
                if (product?.deeplink?.isNotEmpty() == true) {
                        // The activity comes from the fragment first, then from the row's own
                        // context.
                        DeepLinkRouter.handleDeepLink(fragment?.activity ?: holder.itemView.context as? Activity, product?.deeplink, isNewSessionKey = true)
                } else {
                        // The legacy home tab's list has no V2 fragment: its row's own activity opens the product.
                        val activity = fragment?.activity ?: holder.itemView.context as? Activity
                        // This hard cast holds because onItemClick is attached only in the type 13
                        // branch, whose holders onCreateViewHolder creates as
                        // ProductCardGridViewHolder.
                        val imageView = (holder as ProductCardGridViewHolder).productImage
                        // A missing product gives id 0 and isSenmall 0, so the detail screen still
                        // receives both extras.
                        val productId = product?.productId ?: 0
                        val senMall = product?.isSenmall ?: 0
                        val productName = product?.name
                        val targetActivity = activity
                        val imageUrl = imageView?.currentUrl
                        val detailProduct = product
                        if (targetActivity == null) {
                                // Throws when neither the fragment nor the row's context gives an activity.
                                // This happens before the try, so the exception reaches the
                                // caller.
                                throw IllegalArgumentException("activity is not null!")
                        }
                        // Any exception thrown while building or starting the intent is swallowed
                        // with no log. The click tracking below still runs.
                        try {
                                val intent = Intent(targetActivity, ProductDetailActivityV3::class.java)
                                intent.putExtra("IS_SEN_MALL", senMall)
                                intent.putExtra("PRODUCT_ID", productId)
                                intent.putExtra("PRODUCT_DETAILS", detailProduct)
                                intent.putExtra("PRODUCT_NAME", productName)
                                intent.putExtra("PRODUCT_DETAIL_TYPE_SHOW_CONTINUES", -1)
                                intent.putExtra("PRODUCT_DETAIL_TYPE_CHILD_SHOW_CONTINUES", -1)
                                intent.putExtra("source_page_id", "")
                                intent.putExtra("source_block_id", "")
                                intent.putExtra("source_info", "")
                                intent.putExtra("SOURCE_PAGE_NAME_RAD", "")
                                intent.putExtra("source_position", "")
                                intent.putExtra("KEY_DEEPLINK_URL", "")
                                // The cast picks the Serializable overload of putExtra, so the key
                                // is present with a null value.
                                intent.putExtra("CART_ITEM_POSITION", null as Serializable?)
                                // The shared transition bitmap is cleared before every launch. On
                                // API 23 and up it stays null, so the detail screen cannot pick up
                                // a bitmap left by an earlier row.
                                ViewAnimations.bitmap = null
                                if (imageView != null) {
                                        intent.putExtra("KEY_IMAGE_URL", imageUrl)
                                        // Older devices get the image as a drawing-cache bitmap for the transition
                                        if (Build.VERSION.SDK_INT < 23) {
                                                imageView.isDrawingCacheEnabled = true
                                                imageView.buildDrawingCache(true)
                                                // The drawing cache bitmap is kept in a static field
                                                // of ViewAnimations, where the opened screen can
                                                // read it.
                                                ViewAnimations.bitmap = imageView.getDrawingCache(true)
                                        }
                                }
                                targetActivity.startActivity(intent)
                                // Called right after startActivity so the slide transition applies
                                // to this launch.
                                ViewAnimations.slideLeftTransition(targetActivity)
                        } catch (e: Exception) {
                        }
                }
                // Ad items: a non-empty clickUrl is handed to ShareHelper.execute along with the
                // product id ("0" when absent) and the tracking id. A separate thread also fetches
                // the same URL. The ad click event is sent whether or not clickUrl exists.
                if ((product as? HomeRecommendItemV2)?.adType == "SendoClick") {
                        if (!StringUtils3.isEmpty((product as? HomeRecommendItemV2)?.clickUrl)) {
                                // Holds the application instance weakly, so the helper does not
                                // keep it reachable by itself.
                                val reference = WeakReference<Context>(SendoApp.instance)
                                val task = ShareHelper(reference)
                                task.execute(
                                        (product as? HomeRecommendItemV2)?.clickUrl ?: "",
                                        ((product as? HomeRecommendItemV2)?.productId ?: "0").toString(),
                                        (product as? HomeRecommendItemV2)?.trackingId ?: ""
                                )
                                Thread { loadTextFromUrl((product as? HomeRecommendItemV2)?.clickUrl ?: "") }.start()
                        }
                        // The ad type is passed as trackSendoClick's type argument, which lands in
                        // the event's "position" parameter.
                        trackSendoClick("click", (product as? HomeRecommendItemV2)?.adType, (product as? HomeRecommendItemV2)?.productId?.toString())
                }
                // Ad and non-ad items differ only in the block type, "product" versus
                // "sendo_click". The position sent is the Widget's server index, and the Widget's
                // title travels as trackItemClick's viewType argument.
                if ((product as? HomeRecommendItemV2)?.adType != "SendoClick") {
                        logWidgetClick(
                                "product",
                                widgets?.get(position)?.index ?: 0,
                                (product as? HomeRecommendItemV2)?.productId.toString(),
                                product as? HomeRecommendItemV2,
                                widgets?.get(position)?.data?.title
                        )
                } else {
                        logWidgetClick(
                                "sendo_click",
                                widgets?.get(position)?.index ?: 0,
                                (product as? HomeRecommendItemV2)?.productId.toString(),
                                product as? HomeRecommendItemV2,
                                widgets?.get(position)?.data?.title
                        )
                }
        }

        /**
         * Launches the older ProductDetailActivity with the same extras and transition handling as
         * onItemClick's fallback. The only activity source is the fragment, so a null fragment
         * throws before the try. The click is then logged with the adapter position rather than a
         * Widget index.
         */
        private fun onProductDetailClick(holder: BaseViewHolder2, product: Product?, position: Int) {
                val activity = fragment?.activity
                val imageView = (holder as ProductCardGridViewHolder).productImage
                val productId = product?.productId ?: 0
                val senMall = product?.isSenmall ?: 0
                val productName = product?.name
                val targetActivity = activity
                val imageUrl = imageView?.currentUrl
                val detailProduct = product
                if (targetActivity == null) {
                        throw IllegalArgumentException("activity is not null!")
                }
                try {
                        val intent = Intent(targetActivity, ProductDetailActivity::class.java)
                        intent.putExtra("IS_SEN_MALL", senMall)
                        intent.putExtra("PRODUCT_ID", productId)
                        intent.putExtra("PRODUCT_DETAILS", detailProduct)
                        intent.putExtra("PRODUCT_NAME", productName)
                        intent.putExtra("PRODUCT_DETAIL_TYPE_SHOW_CONTINUES", -1)
                        intent.putExtra("PRODUCT_DETAIL_TYPE_CHILD_SHOW_CONTINUES", -1)
                        intent.putExtra("source_page_id", "")
                        intent.putExtra("source_block_id", "")
                        intent.putExtra("source_info", "")
                        intent.putExtra("SOURCE_PAGE_NAME_RAD", "")
                        intent.putExtra("source_position", "")
                        intent.putExtra("KEY_DEEPLINK_URL", "")
                        intent.putExtra("CART_ITEM_POSITION", null as Serializable?)
                        ViewAnimations.bitmap = null
                        if (imageView != null) {
                                intent.putExtra("KEY_IMAGE_URL", imageUrl)
                                // Older devices get the image as a drawing-cache bitmap for the transition
                                if (Build.VERSION.SDK_INT < 23) {
                                        imageView.isDrawingCacheEnabled = true
                                        imageView.buildDrawingCache(true)
                                        ViewAnimations.bitmap = imageView.getDrawingCache(true)
                                }
                        }
                        targetActivity.startActivity(intent)
                        ViewAnimations.slideLeftTransition(targetActivity)
                } catch (e: Exception) {
                }
                // No item is passed, so trackItemClick gets no extraParams and a null url.
                logWidgetClick("product", position, product?.productId.toString())
        }

        /**
         * Flash-sale handler for view type 14. It tracks with the Widget's type, opens
         * flashSaleDeepLink ("0" when absent) only when screenContext is a BaseActivity, then logs
         * "flash_sale" with the Widget's index and title.
         */
        private fun onFlashSaleClick(product: Product?, position: Int) {
                trackFeedClick(product as? HomeRecommendItemV2, widgets?.get(position)?.type, widgets?.get(position)?.index ?: 0)
                // The cast is only a gate; the link still opens through screenContext itself.
                val activity = screenContext as? BaseActivity
                if (activity != null) DeepLinkRouter.handleDeepLink(
                        screenContext,
                        (product as? HomeRecommendItemV2)?.flashSaleDeepLink ?: "0",
                        "",
                        isNewSessionKey = true
                )
                logWidgetClick(
                        "flash_sale",
                        widgets?.get(position)?.index ?: 0,
                        item = product as? HomeRecommendItemV2,
                        title = widgets?.get(position)?.data?.title
                )
        }

        /**
         * Same flow as the two-argument flash-sale handler, but it uses bannerDeepLink and logs
         * the Widget's type as the block type. The banner rows bound below use the three-argument
         * onBannerClick instead.
         */
        private fun onBannerClick(product: Product?, position: Int) {
                trackFeedClick(product as? HomeRecommendItemV2, widgets?.get(position)?.type, widgets?.get(position)?.index ?: 0)
                val activity = screenContext as? BaseActivity
                if (activity != null) DeepLinkRouter.handleDeepLink(
                        screenContext,
                        (product as? HomeRecommendItemV2)?.bannerDeepLink ?: "0",
                        "",
                        isNewSessionKey = true
                )
                logWidgetClick(
                        widgets?.get(position)?.type,
                        widgets?.get(position)?.index ?: 0,
                        item = product as? HomeRecommendItemV2,
                        title = widgets?.get(position)?.data?.title
                )
        }

    /**
     * Holder for view type 0, which is also the type returned for positions beyond the list.
     */
    inner class BlankViewHolder(binding: ViewDataBinding) : BaseViewHolder2(binding.root) {
        val blankView: WidgetBlank? = itemView.findViewById(R.id.widget_blank)

        init {
            val ctx = binding.root.context
            // The blank row reserves the status bar plus toolbar plus 40dp. For example, at
            // density 3 with a 24dp status bar and 56dp toolbar, that is 72 + 168 + 120 = 360 px,
            // truncated to Int.
            blankView?.layoutParams?.height = ( DimensionUtils.statusBarHeight(ctx)+ DimensionUtils.toolbarHeight(ctx)+
                        DimensionUtils.dpToPx(ctx, 40f)).toInt()
        }
    }
    /**
     * Widget rows (DefaultViewHolder) are sized, then bound through their widget view. All other
     * rows are dispatched on itemViewType. Each feed branch fires its impression once per Widget,
     * binds variable 109, sets its click listener and adds a layout listener.
     */
    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        if (holder is DefaultViewHolder) {
            // Widget rows span every column of the staggered grid. This runs before any early
            // collapse, so even hidden widgets take a full-width slot.
            setFullSpan(holder)
        }
        when (holder) {
            is DefaultViewHolder -> {
                // Here "duration" is just the count of homeModelItems.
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
                    // Holders are recycled, so a row collapsed on an earlier pass is reset to
                    // WRAP_CONTENT before the per-type rules decide again.
                    holder.widgetView?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    // WidgetBanner always ends with height 0 on this path, even when it has data
                    // (the event banner, a WidgetBanner too, is sized by its own check below).
                    if(holder.widgetView is WidgetBanner && holder.widgetView !is WidgetBannerEvent) {
                        holder.widgetView?.layoutParams?.height = 0
                    }
                    // The event banner keeps its height only in a root category's list, with zero
                    // margins there. Elsewhere it collapses.
                    if(holder.widgetView is WidgetBannerEvent) {
                        if (rootList) {
                            val marginParams = holder.widgetView?.layoutParams as? ViewGroup.MarginLayoutParams
                            marginParams?.setMargins(0, 0, 0, 0)
                            holder.widgetView?.layoutParams = marginParams
                        } else {
                            holder.widgetView?.layoutParams?.height = 0
                        }
                    }
                    // In a root list, WidgetSenmall collapses unless showView is true. showView is
                    // read before this pass binds the view, which happens further down, so it
                    // reflects the view's state from its previous bind.
                    if (holder.widgetView is WidgetSenmall) {
                        if (rootList) {
                            val marginParams = holder.widgetView?.layoutParams as? ViewGroup.MarginLayoutParams
                            if((holder.widgetView as? WidgetSenmall)?.showView != true) {
                                holder.widgetView?.layoutParams?.height = 0
                            }
                            // Reassigning layoutParams makes the view request a new layout, so the
                            // height change takes effect.
                            holder.widgetView?.layoutParams = marginParams
                        } else {
                            holder.widgetView?.layoutParams?.height = 0
                        }
                    }
                    // WidgetDGS is bound here, before showView is read, so the check uses this
                    // pass's data. It gets a margin_12 bottom margin, and because it is not a menu
                    // or event banner, the general bind below binds it a second time.
                    if(holder.widgetView is WidgetDGS) {
                        if (rootList) {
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
                    if(holder.widgetView is WidgetMenu) {
                        // The explicit false comparison means a null fragment leaves the menu at
                        // WRAP_CONTENT.
                        if (fragment?.isRootCate == false) {
                            holder.widgetView?.layoutParams?.height = 0
                        }
                    }
                    // Flash deal rows always get zero margins, whatever the layout declared.
                    if (holder.widgetView is WidgetFlashDeal) {
                        val marginParams = holder.widgetView?.layoutParams as? ViewGroup.MarginLayoutParams
                        marginParams?.setMargins(0, 0, 0, 0)
                        holder.widgetView?.layoutParams = marginParams
                    }

                    // WidgetMenu and WidgetBannerEvent are bound only in a root category's list;
                    // elsewhere they were already collapsed to height 0, so binding them would only fill views that are never shown. Every other widget type is
                    // bound on each pass.
                    if (holder.widgetView is WidgetMenu || holder.widgetView is WidgetBannerEvent) {
                        if (rootList) {
                            holder.bind(widgets?.get(position))
                        }
                    } else {
                        holder.bind(widgets?.get(position))
                    }
                    // Runs after the bind above. The grocery row keeps its height only when the
                    // Widget reports haveSetData and the view reports hasItems. Either missing
                    // collapses it to 0 height.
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
                    // No data and no self-loading type: margins are cleared and height set to 0,
                    // so the row takes no space but still holds its position.
                    val marginParams = holder.widgetView?.layoutParams as? ViewGroup.MarginLayoutParams
                    marginParams?.setMargins(0, 0, 0, 0)
                    holder.widgetView?.layoutParams = marginParams
                    holder.widgetView?.layoutParams?.height = 0
                }

            }
            else -> {
                // View types: -1 footer; 13 product card; 14 flash sale; 15 brand; 16 daily deal;
                // 17 package discount; 18 banner; 19 livestream; 20 recommended category; 21
                // search trend. Type 0 blank rows fall through with nothing to bind.
                when (holder.itemViewType) {
                    // load-more footer
                    -1 -> {
                        if (hasMore) {
                            // The footer spans the full width only on page 1. On later pages it
                            // takes one column of the grid.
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
                        // Position is checked against the list size before indexing.
                        if (position < (widgets?.size ?: 0)) {
                            val productHolder = holder as? ProductCardGridViewHolder
                            val binding = productHolder?.binding
                            val item = widgets?.get(position)?.data?.recommendProduct
                            // A missing item or a productId of -1 leaves the card as shimmer; only
                            // real items bind.
                            if (item != null && item.productId != -1) {
                                // The flag sits on the Widget object, so rebinding or recycling
                                // the row does not repeat the impression. A null flag also skips
                                // it, since only false fires.
                                if (widgets?.get(position)?.hasTrackingImpressionFireBase == false) {
                                    trackItemImpression(
                                        widgets?.get(position)?.index ?: 0,
                                        if ((item as? HomeRecommendItemV2)?.sourceType != "SendoClick") "product" else "sendo_click" ,
                                        "${item.productId}",
                                        item as? HomeRecommendItemV2,
                                        widgets?.get(position)?.originalType,
                                    )
                                    widgets?.get(position)?.hasTrackingImpressionFireBase = true
                                }

                                // The content is shown before binding, which undoes a shimmer
                                // state left over from a placeholder this holder showed earlier.
                                productHolder?.showContent()
                                productHolder?.bindDiscount((item as? HomeRecommendItemV2)?.promotionSubMessage)
                                // prepareProduct fills the derived fields (image, rating, price
                                // range, hint) in place before the binding reads the item.
                                prepareProduct(item)
                                // 109 is the data binding variable of the product
                                binding?.setVariable(109, item)
                                // Visibility is set both ways on every bind, so a recycled holder
                                // never keeps another item's video badge.
                                if (item.hasVideo == true) productHolder?.videoImage?.visibility =
                                    View.VISIBLE
                                else productHolder?.videoImage?.visibility =
                                    View.GONE

                                // A fresh rating object is built on each bind from totalRated,
                                // which prepareProduct has just copied from totalRatings.
                                item.ratingInfo = ProductRatingInfo()
                                item.ratingInfo?.totalRated = item.totalRated
                                val recommendItem = item as? HomeRecommendItemV2
                                /**
                                 * imp SendoClick product
                                 */
                                if (recommendItem != null && recommendItem.sourceType == "SendoClick") {
                                    // Runs on every bind of an ad item. Unlike the impression
                                    // above, there is no once-only flag here.
                                    showItemDetail(recommendItem)
                                }
                                // The listener is replaced on each bind and captures the position
                                // at bind time; onItemClick indexes widgets with it.
                                productHolder?.productCard?.setOnClickListener {
                                    onItemClick(
                                        item,
                                        position,
                                        holder
                                    )
                                }
                            } else {
                                productHolder?.showShimmer()
                            }
                        }
                        // Adds a new WidgetLayoutListener on every bind of this row.
                        addLayoutListener(holder.itemView, widgets?.get(position))

                    }
                    14 -> {
                        val flashHolder = holder as? FlashDealViewHolder
                        val item = widgets?.get(position)?.data?.recommendProduct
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
                        // discountPercent chooses the stock label. 0 gets the opening label; 80 up
                        // to under 100 gets the low-stock label; above 0 and under 80 gets the
                        // formatted remaining quantity (1 when missing); exactly 100 gets sold-out
                        // styling. For example, 85.0 takes the second case and 79.9 the third.
                        // Values outside 0..100 leave the text as it was.
                        val saleRatio = (item as? HomeRecommendItemV2)?.discountPercent ?: 0.0
                        // Every bind resets to the in-stock look (white text, normal progress
                        // drawable, hunter badge shown), because a recycled holder may carry the
                        // sold-out styling.
                        flashHolder?.outOfStockText?.visibility = View.GONE
                        flashHolder?.outOfStockImage?.visibility = View.GONE
                        flashHolder?.remainText?.setTextColor(holder.itemView.resources.getColor(R.color.white))
                        flashHolder?.progressBar?.progressDrawable = screenContext?.resources?.getDrawable(R.drawable.widget_flash_deal_progress_bar_state_new_home)
                        flashHolder?.hunterDealImage?.visibility = View.VISIBLE
                        if (saleRatio == 0.0) {
                            flashHolder?.remainText?.text = "Mở bán"
                        } else if (saleRatio >= 80.0 && saleRatio < 100.0) {
                            flashHolder?.remainText?.text = "Sắp hết hàng"
                        } else if (saleRatio > 0.0 && saleRatio < 80.0) {
                            // With no screen, the format string is empty and the text becomes
                            // empty.
                            flashHolder?.remainText?.text = String.format(screenContext?.resources?.getString(R.string.daily_sale_remain) ?: "", (item as? HomeRecommendItemV2)?.availableQuantity ?: 1)
                        } else if (saleRatio == 100.0) {
                            flashHolder?.remainText?.text = "Đã bán hết"
                            flashHolder?.remainText?.setTextColor(holder.itemView.resources.getColor(R.color.color_grey_700))
                            flashHolder?.outOfStockText?.visibility = View.VISIBLE
                            flashHolder?.outOfStockImage?.visibility = View.VISIBLE
                            flashHolder?.progressBar?.progressDrawable = screenContext?.resources?.getDrawable(R.drawable.widget_flash_deal_progress_bar_state_disable_new_home)
                            flashHolder?.hunterDealImage?.visibility = View.GONE
                        }
                        flashHolder?.binding?.setVariable(109, item)

                        if (flashHolder != null) {
                            // The image gets rounded top corners of 8dp. If the holder's view is
                            // not an ImageView, the load goes to a new detached ImageView, so
                            // nothing is shown.
                            flashHolder.itemView.context?.let { context ->
                                val options = RequestOptions()
                                        .transform(
                                                RoundedCornersTransformation(
                                                        DimensionUtils.dpToPxInt(context, 8f),
                                                        0,
                                                        RoundedCornersTransformation.CornerType.TOP
                                                )
                                        )
                                        .placeholder(R.drawable.img_place_holder_1).error(R.drawable.img_place_holder_1)
                                ImageLoader.loadImage(
                                        context,
                                        flashHolder.productImage as? ImageView ?: ImageView(context),
                                        (item as? HomeRecommendItemV2)?.imgUrl,
                                        options
                                )
                            }
                        }
                        // Only the first event banner counts, and only when its type is
                        // "clear-sale" is the discharge badge loaded and shown. Every other case
                        // hides it.
                        val isShowBadge = item?.eventBanners?.size ?: 0 > 0
                        if (isShowBadge) {
                            val banner = item?.eventBanners?.get(0)
                            if(banner?.type == "clear-sale"){
                                if (flashHolder != null) {
                                    flashHolder.itemView.context?.let { context ->
                                        val options = RequestOptions().placeholder(R.drawable.img_place_holder_1)
                                                .error(R.drawable.img_place_holder_1)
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


                        // Goes to the two-argument private handler, which opens flashSaleDeepLink.
                        flashHolder?.frameParent?.setOnClickListener { onFlashSaleClick(item, position) }
                        addLayoutListener(holder.itemView, widgets?.get(position))

                    }
                    15 -> {
                        val productHolder = holder as? ProductViewHolder
                        val item = widgets?.get(position)?.data?.recommendProduct
                        // The impression and binding below still run when the item is null, which
                        // gives a product id string of "null".
                        if (item != null) prepareProduct(item)
                        if (widgets?.get(position)?.hasTrackingImpressionFireBase == false) {
                            trackItemImpression(
                                widgets?.get(position)?.index ?: 0,
                                widgets?.get(position)?.typeProduct ?: "",
                                "${item?.productId}",
                                item as? HomeRecommendItemV2,
                                widgets?.get(position)?.originalType,
                            )
                            widgets?.get(position)?.hasTrackingImpressionFireBase = true
                        }
                        productHolder?.binding?.setVariable(109, item)

                        // Passing this adapter lets onWidgetProductClick call trackFeedClick on
                        // it.
                        productHolder?.parentLayout?.setOnClickListener { onWidgetProductClick(this, item, position, it) }
                        addLayoutListener(holder.itemView, widgets?.get(position))

                    }
                    16 -> {
                        // Same stock-label rules as the flash sale branch, but without the
                        // discharge badge. Clicks go to the three-argument onFlashSaleClick, which
                        // opens dailyDealUrl and tracks "daily_deal".
                        val dealHolder = holder as? DailyDealViewHolder
                        val item = widgets?.get(position)?.data?.recommendProduct
                        if (item != null) prepareProduct(item)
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
                        val saleRatio = (item as? HomeRecommendItemV2)?.discountPercent ?: 0.0
                        dealHolder?.outOfStockText?.visibility = View.GONE
                        dealHolder?.outOfStockImage?.visibility = View.GONE
                        dealHolder?.remainText?.setTextColor(holder.itemView.resources.getColor(R.color.white))
                        dealHolder?.progressBar?.progressDrawable = screenContext?.resources?.getDrawable(R.drawable.widget_flash_deal_progress_bar_state_new_home)
                        dealHolder?.hunterDealImage?.visibility = View.VISIBLE
                        if (saleRatio == 0.0) {
                            dealHolder?.remainText?.text = "Mở bán"
                        } else if (saleRatio >= 80.0 && saleRatio < 100.0) {
                            dealHolder?.remainText?.text = "Sắp hết hàng"
                        } else if (saleRatio > 0.0 && saleRatio < 80.0) {
                            dealHolder?.remainText?.text = String.format(screenContext?.resources?.getString(R.string.daily_sale_remain) ?: "", (item as? HomeRecommendItemV2)?.availableQuantity ?: 1)
                        } else if (saleRatio == 100.0) {
                            dealHolder?.remainText?.text = "Đã bán hết"
                            dealHolder?.remainText?.setTextColor(holder.itemView.resources.getColor(R.color.color_grey_700))
                            dealHolder?.outOfStockText?.visibility = View.VISIBLE
                            dealHolder?.outOfStockImage?.visibility = View.VISIBLE
                            dealHolder?.progressBar?.progressDrawable = screenContext?.resources?.getDrawable(R.drawable.widget_flash_deal_progress_bar_state_disable_new_home)
                            dealHolder?.hunterDealImage?.visibility = View.GONE
                        }
                        binding?.setVariable(109, item)

                        if (dealHolder != null) {
                            dealHolder.itemView.context?.let { context ->
                                val options = RequestOptions()
                                        .transform(
                                                RoundedCornersTransformation(
                                                        DimensionUtils.dpToPxInt(context, 8f),
                                                        0,
                                                        RoundedCornersTransformation.CornerType.TOP
                                                )
                                        )
                                        .placeholder(R.drawable.img_place_holder_1).error(R.drawable.img_place_holder_1)
                                ImageLoader.loadImage(
                                        context,
                                        dealHolder.productImage as? ImageView ?: ImageView(context),
                                        (item as? HomeRecommendItemV2)?.imgUrl,
                                        options
                                )
                            }
                        }

                        dealHolder?.frameParent?.setOnClickListener { onFlashSaleClick(item, position, it) }
                        addLayoutListener(holder.itemView, widgets?.get(position))

                    }
                    //package deal
                    17 -> {
                        if (position < (widgets?.size ?: 0)) {
                            val packageHolder = holder as? PackageDiscountViewHolder
                            val binding = packageHolder?.binding
                            val item = widgets?.get(position)?.data?.recommendProduct

                            // A null item shows shimmer sized to the card once it has been laid
                            // out. The card's binding is left as it was.
                            if (item == null) {
                                packageHolder?.showShimmerUntilLaidOut()
                            } else {

                                // The card is shown first, which undoes any shimmer this recycled
                                // holder showed for an earlier placeholder.
                                packageHolder?.showProductCard()
                                prepareProduct(item)
                                binding?.setVariable(109, item)

                                (item.packageDiscount)?.let { promotionLabelInfo ->

                                    packageHolder?.promoContainer?.removeAllViews()
                                    // Only add standard margin if promotion content labels are placed
                                    if (promotionLabelInfo.size > 0) {
                                        // When promotion labels exist, the fixed caption is added
                                        // ahead of the badges and the margin_4 dimension is passed
                                        // to applyMargins.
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
                                packageHolder?.bindPromo(item, (item as? HomeRecommendItemV2)?.hasPromotion == true)

                                // The view event fires once per item object through isViewTracked.
                                // The adapter position goes in as trackSendoClick's type argument,
                                // which becomes the event's "position".
                                if ((item as? HomeRecommendItemV2)?.isViewTracked == false){
                                    trackSendoClick("view", "$position", "${item.productId}")
                                    (item as? HomeRecommendItemV2)?.isViewTracked = true
                                }

                                item.ratingInfo = ProductRatingInfo()
                                item.ratingInfo?.totalRated = item.totalRated
                                // onProductClick ignores the holder and opens the item like a
                                // widget product row.
                                packageHolder?.productCard?.setOnClickListener { onProductClick(this, holder, item, position, it) }
                            }
                        }
                        addLayoutListener(holder.itemView, widgets?.get(position))

                    }

                    18 -> {
                        val bannerHolder = holder as? BannerViewHolder
                        var item = widgets?.get(position)?.data?.recommendProduct
                        // For ad items, the OS impression URL is sent on every bind with no
                        // once-only flag, and the sponsor label is shown. Non-ad rows hide the
                        // label.
                        if (item?.isAds == 1) {
                            ShareHelper(WeakReference<Context>(fragment?.context)).sendOsTrackingUrl((item as? HomeRecommendItemV2)?.impressionTrackingOSUrl ?: "")
                            bannerHolder?.sponsorText?.visibility = View.VISIBLE
                        } else {
                            bannerHolder?.sponsorText?.visibility = View.GONE
                        }
                        if (widgets?.get(position)?.hasTrackingImpressionFireBase == false) {
                            // Here trackingInfo fills the impression's deepLink argument, so it is
                            // sent as the "url" parameter.
                            trackItemImpression(
                                widgets?.get(position)?.index ?: 0,
                                "banner",
                                "${item?.productId}",
                                item as? HomeRecommendItemV2,
                                widgets?.get(position)?.originalType,
                                (item as? HomeRecommendItemV2)?.trackingInfo,
                            )
                            widgets?.get(position)?.hasTrackingImpressionFireBase = true
                        }
                        val binding = bannerHolder?.binding

                        binding?.setVariable(109, item)

                        // Resolves to the public three-argument handler, which opens portalUrl.
                        bannerHolder?.parentLayout?.setOnClickListener { onBannerClick(item, position, it) }
                        addLayoutListener(holder.itemView, widgets?.get(position))

                    }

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

                        // onGoLiveClick tracks the stream id, not the Widget index, as the
                        // position.
                        flutterHolder?.parentLayout?.setOnClickListener { onGoLiveClick(item, position, it) }
                        addLayoutListener(holder.itemView, widgets?.get(position))

                    }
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
                        // This value is shadowed inside the lambda below, where the text uses
                        // orderCount instead.
                        val countOrder = (item as? HomeRecommendItemV2)?.orderCountLabel ?: ""
                        binding?.setVariable(109, item)

                        orderHolder?.orderCountText?.let {
                            // With no screen to read the string from, the text is set to null.
                            it.text = screenContext?.let {
                                // The count is formatted with NumberFormatter.formatCount and
                                // inserted into the count_product_sale string.
                                val countOrder = (item as? HomeRecommendItemV2)?.orderCount ?: 0
                                screenContext?.getString(
                                        R.string.count_product_sale,
                                        NumberFormatter.formatCount(countOrder)
                                )
                            }
                        }
                        orderHolder?.parentLayout?.setOnClickListener { onCatSuggestionClick(item, position, it) }
                        addLayoutListener(holder.itemView, widgets?.get(position))

                    }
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

                        labelHolder?.orderCountText?.let {
                            it.text = screenContext?.let {

                                // Same layout as type 20, but the number comes from searchCount.
                                val countOrder = (item as? HomeRecommendItemV2)?.searchCount ?: 0
                                screenContext?.getString(
                                        R
                                                .string.count_product_sale,
                                        NumberFormatter.formatCount(countOrder)
                                )
                            }
                        }
                        labelHolder?.parentLayout?.setOnClickListener { onSearchTrendClick(item, position, it) }
                        addLayoutListener(holder.itemView, widgets?.get(position))

                    }
                }
            }
        }
    } // end of onBindViewHolder
    /**
     * For any type but the footer, the portal's layout for that type is inflated first. Types 0
     * and 13–21 then build their own binding and discard that view; only the else branch keeps it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        val inflater = LayoutInflater.from(parent.context)
        var childView: View? = null
        if (viewType != -1){
            childView = portalView?.getLayoutId(viewType)?.let { inflater.inflate(it, parent, false) }

            if (childView is PortalViewItemV2) {
                // PortalViewItemV2 views receive this adapter as their itemData.
                childView.itemData = this
            }

            if (childView is PortalViewItemHome) {
                // addContent runs once per created view, not on each bind.
                childView.addContent()
            }
        }

        // A widget type with no portal, or no layout id, falls back to the loading_more layout.
        // Its DefaultViewHolder then has a null widgetView, and the bind branch only adjusts
        // layout params.
        return when(viewType){
            -1 -> LoadingViewHolder(inflater.inflate(R.layout.loading_more, parent, false))
            0 -> {
                val binding= DataBindingUtil.inflate<ViewDataBinding>(  LayoutInflater.from(parent.context)
                    , R.layout.widget_blank, parent, false)

                BlankViewHolder(binding)
            }
            13 -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context)
                    , R.layout.product_card_gridview_v4, parent, false)
                ProductCardGridViewHolder(binding)
            }
            14 -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context)
                    , R.layout.item_flash_sale_new_home, parent, false)

                FlashDealViewHolder(binding)
            }
            15 -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context)
                    , R.layout.item_brand_new_home, parent, false)

                ProductViewHolder(binding)
            }
            16 -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context)
                    , R.layout.item_flash_deal_new_home, parent, false)

                DailyDealViewHolder(binding)
            }
            17 -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context)
                    , R.layout.product_card_gridview, parent, false)

                // The discount and promotion layouts are inflated with no parent, so their own
                // root layout params are dropped, and appended into llPromotion once per holder.
                binding?.root?.findViewById<LinearLayout>(R.id.llPromotion)?.addView(LayoutInflater.from(parent.context).inflate(R.layout.product_list_discount, null, false))

                binding?.root?.findViewById<LinearLayout>(R.id.llPromotion)?.addView(LayoutInflater.from(parent.context).inflate(R.layout.product_list_promotion, null, false))

                PackageDiscountViewHolder(binding)
            }
            18 -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context)
                    , R.layout.item_banner_new_home, parent, false)

                BannerViewHolder(binding)
            }
            19 -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context)
                    , R.layout.item_livestream_new_home, parent, false)

                FlutterViewHolder(binding)
            }
            20 -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context)
                    , R.layout.item_recommend_cate_new_home, parent, false)
                OrderCountViewHolder(binding)
            }
            21 -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context)
                    , R.layout.item_search_trend_new_home, parent, false)
                OrderCountLabelHolder(binding)
            }
            else -> DefaultViewHolder(childView ?: inflater.inflate(R.layout.loading_more, parent, false))

        }
    }

    /**
     * Pending image loads are cleared only for type 13 product cards. A recycled card then cannot
     * show or receive the previous item's image.
     */
    override fun onViewRecycled(holder: BaseViewHolder2) {

        if (holder is ProductCardGridViewHolder) {
            holder.productImage?.let { ImageLoader.clear(it) }
            holder.frameImage?.let { ImageLoader.clear(it) }
        }

        super.onViewRecycled(holder)
    }
    /**
     * Keeps indices 0 until position and removes the rest, the position itself included, from the
     * end downward so the indices stay valid. For example, size 10 and position 6 removes 9, 8, 7,
     * 6 and leaves 6 widgets. A null position or one ≤ 0 does nothing. Any Throwable is swallowed,
     * and the adapter is not notified.
     */
    fun removeWidgetsAfter(position: Int?) {
        try {
            if (position != null && position > 0) {
                var size = widgets?.size?.minus(1) ?: 0
                for(i in size downTo position){
                    widgets?.removeAt(i)
                }
            }
        } catch (ignored: Throwable) {}
    }
    @JvmName("setWidgetsList")
    fun setWidgets(list: List<Widget>?) {
        // A null list changes nothing. Otherwise the old list is cleared and replaced by a copy,
        // and the adapter is not notified here.
        list?.let {
            widgets?.clear()
            widgets = ArrayList(it)
            bannerPosition = fragment?.findWidgetIndex(widgets, "BannerEventWidget") ?: -1
        }
    }
    /**
     * Reports an ad item as viewed (actionClick false gives the viewable-products event name).
     */
    fun showItemDetail(item: HomeRecommendItemV2?){
        AnalyticsLogger2.showDetail(fragment?.getContext(), buildTrackingModel(item, false), true)
    }
    /**
     * Reports an ad item click (actionClick true gives the click-products event name).
     */
    fun showItemPopup(item: HomeRecommendItemV2?){
        AnalyticsLogger2.showPopup(fragment?.getContext(), buildTrackingModel(item, true), true)
    }
    /**
     * Sends an ad interaction event with fixed page_type "home" and ad_slot "bottom". The type
     * argument is written under "position".
     */
    fun trackSendoClick(action: String?, type: String?, productId: String?) {
        val e = Tracking2.TrackingEvent()
        e.eventName = "sendo_click_item"
        e.params.put("position", type)
        e.params.put("action", action)
        e.params.put("page_type", "home")
        e.params.put("product_sku", productId)
        e.params.put("ad_slot", "bottom")

        val tracker = AnalyticsHub
        // Uses the fragment's context when there is one, and otherwise the application context.
        val hubImpl = tracker.getInstance(fragment?.context ?: SendoApp.appContext)

        val hub = hubImpl
        hub.trackEventAsync(e)
    }

    /**
     * Builds one feed-click record. Numeric fields that are zero or missing become empty strings:
     * price 0 gives "" and price 150000 gives "150000". The given position is shifted to a 1-based
     * itemSlot, and maxItemCount is sent as pagetabId. TrackingHelper then sends the record.
     */
    fun trackFeedClick(item: HomeRecommendItemV2?, type: String?, position: Int) {
        val model = TrackingImpressionClickHomeModel()
        model.items = null
        model.ev = null
        model.evName = "click_feed_home"
        model.time = System.currentTimeMillis().toString()
        model.platform = "android"
        model.sessionKey = ProductLoadingManager.getInstance().getSessionKey()
        model.customerId = Session.getUserCode()
        model.utmSource = UtmTracker.utmSource
        model.utmCampaign = UtmTracker.utmCampaign
        model.utmContent = UtmTracker.utmContent
        model.utmTerm = UtmTracker.utmTerm
        model.utmMedium = UtmTracker.utmMedium
        model.userId = AppPreferences.getInstance().getString("ADVERTISING_ID_KEY")
        model.pageId = item?.pageId ?: "home"
        model.algo = item?.algo ?: ""
        model.pagetabId = maxItemCount.toString()
        model.blockId = item?.sourceBlockId
        model.itemSlot = (position + 1).toString()
        // For ad items the feed type is the item's recommendType; otherwise it is the type
        // argument as passed.
        model.feedType = if ((type ?: "") == "SendoClick") {
            item?.recommendType
        } else {
            type
        }
        model.ratingPercent = if ((item?.percentStar ?: 0f) > 0f) item?.percentStar?.toString() else ""
        model.price = if ((item?.price ?: 0) > 0) item?.price.toString() else ""
        model.priceFinal = if ((item?.priceFinal ?: 0) > 0) item?.priceFinal.toString() else ""
        // A missing price range or a value of "0" is sent as an empty string.
        model.priceRange = if ((item?.priceRange ?: "0") != "0") item?.priceRange else ""
        model.orderCount = if ((item?.orderCount ?: 0) != 0) item?.orderCount.toString() else ""
        model.promotionPercentFinal = if ((item?.promotionPercentFinal
                ?: 0) > 0
        ) item?.promotionPercentFinal?.toString() else ""
        model.itemType = item?.itemType
        model.requestId = item?.requestId
        model.landingUrl = item?.landingUrl
        // The item id depends on the type argument: the stream id for "LiveStream", the category
        // id for "RecommendedCategory", and otherwise itemId when above 0. Callers passing a
        // Widget's typeProduct can hit the first two cases. Callers passing the Widget's type,
        // such as "RecommendWidget", always reach the else case.
        model.itemId = when (type) {
            "LiveStream" -> {
                item?.liveStreamId ?: ""
            }
            "RecommendedCategory" -> {
                item?.categoryId ?: ""
            }
            else -> {
                if ((item?.itemId ?: 0) > 0) item?.itemId.toString() else ""
            }
        }

        // Banner and LiveStream types take liveStreamTitle as their title; every other type takes
        // itemTitle. A null result becomes an empty string.
        model.itemTitle = when (type) {
            "Banner", "LiveStream" -> {
                item?.liveStreamTitle
            }
            else -> {
                 item?.itemTitle
            }
        } ?: ""

        val json = JSONObject(LoganSquare.serialize(model))
        TrackingHelper.get(fragment?.context).track(model, false)
    }
    /**
     * Sends a "personalized_item" click event. product_id is added only when itemId is non-empty,
     * and view_type is the fixed "grid" whatever viewType is passed. The item's extraParams are
     * put after the fixed keys, then api_type.
     */
    fun trackItemClick(
        blockType: String?,
        position: Int,
        itemId: String?,
        item: HomeRecommendItemV2?,
        viewType: String?,
        deepLink: String?
    ) {
        val e = Tracking2.TrackingEvent()

        e.eventName = "personalized_item"
        e.params.put("block_type", blockType)
        if(!StringUtils.isEmpty(itemId)){
            e.params.put("product_id", itemId)
        }
        e.params.put("position", position)
        e.params.put("action", "click")
        e.params.put("view_type", "grid")
        e.params.put("url", deepLink)
        e.params.put("sendo_platform", "android")
        e.params.put("page_id", "home")

        e.params.put("tab_name", sourceId)
        val extraParams = item?.extraParams
        if(extraParams!=null){
            for((key,value) in extraParams){
                e.params.put(key, value)
            }
        }

        e.params.put("api_type", SendoApp.instance.hyperHome)

        val tracker = AnalyticsHub
        val hubImpl = tracker.getInstance(fragment?.context ?: SendoApp.appContext)

        val hub = hubImpl
        hub.trackEventAsync(e)
    }
    // A widget click is reported as a personalized item click: block type, slot, the item and its
    // link.
    private fun logWidgetClick(
        blockType: String?,
        position: Int,
        itemId: String? = null,
        item: HomeRecommendItemV2? = null,
        title: String? = null
    ) {
        // When no item id is given, the item's productId is used as text.
        trackItemClick(blockType, position, itemId ?: item?.productId?.toString(), item, title, item?.deeplink)
    }

    // The same click report for the recommend widgets, with the link the widget opened.
    private fun sendTrackingWidgetRealTime(
        blockType: String?,
        position: Int,
        recommendItem: HomeRecommendItemV2? = null,
        widgetType: String? = null,
        portalUrl: String? = null
    ) {
        // The url falls back to the item's deeplink when no portalUrl is given.
        trackItemClick(blockType, position, recommendItem?.productId?.toString(), recommendItem, widgetType, portalUrl ?: recommendItem?.deeplink)
    }

    /**
     * Sends a personalized impression only while the fragment reports its tab as current, and
     * otherwise queues it on the fragment. With no fragment, the event is neither sent nor queued,
     * yet the caller still marks the Widget as tracked.
     */
    fun trackItemImpression(
        position: Int,
        blockType: String?,
        productId: String?,
        item: HomeRecommendItemV2?,
        viewType: String?,
        deepLink: String? = null
    ) {

        val e = Tracking2.TrackingEvent()
        e.eventName = "personalized_item_impresion"
        e.params.put("block_type", blockType)

        // The position goes out as a string here, while trackItemClick puts the Int directly.
        e.params.put("position", position.toString())

        if(!StringUtils.isEmpty(productId)){
            e.params.put("product_id", productId)
        }
        e.params.put("view_type", "grid")
        e.params.put("url", deepLink)
        e.params.put("sendo_platform", "android")
        e.params.put("page_id", "home")
        e.params.put("tab_name", sourceId)

        val extraParams = item?.extraParams
        if(extraParams!=null) {
            for((key,value) in extraParams){
                e.params.put(key, value)
            }
        }

        val sendoApp = SendoApp.instance
        e.params.put("api_type", sendoApp.hyperHome)

        if (fragment?.isCurrentTab() == true) {
            val tracker = AnalyticsHub
            val hubImpl = tracker.getInstance(fragment?.context ?: SendoApp.appContext)

            val hub = hubImpl
            hub.trackEventAsync(e)
        }
        else {
            // the fragment holds the event until its tab is the current page
            fragment?.addPendingEvent(e)
        }
    }
    override fun getItemCount(): Int {
        // one extra slot for the loading footer
        return if (widgets == null || widgets!!.isEmpty()) 0 else (1 + widgets!!.size)
    }
    fun setTabInfo(page: Int, source: String?) {
        maxItemCount = page
        sourceId = source ?: ""
    }

    /**
     * The last position is the footer unless it is position 0. For example, 3 widgets give a count
     * of 4, and position 3 returns -1. Positions past the list return 0, the blank type. Otherwise
     * the Widget maps its own type string to a number.
     */
    override fun getItemViewType(position: Int): Int {

        // -1 marks the loading footer
        return if (position != 0 && position == itemCount - 1) -1
        else {
            val widget = if (position < (widgets?.size ?: 0)) widgets?.get(position) else null
            widget?.typeIdOf(widget.type ?: "") ?: 0
        }
    }
    /**
     * On page 1 the list is first trimmed to the fragment's lastIndex, so reloaded recommend rows
     * replace the old ones. For example, lastIndex 5 and 12 widgets leave 5. The start position is
     * the size after trimming. Each qualifying entry becomes a one-item Widget appended in order.
     * The refresh is posted even when nothing was added.
     */
    fun addRecommendWidgets(we: WidgetEx, position: Int) {
        val positionAddStart = IntRef()
        val widget = we.widget
        if (widget != null) {


            if (widgets != null) {
                if (fragment?.pageNumber == 1) {
                    if ((widgets?.size ?: 0) > (fragment?.lastIndex ?: 0)) {
                        removeWidgetsAfter(fragment?.lastIndex ?: 0)
                    }
                }

                positionAddStart.element = widgets?.size ?: 0


                widget.data?.homeModelItems?.let { items ->
                    for (i in items) {
                        val newWidget = Widget()
                        // The entry's raw type picks the Widget type that getItemViewType will map
                        // to a holder. Unknown or missing types fall back to the plain recommend
                        // type.
                        when ((i as? HomeRecommendDataV2)?.type) {


                            "SKU" -> {

                                newWidget.type = "RecommendWidget"
                            }


                            "SendoClick" -> {
                                newWidget.type = "RecommendWidget"
                            }


                            "Banner" -> {
                                newWidget.type = "BannerRecommendWidget"
                            }
                            "SendoClickBanner" -> {
                                newWidget.type = "BannerRecommendWidget"
                            }
                            "Brand" -> {
                                newWidget.type = "BrandRecommendWidget"
                            }
                            "DailySale" -> {
                                newWidget.type = "FlashDealRecommendWidget"
                            }
                            "FlashSale" -> {
                                newWidget.type = "FlashSaleRecommendWidget"
                            }
                            "RecommendedCategory" -> {
                                newWidget.type = "RecommendCate"
                            }
                            "SearchTrend" -> {
                                newWidget.type = "RecommendSearchTrend"
                            }
                            "LiveStream" -> {
                                newWidget.type = "LiveStreamRecommendWidget"
                            }
                            else -> {
                                newWidget.type = "RecommendWidget"
                            }
                        }
                        // Items without a product are skipped unless they are SendoClick entries
                        if ((i as? HomeRecommendDataV2)?.item != null || (i as? HomeRecommendDataV2)?.type == "SendoClick" || (i as? HomeRecommendDataV2)?.type == "SendoClickBanner") {
                            newWidget.data?.recommendProduct = (i as? HomeRecommendDataV2)?.item
                            (newWidget.data?.recommendProduct as? HomeRecommendItemV2)?.recommendType =
                                (i as? HomeRecommendDataV2)?.type
                            // The raw type is kept as typeProduct. Brand impressions and the click
                            // handlers for the feed cards read it later.
                            newWidget.typeProduct = (i as? HomeRecommendDataV2)?.type
                            newWidget.originalType = (i as? HomeRecommendDataV2)?.originalType
                            // The server's position becomes the Widget's index, which is the slot
                            // used in tracking.
                            newWidget.index = (i as? HomeRecommendDataV2)?.position
                            (newWidget.data?.recommendProduct as? HomeRecommendItemV2)?.trackingId =
                                (i as? HomeRecommendDataV2)?.trackingId
                            (newWidget.data?.recommendProduct as? HomeRecommendItemV2)?.trackingVersion =
                                (i as? HomeRecommendDataV2)?.trackingVersion
                            (newWidget.data?.recommendProduct as? HomeRecommendItemV2)?.sourceInfo =
                                (i as? HomeRecommendDataV2)?.sourceInfo
                            (newWidget.data?.recommendProduct as? HomeRecommendItemV2)?.campaignId =
                                (i as? HomeRecommendDataV2)?.item?.campaignId ?: ""
                            (newWidget.data?.recommendProduct as? HomeRecommendItemV2)?.campaignName =
                                (i as? HomeRecommendDataV2)?.item?.campaignName ?: ""

                            // For banner, category, brand and deal types, the image the layout
                            // shows is copied from the matching image field. SKU and other types
                            // keep their displayImage.
                            when (newWidget.typeProduct) {

                                "SendoClickBanner" ->
                                    (newWidget.data?.recommendProduct as? HomeRecommendItemV2)?.displayImage = (newWidget.data?.recommendProduct as? HomeRecommendItemV2)?.bannerImage
                                "RecommendedCategory" ->
                                    (newWidget.data?.recommendProduct as? HomeRecommendItemV2)?.displayImage = (newWidget.data?.recommendProduct as? HomeRecommendItemV2)?.categoryImage
                                "Brand" ->
                                    (newWidget.data?.recommendProduct as? HomeRecommendItemV2)?.displayImage = (newWidget.data?.recommendProduct as? HomeRecommendItemV2)?.bannerImage
                                "FlashSale" ->
                                    (newWidget.data?.recommendProduct as? HomeRecommendItemV2)?.displayImage = (newWidget.data?.recommendProduct as? HomeRecommendItemV2)?.dealImage
                                "DailySale" ->
                                    (newWidget.data?.recommendProduct as? HomeRecommendItemV2)?.displayImage = (newWidget.data?.recommendProduct as? HomeRecommendItemV2)?.dealImage
                                "Banner" ->
                                    (newWidget.data?.recommendProduct as? HomeRecommendItemV2)?.displayImage = (newWidget.data?.recommendProduct as? HomeRecommendItemV2)?.bannerImage
                            }



                            // Marks ad entries with isAds = 1.
                            if ((i as? HomeRecommendDataV2)?.type == "SendoClick") {
                                (i as? HomeRecommendDataV2)?.item?.isAds = 1
                            }
                            // Keep the first non-empty source info
                            if (StringUtils3.isEmpty(sourceInfo) && !StringUtils3.isEmpty((i as? HomeRecommendDataV2)?.sourceInfo)) {
                                sourceInfo = (i as? HomeRecommendDataV2)?.sourceInfo ?: ""
                            }
                            // Only entries that carry an item, or that have one of the two ad
                            // types, are appended.
                            widgets?.add(newWidget)
                        }
                    }
                    // Runs after the new Widgets are in the list, so the header search sees them.
                    findHeaderPosition()
                }


            }
        }

        MainThreadExecutor.execute {

            // Runs later on the main thread; the value is read from the IntRef at that moment.
            refreshAddedItems(positionAddStart.element)

        }

    }

    // Stores the position of the first recommend header widget
    fun findHeaderPosition() {
        // Scans from index 0 and stops at the first match. An empty list gives the empty range
        // 0..-1, so nothing changes.
        widgets?.let { list ->
            for (i in 0..list.size.minus(1)) {
                if (list[i].type?.contains("ProductRecommendHeaderWidget") == true) {
                    columnCount = i
                    return
                }
            }
        }
    }

    /**
     * Mutates a HomeRecommendItemV2 in place and returns the same object; other Product types come
     * back untouched. Fields the layout reads are copied from their API counterparts, badge icons
     * come from iconUrl, and video highlights get a blank icon.
     */
    fun prepareProduct(product: Product): Product {
        if (product is HomeRecommendItemV2) {
            // An image already set is kept; feedImageUrl is used only when imgUrl is null.
            product.imgUrl = product.imgUrl ?: product.feedImageUrl
            product.totalRated = product.totalRatings
            product.percentStar = product.ratingPercent
            product.orderCountDd1000Cod = product.orderCount
            product.minMaxPrice = product.priceRange

            product.shopBadgeUrls?.forEach {
                it?.icon = it?.iconUrl
            }

            product.imgHighlightUrls?.forEach {
                if (it.type == "video") {
                    it.icon = ""
                }
            }

            product.displayLabel = product.shopWarehouseCity

            // The sold-count hint is written only when orderCount is above 0, so a zero count
            // leaves any earlier hint in place. With no fragment the lookup gives null, and the
            // hint becomes null.
            if ((product.orderCount ?: 0) > 0) {
                val orderCount = fragment?.context?.resources?.getString(R.string.sold_out, NumberFormatter.formatCount(product.orderCount ?: 0))
                product.displayHint = orderCount
            }
        }
        return product
    }

    /**
     * Wraps one item as a single-product tracking model. Nullable values go through toString(), so
     * a missing skuId becomes the text "null". The constructor flag is "1" only when adsFlag is
     * "1", and actionClick picks between the click and viewable event names.
     */
    fun buildTrackingModel(item: HomeRecommendItemV2?, actionClick: Boolean): ProductRnD2TrackingModel {
        val home = ProductRnD2TrackingModelHome( if(item?.adsFlag =="1") "1" else "")
        home.categoryId = ""
        home.placement = "HOME_bottom"


        val tracking = SDCProductTracking()
        tracking.skuId = item?.skuId.toString()
        tracking.storeId = item?.storeId.toString()
        tracking.productName = item?.name
        tracking.productPrice = item?.finalPrice.toString()
        tracking.imageUrl = item?.imgUrl
        tracking.skuUrl = item?.skuUrl
        tracking.categoryId = ""
        tracking.discount = item?.promotionPercentage.toString()
        tracking.currency = "VND"
        tracking.uid = item?.uid


        tracking.rank = item?.rank.toString()
        tracking.quantity = null
        tracking.targetingId = item?.targetingId

        val list = arrayListOf<SDCProductTracking>()
        list.add(tracking)
        home.products = list

        home.adsId = item?.adsId
        home.adsFlag = item?.adsFlag
        home.bidId = item?.bidID
        home.bidVersion = item?.bidVersion
        home.uiVersion = "feed"

        if (actionClick) {
            home.eventName = "piggy_clickproducts"
        } else {
            home.eventName = "piggy_viewableproducts"
        }
        return home
    }
    /**
     * Banner click. It tracks with the Widget's typeProduct, opens portalUrl only when
     * screenContext is a BaseActivity, and logs "banner" with the portal URL. It also sends the
     * item's OS click-tracking URL through ShareHelper.
     */
    fun onBannerClick(recProduct: Product?, position: Int, view: View) {
        trackFeedClick(
            recProduct as? HomeRecommendItemV2,
            widgets?.get(position)?.typeProduct,
            widgets?.get(position)?.index ?: 0
        )

        if (screenContext is BaseActivity) DeepLinkRouter.handleDeepLink(
            screenContext,
            (recProduct as? HomeRecommendItemV2)?.portalUrl ?: "", "", isNewSessionKey = true
        )

        sendTrackingWidgetRealTime(
            "banner",
            widgets?.get(position)?.index ?: 0,
            recommendItem = recProduct as? HomeRecommendItemV2,
            widgetType = widgets?.get(position)?.originalType,
            portalUrl = (recProduct as? HomeRecommendItemV2)?.portalUrl
        )
        ShareHelper(
            WeakReference<Context>(screenContext)
        ).sendOsTrackingUrl((recProduct as? HomeRecommendItemV2)?.clickTrackingOSUrl ?: "")
    }

    /**
     * Livestream click. The personalized event's position is the item's livestreamId (0 when
     * missing), not the Widget's index.
     */
    fun onGoLiveClick(recProduct: Product?, position: Int, view: View) {
        trackFeedClick(
            recProduct as? HomeRecommendItemV2,
            widgets?.get(position)?.typeProduct,
            widgets?.get(position)?.index ?: 0
        )

        if (screenContext is BaseActivity) DeepLinkRouter.handleDeepLink(
            screenContext,
            (recProduct as? HomeRecommendItemV2)?.deeplink ?: "", "", isNewSessionKey = true
        )

        sendTrackingWidgetRealTime(
            "senlive",
            (recProduct as? HomeRecommendItemV2)?.livestreamId ?: 0,
            recommendItem = recProduct as? HomeRecommendItemV2,
            widgetType = widgets?.get(position)?.originalType
        )
    }
    /**
     * Category click. The tracking events go out before the category URL opens.
     */
    fun onCatSuggestionClick(recProduct: Product?, position: Int, view: View) {
        trackFeedClick(
            recProduct as? HomeRecommendItemV2,
            widgets?.get(position)?.typeProduct,
            widgets?.get(position)?.index ?: 0
        )

        sendTrackingWidgetRealTime(
            "cat_suggestion",
            widgets?.get(position)?.index ?: 0,
            recommendItem = recProduct as? HomeRecommendItemV2,
            widgetType = widgets?.get(position)?.originalType
        )

        if (screenContext is BaseActivity) DeepLinkRouter.handleDeepLink(
            screenContext,
            (recProduct as? HomeRecommendItemV2)?.categoryUrl ?: "", "", isNewSessionKey = true
        )
    }

    /**
     * Search-trend click. A missing deeplink is passed on as "0".
     */
    fun onSearchTrendClick(recProduct: Product?, position: Int, view: View) {
        trackFeedClick(
            recProduct as? HomeRecommendItemV2,
            widgets?.get(position)?.typeProduct,
            widgets?.get(position)?.index ?: 0
        )
        sendTrackingWidgetRealTime(
            "search_trend",
            widgets?.get(position)?.index ?: 0,
            recommendItem = recProduct as? HomeRecommendItemV2,
            widgetType = widgets?.get(position)?.originalType
        )
        if (screenContext is BaseActivity) DeepLinkRouter.handleDeepLink(
            screenContext,
            (recProduct as? HomeRecommendItemV2)?.deeplink ?: "0", "", isNewSessionKey = true
        )
    }
    /**
     * Daily-deal click from type 16 rows. It opens dailyDealUrl ("0" when missing) and logs
     * "daily_deal" with the Widget index.
     */
    fun onFlashSaleClick(recProduct: Product?, position: Int, view: View) {
        trackFeedClick(
            recProduct as? HomeRecommendItemV2,
            widgets?.get(position)?.typeProduct,
            widgets?.get(position)?.index ?: 0
        )

        if (screenContext is BaseActivity) DeepLinkRouter.handleDeepLink(
            screenContext,
            (recProduct as? HomeRecommendItemV2)?.dailyDealUrl ?: "0", "", isNewSessionKey = true
        )

        sendTrackingWidgetRealTime(
            "daily_deal",
            widgets?.get(position)?.index ?: 0,
            recommendItem = recProduct as? HomeRecommendItemV2,
            widgetType = widgets?.get(position)?.originalType
        )
    }

    /**
     * DefaultViewHolder.bind hands this pool to every widget view through setViewPool.
     */
    private var viewPool: RecyclerView.RecycledViewPool? = null
    private var isShowLoading: Boolean = false
    var lastPosition: Int = 0
    fun setShowLoading(f: Boolean) {
        this.isShowLoading = f
    }
    inner class GenericProductViewHolder(val binding : ViewDataBinding) : BaseViewHolder2(binding.root) {
        private val productImage = binding.root.findViewById<SddsImageView>(R.id.imgProduct)
        val parentLayout = binding.root.findViewById<RelativeLayout>(R.id.rlParent)
    }
    /**
     * widgetView is null when the row's view is not a PortalViewItemHome, such as the loading_more
     * fallback. All uses go through null-safe calls.
     */
    inner class DefaultViewHolder(widgetView: View) : BaseViewHolder2(widgetView) {

        var widgetView: PortalViewItemHome? = null
            private set

        init {
            this.widgetView = widgetView as? PortalViewItemHome
        }

        /**
         * The pool is set first, then special-type setup, then the generic bind. For
         * WidgetFlashDeal with maxItemCount set, the header is bound and the categories filtered,
         * and haveSetData is reset to false before the generic bind. WidgetOnlineGrocery gets
         * loadCate from the fragment (false without one) and its hide-when-empty check before
         * binding.
         */
        fun bind(data: Widget?) {
            widgetView?.setViewPool(viewPool)
            if (widgetView is WidgetFlashDeal && (maxItemCount ?: -1) != -1) {
                (widgetView as? WidgetFlashDeal)?.bindHeader(data)
                (widgetView as? WidgetFlashDeal)?.filterCate((maxItemCount ?: -1))
                data?.haveSetData = false
            }
            if (widgetView is WidgetOnlineGrocery) {
                (widgetView as? WidgetOnlineGrocery)?.loadCate = fragment?.isLoadCate ?: false
                (widgetView as? WidgetOnlineGrocery)?.hideWhenEmpty(data, (maxItemCount ?: -1))
            }
            widgetView?.bind(data)
        }
    }
    /**
     * Holder for type 13 cards. productImage and frameImage are the views onViewRecycled clears.
     */
    inner class ProductCardGridViewHolder(val binding: ViewDataBinding) : BaseViewHolder2(binding.root) {

        val productCard: SddsBaseProductCard = itemView.findViewById(R.id.ripple)
        private val eventBanner: LinearLayout = itemView.findViewById(R.id.llEventBanner)
        private val bottomPromotions = itemView.findViewById<LinearLayout>(R.id.llBottomPromotions)
        private val context = binding.root.context
        val productImage = binding.root.findViewById<SddsImageView>(R.id.ivProImage)
        val frameImage = binding.root.findViewById<SddsImageView>(R.id.ivFrameImage)
        val videoImage = binding.root.findViewById<SddsImageView>(R.id.imgHasVideo)
        private val shimmerLayout =
            binding.root.findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout)
        /**
         * The badge container is emptied on every call. It then either hides, when the discount or
         * its text is missing, or shows exactly one badge built from the discount's text, colours
         * and icon.
         */
        fun bindDiscount(discount: PackageDiscount?) {
            this.context.let { ctx ->
                bottomPromotions?.removeAllViews()
                bottomPromotions?.let {
                    if (discount == null || discount.text.isNullOrEmpty()) {
                        it.visibility = View.GONE
                    } else {
                        it.visibility = View.VISIBLE
                        val badge = SddsBadgeIconAndLabelSmV2(ctx)
                        badge.setText(discount.text)
                        badge.setBackground(discount.bgColor)
                        badge.setTextColor(discount.textColor)
                        badge.setImageOrHide(discount.icon)
                        badge.layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        bottomPromotions?.addView(badge)
                    }
                }
            }
        }

        /**
         * INVISIBLE rather than GONE keeps the card's space while the shimmer shows.
         */
        fun showShimmer() {
            shimmerLayout?.visibility = View.VISIBLE
            productCard?.visibility = View.INVISIBLE
        }

        fun showContent() {
            shimmerLayout?.visibility = View.GONE
            productCard?.visibility = View.VISIBLE
        }

        init {
            productCard.returnSelfB().returnSelfC().returnSelfD().returnSelfE().returnSelfF().returnSelfG()
            // Runs the pending bindings at once, so the card is in its bound state before the
            // first onBindViewHolder.
            binding.executePendingBindings()
        }
    }
    fun addLayoutListener(view: View?, widget: Widget?) {
        if (view != null) {
            // Attaches a WidgetLayoutListener for this view and Widget to the view's tree
            // observer; a null view is ignored.
            view.viewTreeObserver?.addOnGlobalLayoutListener(WidgetLayoutListener(view, widget))
        }
    }
    /**
     * Fetches the URL through loadTextFromUrl, using MainThreadExecutor.postAsync.
     */
    fun postAsync(data: String) {
        MainThreadExecutor.postAsync {
            loadTextFromUrl(data)
        }
    }

    // The last item gets id -1 unless it is also the first one.
    override fun getItemId(position: Int): Long {
        return if (position != 0 && position == itemCount - 1) -1L else position.toLong()
    }
    /**
     * Only StaggeredGridLayoutManager params are changed; with any other layout manager the call
     * does nothing.
     */
    fun setFullSpan(holder: RecyclerView.ViewHolder) {
        val params = holder.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams
        params?.setFullSpan(true)
    }
    /**
     * View lookups for type 16. These are the same ids as FlashDealViewHolder, without the
     * discharge badge.
     */
    inner class DailyDealViewHolder(val binding: ViewDataBinding) : BaseViewHolder2(binding.root) {
        var frameParent: RelativeLayout? = itemView.findViewById(R.id.flParent)
        var bgImage: SddsImageView? = itemView.findViewById(R.id.ivBgImage)
        var productImage: SddsImageView? = itemView.findViewById(R.id.imgProduct)
        var remainText: SddsSendoTextView? = itemView.findViewById(R.id.txtRemainProduct)
        var progressBar: ProgressBar? = itemView.findViewById(R.id.progressBar)
        var outOfStockText: SddsSendoTextView? = itemView.findViewById(R.id.txtOutOfStock)
        var outOfStockImage: SddsImageView? = itemView.findViewById(R.id.imgOutOfStock)
        var hunterDealImage: SddsImageView? = itemView.findViewById(R.id.imgHunterDeal)
    }
    /**
     * View lookups for type 14, including the discharge badge that the clear-sale event banner
     * shows.
     */
    inner class FlashDealViewHolder(val binding: ViewDataBinding) : BaseViewHolder2(binding.root) {
        var frameParent: RelativeLayout? = itemView.findViewById(R.id.flParent)
        var bgImage: SddsImageView? = itemView.findViewById(R.id.ivBgImage)
        var productImage: SddsImageView? = itemView.findViewById(R.id.imgProduct)
        var remainText: SddsSendoTextView? = itemView.findViewById(R.id.txtRemainProduct)
        var progressBar: ProgressBar? = itemView.findViewById(R.id.progressBar)
        var outOfStockText: SddsSendoTextView? = itemView.findViewById(R.id.txtOutOfStock)
        var outOfStockImage: SddsImageView? = itemView.findViewById(R.id.imgOutOfStock)
        var hunterDealImage: SddsImageView? = itemView.findViewById(R.id.imgHunterDeal)
        var dischargeImage: SddsImageView? = itemView.findViewById(R.id.imgDisCharge)
    }
    /**
     * Holder for type 17 package-discount cards. productCard is assigned in init, before any bind
     * reads it.
     */
    inner class PackageDiscountViewHolder(val binding: ViewDataBinding) : BaseViewHolder2(binding.root) {

        lateinit var productCard: SddsBaseProductCard
        var shimmerLayout: ShimmerFrameLayout? = null

        var productImage: SddsImageView? = null
        var frameImage: SddsImageView? = null
        var promoContainer: LinearLayout? = null
        var discountContainer: RelativeLayout? = null
        var discountText: SddsSendoTextView? = null
        var discountIcon: ImageView? = null
        private val context = binding.root.context
        private var promoScrollView: HorizontalScrollView? = null

        init {
            with(itemView) {
                productCard = findViewById(R.id.ripple)
                promoContainer = productCard.findViewById(R.id.llPromoHorizontal)
                discountContainer = productCard.findViewById(R.id.rlDiscount)
                discountText = productCard.findViewById(R.id.tvDiscount)
                discountIcon = productCard.findViewById(R.id.ivDiscount)
                promoScrollView = productCard.findViewById(R.id.promoHorizontalScrollView)
                productImage = binding.root.findViewById(R.id.ivProImage)
                frameImage = binding.root.findViewById(R.id.ivFrameImage)
                shimmerLayout = binding.root.findViewById(R.id.shimmerFrameLayout)

                productCard.returnSelfB().returnSelfC().returnSelfD().returnSelfE().returnSelfF().returnSelfG()

                binding.executePendingBindings()
            }
        }

        /**
         * The discount strip appears only when no highlight image is of type "flash_sale", at
         * least one package discount exists, and isEvent is exactly false. Its background is
         * "icon,start-end": for example "a,#FF0000-#0000FF" gives icon "a" and a right-to-left
         * gradient from #FF0000 to #0000FF. The steps after the try set the text, height and
         * margins and make the strip visible again, whatever the try did.
         */
        fun bindPromo(product: Product?, isEvent: Boolean?) {
            var hasFlashSale = false
            val imageArray = product?.imgHighlightUrls
            if (product != null && imageArray != null) {
                imageArray.forEach {
                    if (it.type == "flash_sale") {
                        hasFlashSale = true
                    }
                }
            }
            var packageDiscount = product?.packageDiscount

            val lp = discountContainer?.layoutParams as? ViewGroup.MarginLayoutParams
            if (!hasFlashSale && (packageDiscount?.size ?: 0) > 0 && isEvent == false) {
                try {
                    // An exception inside, such as a colour string that Color.parseColor rejects,
                    // lands in the catch and hides the container.
                    val iconUrl = packageDiscount?.get(0)?.background?.split(",")
                    if ((iconUrl?.size ?: 0) > 1) {
                        val icon = iconUrl?.get(0)
                        // The second part holds the two gradient colours joined by "-"
                        if ((iconUrl?.get(1)?.split("-")?.size ?: 0) > 1) {
                            val startColor = iconUrl?.get(1)?.split("-")?.get(0) ?: "#ffffff"
                            val endColor = iconUrl?.get(1)?.split("-")?.get(1) ?: "#ffffff"
                            val shape = GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, intArrayOf(Color.parseColor(startColor), Color.parseColor(endColor)))
                            discountIcon?.also {
                                ImageLoader.loadWithTransition(SendoApp.appContext, it, icon, RequestOptions()
                                        .transform(CenterCrop(), RoundedCorners(SendoApp.appContext.resources.getDimension(R.dimen.height_4).toInt()))
                                        .placeholder(R.drawable.img_place_holder_1)
                                        .error(R.drawable.img_place_holder_1))
                                shape.cornerRadius = itemView?.context?.resources?.getDimension(R.dimen.height_4) ?: 0f
                            }
                            discountText?.also {
                                it.text = packageDiscount?.get(0)?.text.toHtml()
                            }
                            lp?.height = context?.resources?.getDimension(R.dimen.height_24)?.toInt() ?: 0
                            discountContainer?.background = shape
                            discountContainer?.visibility = View.VISIBLE
                        }
                    } else {
                        discountContainer?.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    discountContainer?.visibility = View.GONE
                }

                discountText?.also {
                    it.text = packageDiscount?.get(0)?.text.toHtml()
                }
                lp?.height = context?.resources?.getDimension(R.dimen.height_24)?.toInt() ?: 0
                lp?.setMargins(context?.resources?.getDimension(R.dimen.margin_8)?.toInt() ?: 0, context?.resources?.getDimension(R.dimen.margin_4)?.toInt() ?: 0, context?.resources?.getDimension(R.dimen.margin_8)?.toInt() ?: 0, 0)
                discountContainer?.visibility = View.VISIBLE
            } else {
                // When the strip is not shown, only its height drops to 0; its visibility is left
                // as it was.
                lp?.height = 0
            }

            // Writing the params back makes the height and margin changes take effect.
            discountContainer?.layoutParams = lp
        }

        /**
         * Each badge is appended to promoContainer with a 4dp end margin. onBindViewHolder empties
         * the container before adding badges.
         */
        fun addBadge(packageDiscount: PackageDiscount) {
            val badge = context?.let { SddsBadgeLabelIconSm(it) }
            badge?.setBackground(packageDiscount.bgColor)
            badge?.setIconColor(packageDiscount.textColor)
            badge?.setImage(packageDiscount.icon)
            badge?.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val params = badge?.layoutParams as? LinearLayout.LayoutParams
            params?.setMargins(0, 0, DimensionUtils.dpToPxInt(context, 4f), 0)
            params?.marginEnd = DimensionUtils.dpToPxInt(context, 4f)
            badge?.layoutParams = params
            promoContainer?.addView(badge)
        }

        /**
         * params is the same object as the label's layout params, so the margins apply without
         * assigning them back.
         */
        fun addDiscountLabel() {
            val badge = context?.let { SddsSendoTextView(it) }
            badge?.setStyleTextView(R.style.caption_11_reg_default)
            badge?.text = "Ưu đãi"
            badge?.gravity = Gravity.CENTER
            badge?.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            val params = badge?.layoutParams as? LinearLayout.LayoutParams
            // Add horizontal margin between badges
            params?.setMargins(0, 0, DimensionUtils.dpToPxInt(context, 4f), 0)
            params?.marginEnd = DimensionUtils.dpToPxInt(context, 4f)
            promoContainer?.addView(badge)
        }

        fun showProductCard() {
            shimmerLayout?.visibility = View.GONE
            productCard.visibility = View.VISIBLE
        }

        /**
         * Top margin 4dp, start and end 8dp. Either branch ends with a zero bottom margin:
         * applyMargins() passes 0 and applyMargins(12) writes 0 as well.
         */
        fun applyMargins(height: Int = 0) {
            val params = promoScrollView?.layoutParams as? ViewGroup.MarginLayoutParams
            if (height == 0) {
                params?.setMargins(0, DimensionUtils.convertDpToPx(4f, context), 0, height)
            } else {
                params?.setMargins(0, DimensionUtils.convertDpToPx(4f, context), 0, 0)
            }
            params?.marginStart = DimensionUtils.convertDpToPx(8f, context)
            params?.marginEnd = DimensionUtils.convertDpToPx(8f, context)
            promoScrollView?.layoutParams = params
        }

        /**
         * The card goes INVISIBLE so it keeps its measured size. On the first layout pass the
         * listener removes itself and gives the shimmer the card's measured height. The shimmer's
         * params are FrameLayout params, so its parent is expected to be a FrameLayout.
         */
        fun showShimmerUntilLaidOut() {
            shimmerLayout?.visibility = View.VISIBLE
            productCard.visibility = View.INVISIBLE

            productCard.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    productCard.viewTreeObserver.removeGlobalOnLayoutListener(this)

                    val width = productCard.measuredWidth
                    val height = productCard.measuredHeight

                    // Cập nhật kích thước cho shimmerFrameLayout
                    val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
                    shimmerLayout?.layoutParams = params
                }
            })
        }
    }
}
