/*
 * Backs a product detail screen by loading product data over REST, tracking the outcome, then
 * requesting discount data and passing both results to the holders returned by
 * productDetailLiveDataOf and discountLiveDataOf. The product used for cart and selection logic
 * sits in the mutable productDetail field, which callers set. isSelectionComplete checks attribute
 * choices and quantity against requiredOptions, and also rebuilds attributeSummary and marks
 * single-choice attributes as selected. addDeeplinkToCart builds a hash id from the selected
 * options, stores it on productDetail, calls addToCart and sends tracking. addToCart reloads the
 * shared promo fields from productDetail on every call before it sends the request.
 */
package unnamed

import android.content.Context
import androidx.databinding.BaseObservable
import com.garlano.common.SendoApp
import com.garlano.common.dataservice.proxy.CheckoutService
import com.garlano.core.models.Deal
import com.garlano.core.models.UserInfo
import com.garlano.model.Attributes
import com.garlano.model.CartAddingRes
import com.garlano.model.ProductDetail
import com.garlano.model.ProductDetailDiscountData
import com.garlano.model.TrackingProductHistory
import com.garlano.model.VoucherSuggestion
import com.garlano.model.product.ProductDetailV2
import com.garlano.module.product2.view.ProductDetailActivity

class ProductDetailViewModel2(context: Context?) : BaseObservable() {

    /** Lấy LiveData tương ứng
     */
    private val productDetailLiveData = v05<ProductDetailV2>()
    private val discountLiveData = v05<ProductDetailDiscountData>()

    /**
     * Set from outside this class. addToCart, isSelectionComplete and addDeeplinkToCart read it,
     * and in addToCart its values take precedence over the detail argument.
     */
    var productDetail: ProductDetail? = null

    var activity: ProductDetailActivity? = null
    var voucherSuggestions: List<VoucherSuggestion> = emptyList()
    var source: String? = ""
    /**
     * Rebuilt by each isSelectionComplete call as a comma-separated list of the names of
     * attributes that gained no selection.
     */
    var attributeSummary = ""
    /**
     * promoCode, promoLabel and promoCodeName are overwritten by loadPromoFields from
     * productDetail's sourcePageId, sourceBlockId and sourceInfo, then sent as the page, block and
     * info fields of the cart request.
     */
    var promoCode: String = ""
    var promoCodeName: String = ""
    var promoDescription: String = ""
    var promoLabel: String = ""

    @JvmField
    var userInfo: UserInfo? = null
    private val appContext: Context? = context

    init {
        this.userInfo = UserSessionCache.loadUserInfo()
    }

    fun getContext(): Context? {
        return appContext
    }

    /**
     * Thêm sản phẩm vào giỏ hàng
     */
    fun addToCart(detail: ProductDetail?, listener: AddToCartListener?) {
        // Returns with no request and no listener callback when detail or its attribute list is
        // null.
        if (detail?.attributeList == null) return

        val dUuid = DeviceIdProvider2(SendoApp.appContext).getDeviceUuid()
        val deviceId = dUuid?.toString() ?: ""
        val clientId = ""
        // shopId, productId and qty each prefer productDetail and fall back to detail only when
        // that yields 0 or null. For example, productDetail.shopId = 0 and detail.shopId = 42
        // sends 42.
        var shopId = productDetail?.shopId ?: 0
        if (shopId == 0) shopId = detail.shopId ?: 0
        var productId = productDetail?.productId ?: 0
        if (productId == 0) productId = detail.productId ?: 0
        var qty = productDetail?.quantitySelect ?: 0
        if (qty == 0) qty = detail.quantitySelect ?: 0

        // Resets all three promo fields from productDetail, using "" where a value is null, so
        // values assigned earlier are never sent.
        loadPromoFields()
        if (StringUtils2.isEmpty(promoCode)) promoCode = productDetail?.sourcePageId ?: ""

        if (StringUtils2.isEmpty(promoLabel)) promoLabel = productDetail?.sourceBlockId ?: ""

        if (StringUtils2.isEmpty(promoCodeName)) promoCodeName = productDetail?.sourceInfo ?: ""

        // Uses the detail argument's attributes when productDetail is null, since that argument
        // passed the check above.
        val opts = (productDetail ?: detail).buildAttributeValueMap()!!
        // Guests are identified by the device UUID string, and logged-in users by clientId.
        val cid = if (!UserSessionCache.isLoggedIn()) deviceId else clientId

        // The response goes to AddToCartCallback, which maps it to the listener's success or
        // failure call.
        CheckoutService.getInstance()
            .paramBuilder
            .setDeviceId(cid)

            .setProductId(productId)
            .setShopId(shopId)

            .setOptions(opts)
            .setQty(qty)
            .setSourceBlockId(promoLabel)
            .setSourcePageId(promoCode)
            .setSourceInfo(promoCodeName)
            .buildParams()
            .submit(AddToCartCallback(listener))
    }

