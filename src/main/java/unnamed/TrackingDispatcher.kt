/*
 * Turns screen, product, add-to-cart, search, cart and category events into tracking models and
 * sends each one through the matching HttpTrackingService tracker. Every model is built and sent
 * inside a task passed to MainThreadExecutor.ThreadDispatcherInstance.execute. Each model gets
 * platform "android" and a fixed event name. It also gets the user's fptId from UserSessionCache,
 * but only when a user is logged in; otherwise that field keeps the model's default. Missing
 * product numbers become 0 and missing texts become "", prices are shown through formatNumber, and
 * category paths go through buildCateUrl. Instances come from the companion, built from the
 * constructor with a Context and an Application.
 */
package unnamed

import android.app.Application
import android.content.Context
import com.garlano.base.tracking.dataservice.proxy.HttpTrackingService
import com.garlano.base_tracking.tracking.model.TrackingC360AddToCartModel
import com.garlano.base_tracking.tracking.model.TrackingC360CateViewModel
import com.garlano.base_tracking.tracking.model.TrackingC360ProductModel
import com.garlano.base_tracking.tracking.model.TrackingC360ScreenViewModel
import com.garlano.base_tracking.tracking.model.TrackingC360SearchModel
import com.garlano.base_tracking.tracking.model.TrackingC360ViewCartModel
import com.garlano.base_tracking.tracking.model.TrackingC360ViewProductModel
import com.garlano.core.models.ProductDetailTracking
import com.garlano.core.models.ProductTrackingViewCart
import java.text.DecimalFormat
import unnamed.TrackingEvents as TrackingProperties

class TrackingDispatcher private constructor(val context: Context, application: Application): NoOpTrackingManager(context){

    companion object: SynchronizedLazy2<TrackingDispatcher, Context, Application>(::TrackingDispatcher)

    /**
     * A screen name that StringUtils3.isEmpty reports as empty is dropped. Any other name goes to
     * trackScreenView, which does the sending.
     */
    override fun trackScreen(screenProperties: TrackingProperties.ScreenProperties) {
        if (!StringUtils3.isEmpty(screenProperties.screenName)) {
            val screenName: String = screenProperties.screenName!!
            trackScreenView(screenName)
        }
    }

    override fun trackEvent(eventProperties: TrackingProperties.TrackingEvent) {

    }

    override fun trackOrder(order: Order) {

    }

    override fun flush() {

    }

    override fun reset() {

    }

    /**
     * Groups digits by three with the default locale's grouping separator: 1234567 becomes
     * "1,234,567" where that separator is a comma. A null number is formatted as "0".
     */
    private fun formatNumber(number: Long?): String {
        return DecimalFormat("###,###,###").format(number ?: 0) ?: ""
    }

    /**
     * Builds a full category URL on the shop host from a category path. A null or empty path gives
     * "", and a path that already contains the host is returned unchanged. A path with no slash
     * gets the host plus "/", so "phone" becomes host/phone. A path containing a slash is appended
     * directly, so "/phone" also becomes host/phone. The result is never null.
     */
    private fun buildCateUrl(catePath: String?): String? {
        var catePath = catePath
        if (!StringUtils3.isEmpty(catePath)) {
            if (catePath != null && !catePath.contains("www.shop.example")) {
                catePath = if (!catePath.contains("/")) {
                    "www.shop.example/$catePath"
                } else {
                    "www.shop.example$catePath"
                }
                return catePath
            } else if (catePath != null) {
                return catePath
            }
        }
        return ""
    }

