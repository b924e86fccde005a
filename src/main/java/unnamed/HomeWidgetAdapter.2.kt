package unnamed

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.common.customview.FlutteringLayoutV2
import com.garlano.model.Product
import com.garlano.model.Widget
import com.garlano.module.home.v2.HomeFragmentV2
import com.garlano.module.home.v2.model.HomeRecommendItemV2
import com.garlano.module.home.view.PortalView
import com.garlano.sdds_component.sddsComponent.SddsImageView
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView
import com.garlano.ui.base.BaseActivity
import java.lang.ref.WeakReference
import java.net.URL

/**
 * Every click handler below follows the same steps. It looks up the widget at the clicked position
 * for its tracking fields, casts the product to HomeRecommendItemV2, and sends a feed click. It
 * then opens a URL from that item through the host activity's navigator and sends a real-time
 * tracking event.
 */
class HomeWidgetAdapter : ProductListAdapter3<HomeWidgetAdapter.BaseViewHolder2>() {

    /**
     * Views are looked up by id rather than through binding fields, so each one is null when the
     * inflated layout lacks that id.
     */
    inner class BannerViewHolder(var binding: ViewDataBinding) :
        BaseViewHolder2(binding.root) {
        var parentLayout: RelativeLayout? = binding.root.findViewById(R.id.rlParent)
        var bannerImage: SddsImageView? = binding.root.findViewById(R.id.imgBanner)
        var sponsorText: SddsSendoTextView? = binding.root.findViewById(R.id.tvSponsor)
    }

    /**
     * Uses the same id lookup as the banner holder, and adds the reaction layout.
     */
    inner class FlutterViewHolder(var binding: ViewDataBinding) :
        BaseViewHolder2(binding.root) {
        var parentLayout: RelativeLayout? = binding.root.findViewById(R.id.rlParent)
        var bannerImage: SddsImageView? = binding.root.findViewById(R.id.imgBanner)
        var flutteringLayout: FlutteringLayoutV2? =
            binding.root.findViewById(R.id.flutteringReactionLayout)

        init {
            // Caps the reaction layout at 50 items; this init block runs once per created holder,
            // not once per bind.
            flutteringLayout?.setMaxItems(50)
        }
    }

    /**
     * Holds only the parent layout and the order-count text, and each is null if its id is absent.
     */
    inner class OrderCountViewHolder(var binding: ViewDataBinding) :
        BaseViewHolder2(binding.root) {
        var parentLayout: RelativeLayout? = binding.root.findViewById(R.id.rlParent)
        var orderCountText: SddsSendoTextView? = binding.root.findViewById(R.id.txtOrderCount)
    }

    /**
     * Supplies the context for navigation and sharing. When it is null, or its context is not a
     * BaseActivity, the navigation step in every handler is skipped without error.
     */
    var fragment: HomeFragmentV2? = null
    var bannerPosition = 0
    var portalView: PortalView? = null
    /**
     * Indexed directly by the click position. When it is null, every widget lookup yields null and
     * the index defaults to 0. A position past the end throws from get.
     */
    var widgets: MutableList<Widget>? = null

    fun onBannerClick(recProduct: Product?, position: Int, view: View) {
        // The widget lookup is repeated for each argument, and a product that is not a
        // HomeRecommendItemV2 is passed as null instead of failing the cast.
        trackFeedClick(
            recProduct as? HomeRecommendItemV2,
            widgets?.get(position)?.typeProduct,
            widgets?.get(position)?.index ?: 0
        )

        (fragment?.context as? BaseActivity)?.navigator()?.openProductDetail(
            fragment?.context,
            (recProduct as? HomeRecommendItemV2)?.portalUrl ?: "", "", isFlashSale = true
        )

        // Sent after navigation, and it is the only handler that also attaches the portal URL.
        sendTrackingWidgetRealTime(
            "banner",
            widgets?.get(position)?.index ?: 0,
            recommendItem = recProduct as? HomeRecommendItemV2,
            widgetType = widgets?.get(position)?.originalType,
            portalUrl = (recProduct as? HomeRecommendItemV2)?.portalUrl
        )
        // The context is held weakly, and a missing action URL shares an empty string.
        ShareHelper(
            WeakReference<Context?>(fragment?.context)
        ).share((recProduct as? HomeRecommendItemV2)?.actionUrl ?: "")
    }

