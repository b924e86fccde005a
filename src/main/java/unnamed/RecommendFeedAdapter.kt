/*
 * Feeds a RecyclerView with recommended entries: each HomeRecommendDataV2 type string is mapped to
 * a view type, a data-bound layout is inflated for it, and the entry's HomeRecommendItemV2 is
 * bound into that layout. The list grows through appendFeedItems, and the adapter reports one
 * extra trailing row that serves as the loading footer. Binding a row sends a personalized
 * impression once per entry, guarded by the entry's impressionTracked flag. Taps go to per-type
 * handlers that record a click, navigate by deep link or to a product detail screen, and report a
 * personalized click. When the last data row binds outside popup mode, a delayed refresh rebuilds
 * a batch impression model from all entries and sends it, stamped with the algo, pageId and
 * blockId from the latest MetaData.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bluelinelabs.logansquare.LoganSquare
import com.facebook.shimmer.ShimmerFrameLayout
import com.garlano.R
import com.garlano.common.SendoApp
import com.garlano.common.customview.FlutteringLayoutV2
import com.garlano.core.models.PackageDiscount
import com.garlano.core.models.ProductRatingInfo
import com.garlano.core.tracking.model.TrackingImpressionClickHomeModel
import com.garlano.core.tracking.model.TrackingImpressionPDModel
import com.garlano.core.tracking.model.TrackingItemNewDetail
import com.garlano.model.Product
import com.garlano.module.home.v2.model.HomeRecommendDataV2
import com.garlano.module.home.v2.model.HomeRecommendItemV2
import com.garlano.module.home.v2.model.MetaData
import com.garlano.module.home.view.WidgetBlank
import com.garlano.module.product2.view.ProductDetailActivity
import com.garlano.module.productV3.view.ProductDetailActivityV3
import com.garlano.sdds_component.sddsComponent.SddsBadgeIconAndLabelSmV2
import com.garlano.sdds_component.sddsComponent.SddsBadgeLabelIconSm
import com.garlano.sdds_component.sddsComponent.SddsBaseProductCard
import com.garlano.sdds_component.sddsComponent.SddsImageView
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView
import com.garlano.sendoclicksdk.model.tracking.ProductRnD2TrackingModel
import com.garlano.sendoclicksdk.model.tracking.ProductRnD2TrackingModelHome
import com.garlano.sendoclicksdk.model.tracking.SDCProductTracking
import com.garlano.ui.base.BaseActivity
import com.garlano.ui.customview.Loading
import java.io.Serializable
import java.lang.ref.WeakReference
import java.net.URL
import java.util.ArrayList
import java.util.Collections
import java.util.IdentityHashMap
import org.json.JSONObject

/**
 * Context may be null, so each use goes through a safe call or a fallback to the application
 * instance, and navigation also needs it to be an Activity or BaseActivity. feedPopup decides two
 * things: when true the loading footer can show, and when false binding the last data row
 * schedules the batch impression send.
 */
class RecommendFeedAdapter(private var context: Context?, listProduct: List<HomeRecommendDataV2>?, private var feedPopup: Boolean = true, private var categoryId: Int = 0) : BaseAdapter2<RecommendFeedAdapter.FeedViewHolder>() {

    /**
     * The incoming list is copied, so later changes to the caller's list do not reach the adapter.
     * A null argument yields an empty list, which still gives getItemCount a value of 1 for the
     * footer row.
     */
    private var items: MutableList<HomeRecommendDataV2>? = ArrayList(listProduct.orEmpty())
    /**
     * Membership is by object identity rather than equals, so two entries with equal content each
     * get their own ad impression. Nothing removes members, so each entry object reports at most
     * once for the adapter's lifetime, even across repeated buildImpressionModel calls.
     */
    private val adImpressionsSent: MutableSet<HomeRecommendDataV2> = Collections.newSetFromMap(IdentityHashMap<HomeRecommendDataV2, Boolean>())
    /**
     * Reused buffer for buildImpressionModel. impressionModel.items points at this same list, so
     * clearing it also empties the model's item list until the rebuild fills it again.
     */
    private var trackingDetails: MutableList<TrackingItemNewDetail>? = ArrayList()
    /**
     * One model object is mutated on every build and read by sendImpressions, so a send reflects
     * whatever the most recent build wrote.
     */
    private var impressionModel: TrackingImpressionPDModel = TrackingImpressionPDModel()
    /**
     * Both sizes stay at -1 until captureItemSize runs after the first product card has been laid
     * out. onBindViewHolder uses itemHeight < 0 as the not-yet-measured test, so the capture is
     * scheduled only until it succeeds once. If tracking is refreshed before that, celHeight is
     * reported as "-1".
     */
    private var itemWidth = -1
    private var itemHeight = -1
    /**
     * algo, blockId and pageId are replaced by appendFeedItems from the latest MetaData, becoming
     * null when it is missing, and are copied into every impression and click event built
     * afterwards.
     */
    var algo: String? = ""
        private set
    var blockId: String? = ""
        private set
    var pageId: String? = ""
        private set
    /**
     * Session key captured when the last data row binds and read by refreshTracking after the 200
     * ms delay, so the send uses the key as it was at that bind.
     */
    private var sessionKey: String = ""
    /**
     * Only affects the loading footer, and only together with feedPopup; a change shows once the
     * footer row is bound again.
     */
    private var loadingEnabled = true;

