/*
 * Holds the state and network calls behind a product detail screen: loading the product, voucher
 * suggestions, discounts, live streams, shipping addresses and follow status, plus adding to cart
 * and buying now. loadProductDetail fetches the product and hands the result to
 * processProductDetail on the main thread, which binds it to the activity and then starts view
 * tracking, the flash-deal discount lookup, promotion tracking, the live-stream lookup and the
 * shipping-address load. Results come back through ApiSubscriber callbacks that call show methods
 * on a ProductDetailActivity, either one passed as an argument or the activity field. The
 * following flag is shared: checkFollowState sets it through FollowShopObserver, and
 * toggleFollowShop reads it to choose between follow and unfollow, so the check should run first.
 */
package unnamed

import android.os.Bundle
import androidx.databinding.BaseObservable
import com.garlano.common.SendoApp
import com.garlano.common.dataservice.proxy.CheckoutService
import com.garlano.common.dataservice.proxy.UserService
import com.garlano.core.models.Deal
import com.garlano.core.models.ProductTrackingAddToCart
import com.garlano.core.models.PromotionInfo
import com.garlano.core.models.UserInfo
import com.garlano.model.Attributes
import com.garlano.model.Cart
import com.garlano.model.CartAddingRes
import com.garlano.model.FollowShopRes
import com.garlano.model.LiveStreamResponse
import com.garlano.model.ProductDetail
import com.garlano.model.ProductDetailDiscountData
import com.garlano.model.ProductRequestVoucherSuggestion
import com.garlano.model.TrackingProductHistory
import com.garlano.model.VoucherSuggestion
import com.garlano.model.VoucherSuggestionResponse
import com.garlano.model.product.ActiveVoucherRes
import com.garlano.model.product.ProductDetailV2
import com.garlano.module.product2.view.ProductDetailActivity
import com.garlano.ui.base.BaseUIActivity
import com.garlano.user.model.ShippingAddress
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap

class ProductDetailViewModel: BaseObservable {
    /**
     * Starts false and is set only by FollowShopObserver and the follow or unfollow callbacks, so
     * toggleFollowShop follows the shop until a check or toggle has succeeded.
     */
    private var following: Boolean = false
    var cart: Cart? = null
        private set
    /**
     * Replaced by each successful voucher suggestion response. A failed request keeps the previous
     * list.
     */
    var voucherSuggestions: List<VoucherSuggestion>? = emptyList()
    var requestTag: String? = ""
    /**
     * Rebuilt on every isAllAttributesSelected call as a comma-separated list of attribute names
     * that have no selected option.
     */
    var attributeSummary: String = ""
        private set
    private var userInfo: UserInfo? = null
    /**
     * Together with productName and productImageUrl, these carry the product's sourcePageId,
     * sourceBlockId and sourceInfo into the add-to-cart request, despite their names.
     */
    var shopName: String = ""
    var productImageUrl: String = ""
    var productName: String = ""
    private var pendingLabel: String = ""
    var productDetail: ProductDetail? = null
    /**
     * Set only by the activity constructor. loadLiveStream, updateActivityViews and trackDetailApi
     * use this field, while most loaders take the activity as an argument, so with the
     * ProductDetail constructor those three reach no screen.
     */
    var activity: ProductDetailActivity? = null
        private set

    /**
     * With this constructor activity and cart stay null, so cart-based calls such as
     * getCartBadgeText return "0".
     */
    constructor(productDetail: ProductDetail?): super() {
        this.productDetail = productDetail
        userInfo = UserSessionCache.loadUserInfo()
    }

    /**
     * initCart runs here and not in the other constructor, so only screen-bound instances get a
     * Cart and a property-change notification.
     */
    constructor(productActivity: ProductDetailActivity?): super() {
        userInfo = UserSessionCache.loadUserInfo()
        this.activity = productActivity
        initCart()
    }

    /**
     * Wraps the discount lookup in FlashDealTrackingTask and runs it from HandlerTask's
     * doInBackground, so reading the server clock happens inside the task and not in the caller.
     */
    fun loadFlashDeal(activity: ProductDetailActivity?, productId: Int?, deal: Deal?) {
        var task = FlashDealTrackingTask(activity, deal, productId)
        HandlerTask(task).execute()
    }