    /**
     * Reload promo fields
     */
    fun loadPromoFields() {
        promoCode = productDetail?.sourcePageId ?: ""
        promoLabel = productDetail?.sourceBlockId ?: ""
        promoCodeName = productDetail?.sourceInfo ?: ""
    }

    /**
     * Chuẩn bị kĩ thì mới được mua (kiểm tra thứ gì đó đã chọn rồi chưa)
     */
    fun isSelectionComplete(buyNow: Boolean?): Boolean {
        // buyNow is not read. Each attribute adds to selectionCount either by its only
        // sub-attribute, which is then forced to selected, or by each of its selected
        // sub-attributes.
        var selectionCount = 0

        attributeSummary = ""

        // Holds the count before each attribute, so that an attribute that added nothing is named
        // in attributeSummary.
        var previousCount = selectionCount

        val attributes = productDetail?.attributeList

        if (attributes != null) {
            for (i in attributes.indices) {
                if (attributes[i] != null && attributes[i]?.subAttributeList != null) {
                    if (attributes[i]?.subAttributeList?.size == 1) {
                        ++selectionCount
                        // This writes to productDetail's own sub-attribute objects, so the
                        // selection sticks even when the method returns false.
                        attributes[i]?.subAttributeList?.get(0)?.isSelect = true
                    } else {
                        for (j in attributes[i]?.subAttributeList!!.indices) {
                            if (attributes[i]?.subAttributeList!![j].isSelect == true) {
                                ++selectionCount
                            }
                        }
                    }
                }

                // For example, Color has one option and Size has three with none selected. The
                // count is 1 after Color and still 1 after Size, so attributeSummary becomes
                // "Size".
                if (selectionCount == previousCount) {
                    attributeSummary =
                        if (attributeSummary.isEmpty()) attributes[i]?.attributeName
                            ?: "" else attributeSummary + ", " + attributes[i]?.attributeName
                }

                previousCount = selectionCount
            }
        }

        val deals = productDetail?.requiredOptions
        val productOptionSize: Int
        // requiredOptions is split on commas and trailing empty pieces are dropped. "12,34," gives
        // 2 needed selections, and null gives 0.
        productOptionSize =
            if (deals == null) 0 else deals.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray().size

        // Kiểm tra điều kiện chọn
        return if (selectionCount >= productOptionSize) {
            // Several selected sub-attributes under one attribute each count, so the total can
            // exceed the required number. Even then the result is false unless quantitySelect is
            // above 0.
            if ((productDetail?.quantitySelect ?: 0) > 0) {
                true
            } else {
                false
            }
        } else {
            false
        }
    }

    /**
     * Tạo hashId theo các thuộc tính đã chọn rồi thêm sản phẩm vào giỏ hàng
     *
     * @return - true nếu không tạo được hashId
     */
    fun addDeeplinkToCart(
        deeplinkUrl: String?,
        handlerAddToCart: AddToCartListener?
    ): Boolean? {
        val imageSize = productDetail?.images?.size ?: 0

        // The first image, normalized, is copied into productDetail.image before the cart request.
        if (imageSize > 0) {
            var imagePath = productDetail?.images?.get(0)
            imagePath = StringUtils2.normalizeUrl(imagePath)
            productDetail?.image = imagePath
        }

        // The key starts with productId. If productDetail is null, Kotlin string concatenation
        // makes this "null".
        var baseUrl = "" + productDetail?.productId
        val copy = ArrayList<Attributes>()
        if (productDetail != null && productDetail?.attributeList != null) {
            copy.addAll(productDetail?.attributeList!!)
        }
        // Sorting a copy leaves productDetail's list order untouched while the key follows the
        // comparator's order.
        copy.sortWith(Attributes.SortAttribute())
        for (i in copy.indices) {
            val origin = copy[i]
            if (origin != null && origin.subAttributeList != null) {
                for (j in origin.subAttributeList!!.indices) {
                    val att = origin.subAttributeList!![j]
                    if (att.isSelect == true) {
                        // For example, productId 10 with option "color" and selected id 5 gives
                        // "10_color_5", and the trailing "_" is appended before hashing.
                        baseUrl += "_" + origin.productOption + "_" + att.productOptionId
                    }
                }
            }
        }
        val hashId: String? = HashUtils2.hash("${baseUrl}_")

        productDetail?.hashId = hashId

        // The cart request is sent even when hashId is null. Only the tracking below depends on a
        // non-null hash.
        addToCart(productDetail, handlerAddToCart)

        if (hashId != null) {
            AnalyticsTracker.get2(SendoApp.appContext)
                .trackProductDetail(productDetail?.createDetailTracking())
            AnalyticsManager.getInstance(SendoApp.appContext).trackAddToCart(
                if (productDetail != null) productDetail?.createAddToCartTracking() else null
            )
        }

        // true means no hash id was produced. The cart request was still sent.
        return hashId == null
    }

