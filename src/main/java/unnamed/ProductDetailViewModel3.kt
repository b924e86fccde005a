/*
 * Drives a product detail screen by firing network requests and pushing each result straight into
 * a ProductDetailActivityV3, either the one given to the constructor or one passed per call.
 * loadProductDetail is the main path: its response is handled on the main thread, tracked, bound
 * to the view, and then starts the flash-deal discount, shop-plus, live-stream and
 * shipping-address requests in that order. State shared between calls lives in a few fields: the
 * cart, the follow flag read by toggleFollowShop after checkFollowShop or an earlier toggle sets
 * it, and the last voucher list. Most request failures are logged, tracked or ignored rather than
 * shown, so a failed call usually leaves the view unchanged.
 */
package unnamed

import android.os.Bundle
import androidx.databinding.BaseObservable
import com.garlano.common.SendoApp
import com.garlano.common.dataservice.proxy.UserService
import com.garlano.core.models.Deal
import com.garlano.core.models.PromotionInfo
import com.garlano.core.models.UserInfo
import com.garlano.model.Cart
import com.garlano.model.LiveStreamResponse
import com.garlano.model.ProductDetail
import com.garlano.model.ProductDetailDiscountData
import com.garlano.model.ProductRequestVoucherSuggestion
import com.garlano.model.TrackingProductHistory
import com.garlano.model.VoucherSuggestion
import com.garlano.model.VoucherSuggestionResponse
import com.garlano.model.product.ActiveVoucherRes
import com.garlano.model.product.ProductDetailV2
import com.garlano.module.productV3.view.ProductDetailActivityV3
import com.garlano.ui.base.BaseUIActivity
import com.garlano.user.model.ShippingAddress

/**
 * Holds the activity passed at construction, so the methods that use getActivity() or the field,
 * rather than a parameter, always update that first screen.
 */
class ProductDetailViewModel3(productDetailActivity: ProductDetailActivityV3?) : BaseObservable() {

    private var cart: Cart? = null

    private var detail: ProductDetail? = null

    private var isFollowingShop = false

    private var vouchers: List<VoucherSuggestion>? =
        emptyList()

    private var trackingRef: String? = ""

    private var sourceScreen = ""

    private var sourceBlock = ""

    private var sourceSection = ""

    private var lastAction = ""

    private var lastError = ""

    /**
     * Read once at construction and never refreshed here; checkShopPlusVoucher reloads the user
     * itself instead of using this field.
     */
    private var user: UserInfo? =
        UserSessionCache.loadUserInfo()

    private var activity: ProductDetailActivityV3? = productDetailActivity

    init {
        // Runs on construction, so the cart exists and the binding has been notified before any
        // caller can read cartBadgeText.
        initCart()
    }

    /**
     * Builds a new list of twelve report reasons on every call, each unselected, pairing display
     * text with the code sent to the server; "others" is always last, so a UI that appends free
     * text after the list keeps that order.
     */
    fun getReportReasons(): List<ReportItemModel> {
        val kq: MutableList<ReportItemModel> =
            ArrayList()
        kq.add(
            ReportItemModel(
                false,
                "Hàng cấm bán",
                "forbidden_product"
            )
        )
        kq.add(
            ReportItemModel(
                false,
                "Hàng giả, hàng nhái",
                "counterfeit_product"
            )
        )
        kq.add(
            ReportItemModel(
                false,
                "Sản phẩm không rõ nguồn gốc, xuất xứ",
                "unknown_product"
            )
        )
        kq.add(
            ReportItemModel(
                false,
                "Hình ảnh sản phẩm không rõ ràng",
                "unknown_image"
            )
        )
        kq.add(
            ReportItemModel(
                false,
                "Sản phẩm có hình ảnh, nội dung phản cảm",
                "offensive_image"
            )
        )
        kq.add(
            ReportItemModel(
                false,
                "Sản phẩm có dấu hiệu lừa đảo",
                "fraud_product"
            )
        )
        kq.add(
            ReportItemModel(
                false,
                "Tên sản phẩm (Name) không phù hợp với hình ảnh sản phẩm",
                "unsuitable_name"
            )
        )
        kq.add(
            ReportItemModel(
                false,
                "Hình ảnh/ Tên sản phẩm chứa từ khóa vi phạm bản quyền thương hiệu",
                "copyright_infringement"
            )
        )
        kq.add(
            ReportItemModel(
                false,
                "Nội dung mô tả và hình ảnh không thống nhất",
                "inconsitent_content"
            )
        )
        kq.add(
            ReportItemModel(
                false,
                "Giá bán sản phẩm không phù hợp",
                "unsuitable_price"
            )
        )
        kq.add(
            ReportItemModel(
                false,
                "Sản phẩm có nội dung xấu (tuyên truyền, xuyên tạc, chống đối nhà nước XHCN VN)",
                "country_policy"
            )
        )
        kq.add(
            ReportItemModel(
                false,
                "Khác",
                "others"
            )
        )
        return kq
    }