    /**
     * Navigates with the item's deep link, or an empty string when it is absent, and does not
     * share.
     */
    fun onGoLiveClick(recProduct: Product?, position: Int, view: View) {
        trackFeedClick(
            recProduct as? HomeRecommendItemV2,
            widgets?.get(position)?.typeProduct,
            widgets?.get(position)?.index ?: 0
        )

        (fragment?.context as? BaseActivity)?.navigator()?.openProductDetail(
            fragment?.context,
            (recProduct as? HomeRecommendItemV2)?.deepLink ?: "", "", isFlashSale = true
        )

        // Unlike the other handlers, the second argument is the item's livestream id, defaulting
        // to 0, instead of the widget index.
        sendTrackingWidgetRealTime(
            "senlive",
            (recProduct as? HomeRecommendItemV2)?.livestreamId ?: 0,
            recommendItem = recProduct as? HomeRecommendItemV2,
            widgetType = widgets?.get(position)?.originalType
        )
    }

    fun onCatSuggestionClick(recProduct: Product?, position: Int, view: View) {
        trackFeedClick(
            recProduct as? HomeRecommendItemV2,
            widgets?.get(position)?.typeProduct,
            widgets?.get(position)?.index ?: 0
        )

        // Here tracking comes before navigation, the reverse of the banner and flash-sale
        // handlers.
        sendTrackingWidgetRealTime(
            "cat_suggestion",
            widgets?.get(position)?.index ?: 0,
            recommendItem = recProduct as? HomeRecommendItemV2,
            widgetType = widgets?.get(position)?.originalType
        )

        (fragment?.context as? BaseActivity)?.navigator()?.openProductDetail(
            fragment?.context,
            (recProduct as? HomeRecommendItemV2)?.categoryUrl ?: "", "", isFlashSale = true
        )
    }

    fun onSearchTrendClick(recProduct: Product?, position: Int, view: View) {
        trackFeedClick(
            recProduct as? HomeRecommendItemV2,
            widgets?.get(position)?.typeProduct,
            widgets?.get(position)?.index ?: 0
        )
        // Tracks before opening the deep link, which falls back to the literal "0" rather than an
        // empty string.
        sendTrackingWidgetRealTime(
            "search_trend",
            widgets?.get(position)?.index ?: 0,
            recommendItem = recProduct as? HomeRecommendItemV2,
            widgetType = widgets?.get(position)?.originalType
        )
        (fragment?.context as? BaseActivity)?.navigator()?.openProductDetail(
            fragment?.context,
            (recProduct as? HomeRecommendItemV2)?.deepLink ?: "0", "", isFlashSale = true
        )
    }

    companion object {
        // Reads the content at the URL and discards it; failures are only logged.
        private fun loadTextFromUrl(url: String) {
            try {
                // readText blocks until the whole body is read, and the result is bound to a local
                // and dropped.
                val content = URL(url).readText()
            } catch (e: Exception) {
                // Any exception, including a malformed URL, ends here with only its message
                // logged.
                Logger.logVerbose("Loi ne", e.message)
            }
        }
    }


    /**
     * Opens the daily-deal URL with the literal "0" as fallback, then tracks under "daily_deal".
     */
    fun onFlashSaleClick(recProduct: Product?, position: Int, view: View) {
        trackFeedClick(
            recProduct as? HomeRecommendItemV2,
            widgets?.get(position)?.typeProduct,
            widgets?.get(position)?.index ?: 0
        )

        (fragment?.context as? BaseActivity)?.navigator()?.openProductDetail(
            fragment?.context,
            (recProduct as? HomeRecommendItemV2)?.dailyDealUrl ?: "0", "", isFlashSale = true
        )

        sendTrackingWidgetRealTime(
            "daily_deal",
            widgets?.get(position)?.index ?: 0,
            recommendItem = recProduct as? HomeRecommendItemV2,
            widgetType = widgets?.get(position)?.originalType
        )
    }

    /**
     * Open so the three inner holders can extend it. It adds nothing to RecyclerView.ViewHolder
     * and serves as the adapter's type parameter.
     */
    open inner class BaseViewHolder2(itemView: View) : RecyclerView.ViewHolder(itemView)
}