    /**
     * Sends an add-to-cart event through addToCartTracker. Here the main category, category 1 and
     * category 2 each keep their own level.
     */
    override fun trackProductAddToCart(productDetail: ProductDetailTracking) {
        MainThreadExecutor.ThreadDispatcherInstance.execute {
            val trackingC360Model = TrackingC360AddToCartModel()
            // uid holds the product id as text, or null when the product has no id.
            trackingC360Model.setUid(productDetail.productId?.toString())
            if (UserSessionCache.isLoggedIn()) {
                val userInfo = UserSessionCache.loadUserInfo()
                trackingC360Model.setFpt_id(userInfo?.fptId ?: "")
            }
            // A missing price stays null here, while price_display still shows "0" through
            // formatNumber.
            trackingC360Model.setPrice(
                if (productDetail.price != null) productDetail.price!!.toInt() else null
            )
            trackingC360Model.setPrice_display(formatNumber(productDetail.price))
            trackingC360Model.setUPrice_percent(
                if (productDetail.uPricePercent != null) productDetail.uPricePercent!!.toInt() else 0
            )
            trackingC360Model.setProduct_name(
                if (productDetail.productName != null) productDetail.productName else ""
            )
            trackingC360Model.setProduct_url(
                if (productDetail.productUrl != null) productDetail.productUrl else ""
            )
            trackingC360Model.setProduct_cat_main(
                if (productDetail.productCatMain != null) productDetail.productCatMain!!.toInt() else 0
            )
            trackingC360Model.setProduct_cat_main_url(buildCateUrl(productDetail.productCatMainPath) ?: "")
            trackingC360Model.setProduct_cate1(
                if (productDetail.productCate1 != null) productDetail.productCate1!!.toInt() else 0
            )
            trackingC360Model.setProduct_cate1_url(buildCateUrl(productDetail.productCate1Path) ?: "")
            trackingC360Model.setProduct_cate2(
                if (productDetail.productCate2 != null) productDetail.productCate2!!.toInt() else 0
            )
            trackingC360Model.setProduct_cate2_url(buildCateUrl(productDetail.productCate2Path) ?: "")
            trackingC360Model.setProduct_weigh(
                if (productDetail.productWeigh != null) productDetail.productWeigh!!.toInt() else 0
            )
            trackingC360Model.setProductOrigin(
                if (productDetail.productOrigin != null) productDetail.productOrigin!!.toInt() else 0
            )
            trackingC360Model.setProduct_img_src(
                if (productDetail.productImgSrc != null) productDetail.productImgSrc else ""
            )
            trackingC360Model.setPlatform("android")
            trackingC360Model.setEvent_name("c2c_add_to_cart")
            // The subscriber overrides nothing, so the send's result is not handled here.
            HttpTrackingService.instance.addToCartTracker
                .setModel(trackingC360Model)
                .send(object : Subscriber<String?>() {})
        }
    }

    /**
     * The name is sent as given. Only trackScreen filters out empty names, so direct callers are
     * not filtered.
     */
    override fun trackScreenView(screenName: String) {
        MainThreadExecutor.ThreadDispatcherInstance.execute(Runnable {
            val trackingC360Model = TrackingC360ScreenViewModel()
            trackingC360Model.screenView = screenName
            if (UserSessionCache.isLoggedIn()) {
                val userInfo = UserSessionCache.loadUserInfo()
                trackingC360Model.fptId = userInfo?.fptId ?: ""
            }
            trackingC360Model.platform = "android"
            trackingC360Model.eventName = "c2c_screen_view"
            HttpTrackingService.instance.screenViewTracker
                .setModel(trackingC360Model)
                .send(object : Subscriber<String?>() {})
        })
    }

    /**
     * Builds a view-product model with event name c2c_view_item and sends it through
     * searchProductTracker. Nothing is sent when tracking is null or its productId is null or 0.
     */
    override fun trackAddToCart(tracking: ProductDetailTracking?) {
        MainThreadExecutor.ThreadDispatcherInstance.execute(Runnable {
            if (tracking?.productId != null && tracking.productId != 0) {
                val trackingC360Model = TrackingC360ViewProductModel()
                trackingC360Model.productId = tracking.productId?.toString()
                if (UserSessionCache.isLoggedIn()) {
                    val userInfo = UserSessionCache.loadUserInfo()
                    trackingC360Model.fptId = userInfo?.fptId ?: ""
                }
                trackingC360Model.price = if (tracking.price != null) tracking.price!!.toInt() else null
                trackingC360Model.priceDisplay = formatNumber(tracking.price)
                trackingC360Model.productName = if (tracking.productName != null) tracking.productName else ""
                trackingC360Model.productUrl = if (tracking.productUrl != null) tracking.productUrl else ""
                // The input categories shift down by one level here: productCatMain fills
                // productCate1, productCate1 fills productCate2, and productCate2 fills
                // productCate3. Each gets its URL from buildCateUrl and becomes 0 when missing.
                trackingC360Model.productCate1 = if (tracking.productCatMain != null) tracking.productCatMain!!.toInt() else 0
                trackingC360Model.productCate1Url = buildCateUrl(tracking.productCatMainPath) ?: ""
                trackingC360Model.productCate2 = if (tracking.productCate1 != null) tracking.productCate1!!.toInt() else 0
                trackingC360Model.productCate2Url = buildCateUrl(tracking.productCate1Path) ?: ""
                trackingC360Model.productCate3 = if (tracking.productCate2 != null) tracking.productCate2!!.toInt() else 0
                trackingC360Model.productCate3Url = buildCateUrl(tracking.productCate2Path) ?: ""
                // uPricePercent is sent as promoPercent, or 0 when missing.
                trackingC360Model.promoPercent = if (tracking.uPricePercent != null) tracking.uPricePercent!!.toInt() else 0
                trackingC360Model.productOrigin =
                    if (tracking.productOrigin != null) tracking.productOrigin!!.toInt() else 0
                trackingC360Model.productImageSrc = if (tracking.productImgSrc != null) tracking.productImgSrc else ""
                trackingC360Model.platform = "android"
                trackingC360Model.eventName = "c2c_view_item"
                HttpTrackingService.instance.searchProductTracker
                    .setModel(trackingC360Model)
                    .send(object : Subscriber<String?>() {})
            }
        })
    }