    /**
     * Sends one asynchronous event whose only parameter is the given type, such as an
     * invalid-product reason from loadProductDetail or "error" when that request fails.
     */
    private fun trackDetailApi(type: String?) {
        val trackingEvent = Tracking.TrackingEvent()
        trackingEvent.action = "detail_api_tracking"
        val data: MutableMap<String?, String?> = HashMap()
        trackingEvent.params = data
        data["type"] = type
        TrackingUtils.with(activity).trackEventAsync(trackingEvent)
    }

    /**
     * Records a product view with the user code, the stored advertising id and the category path;
     * a null path is sent as an empty string, and the result is discarded by
     * TrackingHistorySubscriber.
     */
    fun reportTrackingEvent(productId: Int, categoryPath: String?) {
        ApiClient2.getInstance().trackingBuilder()
            .userCode(UserSessionCache.getUserCode())
            .deviceId(
                AppPreferences.getInstance()
                    .getString("ADVERTISING_ID_KEY")
            )
            .productId(productId)
            .categoryPath(categoryPath ?: "")
            .subscribe(TrackingHistorySubscriber())
    }

    /**
     * Keeps an existing cart, so calling this again only re-notifies the binding with the fixed
     * property id.
     */
    fun initCart() {
        if (cart == null) {
            cart = Cart()
        }
        notifyPropertyChanged(9)
    }

    /**
     * A cart with 5 items gives "5", one with 150 gives "99+", and a missing cart gives "0"; a
     * count string that is not digits, such as "-3", fails the regex and also gives "0".
     */
    val cartBadgeText: String
        get() {
            if (cart != null) {
                val count = cart?.getItemCount()?.toString()
                if (count == null || Regex("\\d+(?:\\.\\d+)?").matches(count)) {
                    if ((cart?.getItemCount() ?: 0) <= 99) {
                        return cart?.getItemCount().toString()
                    }
                    return "99+"
                }
            }
            return "0"
        }

    /**
     * Asks the server only when the user is logged in; a reply of "1" counts as following and any
     * other reply as not following. Errors are swallowed, so the callback may never run. The
     * active-voucher check runs in every case, using the stored activity.
     */
    fun checkFollowShop(shopID: Int, callback: FollowCallback?) {
        if (UserSessionCache.isLoggedIn()) {
            UserService.getInstance().getConfigB()
                .checkLikeShop(shopID)
                .subscribe(object : SendoObserver<String>() {
                    override fun onNext(res: String) {
                        isFollowingShop = res == "1"
                        callback?.onResult(isFollowingShop)
                    }

                    override fun onError(e: Throwable) {
                    }
                })
        }
        checkActiveVoucher(shopID, activity)
    }

    /**
     * The result goes to whatever activity is passed here, which can differ from the one held by
     * the view model.
     */
    fun checkActiveVoucher(shopID: Int, activity: ProductDetailActivityV3?) {
        ApiClient2.getInstance().activeVoucherRequest()
            .shopId(shopID)
            .subscribe(ActiveVoucherSubscriber(activity))
    }

    /**
     * Fires only for a promotion whose status is exactly 0 and a logged-in user with a user code;
     * the request's result is thrown away, so this only notifies the server.
     */
    private fun checkShopPlusVoucher(promotionInfo: PromotionInfo?) {
        if (promotionInfo != null) {
            val status = promotionInfo.getStatus()
            if (status != null && status == 0) {
                val user: UserInfo? = UserSessionCache.loadUserInfo()
                if (user != null) {
                    val userCode: String? = user.getUserCode()
                    if (userCode != null) {
                        ApiClient2.getInstance().shopPlusRequest()
                            .userCode(userCode)
                            .subscribe(EmptyVoidSubscriber())
                    }
                }
            }
        }
    }