    /**
     * Rebuilds the shared impression model in place and returns that same instance. Common fields
     * come from the session manager, preferences, user cache and UTM tracker; then trackingDetails
     * is cleared and refilled with one detail per entry whose type is not blank. celHeight is
     * written to each detail as text, while width and margins stay null. Nothing is sent here;
     * sendImpressions does that.
     */
    fun buildImpressionModel(celWidth: Int, celHeight: Int): TrackingImpressionPDModel {
        impressionModel.ev = null
        impressionModel.evName = "items_feed_detail"
        impressionModel.time = System.currentTimeMillis().toString()
        impressionModel.platform = "android"
        impressionModel.sessionKey = ProductLoadingManager.getInstance().getSessionKey()
        impressionModel.userId = SharedPrefsManager.getInstance().getString("ADVERTISING_ID_KEY")
        impressionModel.customerId = UserSessionCache.getUserCode()

        impressionModel.utmSource = UtmTracker.utmSource
        impressionModel.utmCampaign = UtmTracker.utmCampaign
        impressionModel.utmContent = UtmTracker.utmContent
        impressionModel.utmTerm = UtmTracker.utmTerm
        impressionModel.utmMedium = UtmTracker.utmMedium

        impressionModel.pageId = pageId
        // algo is copied only when there are entries; with an empty list the model keeps whatever
        // algo an earlier build wrote.
        if ((items?.size ?: 0) > 0) {
            impressionModel.algo = algo
        }

        trackingDetails?.clear()
        // The lambda parameter named items shadows the field, so inside this block items is a
        // single HomeRecommendDataV2 entry, not the list.
        items?.forEach { items ->
            val trackingDetail = TrackingItemNewDetail()
            // The feed type is copied first because the blank check below reads it from the
            // detail, not from the entry.
            trackingDetail.feedType = items.type

            // SendoClick ad items fire their own impression here, once per item,
            // including items later skipped for a blank feed type.
            if (items.type == "SendoClick" && adImpressionsSent.add(items)) {
                // A missing device UUID becomes an empty string instead of skipping the call.
                val deviceUuidFactory = DeviceUuidFactory(DeviceInfo2.getContext())
                val deviceId = deviceUuidFactory.getDeviceUuid()?.toString() ?: ""
                // Kotlin's toString on a null price or product id yields the text "null", which is
                // what the tracker receives in that case.
                FilterTrackingSubscriber.getInstance(DeviceInfo2.getContext()).trackImpression(items.item?.adToken, items.item?.finalPrice.toString(), items.item?.productId.toString(), deviceId)
            }

            // Entries with a blank type get no detail row, so they are left out of the batch and
            // the reported item slots can have gaps.
            if (!StringUtils2.isBlank(trackingDetail.feedType)) {

                trackingDetail.itemTime = null
                trackingDetail.pagetabId = null
                trackingDetail.blockId = blockId
                // Slot is one-based from the server position: position 4 gives "5", and a null
                // position gives "0".
                trackingDetail.itemSlot = ((items.position?.plus(1) ?: 0).toString())

                // Each numeric field follows the same rule: a positive value is sent as text, and
                // zero, a negative value or null becomes an empty string. For example
                // ratingPercent 4.5 gives "4.5" and 0 gives "".
                val rnbPercent = if ((items.item?.ratingPercent ?: 0f) > 0) items.item?.ratingPercent?.toString() else ""

                trackingDetail.ratingPercent = rnbPercent

                val rnbPrice = if ((items.item?.price ?: 0L) > 0) items.item?.price?.toString() else ""

                trackingDetail.price = rnbPrice

                val rnbPriceFinal = if ((items.item?.finalPrice ?: 0L) > 0) items.item?.finalPrice?.toString() else ""

                trackingDetail.priceFinal = rnbPriceFinal

                // A price range is dropped only when it equals "0" or is null; any other string,
                // including an empty one, passes through unchanged.
                val rnbPriceRange = if ((items.item?.priceRange ?: "0") != "0") items.item?.priceRange else ""

                trackingDetail.priceRange = rnbPriceRange

                // Unlike the price checks this tests for not zero, so a negative sold count is
                // still sent.
                val rnbOrderCount = if ((items.item?.soldCount ?: 0) != 0) items.item?.soldCount.toString() else ""

                trackingDetail.orderCount = rnbOrderCount

                val rnbPromotionPercentFinal = if ((items.item?.promotionPercent ?: 0f) > 0) items.item?.promotionPercent?.toString() else ""

                trackingDetail.promotionPercentFinal = rnbPromotionPercentFinal

                val rnbItemType = items.item?.itemType ?: ""

                trackingDetail.itemType = rnbItemType

                // requestId is passed through as-is, null included.
                trackingDetail.requestId = items.item?.requestId

                val rnbRatingTotal = if ((items.item?.ratingTotal ?: 0) != 0) items.item?.ratingTotal.toString() else ""

                trackingDetail.ratingTotal = rnbRatingTotal

                trackingDetail.landingUrl = null

                // The identifier depends on the feed type: a LiveStream entry reports liveId, a
                // RecommendedCategory entry its suggested category id, and every other type its
                // productId when above 0. A product with id 0 or null therefore gets an empty
                // itemId.
                val rnbItemId = when (items.type) {
                    "LiveStream" -> items.item?.liveId ?: ""
                    "RecommendedCategory" -> items.item?.suggestCategoryId ?: ""
                    else -> {
                        if ((items.item?.productId ?: 0) > 0) items.item?.productId.toString() else ""
                    }
                }
                trackingDetail.itemId = rnbItemId

                // Banner and LiveStream entries carry a title instead of a product name; all other
                // types report productName, empty when absent.
                val rnbItemTitle = when (items.type) {
                    "Banner",
                    "LiveStream" -> items.item?.title ?: ""
                    else -> {
                        items.item?.productName ?: ""
                    }
                }
                trackingDetail.itemTitle = rnbItemTitle

                // Width and margins are always null here; only the height is reported.
                trackingDetail.celWidth = null
                // celHeight is whatever the caller passes; refreshTracking passes itemHeight, so
                // it is "-1" before the first card is measured.
                trackingDetail.celHeight = celHeight.toString()
                trackingDetail.celAboveMargin = null
                trackingDetail.celBelowMargin = null

                // trackingDetails is cleared at the start of each call, so it holds each item once.
                trackingDetails?.add(trackingDetail)
            }
        }

        // Assigns the list object itself, not a copy, which is why the clear at the start of the
        // next build also empties the model.
        impressionModel.items = trackingDetails

        return impressionModel
    }

    /**
     * Copies feed-specific fields of a HomeRecommendItemV2 onto the generic Product fields in
     * place and returns the same object; any other Product, or null, comes back untouched. It runs
     * on every bind, so the copies are refreshed each time a row is shown, and the rating info
     * built after it in onBindViewHolder relies on percentStar being set here first.
     */
    fun prepareProduct(product: Product?): Product? {
        if (product is HomeRecommendItemV2) {
            product.itemId = product.brandName?.toIntOrNull()
            product.totalRated = product.ratingTotal
            product.percentStar = product.ratingPercent
            product.orderCount = product.soldCount
            product.searchFeedType = product.feedShopType
            // Each shop badge takes its icon from iconUrl.
            product.shopBadgeUrls?.forEach { item ->
                item.icon = item.iconUrl
            }
            // Video highlights have their icon blanked; other highlight types keep theirs.
            product.imgHighlightUrls?.forEach { highlightUrls ->
                if (highlightUrls.type == "video") {
                    highlightUrls.icon = ""
                }
            }
            product.imgUrl = product.feedImageUrl

            // displayHint is written only when something has been sold; with zero or null it keeps
            // whatever value it already had. For soldCount 1200 the hint is the sold_out string
            // filled with NumberFormatter's rendering of 1200.
            if ((product.soldCount ?: 0) > 0) {
                product.displayHint = (
                    context?.resources?.getString(
                        R.string.sold_out,
                        NumberFormatter.formatCount(product.soldCount ?: 0)
                    )
                )
            }
        }
        return product
    }

    /**
     * Builds a one-product recommendation tracking model for the ad SDK; actionClick true picks
     * the click event name, otherwise the viewable event name. trackProductClick and
     * trackProductView are the callers.
     */
    fun buildProductTrackingModel(item: HomeRecommendItemV2?, actionClick: Boolean = false): ProductRnD2TrackingModel {
        var querySrc = ""
        // Ad items, marked by adsFlag "1", get query source "4"; every other item gets an empty
        // source.
        if (item?.adsFlag == "1") {
            querySrc = "4"
        }

        val recommendation = ProductRnD2TrackingModelHome(querySrc)
        recommendation.categoryId = ""
        recommendation.placement = "PRODUCT_bottom"

        val product = SDCProductTracking()
        // Fields converted with toString become the text "null" when the item or the field is
        // null, while name, brand and ids are passed on as nullable values.
        product.itemID = item?.productId.toString()
        product.itemSKU = item?.sku.toString()
        product.itemName = item?.productName
        product.price = item?.finalPrice.toString()
        product.itemBrand = item?.brandName
        product.position = item?.deeplink
        product.itemType = ""
        product.quantity = item?.promotionPercent.toString()
        product.currency = "VND"
        product.entityId = item?.entityId
        product.rootCategoryId = item?.rootCategoryId
        product.category = item?.categoryPath.toString()
        product.categoryLevel3 = null

        // The model carries a list even though it holds exactly one product.
        val list = ArrayList<SDCProductTracking>()
        list.add(product)

        recommendation.products = list
        recommendation.trackingId = item?.trackingId
        recommendation.adsFlag = item?.adsFlag
        recommendation.algorithm = item?.algorithm
        recommendation.algorithmVersion = item?.algorithmVersion
        recommendation.source = "feed"
        // Only a ProductDetailActivityV3 context supplies a current product id; any other context,
        // or null, gives "null".
        recommendation.currPageItemId = (context as? ProductDetailActivityV3)?.getProductId().toString()
        when (actionClick) {
            true -> recommendation.eventName = "piggy_clickproducts"
            false -> recommendation.eventName = "piggy_viewableproducts"
        }

        return recommendation
    }

    /**
     * Click handlers share one order: the feed click is recorded first, then the deep link opens
     * only when the context is a BaseActivity, then the personalized click is reported. i indexes
     * items, so the entry must still exist at that index when the tap arrives.
     */
    private fun onBannerClick(recommendProduct: HomeRecommendItemV2?, i: Int, view: View?) {
        trackItemClick(recommendProduct, items?.get(i)?.type, i)
        if (context is BaseActivity) DeepLinkRouter.handleDeepLink(context, recommendProduct?.redirectUrl ?: "", "", null, null, true)
        trackPersonalizedClick("banner", items?.get(i)?.position ?: 0, null, recommendProduct?.apiType)
    }

