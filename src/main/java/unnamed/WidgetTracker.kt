/*
 * Builds analytics events for flash-sale, promotion-banner, event-banner and deal widgets, plus
 * widget errors, and sends each one to AnalyticsHub. The three flash-sale methods first get page
 * and tab ids from getPageAndTab, using the widget type, the category and the filter. Each method
 * creates a fresh TrackingEvent, fills in its name and properties, and sends it immediately.
 * Nothing is kept between calls. The event-banner and deal methods also read the cached user so
 * they can attach a user id.
 */
package unnamed

import android.content.Context
import com.garlano.dc2widgetsdk.model.ProductItem
import unnamed.TrackingEvents.TrackingEvent

object WidgetTracker {
    // Resolves the tracking page id for the widget type; only the home page (type 1) carries a tab id.
    fun getPageAndTab(type: Int, categoryId: Int, filter: Map<String, Any?>): Pair2<String, String?> {
        return when(type) {
            1 -> Pair2("home", categoryId.toString())
            2 -> return Pair2("product_detail", null)
            3 -> {
                val filterKey = when {
                    // Example: type 3 with categoryId 12 and a filter of {"sortType": "price"}
                    // gives "cate_12_price", and without the key it gives "cate_12". A key mapped
                    // to null gives "cate_12_null", because Kotlin string concatenation turns null
                    // into "null".
                    filter.containsKey("sortType") -> "_" + filter["sortType"]
                    else -> {
                        ""
                    }
                }
                return "cate_$categoryId$filterKey".let { Pair2(it, null) }
            }
            else -> return Pair2("", null)
        }
    }

    fun trackFlashSaleItemClick(context: Context, type: Int, product: ProductItem, categoryId: Int, filter: Map<String, Any?>) {
        val pageAndTab = getPageAndTab(type, categoryId, filter)
        val event = TrackingEvent().apply {
            name = "flash_sale_widget_item_click"
            properties.apply {
                put("product_id", product.productId)
                put("page_id", pageAndTab.first)
                // This value is null for every type except 1, so the property is put with a null
                // value rather than left out.
                put("pagetab_id", pageAndTab.second)
                put("block_id", "flash-sale")
                val tracking = product.tracking
                put("product_type", tracking?.productType ?: "")
                // Missing tracking fields become empty strings instead of absent keys, so the
                // property set stays the same whatever tracking data the product has.
                put("slot_id", tracking?.slotId?.toString() ?: "")
                put("category_group_id", tracking?.categoryGroupId?.toString() ?: "")
            }
        }
        AnalyticsHub.getInstance(context).trackEvent(event)
    }

    /**
     * Unlike the click method, the product comes before type here, so positional callers must
     * follow this order.
     */
    fun trackFlashSaleItemImpression(context: Context, product: ProductItem, type: Int, categoryId: Int, filter: Map<String, Any?>) {
        val pageAndTab = getPageAndTab(type, categoryId, filter)
        val event = TrackingEvent().apply {
            name = "flash_sale_widget_item_impression"
            properties.apply {
                put("product_id", product.productId)
                val tracking = product.tracking
                // Only the impression event records the item's position.
                put("position", tracking?.position?.toString() ?: "")
                put("page_id", pageAndTab.first)
                put("pagetab_id", pageAndTab.second)
                put("block_id", "flash-sale")
                put("product_type", tracking?.productType ?: "")
                put("slot_id", tracking?.slotId?.toString() ?: "")
                put("category_group_id", tracking?.categoryGroupId?.toString() ?: "")
            }
        }
        AnalyticsHub.getInstance(context).trackEvent(event)
    }

    fun trackFlashSaleWidgetView(context: Context, type: Int, categoryId: Int, filter: Map<String, Any?>) {
        val pageAndTab = getPageAndTab(type, categoryId, filter)
        val event = TrackingEvent().apply {
            name = "flash_sale_widget_view"
            properties.apply {
                put("page_id", pageAndTab.first)
                put("pagetab_id", pageAndTab.second)
                // The widget-level view carries only the page, tab and block ids, with no product
                // data.
                put("block_id", "flash-sale")
            }
        }
        AnalyticsHub.getInstance(context).trackEvent(event)
    }

    fun trackPromotionBannerClick(context: Context, placement: String, position: String, promotionType: String?) {
        val event = TrackingEvent().apply {
            name = "promotion_banner"
            // Here promotion_type is left out entirely when it is null, whereas the flash-sale
            // fields fall back to "".
            promotionType?.let { properties.put("promotion_type", it) }
            properties.put("placement", placement)
            properties.put("block_position", position)
            properties.put("action", "click")
        }
        AnalyticsHub.getInstance(context).trackEvent(event)
    }

    fun trackPromotionBannerView(context: Context, placement: String, position: String, promotionType: String?) {
        val event = TrackingEvent().apply {
            name = "promotion_banner"
            promotionType?.let { properties.put("promotion_type", it) }
            properties.put("placement", placement)
            properties.put("block_position", position)
            // Click and view share the event name promotion_banner and differ only in this action
            // value.
            properties.put("action", "view")
        }
        AnalyticsHub.getInstance(context).trackEvent(event)
    }

    fun trackEventBannerView(context: Context, bannerName: String?, position: Int, url: String?) {
        val event = TrackingEvent().apply {
            name = "event_promotion_banner"
            properties.put("action", "view")
            // bannerName and url are put as given, even when they are null.
            properties.put("banner_name", bannerName)
            properties.put("position", position.toString())
            properties.put("sendo_flatform", "android")
            properties.put("url", url)
            // user_id is added only when a cached user with a non-null id exists, so sessions with
            // no cached user send no user_id.
            UserSessionCache.loadUserInfo()?.userId?.let {
                properties.put("user_id", it)
            }
        }
        AnalyticsHub.getInstance(context).trackEvent(event)
    }

    fun trackEventBannerClick(context: Context, bannerName: String?, position: Int, url: String?) {
        val event = TrackingEvent().apply {
            name = "event_promotion_banner"
            properties.put("action", "click")
            properties.put("banner_name", bannerName)
            properties.put("position", position.toString())
            properties.put("sendo_flatform", "android")
            properties.put("url", url)
            UserSessionCache.loadUserInfo()?.userId?.let {
                properties.put("user_id", it)
            }
        }
        AnalyticsHub.getInstance(context).trackEvent(event)
    }

    fun trackDealHomeClick(context: Context, dealType: Int) {
        val event = TrackingEvent().apply {
            name = "deal_home_widget"
            // deal_type is put as an Int, not converted to a string like the flash-sale ids.
            properties.put("deal_type", dealType)
            properties.put("action", "click")
            properties.put("position_name", "view_all_tab")
            UserSessionCache.loadUserInfo()?.userId?.let {
                properties.put("user_id", it)
            }
        }
        AnalyticsHub.getInstance(context).trackEvent(event)
    }

    fun trackWidgetError(context: Context, fromWidget: String, reason: String) {
        val event = TrackingEvent().apply {
            name = "sendo_error"
            properties.apply {
                // The calling widget is reported as error_type, while the error text is always
                // "hide widget" and only the reason varies.
                put("error_type", fromWidget)
                put("error", "hide widget")
                put("reason", reason)
            }
        }
        AnalyticsHub.getInstance(context).trackEvent(event)
    }
}