    /**
     * A null productId is requested as 0. All handling of the response runs inside a post to the
     * main thread because it touches the view.
     */
    fun loadProductDetail(view: ProductDetailActivityV3?, productId: Int?, shipping_estimate: String?) {
        ApiClient2.getInstance().productDetailRequest()
            .productId(if (productId != null) productId else 0)
            .isRatingComment(true)
            .shippingEstimate(shipping_estimate)
            .subscribe(object : SendoObserver<ProductDetailV2>() {
                override fun onNext(res: ProductDetailV2) {
                    CrashReporter.getInstance().log("ProductDetailVM : begin getProductDetail -> onNext")
                    MainThreadExecutor.post {
                        // An invalid-product reason is tracked even when the product data is
                        // otherwise usable; a blank reason is not tracked.
                        val trackingData = res.getTrackingData()
                        if (trackingData != null) {
                            val invalidProduct = trackingData.getInvalidProduct()
                            if (invalidProduct != null && !invalidProduct.getReason().isNullOrBlank()) {
                                trackDetailApi(res.getTrackingData()?.getInvalidProduct()?.getReason() ?: "")
                            }
                        }
                        // The error case and the empty-data case are tracked separately, but
                        // neither returns early, so binding below still runs with whatever data
                        // exists.
                        if (res.isError()) {
                            CrashReporter.getInstance()
                                .log("ProductDetailVM : is error getProductDetail -> onNext")
                            val trackingEvent = Tracking.TrackingEvent()
                            trackingEvent.category = Tracking.EventKeys.category()
                            trackingEvent.action = Tracking.EventKeys.action()
                            TrackingUtils.with(SendoApp.getInstance())
                                .trackEventAsync(trackingEvent)
                        } else if ((res.getData()?.size ?: 0) == 0) {
                            CrashReporter.getInstance()
                                .log("ProductDetailVM: khong co data getProductDetail -> onNext")
                            val trackingEvent = Tracking.TrackingEvent()
                            trackingEvent.category = Tracking.EventKeys.category()
                            trackingEvent.action = Tracking.EventKeys.action()
                            trackingEvent.label = "nulldata_https://mapi.store.example/mob/product/" + productId +
                                "/detail?is_rating_comment=true&shipping_estimate=" + shipping_estimate
                            TrackingUtils.with(SendoApp.getInstance())
                                .trackEventAsync(trackingEvent)
                        }
                        try {
                            CrashReporter.getInstance()
                                .log("ProductDetailVM : begin bindata getProductDetail -> onNext")
                            // Only the first entry in the response data is used; with no entries
                            // productInfo is null and the later steps get null deal, promotion and
                            // shop id.
                            val productInfo: ProductDetail? =
                                if ((res.getData()?.size ?: 0) > 0) res.getData()?.get(0)?.getProduct() else null
                            if (productInfo != null && productInfo.getStockFlag() == 1) {
                                // Stock-flagged products without a quantity get a default of 100
                                if ((productInfo.getQuantity() ?: 0) <= 0) {
                                    productInfo.setQuantity(100)
                                }
                            }
                            // Builds the category path as level1/level2/level3, e.g. ids 1, 20 and
                            // 300 give "1/20/300".
                            val cat = "${productInfo?.getCategoryInfo()?.getLevel1Id()}/" +
                                "${productInfo?.getCategoryInfo()?.getLevel2Id()}/" +
                                "${productInfo?.getCategoryInfo()?.getLevel3Id()}"
                            reportTrackingEvent(productId ?: 0, cat)
                            // The view is bound before the follow-up requests start, so their
                            // results arrive on a screen that already shows the product.
                            view?.bindProductDetail(res)
                            checkFlashDeal(view, productId, productInfo?.getDeal())
                            checkShopPlusVoucher(productInfo?.getPromotion())
                            // A missing shop id becomes 0; the status value 2 is passed through
                            // unchanged to the live-stream request.
                            loadLiveStream(productInfo?.getShopId() ?: 0, 2)
                        } catch (t: Throwable) {
                            CrashReporter.getInstance()
                                .log("ProductDetailVM : error bindata getProductDetail -> onNext")
                        }
                        loadShippingAddress(view)
                    }
                }

                // On a failed request nothing is shown to the view; the failure is only logged and
                // tracked as "error".
                override fun onError(e: Throwable) {
                    CrashReporter.getInstance().log("ProductDetailVM : getProductDetail -> onError")
                    trackDetailApi("error")
                }
            })
    }