    /**
     * Live stream rows navigate by deeplink and report block type "senlive".
     */
    private fun onLiveStreamClick(recommendProduct: HomeRecommendItemV2?, i: Int, view: View?) {
        trackItemClick(recommendProduct, items?.get(i)?.type, i)
        if (context is BaseActivity) DeepLinkRouter.handleDeepLink(context, recommendProduct?.deeplink ?: "", "", null, null, true)
        trackPersonalizedClick("senlive", items?.get(i)?.position ?: 0, null, recommendProduct?.apiType)
    }

    /**
     * Here the personalized click is reported before navigation, the reverse of the banner and
     * live stream handlers.
     */
    private fun onCategoryClick(recommendProduct: HomeRecommendItemV2?, i: Int, view: View?) {
        trackItemClick(recommendProduct, items?.get(i)?.type, i)
        trackPersonalizedClick("cat_suggestion", items?.get(i)?.position ?: 0, null, recommendProduct?.apiType)
        if (context is BaseActivity) DeepLinkRouter.handleDeepLink(context, recommendProduct?.categoryUrl ?: "", "", null, null, true)
    }

    private fun onSearchTrendClick(recommendProduct: HomeRecommendItemV2?, i: Int, view: View?) {
        trackItemClick(recommendProduct, items?.get(i)?.type, i)
        trackPersonalizedClick("search_trend", items?.get(i)?.position ?: 0, null, recommendProduct?.apiType)
        // A null deeplink falls back to "0" rather than an empty string.
        if (context is BaseActivity) DeepLinkRouter.handleDeepLink(context, recommendProduct?.deeplink ?: "0", "", null, null, true)
    }

    /**
     * Runs from the delayed handler posted in onBindViewHolder: it rebuilds the model with the
     * captured card size and sends it with the session key saved at bind time.
     */
    private fun refreshTracking() {
        buildImpressionModel(itemWidth, itemHeight)
        sendImpressions(sessionKey)
    }

    /**
     * A non-empty deeplink is routed directly, without the BaseActivity check the other handlers
     * use; otherwise the V3 product detail screen is opened with the product and fixed extras.
     * After navigation, ad entries send their click URL and SDK click, and a personalized click is
     * reported unless the Activity check throws first.
     */
    private fun onProductCardClick(recommendProduct: HomeRecommendItemV2?, i: Int, holder: FeedViewHolder, view: View?) {
        trackItemClick(recommendProduct, items?.get(i)?.type, i)
        if (recommendProduct?.deeplink?.isNotEmpty() == true) {
            DeepLinkRouter.handleDeepLink(
                context,
                recommendProduct.deeplink,
                null,
                null,
                null,
                true
            )
        } else {
            // The cast holds because this handler is attached only to ProductCardViewHolder
            // instances in the product card branch of onBindViewHolder.
            val imgProduct = (holder as ProductCardViewHolder).productImage
            val productId = recommendProduct?.productId ?: 0
            val senMall = recommendProduct?.senMall ?: 0
            val productName = recommendProduct?.productName
            val activity = context as? Activity
            val currentUrl = imgProduct?.currentUrl
            val product = recommendProduct
            // This throw sits outside the try, so without an Activity the tap ends here and none
            // of the tracking below runs.
            if (activity == null) {
                throw IllegalArgumentException("activity is not null!")
            }
            // Exceptions while building or starting the intent are caught, so the tracking after
            // this block still runs.
            try {
                val intent = Intent(activity, ProductDetailActivityV3::class.java)
                intent.putExtra("IS_SEN_MALL", senMall)
                intent.putExtra("PRODUCT_ID", productId)
                intent.putExtra("PRODUCT_DETAILS", product)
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
                // Cleared first so a snapshot from an earlier tap is not carried over; below API
                // 23 the image's drawing cache is captured into it before the screen starts.
                ViewAnimations.bitmap = null
                if (imgProduct != null) {
                    intent.putExtra("KEY_IMAGE_URL", currentUrl)
                    if (Build.VERSION.SDK_INT < 23) {
                        imgProduct.isDrawingCacheEnabled = true
                        imgProduct.buildDrawingCache(true)
                        ViewAnimations.bitmap = imgProduct.getDrawingCache(true)
                    }
                }
                activity.startActivity(intent)
                ViewAnimations.slideLeftTransition(activity)
            } catch (e: Exception) {
            }
        }
        // Ad entries with a click URL pass URL, final price and ad token to ShareHelper and also
        // fetch the URL in the background; the SDK click is tracked even when the URL is empty.
        if (items?.get(i)?.type == "SendoClick") {
            if (recommendProduct != null && !StringUtils3.isEmpty(recommendProduct.clickUrl)) {
                ShareHelper(WeakReference(SendoApp.appContext)).execute(recommendProduct.clickUrl ?: "", (recommendProduct.finalPrice ?: "0").toString(), recommendProduct.adToken ?: "")
                preloadUrlAsync(recommendProduct.clickUrl)
            }
            trackProductClick(recommendProduct)
        }
        // Any type other than "SKU" reaching this handler is reported as "sendo_click".
        if (items?.get(i)?.type == "SKU") {
            trackPersonalizedClick("product", items?.get(i)?.position ?: 0, (recommendProduct?.productId).toString(), recommendProduct?.apiType)
        } else {
            trackPersonalizedClick("sendo_click", items?.get(i)?.position ?: 0, (recommendProduct?.productId).toString(), recommendProduct?.apiType)
        }

    }

    /**
     * Records the rendered size of a product card. It is called through post so it runs after the
     * view has been laid out and has real dimensions; once itemHeight is 0 or more the bind code
     * stops scheduling it.
     */
    private fun captureItemSize(cardHolder: RecommendFeedAdapter.ProductCardViewHolder?) {
        itemHeight = cardHolder?.itemView?.height ?: 0
        itemWidth = cardHolder?.itemView?.width ?: 0
    }

    /**
     * Grid counterpart of the product card fallback: it opens ProductDetailActivity with the same
     * extras and records no click tracking.
     */
    private fun onProductImageClick(holder: RecommendFeedAdapter.FeedViewHolder, recommendProduct: HomeRecommendItemV2?, view: View?) {
        val imgProduct = (holder as ProductGridViewHolder).productImage
        val productId = recommendProduct?.productId ?: 0
        val senMall = recommendProduct?.senMall ?: 0
        val productName = recommendProduct?.productName
        val activity = context as? Activity
        val currentUrl = imgProduct?.currentUrl
        val product = recommendProduct
        if (activity == null) {
            throw IllegalArgumentException("activity is not null!")
        }
        try {
            val intent = Intent(activity, ProductDetailActivity::class.java)
            intent.putExtra("IS_SEN_MALL", senMall)
            intent.putExtra("PRODUCT_ID", productId)
            intent.putExtra("PRODUCT_DETAILS", product)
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
            if (imgProduct != null) {
                intent.putExtra("KEY_IMAGE_URL", currentUrl)
                if (Build.VERSION.SDK_INT < 23) {
                    imgProduct.isDrawingCacheEnabled = true
                    imgProduct.buildDrawingCache(true)
                    ViewAnimations.bitmap = imgProduct.getDrawingCache(true)
                }
            }
            activity.startActivity(intent)
            ViewAnimations.slideLeftTransition(activity)
        } catch (e: Exception) {
        }
    }

    /**
     * Daily deals and flash sales navigate by landingPageUrl, with "0" when it is null.
     */
    private fun onDailyDealClick(recommendProduct: HomeRecommendItemV2?, i: Int, view: View?) {
        trackItemClick(recommendProduct, items?.get(i)?.type, i)
        if (context is BaseActivity) DeepLinkRouter.handleDeepLink(context, recommendProduct?.landingPageUrl ?: "0", "", null, null, true)
        trackPersonalizedClick("daily_deal", items?.get(i)?.position ?: 0, null, recommendProduct?.apiType)
    }

    private fun onFlashSaleClick(recommendProduct: HomeRecommendItemV2?, i: Int, view: View?) {
        trackItemClick(recommendProduct, items?.get(i)?.type, i)
        if (context is BaseActivity) DeepLinkRouter.handleDeepLink(context, recommendProduct?.landingPageUrl ?: "0", "", null, null, true)
        trackPersonalizedClick("flash_sale", items?.get(i)?.position ?: 0, null, recommendProduct?.apiType)
    }

