/*
 * Builds string-keyed event maps for product views, add-to-cart taps and purchases, and passes
 * each map to the TrackingSender singleton through sendLoggingFilter, sendCategoryFilter and
 * sendEventFilter respectively. Instances come through the companion's SynchronizedLazy2 over the
 * private constructor. Purchase and add-to-cart work is posted to MainThreadExecutor and done by
 * companion helpers that read the tracker's context and device-id key. Each map carries os_version
 * and os_name "android", and gets the session's ubid under cli_ubid only when the user is logged
 * in.
 */
package unnamed

import android.app.Application
import android.content.Context
import com.garlano.base.tracking.ItemTracking
import com.garlano.core.models.ProductDetailTracking
import java.util.ArrayList
import java.util.HashMap

class AppsflyerTracker private constructor(context: Context, val application: Application) : NoOpTrackingManager(context) {
    /**
     * Set from the constructor argument in the init block; the companion helpers read it to build
     * a DeviceIdProvider3.
     */
    val context: Context

    val tag = "TrackingAppsflyer"
    /**
     * Map key for the instance id; trackOrder writes the same literal key directly.
     */
    val deviceIdKey = "device_id"

    /**
     * Runs on the caller's thread, unlike the other two overrides; a NullPointerException while
     * building or sending the map is logged under tag instead of propagating.
     */
    override fun trackProductDetail(productDetail: ProductDetailTracking) {
        try {
            val eventValue: MutableMap<String, Any?> = HashMap()
            // An instance id that resolves to null is stored as an empty string, so the key is
            // present whenever context is.
            context?.let { eventValue[deviceIdKey] = DeviceIdProvider3(it).instanceId?.toString() ?: ""}
            val session = UserSessionCache.accessor
            if (session.isLoggedIn) {
                val ubid = session.loadUserInfo()?.ubid ?: ""
                eventValue["cli_ubid"] = ubid
            }
            if (productDetail.productId != 0 &&
                productDetail.quantity != 0 &&
                productDetail.price != 0L
            ) {
                val itemTrackingList = ArrayList<ItemTracking?>()
                val itemTracking = ItemTracking()
                itemTracking.id = productDetail?.productId?.toString() ?: "0"
                itemTracking.quantity = productDetail?.quantity ?: 0
                itemTracking.item_price = productDetail?.price ?: 0
                itemTrackingList.add(itemTracking)
            }

            eventValue["os_version"] =DeviceInfo2.getVersionName()
            eventValue["os_name"] = "android"
            // These keys are written even when productId or price is zero; a zero price is sent as
            // "0".
            eventValue["sku_id"] = productDetail.productId.toString()
            eventValue["product_prices"] = productDetail.price.toString()

            (TrackingSender.getInstance(DeviceInfo2.getContext()) as TrackingSender).sendLoggingFilter(eventValue as HashMap<String, Any>)
        } catch (ex: NullPointerException) {
            Logger4.logError(this.tag, ex.message)
        }
    }

    public override fun trackPurchase(order: Order) {
        // The order map is built and sent on MainThreadExecutor rather than on the caller's
        // thread.
        MainThreadExecutor.execute { trackOrder(order,this@AppsflyerTracker) }
    }

    public override fun trackAddToCart(item: ProductDetailTracking?) {
        // Add-to-cart reuses the product-view helper, so it goes out through sendCategoryFilter
        // with the same keys.
        MainThreadExecutor.execute { trackProductView(item, this@AppsflyerTracker) }
    }

    init {
        this.context = context
    }

    companion object : SynchronizedLazy2<AppsflyerTracker, Context, Application>(::AppsflyerTracker) {
        private fun trackProductView(tracking: ProductDetailTracking?, tracker: AppsflyerTracker) {
            // Nothing is sent for a null item or a productId of 0; a null price becomes "0".
            if (tracking?.productId != null && tracking?.productId != 0) {
                val valueMap: MutableMap<String, Any> = HashMap()
                valueMap["os_version"] = DeviceInfo2.getVersionName()
                valueMap["os_name"] = "android"
                valueMap["product_prices"] = tracking?.price?.toString() ?: "0"
                valueMap["sku_id"] = tracking?.productId?.toString() ?: "0"
                val session = UserSessionCache.accessor

                if (session.isLoggedIn) {
                    val ubid = session.loadUserInfo()?.ubid ?: ""
                    valueMap["cli_ubid"] = ubid
                }
                tracker.context?.let { valueMap[tracker.deviceIdKey] = DeviceIdProvider3(it).instanceId?.toString() ?: "" }
                (TrackingSender.getInstance(DeviceInfo2.getContext()) as TrackingSender).sendCategoryFilter(valueMap as HashMap<String, Any>)
            }
        }

        /**
         * Per-item sku, price and quantity are joined with "|" in item order; for items (sku 11,
         * price 5000, qty 2) and (sku 12, price 3000, qty 1) the map holds sku_id "11|12",
         * product_prices "5000|3000" and product_quantities "2|1".
         */
        private fun trackOrder(order: Order, tracker: AppsflyerTracker) {
            val valueMap: MutableMap<String, Any> = HashMap()
            if (order?.items != null) {
                val skuIds = arrayOfNulls<String>(order.items?.size ?: 0)
                val productQuantities = arrayOfNulls<Int>(order.items?.size ?: 0)
                val productPrices = arrayOfNulls<Long>(order.items?.size ?: 0)
                var itemSku = ""
                var itemPrice = ""
                var itemQuantity = ""
                var itemName = ""
                order.items?.forEachIndexed { index, orderItem ->
                    skuIds[index] = orderItem?.sku.toString()
                    productQuantities[index] = orderItem?.quantity ?: 0
                    productPrices[index] = orderItem?.price ?: 0
                    if (!StringUtils3.isEmpty(orderItem?.name))
                        itemName += orderItem?.name

                    when {
                        // Only the last index gets no trailing separator, so a single item yields
                        // a plain value such as "11".
                        index == order.items?.size?.minus(1) -> {
                            itemPrice += "${orderItem?.price}"
                            itemSku += "${orderItem?.sku}"
                            itemQuantity += "${orderItem?.quantity}"
                        }
                        else -> {
                            itemPrice += "${orderItem?.price}" + "|"
                            itemSku += "${orderItem?.sku}" + "|"
                            itemQuantity += "${orderItem?.quantity}" + "|"
                        }
                    }
                }
                valueMap["sku_id"] = itemSku
                valueMap["product_prices"] = itemPrice
                valueMap["product_quantities"] = itemQuantity
                // device_id is added only inside this branch, so an order with null items is sent
                // without it.
                valueMap["device_id"] = tracker.context?.let { DeviceIdProvider3(it).instanceId?.toString() ?: "" }?.toString() ?: ""
            }

            valueMap["os_version"] = DeviceInfo2.getVersionName()
            valueMap["os_name"] = "android"
            valueMap["currency"] = "VND"
            // A null total is sent as an empty string.
            valueMap["sales"] = order?.total?.toString() ?: ""
            valueMap["item_identifier"] = order?.orderId ?: ""
            valueMap["af_order_id"] = order?.orderId?.toString().toString()

            val session = UserSessionCache.accessor

            if (session.isLoggedIn) {
                val ubid = session.loadUserInfo()?.ubid ?: ""
                valueMap["cli_ubid"] = ubid
            }
            if (valueMap.isNotEmpty()) {
                (TrackingSender.getInstance(DeviceInfo2.getContext()) as TrackingSender).sendEventFilter(valueMap as HashMap<String, Any>)
            }
        }
    }
}