    /**
     * totalResult is passed through as given, including null, and the model is sent through
     * productTracker.
     */
    override fun trackSearch(keyword: String, totalResult: Int?) {
        MainThreadExecutor.ThreadDispatcherInstance.execute(Runnable {
            val trackingSearchModel = TrackingC360SearchModel()
            trackingSearchModel.searchTerm = keyword
            if (UserSessionCache.isLoggedIn()) {
                val userInfo = UserSessionCache.loadUserInfo()
                trackingSearchModel.fptId = userInfo?.fptId ?: ""
            }
            trackingSearchModel.totalResult = totalResult
            trackingSearchModel.platform = "android"
            trackingSearchModel.eventName = "c2c_search"
            HttpTrackingService.instance.productTracker
                .setModel(trackingSearchModel)
                .send(object : Subscriber<String?>() {})
        })
    }

    /**
     * A null list still sends the view-cart event, with an empty products list, through
     * customer360Tracker.
     */
    override fun trackCart(list: ArrayList<ProductTrackingViewCart>?, s: String?) {
        MainThreadExecutor.ThreadDispatcherInstance.execute(Runnable {
            val trackingC360Model = TrackingC360ViewCartModel()
            trackingC360Model.eventName = "c2c_view_cart"
            trackingC360Model.platform = "android"
            if (UserSessionCache.isLoggedIn()) {
                val userInfo = UserSessionCache.loadUserInfo()
                trackingC360Model.fptId = userInfo?.fptId ?: ""
            }
            val products: ArrayList<TrackingC360ProductModel> = ArrayList<TrackingC360ProductModel>()
            if (list != null) {
                var item: ProductTrackingViewCart
                // Each cart item becomes one product entry, using skuId as the product id.
                // finalPrice gives both the integer price and the formatted display price, so a
                // null finalPrice yields a null price but a display price of "0".
                for (i in list.indices) {
                    item = list.get(i)
                    var name = item?.productName
                    val productId = item?.skuId
                    val quantity = item?.quantity
                    val deepLink = item?.deepLink
                    val price = item?.finalPrice?.toInt()
                    val displayPrice = formatNumber(item?.finalPrice)
                    val productModel = TrackingC360ProductModel(
                        name,
                        productId,
                        deepLink,
                        quantity,
                        price,
                        displayPrice
                    )
                    products.add(productModel)
                }
            }
            trackingC360Model.products = products
            HttpTrackingService.instance.customer360Tracker
                .setModel(trackingC360Model)
                .send(object : Subscriber<String?>() {})
        })
    }

    /**
     * The category model is sent exactly as the caller built it, including null. No user id,
     * platform or event name is added here.
     */
    override fun trackCategory(model: TrackingC360CateViewModel?) {
        MainThreadExecutor.ThreadDispatcherInstance.execute(Runnable {
            HttpTrackingService.instance.cateViewTracker
                .setModel(model)
                .send(object : Subscriber<String?>() {})
        })
    }
}