    /**
     * Block type is the entry's raw type string, matching what the brand impression in
     * onBindViewHolder reports.
     */
    private fun onBrandClick(recommendProduct: HomeRecommendItemV2?, i: Int, view: View?) {
        trackItemClick(recommendProduct, items?.get(i)?.type, i)
        if (context is BaseActivity) DeepLinkRouter.handleDeepLink(context, recommendProduct?.redirectUrl ?: "0", "", null, null, true)
        trackPersonalizedClick(items?.get(i)?.type, items?.get(i)?.position ?: 0, null, recommendProduct?.apiType)
    }

    // Fetches the click-tracking URL in the background; the response is ignored
    fun preloadUrlAsync(url: String?) {
        // A null or malformed URL throws inside the thread and is caught there, so nothing reaches
        // the caller.
        Thread { try { URL(url).readText() } catch (e: Exception) { } }.start()
    }

    /**
     * Takes effect the next time the footer row is bound.
     */
    fun setLoadingEnabled(enabled: Boolean) {
        loadingEnabled = enabled
    }

    /**
     * Sends only when the last build produced at least one detail row; the session key passed in
     * overwrites the one the build read from ProductLoadingManager.
     */
    fun sendImpressions(sessionKey: String) {
        if ((impressionModel.items?.size ?: 0) > 0) {
            impressionModel.sessionKey = sessionKey
            TrackingHelper.get(context).track(impressionModel, true)
        }
    }

    /**
     * Reports a first-view event for one feed entry. product_id is added only when pdId is not
     * empty, position is sent as text, and api_type comes from
     * SendoApp.instance.hyperProductDetail.
     */
    fun trackPersonalizedImpression(positon: Int, blockType: String?, pdId: String?, apiType: Int?) {
        val event = TrackingEvents.TrackingEvent()
        event.eventName = "personalized_item_impresion"
        event.params["block_type"] = blockType
        event.params["position"] = positon.toString()
        if (StringUtils3.isEmpty(pdId) == false) {
            event.params["product_id"] = pdId
        }
        event.params["view_type"] = "grid"
        event.params["tab_name"] = ""
        event.params["page_id"] = "product_detail"
        event.params["api_type"] = SendoApp.instance.hyperProductDetail

        AppLogger.logVerbose("trackingPersonalizedImpressionItem", event.params.toString())
        // Falls back to the application instance when the adapter's context is null.
        TrackingUtils.getInstance(context ?: SendoApp.instance).trackEvent(event)
    }

    /**
     * Same event shape as the impression with action "click" added; here position is stored as an
     * Int rather than as text.
     */
    fun trackPersonalizedClick(blockType: String?, position: Int, productId: String? = null, apiType: Int? = 0) {
        val event = TrackingEvents.TrackingEvent()
        event.eventName = "personalized_item"
        event.params["block_type"] = blockType
        if (StringUtils3.isEmpty(productId) == false) {
            event.params["product_id"] = productId
        }
        event.params["position"] = position

        event.params["action"] = "click"
        event.params["view_type"] = "grid"
        event.params["tab_name"] = ""
        event.params["page_id"] = "product_detail"
        event.params["api_type"] = SendoApp.instance.hyperProductDetail

        AppLogger.logVerbose("trackingPersonalizedItem", event.params.toString())
        TrackingUtils.getInstance(context ?: SendoApp.instance).trackEvent(event)
    }

    /**
     * Builds a click record for one entry from session, user and UTM state plus the entry's own
     * fields, serializes it to JSON with LoganSquare and queues it in TrackingQueue. index is the
     * adapter position, so itemSlot is one-based: index 2 gives "3".
     */
    fun trackItemClick(item: HomeRecommendItemV2?, feedType: String?, index: Int) {
        val model = TrackingImpressionClickHomeModel()

        // The click record carries no item list; the entry's fields are flattened onto the model
        // itself.
        model.items = null
        model.ev = null
        model.pagetabId = null
        model.evName = "click_feed_detail"

        model.time = System.currentTimeMillis().toString()
        model.platform = "android"
        model.sessionKey = ProductLoadingManager.getInstance().getSessionKey()
        model.customerId = UserSessionCache.getUserCode()
        model.utmSource = UtmTracker.utmSource
        model.utmCampaign = UtmTracker.utmCampaign
        model.utmContent = UtmTracker.utmContent
        model.utmTerm = UtmTracker.utmTerm
        model.utmMedium = UtmTracker.utmMedium
        model.currentPageItemID = (context as? ProductDetailActivityV3)?.getProductId().toString()
        model.userId = SharedPrefsManager.getInstance().getString("ADVERTISING_ID_KEY")
        model.pageId = pageId
        model.algo = algo
        model.blockId = blockId
        model.itemSlot = ((index + 1).toString())

        model.feedType = feedType

        // Numeric fields use the same rules as buildImpressionModel: positive values as text,
        // anything else as an empty string.
        val rnbPercent = if ((item?.ratingPercent ?: 0f) > 0) item?.ratingPercent?.toString() else ""

        model.ratingPercent = rnbPercent

        val rnbPrice = if ((item?.price ?: 0L) > 0) item?.price.toString() else ""

        model.price = rnbPrice

        val rnbPriceFinal = if ((item?.finalPrice ?: 0L) > 0) item?.finalPrice.toString() else ""

        model.priceFinal = rnbPriceFinal

        val rnbPriceRange = if ((item?.priceRange ?: "0") != "0") item?.priceRange else ""

        model.priceRange = rnbPriceRange

        val rnbOrderCount = if ((item?.soldCount ?: 0) != 0) item?.soldCount.toString() else ""

        model.orderCount = rnbOrderCount

        val rnbPromotionPercentFinal = if ((item?.promotionPercent ?: 0f) > 0) item?.promotionPercent?.toString() else ""

        model.promotionPercentFinal = rnbPromotionPercentFinal

        // Unlike the impression path, a missing itemType stays null here instead of becoming an
        // empty string.
        model.itemType = item?.itemType

        model.requestId = item?.requestId

        // The landing URL follows the field each type navigates with: FlashSale and DailySale use
        // landingPageUrl, Brand and Banner use redirectUrl, RecommendedCategory uses categoryUrl,
        // and all others use deeplink.
        when (feedType) {
            "FlashSale" -> model.landingUrl = item?.landingPageUrl
            "DailySale" -> model.landingUrl = item?.landingPageUrl
            "Brand" -> model.landingUrl = item?.redirectUrl
            "RecommendedCategory" -> model.landingUrl = item?.categoryUrl
            "Banner" -> model.landingUrl = item?.redirectUrl
            else -> model.landingUrl = item?.deeplink
        }

        val rnbRatingTotal = if ((item?.ratingTotal ?: 0) != 0) item?.ratingTotal.toString() else ""

        model.ratingTotal = rnbRatingTotal

        val rnbItemId = when (feedType) {
            "LiveStream" -> item?.liveId ?: ""
            "RecommendedCategory" -> item?.suggestCategoryId ?: ""
            else -> {
                if ((item?.productId ?: 0) > 0) item?.productId.toString() else ""
            }
        }
        model.itemId = rnbItemId

        val rnbItemName = when (feedType) {
            "Banner",
            "LiveStream" -> item?.title
            else -> {
                item?.productName
            }
        }
        // A null title or name is sent as an empty string.
        model.itemTitle = rnbItemName ?: ""

        // serialize renders the model through its LoganSquare mapping; the result is parsed and
        // rendered again before it is queued.
        val rnbJSonModel = JSONObject(LoganSquare.serialize(model))

        TrackingQueue.saveJson(rnbJSonModel.toString(), false)
    }

    /**
     * Sends the SDK click event built with actionClick true.
     */
    fun trackProductClick(item: HomeRecommendItemV2?) {
        AnalyticsLogger2.trackClick(context, buildProductTrackingModel(item, true), true)
    }

    /**
     * Sends the SDK viewable event; onBindViewHolder calls it on every bind of an ad card, not
     * only the first.
     */
    fun trackProductView(item: HomeRecommendItemV2?) {
        AnalyticsLogger2.trackView(context, buildProductTrackingModel(item), true)
    }