    /**
     * All the work runs in a background task; the discount result is delivered to the given
     * activity, and a request error passes null so the view can treat it as no discount.
     */
    fun checkFlashDeal(productDetailActivity: ProductDetailActivityV3?, productId: Int?, deal: Deal?) {
        BackgroundTaskRunner {
            val clock = ServerClock.get(productDetailActivity)
            try {
                // Server time is divided by 1000 before being compared with the deal's start and
                // end, so both must be in the same units after that division. A missing clock or
                // deal gives 0 for the missing values.
                val serverTime = (clock?.getCurrentTime() ?: 0L) / 1000
                val startTime: Long = deal?.getStartTime() ?: 0L
                val endTime: Long = deal?.getEndTime() ?: 0L
                val on: Boolean =
                    FlashDealChecker.range(startTime, endTime).contains(serverTime)
                // is_flash_deal is always sent, while product_id is sent only when known.
                val queries: HashMap<String, Any> = HashMap()
                if (productId != null) {
                    queries["product_id"] = productId
                }
                queries["is_flash_deal"] = on
                ApiClient2.getInstance().discountRequest().queries(queries)
                    .subscribe(object : SendoObserver<ProductDetailDiscountData?>() {
                        override fun onNext(res: ProductDetailDiscountData?) {
                            productDetailActivity?.showDiscount(res)
                        }

                        override fun onError(e: Throwable) {
                            productDetailActivity?.showDiscount(null)
                        }
                    })
            } catch (t: Throwable) {
                CrashReporter.getInstance().logException(t)
            }
        }.execute()
    }

    /**
     * Addresses go to the view's shipping controller through ShippingAddressSubscriber; a null
     * view means the result is dropped.
     */
    fun loadShippingAddress(v: ProductDetailActivityV3?) {
        UserService.getInstance().getShippingAddresses().subscribe(ShippingAddressSubscriber(v))
    }

    fun loadVoucherSuggestions(view: ProductDetailActivityV3?, productDetail: ProductDetail?) {
        val minPrice: Long
        val maxPrice: Long
        // Price choice: a null detail or a non-zero final price sends the final price as both
        // bounds, e.g. 120000 gives min 120000 and max 120000, and a null detail gives 0 and 0. A
        // zero final price falls back to the single price when all prices match, otherwise to the
        // product's price range.
        if (productDetail == null || productDetail.getFinalPrice() != 0L) {
            minPrice = productDetail?.getFinalPrice() ?: 0L
            maxPrice = productDetail?.getFinalPrice() ?: 0L
        } else if (productDetail.isSamePrice()) {
            minPrice = productDetail.getPrice() ?: 0L
            maxPrice = productDetail.getPrice() ?: 0L
        } else {
            val priceRange = productDetail.getPriceRange()
            minPrice = priceRange.first
            maxPrice = priceRange.second
        }
        // The product type id is parsed to an Int; a missing id or a parse exception falls back to
        // 1, as does a null detail.
        var productType: Int
        if (productDetail != null) {
            try {
                val typeId = productDetail.getProductType()?.getTypeId()
                productType = if (typeId != null) IntParser.parseInt(typeId) else 1
            } catch (e: Exception) {
                productType = 1
            }
        } else {
            productType = 1
        }
        // When a variant is selected its promotion flag replaces the product-level one, and only a
        // flag equal to 1 is sent as true.
        val hasVariant = productDetail?.getSelectedVariant() != null
        var promotionFlag = productDetail?.getPromotion()?.getPromotionFlag() ?: 0
        if (hasVariant) {
            promotionFlag = productDetail?.getSelectedVariant()?.promotionFlag ?: 0
        }
        val categoryIds = productDetail?.getCategoryInfo()?.getCategoryIds()
        ApiClient2.getInstance().voucherSuggestionRequest()
            .minPrice(minPrice)
            .maxPrice(maxPrice)
            .tags(if (productDetail != null && productDetail.isShopPlus()) listOf("shop-plus") else emptyList())
            .body(
                ProductRequestVoucherSuggestion(
                    productDetail?.getProductId(),
                    productDetail?.getShopId(),
                    productDetail?.getCategoryId(),
                    if (categoryIds != null) ListUtils.copy(categoryIds) else null,
                    !productDetail?.getDeal()?.getDealId().isNullOrEmpty(),
                    productType,
                    productDetail?.getSelectedVariant()?.getAttributeKey(),
                    promotionFlag == 1
                )
            )
            .subscribe(object : SendoObserver<VoucherSuggestionResponse>() {
                // Vouchers are stored before being shown, so getVouchers later returns the latest
                // suggestions; a null list from the response replaces any earlier one.
                override fun onNext(res: VoucherSuggestionResponse) {
                    setVouchers(res.getData()?.getVouchers())
                    view?.showVoucherSuggestions(getVouchers())
                }

                // A failed request leaves the previously stored vouchers and the view untouched.
                override fun onError(e: Throwable) {
                }
            })
    }

