package unnamed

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

class HomeWidgetAdapter(
        homeFragment: HomeFragmentV2?,
        widgets: List<Widget>?
) : ProductListAdapter3<HomeWidgetAdapter.BaseViewHolder2>() {
        /**
         * Starts at zero; nothing shown here assigns it.
         */
        private var columnCount = 0
        var hasMore = true
        /**
         * -1 means no banner position is set; nothing shown here sets it.
         */
        var bannerPosition = -1
        var widgets: MutableList<Widget>? = null
        var fragment: HomeFragmentV2? = homeFragment
        /**
         * Nullable; -1 is the initial value, and nothing shown here reads or changes it.
         */
        var maxItemCount: Int? = -1
        private var portalView: PortalView? = null

        var sourceId = ""

        var sourceInfo = ""
        private val recycledViewPool = RecyclerView.RecycledViewPool()

        /**
         * The portal view is captured once, at construction, so a portal view the fragment creates
         * later is never seen by this adapter.
         */
        init {
                if (fragment != null) {
                        portalView = fragment?.portalView
                }
                if (widgets != null) {
                        // Copies the caller's list into a new ArrayList, so later changes the
                        // adapter makes don't touch the caller's list. A null list leaves widgets
                        // null, and every lookup below then falls back to 0 or null.
                        this.widgets = ArrayList(widgets)
                }
                // Stable ids require getItemId to return the same id for the same item across
                // changes, or RecyclerView will misplace views and animations.
                setHasStableIds(true)
        }

        companion object

        open inner class BaseViewHolder2(itemView: View) : RecyclerView.ViewHolder(itemView)

        inner class ProductViewHolder(binding: ViewDataBinding) : BaseViewHolder2(binding.root) {
                private val productImage: SddsImageView? = binding.root.findViewById(R.id.imgProduct)
                val parentLayout: RelativeLayout? = binding.root.findViewById(R.id.rlParent)
                val binding: ViewDataBinding = binding

        }

        inner class BannerViewHolder(binding: ViewDataBinding) : BaseViewHolder2(binding.root) {
                private val bannerImage: SddsImageView? = binding.root.findViewById(R.id.imgBanner)
                val parentLayout: RelativeLayout? = binding.root.findViewById(R.id.rlParent)
                val binding: ViewDataBinding = binding
                val sponsorText: SddsSendoTextView? = binding.root.findViewById(R.id.tvSponsor)

        }

        inner class FlutterViewHolder(binding: ViewDataBinding) : BaseViewHolder2(binding.root) {
                private val bannerImage: SddsImageView? = binding.root.findViewById(R.id.imgBanner)
                private val flutteringLayout: FlutteringLayoutV2? = binding.root.findViewById(R.id.flutteringReactionLayout)
                val parentLayout: RelativeLayout? = binding.root.findViewById(R.id.rlParent)
                val binding: ViewDataBinding = binding

                init {
                        // Limits the fluttering layout to 50 at once.
                        flutteringLayout?.setMaxCount(50)
                }
        }

        inner class OrderCountViewHolder(binding: ViewDataBinding) : BaseViewHolder2(binding.root) {
                val parentLayout: RelativeLayout? = binding.root.findViewById(R.id.rlParent)
                val orderCountText: SddsSendoTextView? = binding.root.findViewById(R.id.txtOrderCount)

                val binding: ViewDataBinding = binding

        }

        inner class OrderCountLabelHolder(binding: ViewDataBinding) : BaseViewHolder2(binding.root) {
                val parentLayout: RelativeLayout? = binding.root.findViewById(R.id.rlParent)
                val orderCountText: SddsSendoTextView? = binding.root.findViewById(R.id.txtOrderCount)

                val binding: ViewDataBinding = binding

        }
        inner class LoadingViewHolder(itemView: View) : BaseViewHolder2(itemView) {
                val loadingView: Loading = itemView.findViewById(R.id.view_loading_more)
        }

        // Stops the portal's scrolling, then refreshes the items from the given start position on.
        private fun refreshAddedItems(positionAddStart: Int) {
                portalView?.stopScroll()
                // The count passed is the whole list size, not the number of added items, so the
                // range can reach past the end of the list. It still includes every added item.
                notifyItemRangeChanged(positionAddStart, widgets?.size ?: 0)
        }

        private fun onItemClick(product: Product?, position: Int, holder: BaseViewHolder2) {
                // Tracking runs before navigation. With a null widget list the widget id falls
                // back to 0.
                trackRecommendClick(product as? HomeRecommendItemV2, widgets?.get(position)?.type, widgets?.get(position)?.id ?: 0)
                if (product?.deepLink?.isNotEmpty() == true) {
                        openDeepLink(fragment?.activity, product?.deepLink, fromHome = true)
                } else {
                        val activity = fragment?.activity
                        // Casts to ProductCardGridViewHolder, not to the declared BaseViewHolder2.
                        // A holder of any other type throws ClassCastException here, before the
                        // try block below.
                        val imageView = (holder as ProductCardGridViewHolder).productImage
                        val productId = product?.productId ?: 0
                        val senMall = product?.senMall ?: 0
                        val productName = product?.name
                        val targetActivity = toActivity(activity)
                        val imageUrl = imageView?.currentUrl
                        val detailProduct = toBaseProduct(product)
                        if (targetActivity == null) {
                                // Throws when the fragment is detached or toActivity gives null.
                                // This happens before the try, so the exception reaches the
                                // caller.
                                throw IllegalArgumentException("activity is not null!")
                        }
                        try {
                                // Every source and tracking extra is sent empty, and
                                // CART_ITEM_POSITION is sent as an explicit null Serializable.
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
                                intent.putExtra("CART_ITEM_POSITION", null as Serializable?)
                                // Cleared first so that a bitmap left over from an earlier click
                                // is never used for this transition.
                                TransitionHelper.sharedBitmap = null
                                if (imageView != null) {
                                        intent.putExtra("KEY_IMAGE_URL", imageUrl)
                                        // Older devices get the image as a drawing-cache bitmap for the transition
                                        if (Build.VERSION.SDK_INT < 23) {
                                                imageView.isDrawingCacheEnabled = true
                                                imageView.buildDrawingCache(true)
                                                TransitionHelper.sharedBitmap = imageView.getDrawingCache(true)
                                        }
                                }
                                targetActivity.startActivity(intent)
                                // Called after startActivity so the transition applies to the
                                // launch that just happened.
                                TransitionHelper.applyTransition(targetActivity)
                        } catch (e: Exception) {
                        }
                }
                // Ad click tracking runs only when the item is a HomeRecommendItemV2 whose adType
                // is exactly "SendoClick". Any other Product skips it.
                if ((product as? HomeRecommendItemV2)?.adType == "SendoClick") {
                        if (!isEmptyText((product as? HomeRecommendItemV2)?.clickUrl)) {
                                // Holds the application instance through a WeakReference so the
                                // background task doesn't keep it alive.
                                val reference = WeakReference(SendoApp.instance)
                                val task: BackgroundTask<String, Void, Void> = ClickTrackingTask(reference)
                                // The arguments are clickUrl, the id as a string, then trackingId.
                                // A null id becomes "0" and a null trackingId becomes "".
                                task.executeTask(
                                        (product as? HomeRecommendItemV2)?.clickUrl ?: "",
                                        ((product as? HomeRecommendItemV2)?.id ?: "0").toString(),
                                        (product as? HomeRecommendItemV2)?.trackingId ?: ""
                                )
                                trackAdClick((product as? HomeRecommendItemV2)?.clickUrl)
                        }
                        // Runs for every SendoClick item, including those with an empty clickUrl.
                        trackSendoClick(product as? HomeRecommendItemV2)
                }
                // Exactly one widget-click event is logged per click: "sendo_click" for SendoClick
                // ads and "product" for everything else, including items that are not
                // HomeRecommendItemV2.
                if ((product as? HomeRecommendItemV2)?.adType != "SendoClick") {
                        logWidgetClick(
                                "product",
                                widgets?.get(position)?.id ?: 0,
                                (product as? HomeRecommendItemV2)?.productId.toString(),
                                product as? HomeRecommendItemV2,
                                widgets?.get(position)?.title
                        )
                } else {
                        logWidgetClick(
                                "sendo_click",
                                widgets?.get(position)?.id ?: 0,
                                (product as? HomeRecommendItemV2)?.productId.toString(),
                                product as? HomeRecommendItemV2,
                                widgets?.get(position)?.title
                        )
                }
        }

        /**
         * Opens the older product detail screen. Unlike onItemClick, it does no deep-link check
         * and no recommend tracking.
         */
        private fun onProductDetailClick(holder: BaseViewHolder2, product: Product?, position: Int) {
                val activity = fragment?.activity
                // Requires a LegacyProductViewHolder; any other holder type throws
                // ClassCastException before the try.
                val imageView = (holder as LegacyProductViewHolder).productImage
                val productId = product?.productId ?: 0
                val senMall = product?.senMall ?: 0
                val productName = product?.name
                val targetActivity = toActivity(activity)
                val imageUrl = imageView?.currentUrl
                val detailProduct = toBaseProduct(product)
                if (targetActivity == null) {
                        // Thrown outside the try, so a detached fragment makes this method throw
                        // to its caller.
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
                        TransitionHelper.sharedBitmap = null
                        if (imageView != null) {
                                intent.putExtra("KEY_IMAGE_URL", imageUrl)
                                // Older devices get the image as a drawing-cache bitmap for the transition
                                if (Build.VERSION.SDK_INT < 23) {
                                        imageView.isDrawingCacheEnabled = true
                                        imageView.buildDrawingCache(true)
                                        TransitionHelper.sharedBitmap = imageView.getDrawingCache(true)
                                }
                        }
                        targetActivity.startActivity(intent)
                        TransitionHelper.applyTransition(targetActivity)
                } catch (e: Exception) {
                }
                // Runs even if the launch failed, because that exception was swallowed above.
                logProductEvent("click", position.toString(), product?.productId.toString())
        }

        /**
         * Opens the item's flash-sale deep link, falling back to "0" when it is missing. Nothing
         * opens when the context is not a BaseActivity.
         */
        private fun onFlashSaleClick(product: Product?, position: Int) {
                trackRecommendClick(product as? HomeRecommendItemV2, widgets?.get(position)?.type, widgets?.get(position)?.id ?: 0)
                // A safe cast, so a context that is not a BaseActivity skips navigation without an
                // error, while tracking and logging still run.
                val activity = fragment?.context as? BaseActivity
                activity?.deepLinkHandler?.handleDeepLink(
                        fragment?.context,
                        (product as? HomeRecommendItemV2)?.flashSaleDeepLink ?: "0",
                        "",
                        fromHome = true
                )
                logWidgetClick(
                        "flash_sale",
                        widgets?.get(position)?.id ?: 0,
                        item = product as? HomeRecommendItemV2,
                        title = widgets?.get(position)?.title
                )
        }

        /**
         * Same flow as onFlashSaleClick but with bannerDeepLink. The event name is the widget's
         * type rather than a fixed string, so it is null when the widget list is null.
         */
        private fun onBannerClick(product: Product?, position: Int) {
                trackRecommendClick(product as? HomeRecommendItemV2, widgets?.get(position)?.type, widgets?.get(position)?.id ?: 0)
                val activity = fragment?.context as? BaseActivity
                activity?.deepLinkHandler?.handleDeepLink(
                        fragment?.context,
                        (product as? HomeRecommendItemV2)?.bannerDeepLink ?: "0",
                        "",
                        fromHome = true
                )
                logWidgetClick(
                        widgets?.get(position)?.type,
                        widgets?.get(position)?.id ?: 0,
                        item = product as? HomeRecommendItemV2,
                        title = widgets?.get(position)?.title
                )
        }

}