    /**
     * Appends new entries, replaces the metadata, then rebinds every row. Entries are added only
     * when list is an ArrayList; any other List, or null, adds nothing, yet algo, pageId and
     * blockId are still overwritten from data and become null if data is null.
     */
    fun appendFeedItems(list: List<HomeRecommendDataV2>?, data: MetaData?) {
        (list as? ArrayList<HomeRecommendDataV2>)?.let { items?.addAll(it) }
        algo = data?.algo
        pageId = data?.pageId
        blockId = data?.blockId
        AppLogger.logVerbose("listFeedDetail", items?.size.toString())
        this.notifyDataSetChanged()
    }

    /**
     * Dispatches on the view type from getItemViewType. Each branch that tracks sends its
     * personalized impression only while the entry's impressionTracked is false and then sets it,
     * so a row rebinding after scrolling does not report again.
     */
    override fun onBindViewHolder(holder: FeedViewHolder, i: Int) {
        when (holder.itemViewType) {
            -1 -> {
                // The footer is visible only when loading is enabled and the adapter is in popup
                // mode; otherwise it is collapsed with GONE.
                if (loadingEnabled == true && feedPopup == true) {
                    (holder as? LoadingViewHolder)?.loadingView?.visibility = View.VISIBLE
                } else {
                    (holder as? LoadingViewHolder)?.loadingView?.visibility = View.GONE
                }
            }

            //product card
            13 -> {

                // Guards against a position past the list, since the footer sits at index size.
                if (i < (items?.size ?: 0)) {
                    val cardHolder = if (holder is ProductCardViewHolder) holder else null
                    val binding = cardHolder?.binding
                    val recommendProduct = items?.get(i)?.item
                    // A null item or a productId of -1 shows the shimmer placeholder instead of
                    // the card.
                    if (recommendProduct != null && recommendProduct.productId != -1) {
                        cardHolder?.shimmer?.visibility = View.GONE
                        cardHolder?.productCard?.visibility = View.VISIBLE
                        if (items?.get(i)?.impressionTracked == false) {
                            // SKU entries report block type "product"; ad entries report
                            // "sendo_click".
                            trackPersonalizedImpression(items?.get(i)?.position ?: 0,
                                if (items?.get(i)?.type == "SKU") "product" else "sendo_click", recommendProduct.productId.toString(), recommendProduct.apiType)
                            items?.get(i)?.impressionTracked = true
                        }
                        if (holder is ProductCardViewHolder) {
                            // Only the first package discount is shown on the card.
                            holder.showDiscounts(recommendProduct.packageDiscount?.firstOrNull())
                        }
                        // prepareProduct must run before the rating info below, which reads the
                        // percentStar copied here.
                        prepareProduct(recommendProduct)
                        binding?.setVariable(109, recommendProduct)
                        if (recommendProduct.hasVideo == true) {
                            cardHolder?.videoImage?.visible()
                        } else {
                            cardHolder?.videoImage?.gone()
                        }
                        // Rating info is replaced on every bind rather than reused.
                        recommendProduct.ratingInfo = ProductRatingInfo()
                        recommendProduct.ratingInfo?.percentStar = recommendProduct.percentStar
                        // Ad view tracking is not guarded by impressionTracked and repeats on each
                        // bind.
                        if (items?.get(i)?.type == "SendoClick") {
                            trackProductView(recommendProduct)
                        }
                        (holder as? RecommendFeedAdapter.ProductCardViewHolder)?.productCard?.setOnClickListener { view -> onProductCardClick(recommendProduct, i, holder, view) }
                    } else {
                        (holder as? ProductCardViewHolder)?.showLoading()
                    }

                    // Measurement is scheduled only until the first capture writes a non-negative
                    // height.
                    if (itemHeight < 0 && cardHolder != null) {
                        cardHolder.itemView.post { captureItemSize(cardHolder) }
                    }
                }
            }

            // The flash sale, banner, live stream, category, search trend, brand and daily deal
            // branches have no size guard; getItemViewType yields these types only for positions
            // inside the list.
            14 -> {
                val cardHolder = if (holder is ProductCardViewHolder) holder else null
                val recommendProduct = items?.get(i)?.item
                // Here prepareProduct runs before the impression, and a null item flows through
                // the safe calls as null.
                prepareProduct(recommendProduct)
                if (items?.get(i)?.impressionTracked == false) {
                    trackPersonalizedImpression(items?.get(i)?.position ?: 0, "flash_sale", recommendProduct?.productId.toString(), recommendProduct?.apiType)
                    items?.get(i)?.impressionTracked = true
                }
                if (recommendProduct?.hasVideo == true) {
                    cardHolder?.videoImage?.visible()
                } else {
                    cardHolder?.videoImage?.gone()
                }
                recommendProduct?.ratingInfo = ProductRatingInfo()
                recommendProduct?.ratingInfo?.percentStar = recommendProduct?.percentStar
                cardHolder?.binding?.setVariable(109, recommendProduct)
                (holder as? RecommendFeedAdapter.ProductCardViewHolder)?.productCard?.setOnClickListener { view -> onFlashSaleClick(recommendProduct, i, view) }
            }

            18 -> {

                val bannerHolder = if (holder is BannerViewHolder) holder else null
                val recommendProduct = items?.get(i)?.item
                if (items?.get(i)?.impressionTracked == false) {
                    trackPersonalizedImpression(items?.get(i)?.position ?: 0, "banner", recommendProduct?.productId.toString(), recommendProduct?.apiType)
                    items?.get(i)?.impressionTracked = true
                }
                bannerHolder?.binding?.setVariable(109, recommendProduct)
                bannerHolder?.container?.setOnClickListener { view -> onBannerClick(recommendProduct, i, view) }
            }

            19 -> {
                val liveHolder = if (holder is LiveStreamViewHolder) holder else null
                val recommendProduct = items?.get(i)?.item
                if (items?.get(i)?.impressionTracked == false) {
                    trackPersonalizedImpression(items?.get(i)?.position ?: 0, "senlive", recommendProduct?.productId.toString(), recommendProduct?.apiType)
                    items?.get(i)?.impressionTracked = true
                }
                liveHolder?.binding?.setVariable(109, recommendProduct)
                liveHolder?.container?.setOnClickListener { view -> onLiveStreamClick(recommendProduct, i, view) }
            }
            20 -> {
                val categoryHolder = if (holder is CategoryViewHolder) holder else null
                val recommendProduct = items?.get(i)?.item
                if (items?.get(i)?.impressionTracked == false) {
                    trackPersonalizedImpression(items?.get(i)?.position ?: 0, "cat_suggestion", recommendProduct?.productId.toString(), recommendProduct?.apiType)
                    items?.get(i)?.impressionTracked = true
                }

                val binding = categoryHolder?.binding
                // Slide images are prepared on the item before it is handed to the binding.
                recommendProduct?.assignSlideImages()
                binding?.setVariable(109, recommendProduct)
                // The count falls back to 0 when productCount is null.
                categoryHolder?.orderCountText?.text = (context?.getString(R.string.count_product_sale, NumberFormatter.formatCount(recommendProduct?.productCount ?: 0)))
                categoryHolder?.container?.setOnClickListener { view -> onCategoryClick(recommendProduct, i, view) }
            }
            21 -> {
                val trendHolder = if (holder is SearchTrendViewHolder) holder else null
                val recommendProduct = items?.get(i)?.item
                if (items?.get(i)?.impressionTracked == false) {
                    trackPersonalizedImpression(items?.get(i)?.position ?: 0, "search_trend", recommendProduct?.productId.toString(), recommendProduct?.apiType)
                    items?.get(i)?.impressionTracked = true
                }
                trendHolder?.binding?.setVariable(109, recommendProduct)
                trendHolder?.orderCountText?.text = (context?.getString(R.string.count_product_sale, NumberFormatter.formatCount(recommendProduct?.totalCount ?: 0)))
                trendHolder?.container?.setOnClickListener { view -> onSearchTrendClick(recommendProduct, i, view) }
            }

            //product grid
            17 -> {
                // Grid rows: a null item shows the placeholder through showContent; otherwise the
                // card is revealed through hidePromo and filled.
                if (i < (items?.size ?: 0)) {
                    val gridHolder = if (holder is RecommendFeedAdapter.ProductGridViewHolder) holder else null
                    val binding = gridHolder?.binding
                    val recommendProduct = items?.get(i)?.item
                    if (recommendProduct == null) {
                        (holder as? ProductGridViewHolder)?.showContent()
                    } else {
                        (holder as? ProductGridViewHolder)?.hidePromo()

                        prepareProduct(recommendProduct)
                        binding?.setVariable(109, recommendProduct)

                        // When the discount list is non-null the promo row is rebuilt: cleared,
                        // then for a non-empty list a leading caption label is added and marginTop
                        // becomes margin_4, and one badge is appended per discount. An empty list
                        // just clears the row with marginTop 0.
                        recommendProduct.packageDiscount?.let { discounts ->
                            gridHolder?.promoLayout?.removeAllViews()
                            val marginTop: Int
                            when {
                                discounts.isNotEmpty() -> {
                                    gridHolder?.showEmpty()
                                    // Falls back to 0 when the binding or its resources are
                                    // unavailable.
                                    marginTop = binding?.root?.context?.resources?.getDimension(R.dimen.margin_4)?.toInt()
                                        ?: 0
                                }
                                else ->
                                    marginTop = 0
                            }
                            gridHolder?.setPromoMargin(marginTop)
                            for (position in discounts.indices) {
                                gridHolder?.addPackageBadge(discounts[position])
                            }
                        }

                        // is_event is compared with true, so null counts as not an event.
                        gridHolder?.bindDiscounts(recommendProduct, recommendProduct.is_event == true)
                        recommendProduct.ratingInfo = ProductRatingInfo()
                        recommendProduct.ratingInfo?.percentStar = recommendProduct.percentStar
                        (holder as? RecommendFeedAdapter.ProductGridViewHolder)?.productCardGrid?.setOnClickListener { view -> onProductImageClick(holder, recommendProduct, view) }
                    }
                }
            }

            15 -> {
                val brandHolder = if (holder is BrandViewHolder) holder else null
                val recommendProduct = items?.get(i)?.item
                prepareProduct(recommendProduct)
                if (items?.get(i)?.impressionTracked == false) {
                    trackPersonalizedImpression(items?.get(i)?.position ?: 0, items?.get(i)?.type ?: "", recommendProduct?.productId.toString(), recommendProduct?.apiType)
                    items?.get(i)?.impressionTracked = true
                }
                brandHolder?.binding?.setVariable(109, recommendProduct)
                brandHolder?.container?.setOnClickListener { view -> onBrandClick(recommendProduct, i, view) }
            }

            16 -> {
                val cardHolder = if (holder is ProductCardViewHolder) holder else null
                val recommendProduct = items?.get(i)?.item
                prepareProduct(recommendProduct)
                if (items?.get(i)?.impressionTracked == false) {
                    trackPersonalizedImpression(items?.get(i)?.position ?: 0, "daily_deal", recommendProduct?.productId.toString(), recommendProduct?.apiType)
                    items?.get(i)?.impressionTracked = true
                }
                val binding = cardHolder?.binding
                if (recommendProduct?.hasVideo == true) {
                    cardHolder?.videoImage?.visible()
                } else {
                    cardHolder?.videoImage?.gone()
                }
                recommendProduct?.ratingInfo = ProductRatingInfo()
                recommendProduct?.ratingInfo?.percentStar = recommendProduct?.percentStar
                binding?.setVariable(109, recommendProduct)
                (holder as? RecommendFeedAdapter.ProductCardViewHolder)?.productCard?.setOnClickListener { view -> onDailyDealClick(recommendProduct, i, view) }
            }

            else -> {}
        }

        // Binding the last data row, index size - 1 and not the footer, outside popup mode saves
        // the session key and posts refreshTracking 200 ms later on the current thread's looper.
        // Each rebind of that row posts another refresh; with an empty list the index is -1 and
        // nothing is posted.
        if (i == ((items?.size ?: 0) - 1) && feedPopup == false) {
            sessionKey = ProductLoadingManager.getInstance().getSessionKey()
            Handler().postDelayed(Runnable {
                refreshTracking()
            }, 200)
        }

    }