    /**
     * Download dữ liệu
     */
    fun loadProductDetail(productId: Int?, source: String?) {
        // A null productId is sent as 0. source is passed as the shipping estimate parameter.
        RestClient.v2().productDetailRequest()
            .productId(if (productId == null) 0 else productId)
            .ratingComment(true)
            .shippingEstimate(source)
            .execute(object : j08<ProductDetailV2>() {
                override fun onNext(productDetailV2: ProductDetailV2) {
                    CrashReporter.getInstance().log("ProductDetailVM : begin getProductDetail -> onNext")
                    // The response is processed inside a Runnable handed to
                    // ThreadDispatcherInstance.execute.
                    ThreadDispatcherInstance.execute(Runnable {
                        if (!productDetailV2.getTrackingData()?.getInvalidProduct()?.type.isNullOrBlank()) {
                            trackDetailEvent(
                                productDetailV2.getTrackingData()?.getInvalidProduct()?.type ?: ""
                            )
                        }
                        // An error status or empty data is only logged and tracked. Processing
                        // still reaches the try block below, so the response is still passed on at
                        // its end.
                        if (productDetailV2.hasErrorStatus()) {
                            CrashReporter.getInstance()
                                .log("ProductDetailVM : is error getProductDetail -> onNext")
                            val event = TrackingEvents.TrackingEvent()
                            val keys = TrackingEvents.EventKeys
                            event.eventName = keys.eventName
                            event.eventAction = keys.eventAction
                            AnalyticsTracker.get2(SendoApp.appContext)
                                .trackEventAsync(event)
                        } else if ((if (productDetailV2.getData() == null) 0 else productDetailV2.getData()!!.size) == 0) {
                            CrashReporter.getInstance()
                                .log("ProductDetailVM: khong co data getProductDetail -> onNext")
                            val event = TrackingEvents.TrackingEvent()
                            val keys = TrackingEvents.EventKeys
                            event.eventName = keys.eventName
                            event.eventAction = keys.eventAction
                            event.eventLabel =
                                ("nulldata_https://api.shop.example/mob/product/" + productId
                                        + "/detail?is_rating_comment=true&shipping_estimate=" + source)
                            AnalyticsTracker.get2(SendoApp.appContext)
                                .trackEventAsync(event)
                        }

                        try {
                            CrashReporter.getInstance()
                                .log("ProductDetailVM : begin bindata getProductDetail -> onNext")
                            var detail: ProductDetail? = null
                            if ((if (productDetailV2.getData() == null) 0 else productDetailV2.getData()!!.size) > 0) {
                                detail = productDetailV2.getData()?.get(0)?.getData()
                                // A group-buy product whose maxQuantity is null, 0 or negative
                                // gets 100.
                                if (detail != null && detail.groupBuyIdValue == 1) {
                                    if ((detail.maxQuantity ?: 0) <= 0) {
                                        detail.maxQuantity = 100
                                    }
                                }
                            }
                            // Builds "level1/level2/level3". Missing parts render as "null" in the
                            // string template, for example "null/null/null" when detail is null.
                            val categoryId =
                                "${detail?.categories?.categoryLevel1Id}/${detail?.categories?.categoryLevel2Id}/${detail?.categories?.categoryLevel3Id}"

                            sendAdvertisingTracking(productId ?: 0, categoryId)
                            checkFlashDeal(productId, detail?.deal)
                            productDetailLiveData.o(productDetailV2)
                        } catch (e: Throwable) {
                            CrashReporter.getInstance()
                                .log("ProductDetailVM : error bindata getProductDetail -> onNext")
                        }
                    })
                }

                override fun onError(e: Throwable) {
                    CrashReporter.getInstance()
                        .log("ProductDetailVM : getProductDetail -> onError")
                    // Network failure is tracked with type "error". Neither holder is updated.
                    trackDetailEvent("error")
                }
            })
    }

