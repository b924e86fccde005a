/*
 * Turns a page of home-screen recommendation items into Widget rows added to a shared widgets list
 * that backs a RecyclerView adapter, and prepares products and tracking models for those rows.
 * addRecommendWidgets drives the flow. On page 1 it trims rows past the fragment's lastIndex and
 * records where new rows start. It then maps each item's recommendType to a row type and appends
 * the rows that qualify. Last, it calls findHeaderPosition and posts notifyRangeAfterScroll
 * through MainThreadExecutor. prepareProduct and buildTrackingModel are separate helpers that read
 * product fields, and the fragment, when set, supplies the page number, lastIndex and the context
 * used for strings.
 */
package unnamed

import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.model.Product
import com.garlano.model.Widget
import com.garlano.model.WidgetEx
import com.garlano.module.home.v2.HomeFragmentV2
import com.garlano.module.home.v2.model.HomeRecommendDataV2
import com.garlano.module.home.v2.model.HomeRecommendItemV2
import com.garlano.sdds_component.sddsComponent.SddsImageView
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView
import com.garlano.sendoclicksdk.model.tracking.ProductRnD2TrackingModel
import com.garlano.sendoclicksdk.model.tracking.ProductRnD2TrackingModelHome
import com.garlano.sendoclicksdk.model.tracking.SDCProductTracking
import com.garlano.ui.customview.Loading
import kotlin.jvm.internal.Ref.IntRef

/**
 * The widgets list may be null; the methods here then leave it alone, but addRecommendWidgets
 * still posts its range notification.
 */