    /**
     * Creates a holder per view type. Types 13, 14 and 16 share the product card layout, and
     * unknown types, including -1 from getItemViewType, become the loading footer.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val b: ViewDataBinding

        return when (viewType) {
            //product card
            16,
            13,
            14 -> {
                b = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.product_card_feed_v4,
                    parent,
                    false
                )

                ProductCardViewHolder(b)
            }
            // product grid
            17 -> {
                b = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.product_card_gridview, parent, false)
                // Both extra layouts are inflated without a parent and appended to the card's
                // llPromotion container, so every grid holder carries them from creation.
                val discountView = LayoutInflater.from(parent.context).inflate(R.layout.product_list_discount, null, false)
                b.root?.findViewById<LinearLayout>(R.id.llPromotion)?.addView(discountView)
                val beautyPromotion = LayoutInflater.from(parent.context).inflate(R.layout.product_list_promotion, null, false)
                b.root?.findViewById<LinearLayout>(R.id.llPromotion)?.addView(beautyPromotion)
                ProductGridViewHolder(b)
            }
            18 -> {
                b = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_banner_new_home,
                    parent,
                    false
                )
                BannerViewHolder(b)
            }
            19 -> {
                b = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_livestream_new_home,
                    parent,
                    false
                )
                LiveStreamViewHolder(b)
            }
            20 -> {
                b = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_recommend_cate_new_home,
                    parent,
                    false
                )
                CategoryViewHolder(b)
            }
            21 -> {
                b = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_search_trend_new_home,
                    parent,
                    false
                )
                SearchTrendViewHolder(b)
            }
            15 -> {
                b = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_brand_new_home,
                    parent,
                    false
                )
                BrandViewHolder(b)
            }

            // Type 0 inflates the blank widget spacer.
            0 -> {
                b = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.widget_blank,
                    parent,
                    false
                )
                WidgetBlankViewHolder(b)
            }
            else -> {
                // The footer uses a plain inflated view, not a data binding.
                val loadingView = inflater.inflate(R.layout.loading_more, parent, false)
                LoadingViewHolder(loadingView)
            }
        }
    }

    /**
     * Clears the product and frame images through ImageLoader before a product card holder is
     * reused; other holder types are passed straight to the base class.
     */
    override fun onViewRecycled(holder: FeedViewHolder) {
        if (holder is ProductCardViewHolder) {
            (holder).productImage?.let { ImageLoader.clear(it) }
            (holder).frameImage?.let { ImageLoader.clear(it) }
        }
        super.onViewRecycled(holder)
    }

    /**
     * Positions at or past the list size are the footer and return -1. Known types map to fixed
     * view types, for example "Banner" gives 18 and both "SendoClick" and "SKU" give 13;
     * unrecognized or null types also return -1, so such entries render as a loading row.
     */
    override fun getItemViewType(position: Int): Int {
        if (position >= (items?.size ?: 0)) {
            return -1
        }
        return when (items?.get(position)?.type) {
            "SendoClick", "SKU" -> 13
            "FlashSale" -> 14
            "Banner" -> 18
            "LiveStream" -> 19
            "RecommendedCategory" -> 20
            "SearchTrend" -> 21
            "Brand" -> 15
            "DailySale" -> 16
            else -> -1
        }
    }

    override fun getItemCount(): Int {
        // One more than the list size for the footer; 0 only if items is null.
        return items?.let { it.size + 1 } ?: 0
    }

    /**
     * The footer position reports id -1, except at position 0 with an empty list, which keeps id
     * 0. For three entries itemCount is 4, so position 3 returns -1 and positions 0 to 2 return
     * their own index.
     */
    override fun getItemId(position: Int): Long {
        if (position != 0
            && position == itemCount - 1) {
            return -1
        } else {
            return position.toLong()
        }
    }

    /**
     * Returns the live list, not a copy; changes made through it are not shown until a notify
     * call.
     */
    fun getData(): MutableList<HomeRecommendDataV2>? {
        return items
    }

    companion object {}