    fun loadShippingAddresses(activity: ProductDetailActivity?) {
        com.garlano.user.dataservice.proxy.UserService.instance.promotionProvider.subscribe(ShippingAddressObserver(activity))
    }

    /**
     * Picks the price range sent with the request. A nonzero price is used for both bounds. A zero
     * price uses finalPrice when min/max is empty, otherwise getPriceRange, for example (100,
     * 200). A null detail makes detail?.price null, which is not 0L, so both bounds stay 0 and
     * detail!! is never reached.
     */
    fun loadVoucherSuggestions(activity: ProductDetailActivity?, detail: ProductDetail?) {
        var minPrice = 0L
        var maxPrice = 0L

        if (detail?.price != 0L) {
            minPrice = detail?.price ?: 0L
            maxPrice = detail?.price ?: 0L
        } else {
            if (detail!!.isMinMaxPriceEmpty()) {
                minPrice = detail.finalPrice ?: 0L
                maxPrice = detail.finalPrice ?: 0L
            } else {
                val pair = detail.getPriceRange()
                minPrice = pair.first
                maxPrice = pair.second
            }
        }
        // A missing voucher productType, or one that fails toInt, falls back to 1.
        var productType: Int
        try {
             productType = detail?.voucher?.productType?.toInt() ?: 1
        } catch (e: Exception) {
            productType = 1
        }
        // The shop-plus tag is sent only when isShopPlus is exactly true. Null counts as false.
        val tags = if (detail != null && detail.isShopPlus == true) listOf("shop-plus") else emptyList()
        ApiClient2.getApi().voucher()
            .minPrice(minPrice)
            .maxPrice(maxPrice)
            .tags(tags)
            .request(ProductRequestVoucherSuggestion(
                detail?.shopId,
                detail?.shopInfo?.shopExternalId,
                detail?.productId,
                detail?.categories?.let { listOf(it.categoryLevel1Id, it.categoryLevel2Id, it.categoryLevel3Id) },
                detail?.flashSale?.frame?.isNullOrEmpty() == false,
                productType
            ))
            .subscribe(object : ApiSubscriber<VoucherSuggestionResponse>() {
                // Stores the list before showing it, so later reads of voucherSuggestions match
                // what the screen shows. A response without data stores null.
                override fun onNext(response: VoucherSuggestionResponse) {
                    voucherSuggestions = response.data?.vouchers
                    activity?.showVoucherSuggestions(voucherSuggestions)
                }

                override fun onError(e: Throwable) {
                    // ignore
                }
            })
    }

    fun updateActivityViews(detail: ProductDetail?) {
        activity?.showProductDetail(detail)
        activity?.showProductInfo(detail)
        // campaign.toString() on a null campaign passes the text "null", not an empty string.
        activity?.showSourcePosition(detail?.campaign.toString())
    }

    private fun trackDetailApi(type: String?) {
        val event = TrackingEvents.TrackingEvent()
        event.action = "detail_api_tracking"
        val data = HashMap<String, Any?>()
        data["type"] = type
        event.properties = data
        // Falls back to the application context when no activity is bound.
        TrackingUtils.getInstance(activity ?: SendoApp.appContext).trackEvent(event)
    }

    fun trackProductView(productId: Int, catePath: String?) {
        ApiClient2.getApi().trackingHistory()
            .userId(UserSessionCache.getUserCode())
            .advertisingId(SharedPrefsManager.getInstance().getString("ADVERTISING_ID_KEY"))
            .productId(productId)
            .catePath(catePath?: "")
            .subscribe(TrackingHistoryObserver())
    }

    private fun initCart() {
        if (cart == null) {
            cart = Cart()
        }
        // Notifies data-binding observers of a fixed property id after the cart exists.
        notifyPropertyChanged(9)
    }