class HomeWidgetAdapter(var widgets: MutableList<Widget>?) :
    ProductListAdapter3<HomeWidgetAdapter.BaseViewHolder2>() {
    companion object

    var fragment: HomeFragmentV2? = null
    /**
     * addRecommendWidgets fills this with the first non-empty sourceInfo it meets across calls,
     * and once it is set that method does not overwrite it.
     */
    var sourceInfo: String? = null
    var hasMore: Boolean = false
    var bannerPosition: Int = 0
    /**
     * Despite its name, findHeaderPosition writes the index of the first recommend header row
     * here.
     */
    var columnCount: Int = 0

    var maxItemCount: Int? = null

    open inner class BaseViewHolder2(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Both views are looked up by id and typed nullable, so a layout that lacks rlParent or
     * imgProduct gives null instead of failing when the holder is built.
     */
    inner class ProductViewHolder(val binding: ViewDataBinding) : BaseViewHolder2(binding.root) {
        val parentLayout: RelativeLayout? = binding.root.findViewById(R.id.rlParent)
        val productImage: SddsImageView? = binding.root.findViewById(R.id.imgProduct)
    }

    inner class OrderCountViewHolder(val binding: ViewDataBinding) : BaseViewHolder2(binding.root) {
        val parentLayout: RelativeLayout? = binding.root.findViewById(R.id.rlParent)
        val orderCountText: SddsSendoTextView? = binding.root.findViewById(R.id.txtOrderCount)
    }

    inner class LoadingViewHolder(itemView: View) : BaseViewHolder2(itemView) {
        val loadingView: Loading = itemView.findViewById(R.id.view_loading_more)
    }

    //cho nay recommend widget
    fun addRecommendWidgets(we: WidgetEx, position: Int) {
        // The IntRef lets the main-thread lambda below read the start index. It stays 0 when
        // widget or widgets is null, so the value passed to the notification is then 0.
        val positionAddStart = IntRef()
        val widget = we.widget
        if (widget != null) {


            if (widgets != null) {
                // A first page replaces earlier recommendations by removing rows past the
                // fragment's lastIndex before appending; with 30 rows and lastIndex 12,
                // removeWidgetsAfter(12) is called. A null fragment makes the page check false, so
                // nothing is trimmed.
                if (fragment?.pageNumber == 1) {
                    if ((widgets?.size ?: 0) > (fragment?.lastIndex ?: 0)) {
                        removeWidgetsAfter(fragment?.lastIndex ?: 0)
                    }
                }

                // This is read after trimming, so it is the index of the first row this call
                // appends.
                positionAddStart.element = widgets?.size ?: 0


                widget.data?.homeModelItems?.let { items ->
                    for (i in items) {
                        val newWidget = Widget()
                        // SKU, SendoClick, unknown kinds and items that are not
                        // HomeRecommendDataV2 (null recommendType) all become RecommendWidget, and
                        // both banner kinds share BannerRecommendWidget.
                        when ((i as? HomeRecommendDataV2)?.recommendType) {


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
                        if ((i as? HomeRecommendDataV2)?.product != null || (i as? HomeRecommendDataV2)?.recommendType == "SendoClick" || (i as? HomeRecommendDataV2)?.recommendType == "SendoClickBanner") {
                            // The row keeps the item's product, typeProduct, originalType and
                            // index. Tracking id and version, sourceInfo and campaign fields are
                            // copied onto the product when it is a HomeRecommendItemV2, and
                            // campaign id and name fall back to empty strings.
                            newWidget.data?.recommendProduct = (i as? HomeRecommendDataV2)?.product
                            (newWidget.data?.recommendProduct as? HomeRecommendItemV2)?.recommendType =
                                (i as? HomeRecommendDataV2)?.recommendType
                            newWidget.typeProduct = (i as? HomeRecommendDataV2)?.recommendType
                            newWidget.originalType = (i as? HomeRecommendDataV2)?.originalType
                            newWidget.index = (i as? HomeRecommendDataV2)?.index
                            (newWidget.data?.recommendProduct as? HomeRecommendItemV2)?.trackingId =
                                (i as? HomeRecommendDataV2)?.trackingId
                            (newWidget.data?.recommendProduct as? HomeRecommendItemV2)?.trackingVersion =
                                (i as? HomeRecommendDataV2)?.trackingVersion
                            (newWidget.data?.recommendProduct as? HomeRecommendItemV2)?.sourceInfo =
                                (i as? HomeRecommendDataV2)?.sourceInfo
                            (newWidget.data?.recommendProduct as? HomeRecommendItemV2)?.campaignId =
                                (i as? HomeRecommendDataV2)?.product?.campaignId ?: ""
                            (newWidget.data?.recommendProduct as? HomeRecommendItemV2)?.campaignName =
                                (i as? HomeRecommendDataV2)?.product?.campaignName ?: ""

                            // Picks the image the row shows by kind: the banner image for
                            // SendoClickBanner, Brand and Banner, the category image for
                            // RecommendedCategory, and the deal image for FlashSale and DailySale.
                            // Any other kind leaves displayImage unchanged.
                            when (newWidget.typeProduct) {

                                "SendoClickBanner" ->
                                    newWidget.data?.recommendProduct?.displayImage = (newWidget.data?.recommendProduct as? HomeRecommendItemV2)?.bannerImage
                                "RecommendedCategory" ->
                                    newWidget.data?.recommendProduct?.displayImage = (newWidget.data?.recommendProduct as? HomeRecommendItemV2)?.categoryImage
                                "Brand" ->
                                    newWidget.data?.recommendProduct?.displayImage = (newWidget.data?.recommendProduct as? HomeRecommendItemV2)?.bannerImage
                                "FlashSale" ->
                                    newWidget.data?.recommendProduct?.displayImage = (newWidget.data?.recommendProduct as? HomeRecommendItemV2)?.dealImage
                                "DailySale" ->
                                    newWidget.data?.recommendProduct?.displayImage = (newWidget.data?.recommendProduct as? HomeRecommendItemV2)?.dealImage
                                "Banner" ->
                                    newWidget.data?.recommendProduct?.displayImage = (newWidget.data?.recommendProduct as? HomeRecommendItemV2)?.bannerImage
                            }



                            // Only SendoClick items get their product flagged as an ad;
                            // SendoClickBanner items are not flagged here.
                            if ((i as? HomeRecommendDataV2)?.recommendType == "SendoClick") {
                                (i as? HomeRecommendDataV2)?.product?.isAds = 1
                            }
                            // Keep the first non-empty source info
                            if (StringUtils3.isEmpty(sourceInfo) && !StringUtils3.isEmpty((i as? HomeRecommendDataV2)?.sourceInfo)) {
                                sourceInfo = (i as? HomeRecommendDataV2)?.sourceInfo ?: ""
                            }
                            // Rows are appended at the end, so the added rows run from
                            // positionAddStart to the new list size.
                            widgets?.add(newWidget)
                        }
                    }
                    // Runs once per call after all items are appended, and only when the widget's
                    // data carries a homeModelItems list.
                    findHeaderPosition()
                }


            }
        }

        // The notification is posted through MainThreadExecutor even when widget or widgets is
        // null and nothing was added.
        MainThreadExecutor.execute {

            notifyRangeAfterScroll(positionAddStart)

        }

    }

    // Stores the position of the first recommend header widget
    fun findHeaderPosition() {
        // Scans from index 0 and stops at the first row whose type contains the header name. For
        // an empty list the range 0..-1 is empty, and if no row matches, columnCount keeps its old
        // value. For types [Banner, ProductRecommendHeaderWidget, RecommendWidget] it becomes 1.
        widgets?.let { list ->
            for (i in 0..list.size.minus(1)) {
                if (list[i].type.contains("ProductRecommendHeaderWidget")) {
                    columnCount = i
                    return
                }
            }
        }
    }

    /**
     * Adapts a HomeRecommendItemV2 in place by copying its fields into the names the shared
     * product UI reads, then returns the same instance; any other Product comes back untouched.
     */
    fun prepareProduct(product: Product): Product {
        if (product is HomeRecommendItemV2) {
            product.imgUrl = product.imageUrl
            product.totalRated = product.totalRatings
            product.percentStar = product.ratingPercent
            product.orderCountDd1000Cod = product.orderCount
            product.minMaxPrice = product.priceRange

            product.shopBadgeUrls?.forEach {
                it?.icon = it?.iconUrl
            }

            // Video highlights get an empty url, while other highlight types keep theirs.
            product.imgHighlightUrls?.forEach {
                if (it.type == "video") {
                    it.url = ""
                }
            }

            product.displayLabel = product.shopWarehouseCity

            // The sold hint is set only for a positive orderCount, which NumberFormatter formats
            // into the sold_out string. If the fragment or its context is null, the hint is set to
            // null, and a zero or null count leaves displayHint unchanged.
            if ((product.orderCount ?: 0) > 0) {
                val orderCount = fragment?.context?.resources?.getString(R.string.sold_out, NumberFormatter.format(product.orderCount.toString()))
                product.displayHint = orderCount
            }
        }
        return product
    }

    /**
     * Builds a one-product tracking event for a recommended item; actionClick selects the click
     * event name, otherwise the viewable one is used.
     */
    fun buildTrackingModel(item: HomeRecommendItemV2?, actionClick: Boolean): ProductRnD2TrackingModel {
        val home = ProductRnD2TrackingModelHome( if(item?.adsFlag =="1") "1" else "")
        home.setCategoryId("")
        // Placement HOME_bottom, uiVersion feed, currency VND and an empty category id are the
        // same for every event built here.
        home.placement = "HOME_bottom"


        val tracking = SDCProductTracking()
        // Nullable values are turned into text with toString, so a null item or field becomes the
        // text "null" rather than an empty value.
        tracking.skuId = item?.skuId.toString()
        tracking.storeId = item?.storeId.toString()
        tracking.productName = item?.name
        tracking.productPrice = item?.finalPrice.toString()
        tracking.imageUrl = item?.imageUrl
        tracking.skuUrl = item?.skuUrl
        tracking.categoryId = ""
        tracking.discount = item?.discount.toString()
        tracking.currency = "VND"
        tracking.uid = item?.uid


        tracking.rank = item?.rank.toString()
        tracking.quantity = null
        tracking.targetingId = item?.targetingId

        val list = arrayListOf<SDCProductTracking>()
        list.add(tracking)
        // The products list always holds exactly this one tracking entry.
        home.setProducts(list)

        home.adsId = item?.adsId
        home.adsFlag = item?.adsFlag
        home.bidId = item?.bidId
        home.bidVersion = item?.bidVersion
        home.uiVersion = "feed"

        if (actionClick) {
            home.eventName = "piggy_clickproducts"
        } else {
            home.eventName = "piggy_viewableproducts"
        }
        return home
    }


}