    /**
     * Common base so onCreateViewHolder can return any row holder through one type.
     */
    open inner class FeedViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Footer holder; loadingView is looked up once and toggled by onBindViewHolder.
     */
    inner class LoadingViewHolder internal constructor(itemView: View) : FeedViewHolder(itemView) {

        internal var loadingView: Loading? = null

        init {
            this.loadingView = itemView.findViewById(R.id.view_loading_more)
        }
    }

    /**
     * Spacer whose height is status bar plus toolbar plus 40 dp: for example 24 px, 56 px and 40
     * dp at density 1 add up to 120 px.
     */
    inner class WidgetBlankViewHolder internal constructor(binding: ViewDataBinding) : FeedViewHolder(binding.root) {
        var blankView: WidgetBlank? = null

        init {
            blankView = binding.root.findViewById<View>(R.id.widget_blank) as WidgetBlank?
            val context = binding.root.context
            blankView?.run {
                this.layoutParams?.height = (DimensionUtils.getStatusBarHeight(context) + DimensionUtils.getToolbarHeight(context) + DimensionUtils.dpToPxFloat(context, 40f)).toInt()
            }

        }
    }


    /**
     * Holder shared by the product card, flash sale and daily deal rows. Views are looked up once
     * at creation, and pending bindings are executed so the layout starts in a bound state.
     */
    inner class ProductCardViewHolder internal constructor(val binding: ViewDataBinding) : FeedViewHolder(binding.root) {
        internal var shimmer: ShimmerFrameLayout? = null
        internal var productImage: SddsImageView? = null
        internal var frameImage: SddsImageView? = null
        internal var videoImage: SddsImageView? = null
        internal var productCard: SddsBaseProductCard? = null
        internal var llEventBanner: LinearLayout? = null
        internal var promotionLayout: LinearLayout? = null
        internal val context = binding.root.context

        init {
            productCard = itemView.findViewById(R.id.ripple)
            llEventBanner = itemView.findViewById(R.id.llEventBanner)
            promotionLayout = itemView.findViewById(R.id.llBottomPromotions)
            productImage = binding.root.findViewById<SddsImageView>(R.id.ivProImage)
            frameImage = binding.root.findViewById<SddsImageView>(R.id.ivFrameImage)
            videoImage = binding.root.findViewById<SddsImageView>(R.id.imgHasVideo)
            shimmer = itemView.findViewById(R.id.shimmerFrameLayout)
            productCard?.returnSelfB()?.returnSelfC()?.returnSelfD()?.returnSelfE()?.returnSelfF()?.returnSelfG()
            binding.executePendingBindings()
        }

        /**
         * INVISIBLE keeps the card's space, so the row does not collapse while the shimmer shows.
         */
        fun showLoading() {
            shimmer?.visibility = View.VISIBLE
            productCard?.visibility = View.INVISIBLE
        }

        /**
         * Rebuilds the bottom promotion row from one discount: the row is emptied, hidden when
         * there is no discount or its text is empty, and otherwise shows a single badge with the
         * discount's text, background, text color and icon.
         */
        fun showDiscounts(discount: PackageDiscount?) {
            val c = context
            promotionLayout?.removeAllViews()
            if (promotionLayout == null) {
                return
            }
            if (discount == null || discount.text.isNullOrEmpty()) {
                promotionLayout?.visibility = View.GONE
            } else {
                promotionLayout?.visibility = View.VISIBLE
                val b = SddsBadgeIconAndLabelSmV2(c)
                b.setText(discount.text)
                b.setBackground(discount.background)
                b.setTextColor(discount.textColor)
                b.setImageOrHide(discount.icon)
                b.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                var params = b.layoutParams
                if (params is ViewGroup.MarginLayoutParams) {
                    var params = b.layoutParams as ViewGroup.MarginLayoutParams
                }
                promotionLayout?.addView(b)
            }
        }
    }