    /**
     * Runs in an InvokeTask background task. Server time in milliseconds is divided by 1000 to
     * seconds and checked against FlashDealChecker.between for the deal window, and a null deal
     * yields start and end of 0.
     */
    fun checkFlashDeal(id: Int?, flashDeal: Deal?) {
        val task: () -> Unit = {
            val serverClock =
                ServerClock.getTimeServer(getContext())
            try {
                val now = (serverClock?.getCurrentServerTime() ?: 0L) / 1000
                val start = flashDeal?.startTime ?: 0L
                val end = flashDeal?.endTime ?: 0L
                val isFlash = FlashDealChecker.between(start, end).contains(now)
                val params = HashMap<String, Any>()
                // product_id is left out when id is null. is_flash_deal is always sent.
                if (id != null) params["product_id"] = id
                params["is_flash_deal"] = isFlash
                // ProductDiscountCallback passes the result to discountLiveData, or null on error.
                RestClient.v2().productDiscountRequest().params(params)
                    .execute(ProductDiscountCallback(this@ProductDetailViewModel2))
            } catch (e: Throwable) {
                // If reading the clock or building the request throws, the error is only logged
                // and discountLiveData is not updated.
                CrashReporter.getInstance().logError(e)
            }
        }
        InvokeTask(task).execute()
    }

    /**
     * Gửi sự kiện tracking cho API chi tiết sản phẩm
     */
    private fun trackDetailEvent(noteEvent: String?) {
        val api = TrackingEvents.TrackingEvent()
        api.eventAction = "detail_api_tracking"
        val hash2 = HashMap<String, String?>()
        api.params = hash2
        hash2["type"] = noteEvent
        // Uses activity as the tracker context. That is the field set by callers, not appContext.
        AnalyticsTracker.get2(activity)
            .trackEventAsync(api)
    }

    fun sendAdvertisingTracking(id: Int, categoryId: String?) {
        // Sends the user code, the stored advertising id and the category path.
        // TrackingHistoryCallback ignores both the result and any error.
        val couldUserCode = UserSessionCache.userCode
        val adId = SharedPrefsManager.getInstance2()
            .getString("ADVERTISING_ID_KEY")
        RestClient.v2()
            .trackingHistoryRequest().userCode(couldUserCode)
            .advertisingId(adId)
            .productId(id)
            .categoryPath(categoryId ?: "")
            .execute(TrackingHistoryCallback())
    }

    fun productDetailLiveDataOf(): v05<ProductDetailV2> {
        return productDetailLiveData
    }

    fun discountLiveDataOf(): v05<ProductDetailDiscountData> {
        return discountLiveData
    }

    interface AddToCartListener {
        fun onAddSuccess(cartAddingRes: CartAddingRes)

        fun onAddFailure()
    }

    /**
     * Runs the given lambda on the BackgroundTask worker in doInBackground and returns null, since
     * the task produces no result.
     */
    class InvokeTask(private val handler: () -> Unit) : BackgroundTask<Void, Void, Void>() {
        override fun doInBackground(vararg params: Void?): Void? {
            handler.invoke()
            return null
        }
    }

    private class AddToCartCallback(private val listener: AddToCartListener?) : j08<CartAddingRes>() {
        override fun onNext(cartAddingRes: CartAddingRes) {
            // A null errorCode counts as 0, so anything but exactly 200, including null, reports
            // failure.
            if ((if (cartAddingRes.errorCode == null) 0 else cartAddingRes.errorCode!!) != 200) {
                listener?.onAddFailure()
            } else {
                // On success the cart total, or 0 when missing, is stored under CART_TOTAL before
                // the listener is told.
                SharedPrefsManager.getInstance2().putInt(
                    "CART_TOTAL",
                    cartAddingRes.data?.cartTotal ?: 0
                )
                listener?.onAddSuccess(cartAddingRes)
            }
        }

        override fun onError(e: Throwable) {
            listener?.onAddFailure()
        }
    }

    private class ProductDiscountCallback(private val vm: ProductDetailViewModel2) : j08<ProductDetailDiscountData?>() {
        override fun onNext(productDetailDiscountData: ProductDetailDiscountData?) {
            vm.discountLiveData.o(productDetailDiscountData)
        }

        override fun onError(e: Throwable) {
            // Errors pass null, so observers must treat null as "no discount data".
            vm.discountLiveData.o(null)
        }
    }

    private class TrackingHistoryCallback : j08<TrackingProductHistory>() {
        // Kết quả không cần xử lý
        override fun onNext(trackingProductHistory: TrackingProductHistory) {
        }

        override fun onError(throwable: Throwable) {
        }
    }

    companion object ViewModelCompanion
}
