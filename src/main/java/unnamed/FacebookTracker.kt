/*
 * Sends shopping events to the Facebook app-event logger, each as a Bundle of fb_ parameters with
 * prices in VND. Each track method builds its Bundle from the given product, order or list and
 * logs it through the lazily created AppEventLogger. For product view, add to cart, product list
 * and search, it then also calls the NoOpTrackingManager implementation. FacebookParams supplies
 * the shared key strings, and the companion hands out a shared instance through SingletonHolder.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.garlano.core.models.ProductDetailTracking
import java.math.BigDecimal
import java.util.Currency

class FacebookTracker(context: Context) : NoOpTrackingManager(context) {

    object FacebookParams {

        private val contentNameKey = "fb_content_name"
        private val priceKey = "fb_price"
        private val valueKey = "fb_value"
        private val quantityKey = "fb_quantity"
        private val orderIdKey = "order_id"
        private val contentIdListKey = "fb_content_id_list"

        fun getContentNameKey(): String {
            return contentNameKey
        }

        fun getOrderIdKey(): String {
            return orderIdKey
        }

        fun getPriceKey(): String {
            return priceKey
        }

        fun getQuantityKey(): String {
            return quantityKey
        }

        fun getValueKey(): String {
            return valueKey
        }
    }

    private val logTag = "TrackingFacebook"
    /**
     * Created on the first logging call, so constructing the tracker does not create the logger.
     */
    private val logger by lazy {
        AppEventLogger.getInstance(context)
    }
    /**
     * trackCustomEvent forwards only custom events whose name appears here and drops all others.
     */
    private val purchaseEventNames = listOf("fb_mobile_purchase")

    init {

        // SDK debug output for app events and developer errors is turned on only in debug mode.
        if (AppConfig2.instance.isDebugMode) {
            FacebookSdk.setIsDebugEnabled(true)
            FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
            FacebookSdk.addLoggingBehavior(LoggingBehavior.DEVELOPER_ERRORS)
            Logger.logInfo(logTag, "$logTag tracking started")
        }

    }

    override fun trackAddToCart2(productDetail: ProductDetailTracking) {

        val addToCartMap = Bundle().apply {
            // fb_price is the unit price: the total price divided by quantity in Long arithmetic,
            // with a missing quantity counted as 1. For example, price 100000 with quantity 3
            // gives 33333, and a missing price gives 0.
            putLong(FacebookParams.getPriceKey(),
                    productDetail.price?.div(productDetail.quantity
                            ?: 1) ?: 0)
            putInt("fb_content_id", productDetail.productId ?: 0)
            putString("fb_content_type", productDetail.productCate)
            putString(FacebookParams.getContentNameKey(), productDetail.productName)
            putLong(FacebookParams.getValueKey(),
                    productDetail.price ?: 0)
            putInt(FacebookParams.getQuantityKey(),
                    productDetail.quantity
                            ?: 1)
            putString("fb_currency", "VND")
        }
        // The event value is the full line price, not the unit price.
        logger.logEventWithValue("fb_mobile_add_to_cart",
                productDetail.price?.toDouble() ?: 0.toDouble(),
                addToCartMap)
    }

    override fun trackCustomEvent(eventProperties: TrackingEvent) {
        eventProperties.eventName?.takeIf { purchaseEventNames.contains(it) }?.let { event ->

            val orderData = Bundle()

            // Every property is written as a string through toString, whatever its original type.
            eventProperties.properties.entries.forEach {
                orderData.putString(it.key, it.value.toString())
            }


            logger.logEvent(event, orderData)
        }
    }

    override fun trackPurchase(order: Order) {

        var totalQlt = 0

        // A null item list gives size 0, so no slots are filled and the Bundle gets empty joined
        // strings and quantity 0.
        val size = order.items?.size ?: 0

        val productIds: Array<String?> = arrayOfNulls(size)
        val productName: Array<String?> = arrayOfNulls(size)
        val productCategory: Array<String?> = arrayOfNulls(size)

        for (index in 0 until size) {
            // A null item leaves its three slots null, which joinToString later writes as the text
            // null, and adds nothing to the quantity.
            order.items?.get(index)?.let { purchasedItem ->
                totalQlt += purchasedItem.quantity ?: 0

                // The SKU is used as the content id unless it is empty or the literal "0", in
                // which case the numeric productId is used instead.
                productIds[index] = if (!StringUtils.isEmpty(purchasedItem.sku)
                        && purchasedItem.sku != "0") {
                    purchasedItem.sku
                } else {
                    purchasedItem.productId?.toString()
                }
                productName[index] = purchasedItem.name
                productCategory[index] = purchasedItem.category
            }
        }

        val value = Bundle().apply {
            putLong(FacebookParams.getValueKey(),
                    order.total?.toLong() ?: 0)
            putString("fb_content_id", productIds.joinToString(", "))
            putString("fb_content_type",
                    productCategory.joinToString(", "))
            putString(FacebookParams.getContentNameKey(), productName.joinToString(", "))
            putInt(FacebookParams.getQuantityKey(), totalQlt)
        }

        // A missing or empty order id is sent as 0; otherwise the id string is parsed as a Long.
        val orderId: Long = if (order.orderId.isNullOrEmpty()) {
            0
        } else {
            order.orderId?.toLong() ?: 0

        }
        // The same id is written under both order_id and fb_order_id.
        value.putLong(FacebookParams.getOrderIdKey(), orderId)
        value.putLong("fb_order_id", orderId)

        // The purchase amount is passed to logPurchase as a BigDecimal in VND, alongside the
        // fb_value entry, which holds total.toLong().
        logger.logPurchase(BigDecimal(order.total?.toDouble() ?: 0.0), Currency.getInstance("VND"), value)

    }

    override fun trackProductView(tracking: ProductDetailTracking?) {

        // Logged under fb_mobile_add_to_wishlist with the price as the value; every field falls
        // back to 0 or null when tracking is null.
        val addToWishListMap = Bundle().apply {
            putLong(FacebookParams.getPriceKey(), tracking?.price ?: 0)
            putInt("fb_content_id", tracking?.productId ?: 0)
            putString("fb_content_type", tracking?.productCate)
            putString(FacebookParams.getContentNameKey(), tracking?.productName)
            putString("fb_currency", "VND")
        }

        logger.logEventWithValue("fb_mobile_add_to_wishlist",
                tracking?.price?.toDouble() ?: 0.toDouble(),
                addToWishListMap)


        super.trackProductView(tracking)
    }

    override fun trackAddToCart(tracking: ProductDetailTracking?) {

        val contentViewMap = Bundle().apply {
            putLong(FacebookParams.getPriceKey(),
                    tracking?.price ?: 0)
            putInt("fb_content_id", tracking?.productId ?: 0)
            putString("fb_content_type", tracking?.productCate)
            putString(FacebookParams.getContentNameKey(), tracking?.productName)
            putString("fb_currency", "VND")
        }
        logger.logEventWithValue("fb_mobile_content_view",
                tracking?.price?.toDouble() ?: 0.toDouble(),
                contentViewMap)

        super.trackAddToCart(tracking)
    }

    override fun trackProductList(list: List<ProductDetailTracking>?) {

        var totalQty = 0
        var totalValue: Long = 0

        // The list is copied with toList before it is read; a null or empty list logs nothing but
        // is still passed to the base implementation.
        val productsList = list?.toList()

        productsList?.takeIf { it.isNotEmpty() }?.let {
            val prices: Array<String?> = arrayOfNulls(it.size)
            val ids: Array<String?> = arrayOfNulls(it.size)
            val names: Array<String?> = arrayOfNulls(it.size)
            val variations: Array<String?> = arrayOfNulls(it.size)
            val categories: Array<String?> = arrayOfNulls(it.size)

            // Example: two products priced 100 and 250 with quantities 1 and 2 give fb_price "100,
            // 250", fb_value 350 and fb_quantity 3, because each price is summed once and not
            // multiplied by its quantity.
            for (i in it.indices) {
                it[i]?.let { product ->
                    prices[i] = product.price.toString()
                    ids[i] = product.productId.toString()
                    names[i] = product.productName
                    variations[i] = product.variant?.toString()
                    totalValue += (product.price ?: 0)
                    categories[i] = product.productCate
                    totalQty += (product.quantity ?: 0)
                }
            }
            val checkoutParams = Bundle().apply {
                putString(FacebookParams.getPriceKey(),
                        prices.joinToString(", "))
                putString("fb_content_id", ids.joinToString(", "))
                putString("fb_content_type",
                        categories.joinToString(", "))
                putString(FacebookParams.getContentNameKey(), names.joinToString(", "))
                putString("fb_currency", "VND")
                putLong(FacebookParams.getValueKey(), totalValue)
                putInt(FacebookParams.getQuantityKey(), totalQty)
            }

            logger.logEventWithValue("fb_mobile_initiated_checkout",
                    totalValue.toDouble(),
                    checkoutParams)
        }

        super.trackProductList(list)
    }

    override fun trackSearch(keyword: String, totalResult: Int?) {


        // Only the keyword is sent; totalResult goes to the base implementation alone.
        val searchParams = Bundle().apply {
            putString("fb_search_string", keyword)
        }
        logger.logEvent("fb_mobile_search", searchParams)

        super.trackSearch(keyword, totalResult)
    }

    /**
     * The shared instance comes from SingletonHolder, which is given the constructor that takes a
     * Context.
     */
    companion object : SingletonHolder<FacebookTracker, Context>(::FacebookTracker)
}