    /**
     * Only the first stream in the response is used; an empty or missing list shows nothing.
     */
    fun loadLiveStream(shopExternalId: Int, status: Int?) {
        ApiClient2.getInstance().liveStreamRequest()
            .shopExternalId(shopExternalId)
            .status(status)
            .subscribe(object : SendoObserver<LiveStreamResponse>() {
                override fun onNext(res: LiveStreamResponse) {
                    if (!res.getData()?.getStreams().isNullOrEmpty()) {
                        // Logs the first stream's user tags through the error log level.
                        Logger4.logError(
                            "ProductDetailVM",
                            res.getData()?.getStreams()?.get(0)?.getStreamInfo()?.getUserTags()
                        )
                        val stream = res.getData()?.getStreams()?.get(0)
                        val info = stream?.getStreamInfo()
                        // Copies the stream's fields and its info's live id, card and user tags
                        // into the screen's LiveStream model; any missing part becomes a null
                        // field.
                        val productLiveStream = LiveStream(
                            shopId = stream?.getShopId(),
                            liveId = info?.getLiveId(),
                            thumb = stream?.getThumb(),
                            channelName = stream?.getChannelName(),
                            sourceName = stream?.getSourceName(),
                            sourceUrl = stream?.getSourceUrl(),
                            viewer = stream?.getViewer(),
                            roomState = stream?.getRoomState(),
                            status = stream?.getStatus(),
                            token = stream?.getToken(),
                            duration = stream?.getDuration(),
                            streamId = stream?.getStreamId(),
                            shopAccountId = stream?.getShopAccountId(),
                            updatedAt = stream?.getUpdatedAt(),
                            sourceIdAgora = stream?.getSourceIdAgora(),
                            card = info?.getCard(),
                            userTags = info?.getUserTags(),
                            reportId = stream?.getReportId(),
                            product = stream?.getProduct(),
                            chatAppId = stream?.getChatAppId(),
                            reportData = stream?.getReportData()
                        )
                        // Always targets the activity held by the view model, not one passed in.
                        getActivity()?.showLiveStream(productLiveStream)
                    }
                }

                override fun onError(e: Throwable) {
                    Logger4.logError("ProductDetailVM", e.message)
                }
            })
    }

    /**
     * Follows or unfollows depending on isFollowingShop, which stays false until checkFollowShop
     * or an earlier toggle sets it, so calling this first always sends a follow request.
     */
    fun toggleFollowShop(shopID: Int, v: ProductDetailActivityV3?) {
        if (UserSessionCache.isLoggedIn()) {
            if (isFollowingShop) {
                UserService.getInstance().unfollowShop()
                    .shopId(shopID)
                    .subscribe(object : SendoObserver<String>() {
                        override fun onNext(s: String) {
                            // The flag changes only on success; errors are ignored, leaving the
                            // flag and the view as they were.
                            isFollowingShop = false
                            v?.updateFollowState(isFollowingShop)
                        }

                        override fun onError(e: Throwable) {
                        }
                    })
            } else {
                UserService.getInstance().followShop()
                    .shopId(shopID)
                    .subscribe(object : SendoObserver<String>() {
                        override fun onNext(s: String) {
                            isFollowingShop = true
                            v?.updateFollowState(isFollowingShop)
                        }

                        override fun onError(e: Throwable) {
                        }
                    })
            }
        } else {
            // A logged-out user is sent to a deep link with the shop id and the source page and
            // block; nothing happens if the view is not a BaseUIActivity.
            val bundle = Bundle()
            bundle.putInt("SHOP_ID", shopID)
            bundle.putString("from_page", "product_detail")
            bundle.putString("from_block", "follow_shop")
            val cv: BaseUIActivity? = if (v is BaseUIActivity) v else null
            cv?.navigate(
                AppConfig2.DeepLinkAction.FOLLOW_SHOP_IN_PRODUCT_DETAIL,
                bundle
            )
        }
    }