    /**
     * Returns without a request when the product or its attribute list is null. Ids and quantity
     * come from the stored productDetail when they are nonzero, otherwise from the argument. For
     * example, a stored productId of 0 with an argument of 55 sends 55. Logged-in users send an
     * empty client id, and guests send the device UUID.
     */
    fun addToCart(detail: ProductDetail?, listener: AddToCartListener?) {
        if (detail == null || detail.attributeList == null) return
        var deviceId = DeviceIdProvider2(SendoApp.appContext).getDeviceUuid()?.toString() ?: ""
        val clientId = if (UserSessionCache.isLoggedIn()) "" else deviceId

        val shopId = productDetail?.shopId?.takeIf { it != 0 } ?: detail.shopId ?: 0
        val productId = productDetail?.productId?.takeIf { it != 0 } ?: detail.productId ?: 0
        val quantity = productDetail?.quantitySelect?.takeIf { it != 0 } ?: detail.quantitySelect ?: 0
        // Resets the three source fields from productDetail before each request, so values set on
        // them from outside do not persist into the cart call.
        loadShopFields()
        if (StringUtils2.isBlank(shopName)) {
            shopName = productDetail?.sourcePageId ?: ""
        }
        if (StringUtils2.isBlank(productName)) {
            productName = productDetail?.sourceBlockId ?: ""
        }
        if (StringUtils2.isBlank(productImageUrl)) {
            productImageUrl = productDetail?.sourceInfo ?: ""
        }
        CheckoutService.getInstance().addToCartV2Builder
            .setClientId(clientId)
            .setProductId(productId)
            .setShopId(shopId)
            .setOptions((productDetail ?: detail).buildAttributeValueMap()!!)
            .setQty(quantity)
            .setSourceBlockId(productName)
            .setSourcePageId(shopName)
            .setSourceInfo(productImageUrl)
            .buildParams()
            .submit(AddToCartObserver(listener))
    }

    private fun loadShopFields() {
        shopName = productDetail?.sourcePageId ?: ""
        productName = productDetail?.sourceBlockId ?: ""
        productImageUrl = productDetail?.sourceInfo ?: ""
    }

    /**
     * The follow check runs only for logged-in users, while the active-voucher lookup runs in
     * every case.
     */
    fun checkFollowState(shopId: Int, listener: FollowStateListener?) {
        if (UserSessionCache.isLoggedIn()) {
            UserService.getInstance().counterSettings
                .setFollowerIds(arrayListOf(shopId.toString()))
                .checkFollowing(FollowShopObserver(shopId, this, listener))
        }

        loadActiveVoucher(shopId, activity)
    }

    /**
     * Counts the selected sub-options across all attributes and compares the count with the number
     * of entries in requiredOptions. An attribute with a single option is marked selected as a
     * side effect. An attribute that adds nothing to the count has its name appended to
     * attributeSummary. Example: Color with one option and Size with three unselected options give
     * a count of 1 and the summary "Size".
     */
    fun isAllAttributesSelected(isBuyNow: Boolean?): Boolean{
        var selectedAttribute = 0
        attributeSummary = ""

        val attrs = productDetail?.attributeList
        if(productDetail != null && attrs != null){
            for(i in 0 until attrs.size){
                //Attribute
                val attribute = attrs[i]
                val sub_attributes = attribute?.subAttributeList
                val prev = selectedAttribute
                if(sub_attributes != null){
                    //Case just one option => Auto checked
                    if(sub_attributes.size == 1){
                        selectedAttribute += 1
                        sub_attributes[0].isSelect = true
                    }
                    else{
                        var indexes: MutableList<Int> = ArrayList()

                        for(subIndex in sub_attributes.indices){
                            if(sub_attributes[subIndex].isSelect == true){
                                indexes.add(subIndex)
                            }
                        }

                        // Adds one per selected option, so an attribute with two selected options
                        // counts twice.
                        for(index in indexes){
                            selectedAttribute += 1
                        }
                    }
                }

                if(selectedAttribute == prev) {
                    attributeSummary = if (attributeSummary.isNotEmpty()) {
                        attributeSummary + ", " + attrs[i]?.attributeName
                    } else {
                        attrs[i]?.attributeName ?: ""
                    }
                }
            }
        }

        val requiredOptionsString = productDetail?.requiredOptions
        val requiredOptions = if (requiredOptionsString != null) {
            // A limit of 0 keeps trailing empty parts, so "1,2," splits into three parts. The
            // empty last part is dropped below, giving 2.
            requiredOptionsString.split(Regex(","), 0)
        } else {
            null
        }
        val requiredAttrCount = if (requiredOptions != null) {
            requiredOptions.dropLastWhile { it.isEmpty() }.toTypedArray().size
        } else {
            0
        }

        // Also requires a selected quantity above zero. With requiredOptions "1,2", one selected
        // option returns false.
        return (selectedAttribute >= requiredAttrCount && productDetail?.quantitySelect?: 0 > 0)
    }

