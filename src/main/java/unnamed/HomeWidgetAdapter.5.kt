/*
 * A RecyclerView adapter for a home feed: it shows a list of Widget items and adds one trailing
 * position for a loading footer. getItemViewType maps each position to a number, and
 * onCreateViewHolder turns that number into a holder. Types 0 and 13 to 21 get their own
 * data-binding layouts, -1 gets the footer, and any other type gets a view whose layout id comes
 * from portalView. setWidgets and removeWidgetsAfter change the list, and the fragment is used for
 * context, for finding the banner index and for page state. The tracking methods build events from
 * HomeRecommendItemV2 data and send them through AnalyticsHub, or through TrackingHelper for feed
 * clicks.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.R
import com.garlano.common.SendoApp
import com.garlano.common.customview.FlutteringLayoutV2
import com.garlano.core.tracking.model.TrackingImpressionClickHomeModel
import com.garlano.model.Widget
import com.garlano.module.home.v2.HomeFragmentV2
import com.garlano.module.home.v2.model.HomeRecommendItemV2
import com.garlano.module.home.v2.view.PortalViewItemV2
import com.garlano.module.home.view.PortalView
import com.garlano.module.home.view.PortalViewItemHome
import com.garlano.module.home.view.WidgetBlank
import com.garlano.sdds_component.sddsComponent.SddsImageView
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView
import com.garlano.ui.customview.Loading
import org.json.JSONObject

class HomeWidgetAdapter : BaseAdapter2<HomeWidgetAdapter.BaseViewHolder2>() {

    /**
     * Supplies the layout id for each view type in onCreateViewHolder; while it is null, unknown
     * types fall back to the loading_more layout.
     */
    var portalView: PortalView? = null
    /**
     * Backing list for every position except the footer; when it is null or empty, getItemCount
     * returns 0, so not even the footer shows.
     */
    var widgets: MutableList<Widget>? = null
    var hasMore: Boolean = false
    /**
     * Index of the first "BannerEventWidget" as found by the fragment, or -1 when there is no
     * fragment or no match; it is recomputed on each setWidgets call.
     */
    var bannerPosition: Int = -1
    var fragment: HomeFragmentV2? = null

    var recycledViewPool: RecyclerView.t? = null
    var columnCount: Int = 1
    /**
     * Set only through setTabInfo and sent as pagetabId in trackFeedClick, where an unset value
     * becomes the string "null".
     */
    var maxItemCount: Int? = null
    /**
     * Sent as the tab_name parameter on item click and impression events.
     */
    var sourceInfo: String? = null

    /**
     * Holder for view type 0, which is also the type used when a position has no widget or
     * typeIdOf yields null.
     */
    inner class BlankViewHolder(binding:ViewDataBinding): BaseViewHolder2(binding.root){
        var blankView = binding.root.findViewById<WidgetBlank>(R.id.widget_blank)

        init {
            val context = binding.root.context
            // The height is status bar plus navigation bar plus 40dp converted to pixels, then
            // truncated; for example 60 + 120 + 105.0 px gives 285.
            blankView?.layoutParams?.height = (DimensionUtils.getStatusBarHeight(context) + DimensionUtils.getNavigationBarHeight(context) + DimensionUtils.dpToPx(context, 40f)).toInt()
        }
    }

    /**
     * Holder for view type 15; it keeps the binding alongside the two views it looks up.
     */
    inner class ProductViewHolder(binding: ViewDataBinding) : BaseViewHolder2(binding.root) {
        var binding: ViewDataBinding = binding
        var parentLayout: RelativeLayout? = null
        var productImage: SddsImageView? = null

        init {
            parentLayout = binding.root.findViewById(R.id.rlParent)
            productImage = binding.root.findViewById(R.id.imgProduct)
        }
    }

    /**
     * Holder for view type 18.
     */
    inner class BannerViewHolder(binding: ViewDataBinding) : BaseViewHolder2(binding.root) {
        var binding: ViewDataBinding = binding
        var parentLayout: RelativeLayout? = null
        var bannerImage: SddsImageView? = null
        var sponsorText : SddsSendoTextView? = null

        init {
            parentLayout = binding.root.findViewById(R.id.rlParent)
            bannerImage = binding.root.findViewById(R.id.imgBanner)
            sponsorText = binding.root.findViewById(R.id.tvSponsor)
        }
    }

    /**
     * Holder for view type 19; the fluttering layout is configured once here, so the setting
     * persists through recycling.
     */
    inner class FlutterViewHolder(binding: ViewDataBinding) : BaseViewHolder2(binding.root) {
        var binding: ViewDataBinding = binding
        var parentLayout: RelativeLayout? = null
        var bannerImage: SddsImageView? = null
        var flutteringLayout: FlutteringLayoutV2? = null

        init {
            parentLayout = binding.root.findViewById(R.id.rlParent)
            bannerImage = binding.root.findViewById(R.id.imgBanner)
            flutteringLayout = binding.root.findViewById(R.id.flutteringReactionLayout)
            flutteringLayout?.configure(50)
        }
    }

    /**
     * Holder for view type 20.
     */
    inner class OrderCountViewHolder(binding: ViewDataBinding) : BaseViewHolder2(binding.root) {
        var binding: ViewDataBinding = binding
        var parentLayout: RelativeLayout? = null
        var orderCountText: SddsSendoTextView? = null

        init {
            parentLayout = binding.root.findViewById(R.id.rlParent)
            orderCountText = binding.root.findViewById(R.id.txtOrderCount)
        }
    }

    /**
     * Holder for view type 21; it looks up the same view ids as OrderCountViewHolder but uses a
     * different layout.
     */
    inner class OrderCountLabelHolder(binding: ViewDataBinding) : BaseViewHolder2(binding.root) {
        var binding: ViewDataBinding = binding
        var parentLayout: RelativeLayout? = null
        var orderCountText: SddsSendoTextView? = null

        init {
            parentLayout = binding.root.findViewById(R.id.rlParent)
            orderCountText = binding.root.findViewById(R.id.txtOrderCount)
        }
    }


    /**
     * Holder for the footer, view type -1.
     */
    inner class LoadingViewHolder(itemView: View) : BaseViewHolder2(itemView) {
        var loadingView: Loading

        init {
            loadingView = itemView.findViewById(R.id.view_loading_more)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        val inflater = LayoutInflater.from(parent.context)
        var childView: View? = null
        // For every type except the footer, a portal view is inflated before the type is matched,
        // so PortalViewItemV2 and PortalViewItemHome side effects run even for types 0 and 13 to
        // 21, whose holders do not use childView.
        if (viewType != -1){
            childView = portalView?.getLayoutId(viewType)?.let { inflater.inflate(it, parent, false) }

            if (childView is PortalViewItemV2) {
                // Gives the portal item this adapter as its data, so it can reach the adapter's
                // fields and methods.
                childView.itemData = this
            }

            if (childView is PortalViewItemHome) {
                childView.addContent()
            }
        }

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

                // The discount row is appended before the promotion row, so inside llPromotion it
                // shows above it; each row is inflated with no parent, so the root layout params
                // of its XML are not applied.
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
     * Clears pending image loads on product card holders before they are reused, so a late image
     * cannot land on another item's view.
     */
    override fun onViewRecycled(holder: BaseViewHolder2) {

        if (holder is ProductCardGridViewHolder) {
            holder.productImage?.let { ImageLoader.clear(it) }
            holder.frameImage?.let { ImageLoader.clear(it) }
        }

        super.onViewRecycled(holder)
    }

    open inner class BaseViewHolder2(itemView: View): RecyclerView.ViewHolder(itemView)

    /**
     * Deletes every widget from the last index down to position, inclusive; going back to front
     * keeps each remaining index valid. For example, with 5 widgets and position 2, indices 4, 3
     * and 2 are removed and 2 remain. A null position or one at or below 0 removes nothing, and
     * any error is swallowed.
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

    /**
     * A null list leaves the current widgets as they are. Otherwise the old list object is
     * cleared, and widgets becomes a new copy, so later changes to the caller's list do not reach
     * the adapter.
     */
    fun setWidgets(list: List<Widget>?) {
        list?.let {
            widgets?.clear()
            widgets = ArrayList(it)
            bannerPosition = fragment?.findWidgetIndex(widgets, "BannerEventWidget") ?: -1
        }
    }

    fun showItemDetail(item: HomeRecommendItemV2?){
        // The tracking model comes from buildTrackingModel; the popup variant passes an extra true
        // when building it.
        AnalyticsLogger2.showDetail(fragment?.getContext(), buildTrackingModel(item), true)
    }

    fun showItemPopup(item: HomeRecommendItemV2?){
        AnalyticsLogger2.showPopup(fragment?.getContext(), buildTrackingModel(item, true), true)
    }

    /**
     * The type argument is sent under the "position" key. The cast to AnalyticsHub throws if the
     * tracker returns any other type.
     */
    fun trackSendoClick(action: String?, type: String?, productId: String?) {
        val e = Tracking2.TrackingEvent()
        e.eventName = "sendo_click_item"
        e.params.put("position", type)
        e.params.put("action", action)
        e.params.put("page_type", "home")
        e.params.put("product_sku", productId)
        e.params.put("ad_slot", "bottom")

        val tracker = AnalyticsHub.tracker
        val hubImpl = tracker.get(fragment?.context)

        val hub = hubImpl as AnalyticsHub
        hub.trackEventAsync(e)
    }

    /**
     * Builds a click_feed_home record, serializes it to JSON with LoganSquare and hands the JSON
     * string to TrackingHelper. Numbers that are zero or below, and a price range of "0", are sent
     * as empty strings. For example, rating 0f gives "", and price 15000 gives "15000".
     */
    fun trackFeedClick(item: HomeRecommendItemV2?, type: String?, position: Int) {
        val model = TrackingImpressionClickHomeModel()
        model.setItems(null)
        model.setEv(null)
        model.evName = "click_feed_home"
        model.time = System.currentTimeMillis().toString()
        model.platform = "android"
        model.sessionKey = ProductLoadingManager.getInstance().sessionKey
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
        model.blockId = item?.blockId
        // Shifts the zero-based adapter position to a one-based slot, so position 0 is sent as
        // "1".
        model.itemSlot = (position + 1).toString()
        // For "SendoClick", the feed type comes from the item itself; for any other type, the type
        // argument is sent as it is.
        model.feedType = if ((type ?: "") == "SendoClick") {
            item?.feedType
        } else {
            type
        }
        model.ratingPercent = if ((item?.rating ?: 0f) > 0f) item?.rating?.toString() else ""
        model.price = if ((item?.price ?: 0) > 0) item?.price.toString() else ""
        model.priceFinal = if ((item?.priceFinal ?: 0) > 0) item?.priceFinal.toString() else ""
        model.priceRange = if ((item?.priceRange ?: "0") != "0") item?.priceRange else ""
        // Unlike the price fields, this keeps any non-zero count, including a negative one.
        model.orderCount = if ((item?.orderCount ?: 0) != 0) item?.orderCount.toString() else ""
        model.promotionPercentFinal = if ((item?.promotionPercentFinal
                ?: 0) > 0
        ) item?.promotionPercentFinal?.toString() else ""
        model.itemType = item?.itemType
        model.requestId = item?.requestId
        model.landingUrl = item?.landingUrl
        // The item id source depends on the type: the live stream id, the category id, or a
        // positive numeric item id; otherwise it is an empty string.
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

        // Banner and LiveStream clicks report the live stream title; a null title becomes an empty
        // string.
        model.itemTitle = when (type) {
            "Banner", "LiveStream" -> {
                item?.liveStreamTitle
            }
            else -> {
                 item?.itemTitle
            }
        } ?: ""

        val json = JSONObject(LoganSquare.serialize(model))
        TrackingHelper.saveJson(json.toString(), false)
    }

    /**
     * Sends a personalized_item click event. The item's extraParams are written after the fixed
     * keys, so they can replace values such as position or url. api_type is written last, so it
     * cannot be replaced.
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
        // product_id is left out entirely when itemId is null or empty.
        if(!StringUtils.isEmpty(itemId)){
            e.params.put("product_id", itemId)
        }
        // position is stored here as an Int, but the impression event stores it as a String.
        e.params.put("position", position)
        e.params.put("action", "click")
        e.params.put("view_type", "grid")
        e.params.put("url", deepLink)
        e.params.put("sendo_platform", "android")
        e.params.put("page_id", "home")

        e.params.put("tab_name", sourceInfo)
        val extraParams = item?.extraParams
        if(extraParams!=null){
            for((key,value) in extraParams){
                e.params.put(key, value)
            }
        }

        e.params.put("api_type", SendoApp.getInstance().hyperHome)

        val tracker = AnalyticsHub.tracker
        val hubImpl = tracker.get(fragment?.context)

        val hub = hubImpl as AnalyticsHub
        hub.trackEventAsync(e)
    }

    /**
     * Sends a personalized_item_impresion event with the same parameter order as trackItemClick.
     * If the fragment is null, the event is neither sent nor queued.
     */
    fun trackItemImpression(
        position: Int,
        blockType: String?,
        productId: String?,
        item: HomeRecommendItemV2?,
        viewType: String?,
        deepLink: String?
    ) {

        val e = Tracking2.TrackingEvent()
        e.eventName = "personalized_item_impresion"
        e.params.put("block_type", blockType)

        // Stored as text, unlike the click event, which stores the number.
        e.params.put("position", position.toString())

        if(!StringUtils.isEmpty(productId)){
            e.params.put("product_id", productId)
        }
        e.params.put("view_type", "grid")
        e.params.put("url", deepLink)
        e.params.put("sendo_platform", "android")
        e.params.put("page_id", "home")
        e.params.put("tab_name", sourceInfo)

        val extraParams = item?.extraParams
        if(extraParams!=null) {
            for((key,value) in extraParams){
                e.params.put(key, value)
            }
        }

        val sendoApp = SendoApp.getInstance()
        e.params.put("api_type", sendoApp.hyperHome)

        if (fragment?.isCurrentPage() == true) {
            val tracker = AnalyticsHub.tracker
            val hubImpl = tracker.get(fragment?.context)

            val hub = hubImpl as AnalyticsHub
            hub.trackEventAsync(e)
        }
        else {
            // the fragment holds the event until its tab is the current page
            fragment?.addPendingEvent(e)
        }
    }

    /**
     * With 3 widgets this returns 4, and position 3 is the footer.
     */
    override fun getItemCount(): Int {
        // one extra slot for the loading footer
        return if (widgets == null || widgets!!.isEmpty()) 0 else (1 + widgets!!.size)
    }

    fun setTabInfo(page: Int, source: String?) {
        maxItemCount = page
        sourceInfo = source
    }

    /**
     * getItemCount is either 0 or at least 2, so position 0 is always a widget and the footer only
     * ever takes the last position.
     */
    override fun getItemViewType(position: Int): Int {

        // -1 marks the loading footer
        return if (position != 0 && position == itemCount - 1) -1
        else {
            // The bounds check returns null instead of throwing when the list is shorter than the
            // position; typeIdOf then gives the type, and a missing widget or a null result falls
            // back to 0, the blank holder.
            val widget = if (position < (widgets?.size ?: 0)) widgets?.get(position) else null
            widget?.typeIdOf(widget.type) ?: 0
        }
    }
}