    inner class ProductGridViewHolder internal constructor(val binding: ViewDataBinding) : FeedViewHolder(binding.root) {
        internal var productImage: SddsImageView? = null
        internal var shimmer: ShimmerFrameLayout? = null
        internal var frameImage: SddsImageView? = null
        internal var productCardGrid: SddsBaseProductCard? = null
        internal var promoLayout: LinearLayout? = null
        internal var discountLayout: RelativeLayout? = null
        internal var discountText: SddsSendoTextView? = null
        internal var discountIcon: ImageView? = null
        internal var promoScroll: HorizontalScrollView? = null
        internal val context = binding.root.context

        init {
            productCardGrid = itemView.findViewById(R.id.ripple)
            promoLayout = productCardGrid?.findViewById<LinearLayout>(R.id.llPromoHorizontal)
            discountLayout = productCardGrid?.findViewById<RelativeLayout>(R.id.rlDiscount)
            discountText = productCardGrid?.findViewById<SddsSendoTextView>(R.id.tvDiscount)
            discountIcon = productCardGrid?.findViewById<ImageView>(R.id.ivDiscount)
            promoScroll = productCardGrid?.findViewById<HorizontalScrollView>(R.id.promoHorizontalScrollView)
            productImage = binding.root.findViewById<SddsImageView>(R.id.ivProImage)
            frameImage = binding.root.findViewById<SddsImageView>(R.id.ivFrameImage)
            shimmer = itemView.findViewById(R.id.shimmerFrameLayout)
            productCardGrid?.returnSelfB()?.returnSelfC()?.returnSelfD()?.returnSelfE()?.returnSelfF()?.returnSelfG()
            binding.executePendingBindings()
        }

        /**
         * Appends one fixed caption label to the promo row, centered, as tall as the row and with
         * a 4 dp end margin; the caller clears the row first.
         */
        fun showEmpty() {
            val promoList = mutableListOf(context?.let {
                SddsSendoTextView(it).also { e ->
                    e.setStyleTextView(R.style.caption_11_reg_default)
                    e.text = "Ưu đãi"
                    e.gravity = Gravity.CENTER
                    e.layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    var params = e.layoutParams as? LinearLayout.LayoutParams
                    params?.setMargins(0, 0, DimensionUtils.dpToPxInt(context, 4f), 0)
                    params?.marginEnd = DimensionUtils.dpToPxInt(context, 4f)
                }
            })
            promoList.forEach {
                promoLayout?.addView(it)
            }
        }

        /**
         * Shows the discount strip only for products with at least one package discount, no
         * flash_sale highlight, and isEvent exactly false; otherwise the strip's height is set to
         * 0. The background comes from the first discount's background string, parsed below.
         */
        fun bindDiscounts(product: Product?, isEvent: Boolean?) {
            var isFlashsale = false
            product?.imgHighlightUrls?.forEach { highlightUrls ->
                if (highlightUrls.type == "flash_sale") {
                    isFlashsale = true
                }
            }

            var recommendProduct = product
            // The same params object is edited in both branches and assigned back at the end.
            val param = discountLayout?.layoutParams as? ViewGroup.MarginLayoutParams
            if (!isFlashsale && (recommendProduct?.packageDiscount?.size ?: 0) > 0 && isEvent == false) {

                // Made visible up front; the parsing below may hide it again.
                discountLayout?.visibility = View.VISIBLE
                try {
                    // Format: "<iconUrl>,<startColor>-<endColor>"
                    val iconStr: String? = recommendProduct?.packageDiscount?.get(0)?.background
                    val colorStr: List<String>? =
                        iconStr?.split(",")
                    // Example: a value of the form icon,#FF5722-#FFC107 splits into two parts on
                    // the comma, and the second part splits on the dash into two colors for a
                    // right-to-left gradient. A single color without a dash leaves the strip's
                    // background unchanged, and a value with no comma hides the strip.
                    if ((colorStr?.size ?: 0) > 1) {
                        val iconDiscount = colorStr?.get(0)
                        val colorBg = colorStr?.get(1)?.split("-")
                        //check to add gradient or single color
                        if ((colorBg?.size ?: 0) > 1) {
                            val color1 = colorStr?.get(1)?.split("-")?.get(0) ?: "#ffffff"
                            val color2 =
                                colorStr?.get(1)?.split("-")?.get(1) ?: "#ffffff"
                            // Color.parseColor throws IllegalArgumentException for a value it
                            // cannot parse, which lands in the catch below and hides the strip.
                            val bgDrawable = GradientDrawable(
                                GradientDrawable.Orientation.RIGHT_LEFT,
                                intArrayOf(
                                    Color.parseColor(color1),
                                    Color.parseColor(color2)
                                )
                            )
                            discountIcon?.let {
                                ImageLoader.loadImage(
                                    SendoApp.appContext,
                                    it, iconDiscount,
                                    RequestOptionsBuilder()
                                        .transforms(
                                            com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                                            RoundedCornersTransform(
                                                SendoApp.appContext.resources.getDimension(
                                                    R.dimen.height_4
                                                ).toInt()
                                            )
                                        )
                                        .placeholderResource(R.drawable.img_place_holder_1)
                                        .errorResource(R.drawable.img_place_holder_1)
                                )
                                // The corner radius is applied only when discountIcon exists.
                                bgDrawable.cornerRadius =
                                    itemView?.context?.resources?.getDimension(R.dimen.height_4) ?: 0f
                            }

                            //set value

                            discountText?.text = HtmlTextHelper.toHtml(recommendProduct?.packageDiscount?.get(0)?.text)
                            param?.height =
                                ((context?.resources?.getDimension(R.dimen.height_24))?.toInt() ?: 0)
                            discountLayout?.background = bgDrawable
                            discountLayout?.visibility = View.VISIBLE
                        }
                    } else {
                        // Hides the strip when the background string has no comma; the text and
                        // sizing after the try still run.
                        discountLayout?.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    discountLayout?.visibility = View.GONE
                }
                // Text, height and margins are applied after the try.
                discountText?.text = HtmlTextHelper.toHtml(recommendProduct?.packageDiscount?.get(0)?.text)

                // The height is set to height_24 whenever discounts qualify, even if the strip was
                // hidden above; the margins are margin_8 on the sides and margin_4 on top.
                param?.height = (context?.resources?.getDimension(R.dimen.height_24))?.toInt() ?: 0
                param?.setMargins(
                    (context?.resources?.getDimension(R.dimen.margin_8))?.toInt()
                        ?: 0, (context?.resources?.getDimension(
                        R.dimen.margin_4
                    ))?.toInt() ?: 0, (context?.resources?.getDimension(
                        R.dimen.margin_8
                    ))?.toInt() ?: 0, 0
                )

            } else {
                // Zero height collapses the strip for products that do not qualify.
                param?.height = 0
            }
            // Reassigning layoutParams is what makes the height and margin changes take effect.
            discountLayout?.layoutParams = param
        }

        //Extension badge
        fun addPackageBadge(packageDiscount: PackageDiscount) {
            // Builds one small badge per package discount with its background, its icon tinted by
            // the discount's textColor, and its icon image, separated by a 4 dp end margin.
            val promo = context?.let { SddsBadgeLabelIconSm(it) }
            promo?.setBackground(packageDiscount.background)
            promo?.setIconColor(packageDiscount.textColor)
            promo?.setImage(packageDiscount.icon)
            promo?.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            var params = promo?.layoutParams as? LinearLayout.LayoutParams
            params?.setMargins(0, 0, DimensionUtils.dpToPxInt(context, 4f), 0)
            params?.marginEnd = DimensionUtils.dpToPxInt(context, 4f)
            promo?.layoutParams = params
            promoLayout?.addView(promo)
        }

        /**
         * Reveals the grid card and removes the shimmer; the inverse of showContent.
         */
        fun hidePromo() {
            shimmer?.visibility = View.GONE
            productCardGrid?.visibility = View.VISIBLE
        }

        /**
         * Top margin 4 dp and side margins 8 dp; the bottom margin ends as 0 whatever marginBot
         * is.
         */
        fun setPromoMargin(marginBot: Int = 0) {
            var params = promoScroll?.layoutParams as? ViewGroup.MarginLayoutParams

            when (marginBot) {
                0 -> {
                    params?.setMargins(0, DimensionUtils.convertDpToPixel(4f, context), 0, marginBot)
                }
                else -> {
                    params?.setMargins(0, DimensionUtils.convertDpToPixel(4f, context), 0, 0)
                }
            }
            params?.marginStart = DimensionUtils.convertDpToPixel(8f, context)
            params?.marginEnd = DimensionUtils.convertDpToPixel(8f, context)

            promoScroll?.layoutParams = params

        }

        /**
         * Shows the shimmer in place of the card and, after the next layout pass, gives the
         * shimmer full width and the card's measured height.
         */
        fun showContent() {
            shimmer?.visibility = View.VISIBLE
            productCardGrid?.visibility = View.INVISIBLE
            val viewTreeObserver = productCardGrid?.viewTreeObserver

            // Size the shimmer placeholder to the card once it has been measured
            viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself on its first call, so each showContent call
                    // resizes the shimmer once.
                    productCardGrid?.viewTreeObserver?.removeGlobalOnLayoutListener(this)
                    productCardGrid?.measuredWidth
                    val height = productCardGrid?.measuredHeight ?: 0

                    // Width -1 is MATCH_PARENT; the height copies the card so the placeholder
                    // takes the same space.
                    shimmer?.layoutParams = FrameLayout.LayoutParams(-1, height)
                }
            })
        }
    }

    /**
     * Brand holder; container takes the tap listener set in onBindViewHolder.
     */
    inner class BrandViewHolder internal constructor(val binding: ViewDataBinding) : FeedViewHolder(binding.root) {
        internal var container: RelativeLayout? = null
        internal var productImage: SddsImageView? = null

        init {
            container = binding.root.findViewById<View>(R.id.rlParent) as RelativeLayout?

            productImage = binding.root.findViewById<View>(R.id.imgProduct) as SddsImageView?
        }
    }

    /**
     * The banner image is sized once at creation: its height is 1.25 times half of the screen
     * width less 40 dp. On a 1080 px screen at density 3 that is (1080 - 120) / 2 = 480, giving
     * 600 px.
     */
    inner class BannerViewHolder internal constructor(val binding: ViewDataBinding) : FeedViewHolder(binding.root) {
        internal var container: RelativeLayout? = null
        internal var bannerImage: SddsImageView? = null

        init {
            container = binding.root.findViewById<View>(R.id.rlParent) as RelativeLayout?
            bannerImage = binding.root.findViewById<View>(R.id.imgBanner) as SddsImageView?
            run {
                val layoutParams = bannerImage?.layoutParams
                val context = binding.root.context
                val contentWidth = (DimensionUtils.getScreenWidth(context) - (DimensionUtils.dpToPx(context, 40f))) / 2
                layoutParams?.height = (contentWidth * 1.25).toInt()
            }
        }
    }

    /**
     * Live stream holder; the reaction layout is capped at 50 items when the holder is created.
     */
    inner class LiveStreamViewHolder internal constructor(val binding: ViewDataBinding) : FeedViewHolder(binding.root) {
        internal var container: RelativeLayout? = null
        internal var bannerImage: SddsImageView? = null
        internal var reactionLayout: FlutteringLayoutV2? = null

        init {
            container = (binding.root.findViewById<View>(R.id.rlParent) as RelativeLayout?)
            bannerImage = binding.root.findViewById<View>(R.id.imgBanner) as SddsImageView?
            reactionLayout = binding.root.findViewById(R.id.flutteringReactionLayout)
            reactionLayout?.setMaxCount(50)
        }
    }

    /**
     * Category holder exposing the tap container and the count text filled in onBindViewHolder.
     */
    inner class CategoryViewHolder internal constructor(val binding: ViewDataBinding) : FeedViewHolder(binding.root) {
        internal var container: RelativeLayout? = null
        internal var orderCountText: SddsSendoTextView? = null

        init {
            container = binding.root.findViewById<View>(R.id.rlParent) as RelativeLayout?
            orderCountText = binding.root.findViewById(R.id.txtOrderCount)
        }
    }

    /**
     * Search trend holder with the same shape as the category holder; its count comes from
     * totalCount.
     */
    inner class SearchTrendViewHolder internal constructor(val binding: ViewDataBinding) : FeedViewHolder(binding.root) {
        internal var container: RelativeLayout? = null
        internal var orderCountText: SddsSendoTextView? = null

        init {
            container = binding.root.findViewById<View>(R.id.rlParent) as RelativeLayout?
            orderCountText = binding.root.findViewById(R.id.txtOrderCount)
        }
    }
}