    /**
     * Only type 0 is tracked. A null info gives a null type, which is not 0, so nothing is sent. A
     * user without a userId also sends nothing.
     */
    private fun trackPromotion(info: PromotionInfo?) {
        if (info?.type != 0) return
        UserSessionCache.loadUserInfo()?.userId?.let {
            ApiClient2.getApi().promotions().userId(it)
                .subscribe(PromotionObserver())
        }
    }

    /**
     * Builds a cart hash from the product id plus "_option_optionId" for each selected sub-option,
     * with attributes ordered by Attributes.SortAttribute, and ends it with "_". For example,
     * product 123 with option 5 choosing 9 gives "123_5_9_". The hash is stored on productDetail
     * before addToCart runs.
     */
    fun buyNow(deeplinkUrl: String?, handlerAddToCart: AddToCartListener?): Boolean? {
        var trackingAddToCart: ProductTrackingAddToCart? = null
        // Copies the first image into image before the product is used for the cart and for
        // tracking.
        if ((productDetail?.images?.size ?: 0) > 0) {
            productDetail?.image = StringUtils2.orEmpty(productDetail?.images?.get(0))
        }

        var productHash = productDetail?.productId.toString() + ""
        val commonAttrs = ArrayList<Attributes?>()
        productDetail?.attributeList?.let { commonAttrs.addAll(it) }

        // Sorting makes the hash independent of the order the server returned the attributes in.
        Collections.sort(commonAttrs, Attributes.SortAttribute())
        for (i in 0 until commonAttrs.size) {
            val attr = commonAttrs[i]
            if (attr != null) {
                val subAttrs = attr.subAttributeList
                if (subAttrs != null) {
                    val removedEmpty = subAttrs.indices.filter {
                        subAttrs[it].isSelect == true
                    }

                    for (j in removedEmpty) {
                        productHash = productHash +
                                '_' +
                                attr.product_option +
                                '_' +
                                subAttrs[j].productOptionId
                    }
                }
            }
        }
        productHash += '_'
        val hashId = HashUtils.hash(productHash)
        productDetail?.hashId = hashId

        addToCart(productDetail, handlerAddToCart)

        // Detail and add-to-cart tracking fire only when hashing produced a value. The return
        // value is true exactly when it did not.
        if (hashId != null) {
            TrackingUtils.getInstance(SendoApp.appContext).trackProductDetail(productDetail?.createDetailTracking()
            )
            trackingAddToCart = productDetail?.createAddToCartTracking()
            AnalyticsManager.getInstance(SendoApp.appContext).trackAddToCart(trackingAddToCart)
        }

        return hashId == null
    }

    /**
     * Logs the step to the crash reporter before handing the addresses to the activity.
     */
    class ShippingAddressObserver(val activity: ProductDetailActivity?): ApiSubscriber<List<ShippingAddress>>() {
        override fun onNext(shippingAddresses: List<ShippingAddress>) {
            CrashReporter.get().log("ProductDetailVM : getUserShippingAddress -> onNext")
            activity?.showShippingAddresses(shippingAddresses)
        }