    /**
     * Sends the report only for a logged-in user; otherwise nothing is sent and the callback is
     * never called.
     */
    fun reportProduct(productId: String, callback: ReportCallback?, listReason: List<HashMap<String, String>>) {
        if (UserSessionCache.isLoggedIn()) {
            ApiClient2.getInstance().reportProductRequest()
                .productId(productId)
                .reasons(listReason)
                .subscribe(ReportResultSubscriber(callback))
        }
    }

    /**
     * Uses the stored activity, showing the detail before updating it and finally setting the
     * product code as text.
     */
    fun bindDetailToView(detail: ProductDetail?) {
        activity?.showProductDetail(detail)
        activity?.updateProductDetail(detail)
        activity?.setProductCode(detail?.getProductCode().toString())
    }

    fun setDetail(detail: ProductDetail?) {
        this.detail = detail
    }

    fun setVouchers(vouchers: List<VoucherSuggestion>?) {
        this.vouchers = vouchers
    }

    fun getCart(): Cart? {
        return cart
    }

    fun getTrackingRef(): String? {
        return trackingRef
    }

    fun getActivity(): ProductDetailActivityV3? {
        return activity
    }

    fun getVouchers(): List<VoucherSuggestion>? {
        return vouchers
    }

    fun setTrackingRef(trackingRef: String?) {
        this.trackingRef = trackingRef
    }

    /**
     * Runs the given lambda inside doInBackground of a BackgroundTask and returns no result, so
     * callers must deliver results from inside the lambda.
     */
    class BackgroundTaskRunner(val handler: () -> Unit) :
        BackgroundTask<Void, Void, Void>() {
        override fun doInBackground(vararg params: Void?): Void? {
            handler()
            return null
        }
    }

    /**
     * Adds no handlers of its own and is used where the response of a request is not needed.
     */
    private class EmptyVoidSubscriber : SendoObserver<Void>()

    /**
     * Passes the addresses to the view's shipping controller; errors only print a stack trace.
     */
    private class ShippingAddressSubscriber(private val v: ProductDetailActivityV3?) :
        SendoObserver<List<ShippingAddress>>() {
        override fun onNext(shippingAddresses: List<ShippingAddress>) {
            CrashReporter.getInstance().log("ProductDetailVM : getUserShippingAddress -> onNext")
            if (v != null) {
                v.getShippingController()?.setShippingAddresses(shippingAddresses)
            }
        }

        override fun onError(e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Discards both results and errors, since the tracking call is fire-and-forget.
     */
    private class TrackingHistorySubscriber : SendoObserver<TrackingProductHistory>() {
        override fun onNext(trackingProductHistory: TrackingProductHistory) {}
        override fun onError(e: Throwable) {}
    }

    /**
     * Reports true for any response, whatever its status content, and false only when the request
     * fails.
     */
    private class ReportResultSubscriber(private val callback: ReportCallback?) :
        SendoObserver<StatusWrapper>() {
        override fun onNext(statusWrapper: StatusWrapper) {
            callback?.onResult(true)
        }

        override fun onError(e: Throwable) {
            callback?.onResult(false)
        }
    }

    /**
     * Receives the follow state parsed in checkFollowShop.
     */
    interface FollowCallback {
        fun onResult(followed: Boolean)
    }

    /**
     * Receives true when the report request returned a response and false when it failed.
     */
    interface ReportCallback {
        fun onResult(success: Boolean)
    }

    /**
     * Shows the active-voucher marker only when the response holds a voucher, and hides it when
     * the request fails.
     */
    private class ActiveVoucherSubscriber(private val v: ProductDetailActivityV3?) :
        SendoObserver<ActiveVoucherRes>() {
        override fun onNext(activeVoucherRes: ActiveVoucherRes) {
            v?.showActiveVoucher(activeVoucherRes.getVoucher() != null)
        }

        override fun onError(e: Throwable) {
            v?.showActiveVoucher(false)
        }
    }
}