        override fun onError(e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Logged-out users are sent to the follow-shop deep link with the shop id and origin in the
     * arguments, which only works when the activity is a BaseUIActivity. Logged-in users follow or
     * unfollow according to the current flag. The flag and the view change only after a successful
     * response, and failures leave both as they were.
     */
    fun toggleFollowShop(shopId: Int, activity: ProductDetailActivity?) {
        if (UserSessionCache.isLoggedIn()) {

            if (following) {
                UserService.getInstance().orderSettings
                    .setFollowerIds(arrayListOf(shopId.toString()))
                    .setSource("product_detail_android")
                    .unfollow(object : ApiSubscriber<String>() {
                        override fun onNext(result: String) {
                            following = false
                            activity?.updateFollowState(following)
                        }

                        override fun onError(e: Throwable) {
                        }
                    })

            } else {
                UserService.getInstance().ratingSettings
                    .setFollowerIds(arrayListOf(shopId.toString()))
                    .setSource("product_detail_android")
                    .follow(object : ApiSubscriber<String>() {
                        override fun onNext(result: String) {
                            following = true
                            activity?.updateFollowState(following)
                        }

                        override fun onError(e: Throwable) {
                        }
                    })
            }
        } else {
            val args = Bundle()
            args.putInt("SHOP_ID", shopId)
            args.putString("from_page", "product_detail")
            args.putString("from_block", "follow_shop")
            (activity as? BaseUIActivity)?.openScreen(
                AppConfig2.DeepLinkAction.FOLLOW_SHOP_IN_PRODUCT_DETAIL,
                args
            )
        }

    }

    /**
     * Shows the cart total capped at "99+": 5 gives "5" and 150 gives "99+". A total whose text is
     * not an unsigned number, such as "-1", and a missing cart both give "0".
     */
    fun getCartBadgeText(): String {
        if (cart != null) {
            val cartTotalStrippedDecimals = cart?.cartTotal?.toString()
            val isNan = cartTotalStrippedDecimals != null &&
                    !cartTotalStrippedDecimals.matches(Regex("\\d+(?:\\.\\d+)?"))
            if (!isNan) {
                if ((cart?.cartTotal ?: 0) <= 99) {
                    return cart?.cartTotal.toString()
                }
                return "99+"
            }
        }

        return "0"
    }

    /**
     * Only the first stream in the response is shown, mapped field by field into a LiveStream with
     * unused positions left null. An empty or missing list shows nothing, and errors are only
     * logged.
     */
    fun loadLiveStream(shopExternalId: Int, status: Int?) {
        ApiClient2.getApi().liveStreams()
            .shopId(shopExternalId)
            .status(status)
            .subscribe(object : ApiSubscriber<LiveStreamResponse>() {
                override fun onNext(response: LiveStreamResponse) {
                    if (response.data != null && response.data?.list != null && !response.data?.list?.isEmpty()!!) {
                        val url = response.data?.list?.get(0)?.streamInfo?.videoUrl
                        Logger4.logError("ProductDetailVM", url)
                        val description = response.data?.list?.get(0)?.description

                        val liveStream = response.data?.list?.get(0)
                        val streamInfo = liveStream?.streamInfo

                        val liveStream1 = LiveStream(
                            null,
                            description,
                            streamInfo?.duration,
                            liveStream?.entityId,
                            liveStream?.entityPlaybackId,
                            liveStream?.streamId,
                            liveStream?.image,
                            liveStream?.numOfProducts,
                            liveStream?.numOfViews,
                            liveStream?.roomName,
                            null,
                            liveStream?.shopLogo,
                            liveStream?.shopName,
                            liveStream?.shopType,
                            null,
                            liveStream?.shopExternalId,
                            null,
                            liveStream?.status,
                            liveStream?.title,
                            streamInfo?.videoPlaybackUrl,
                            streamInfo?.videoUrl,
                            liveStream?.heartReaction,
                            null,
                            null,
                            liveStream?.totalShares,
                            null,
                            null,
                            "",
                            null,
                            null,
                            liveStream?.startTime,
                            null,
                            null,
                            null,
                            liveStream?.totalVoucher,
                            null,
                            null
                        )
                        activity?.showLiveStream(liveStream1)
                    }
                }

                override fun onError(e: Throwable) {
                    Logger4.logError("ProductDetailVM", e.message)
                }
            })
    }

    /**
     * A missing productId is requested as 0. The response is handed to the main thread before
     * binding, since processProductDetail calls activity views.
     */
    fun loadProductDetail(activity: ProductDetailActivity?, productId: Int?, source: String?) {
        ApiClient2.getApi().productDetailV2()
            .productId(productId ?: 0)
            .flag(true)
            .source(source)
            .subscribe(object : ApiSubscriber<ProductDetailV2>() {
                override fun onNext(result: ProductDetailV2) {
                    CrashReporter.get().log("ProductDetailVM : begin getProductDetail -> onNext")
                    MainThreadExecutor.post {
                        processProductDetail(result, productId, source, this@ProductDetailViewModel, activity)
                    }
                }

                override fun onError(e: Throwable) {
                    CrashReporter.get().log("ProductDetailVM : getProductDetail -> onError")
                    trackDetailApi("error")
                }
            })
    }

    /**
     * Error and empty-data responses are tracked but still go through the binding block. Anything
     * thrown while binding is logged and swallowed. Shipping addresses load after the try block,
     * so they run even when binding fails.
     */
    private fun processProductDetail(
        response: ProductDetailV2?,
        productId: Int?,
        source: String?,
        dc: ProductDetailViewModel,
        activity: ProductDetailActivity?
    ) {
        // An invalid-product type is reported only when it is non-blank.
        if (!response?.trackingData?.invalidProduct?.type.isNullOrBlank()) {
            dc.trackDetailApi(response?.trackingData?.invalidProduct?.type ?: "")
        }

        if (response?.hasErrorStatus() == true) {
            CrashReporter.get().log("ProductDetailVM : is error getProductDetail -> onNext")
            val errorEvent = TrackingEvents.TrackingEvent()
            val eventKeys = TrackingEvents.EventKeys
            errorEvent.category = eventKeys.category()
            errorEvent.action = eventKeys.action()
            TrackingUtils.getInstance(SendoApp.appContext).trackEvent(errorEvent)
        } else if ((response?.data?.size ?: 0) == 0) {
            CrashReporter.get().log("ProductDetailVM: khong co data getProductDetail -> onNext")
            val errorEvent = TrackingEvents.TrackingEvent()
            val eventKeys = TrackingEvents.EventKeys
            errorEvent.category = eventKeys.category()
            errorEvent.action = eventKeys.action()
            errorEvent.label = "nulldata_https://api.example/mob/product/$productId/detail?is_rating_comment=true&shipping_estimate=$source"

            TrackingUtils.getInstance(SendoApp.appContext).trackEvent(errorEvent)
        }


        try {
            CrashReporter.get().log("ProductDetailVM : begin bindata getProductDetail -> onNext")

            // Uses only the first entry of data. An empty or missing list leaves product null, so
            // later calls get null or 0 inputs.
            val product = if (response?.data?.size ?: 0 > 0) response?.data?.get(0)?.data else null
            // Group-buy products without stock get a default quantity
            if (product != null && product.groupBuyIdValue == 1) {
                if ((product.quantity ?: 0) <= 0) {
                    product.quantity = 100
                }
            }

            val categories = product?.categories
            val categoryL1Id = categories?.categoryLevel1Id
            val categoryL2Id = categories?.categoryLevel2Id
            val categoryL3Id = categories?.categoryLevel3Id

            // Missing levels become the text "null" in the path, for example "10/null/null".
            val catePath = "$categoryL1Id/$categoryL2Id/$categoryL3Id"
            dc.trackProductView(productId ?: 0, catePath)

            activity?.bindProductDetail(response)
            dc.loadFlashDeal(activity, productId, product?.flashSale)
            dc.trackPromotion(product?.promotionInfo)
            dc.loadLiveStream(product?.shopInfo?.shopExternalId ?: 0, 2)
        } catch (ignored: Throwable) {
            CrashReporter.get().log("ProductDetailVM : error bindata getProductDetail -> onNext")
        }

        dc.loadShippingAddresses(activity)
    }

    /**
     * Shows the voucher badge when the response has data. Errors hide it.
     */
    fun loadActiveVoucher(shopId: Int, activity: ProductDetailActivity?) {
        ApiClient2.getApi().activeVouchers().productId(shopId)
            .subscribe(ActiveVoucherObserver(activity))
    }

    interface AddToCartListener {
        fun onAddToCartSuccess(cartAddingRes: CartAddingRes?)
        fun onAddToCartError()
    }

    interface FollowStateListener {
        fun onResult(isFollowing: Boolean)
    }

    /**
     * Looks for an entry whose followerId equals the shop and whose customerId text equals the
     * cached user id. That entry's status of 1 means following, and no matching entry means not
     * following. The listener then receives the resulting shared flag.
     */
    private class FollowShopObserver(private val shopId: Int, private val viewModel: ProductDetailViewModel, private val listener: FollowStateListener?) : ApiSubscriber<FollowShopRes>() {

        override fun onNext(followShopRes: FollowShopRes) {

            var shopFound = false
            val items = followShopRes.followingShopData ?: ArrayList()
            for (item in items) {
                //Ensure that we are checking the current logged in user
                val isCorrectShop = item.followerId == shopId
                val isCorrectUser = item.customerId.toString() == UserSessionCache.loadUserInfo()?.userId ?: ""
                if (isCorrectShop && isCorrectUser) {
                    shopFound = true
                    handleResult(item.status == 1)
                    break
                }
            }
            if (!shopFound) {
                handleResult(false)
            }
            listener?.onResult(viewModel.following)
        }

        private fun handleResult(isFollowing: Boolean) {
            viewModel.following = isFollowing
        }

        override fun onError(e: Throwable) {

        }
    }

    private class PromotionObserver : ApiSubscriber<Void>()

    private class ActiveVoucherObserver(private val activity: ProductDetailActivity?) : ApiSubscriber<ActiveVoucherRes>() {

        override fun onNext(response: ActiveVoucherRes) {
            activity?.showActiveVoucher(response.data != null)
        }

        override fun onError(e: Throwable) {
            activity?.showActiveVoucher(false)
        }

    }

    private class TrackingHistoryObserver : ApiSubscriber<TrackingProductHistory>() {
        override fun onNext(t: TrackingProductHistory) {
        }

        override fun onError(e: Throwable) {
        }
    }

    /**
     * Only an errorCode of 200 counts as success, so a missing code is reported as an error. On
     * success the new cart total, or 0, is saved under CART_TOTAL before the listener is called.
     */
    private class AddToCartObserver(private val listener: AddToCartListener?) : ApiSubscriber<CartAddingRes>() {
        override fun onNext(cartAddingRes: CartAddingRes) {
            if ((cartAddingRes.errorCode ?: 0) != 200) {
                listener?.onAddToCartError()
                return
            }
            val get = SharedPrefsManager.getInstance()
            get.putInt("CART_TOTAL", cartAddingRes.data?.cartTotal ?: 0)
            listener?.onAddToCartSuccess(cartAddingRes)
        }

        override fun onError(e: Throwable) {
            listener?.onAddToCartError()
        }
    }

    /**
     * Sends whether the current server time in seconds lies within the deal's start and end, both
     * ends included. For example, start 100, end 200 and time 200 gives true. Any failure while
     * reading the clock or building the request is recorded and no request is sent.
     */
    private class FlashDealTrackingTask(val activity: ProductDetailActivity?, val deal: Deal?, val productId: Int?) : () -> Unit {

        override fun invoke() = trackFlashDeal()

        private fun trackFlashDeal() {
            val serverClock = ServerClock.getOrCreateInstance(activity)
            try {
                val currentTime = (serverClock?.fetchServerTime() ?: 0L).div(1000)
                val isFlashDeal = ((deal?.startDeal ?: 0L)..(deal?.endDeal ?: 0L)).contains(currentTime)
                val params = HashMap<String, Any>()
                productId?.let { params["product_id"] = it }
                params["is_flash_deal"] = isFlashDeal
                ApiClient2.getApi().productDiscounts().params(params)
                    .subscribe(ProductDiscountObserver(activity))
            } catch (e: Throwable) {
                CrashReporter.get().record(e)
            }

        }

        /**
         * On error the activity receives null, so the screen can clear discount data.
         */
        private class ProductDiscountObserver(private val activity: ProductDetailActivity?) :
            ApiSubscriber<ProductDetailDiscountData?>() {

            override fun onNext(data: ProductDetailDiscountData?) {
                activity?.showDiscountData(data)
            }

            override fun onError(e: Throwable) {
                activity?.showDiscountData(null)
            }
        }
    }

    /**
     * Runs the wrapped function from doInBackground and returns null, so it carries no result or
     * progress.
     */
    private class HandlerTask internal constructor(private val mHandler: () -> Unit) : BackgroundTask<Void, Void, Void>() {

        override fun doInBackground(vararg params: Void?): Void? {
            mHandler()
            return null
        }
    }

    companion object
}
