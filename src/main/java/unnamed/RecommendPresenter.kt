/*
 * Fetches product recommendations for one SDK slot, checks them through a verification call,
 * caches the verified list and reports the outcome to a RecommendListener. loadData is the entry
 * point: it serves the cached list if the cache key exists, or else stores the input and passes it
 * to routeRequest. routeRequest uses shared-preference flags to choose either the serve-URL route
 * (requestPiggyApi) or the SDA-URL route (requestOsApi). If a route's response is large enough, it
 * calls requestVerity, which sends a request built by buildVerityRequest, matches the answer to
 * the first response in matchProducts and writes the matches to the cache. Every request method
 * reads modelDataSDKInput for tracking, so loadData must set it first, and each failure or short
 * result ends in onDismiss.
 */
package unnamed

import android.content.Context
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.core.models.AppConfig
import com.garlano.sendoclicksdk.dataservice.proxy.ProductService
import com.garlano.sendoclicksdk.model.lg.ProductData
import com.garlano.sendoclicksdk.model.lg.ProductItem
import com.garlano.sendoclicksdk.model.lg.ProductItemVerityReq
import com.garlano.sendoclicksdk.model.lg.RelatedRecommend
import com.garlano.sendoclicksdk.model.lg.VerityProduct
import com.garlano.sendoclicksdk.model.lg.VerityProductReq
import com.google.gson.reflect.TypeToken

class RecommendPresenter(private val context: Context, private val onListener: RecommendListener) {
    /**
     * Assigned only on the cache path of loadData; the network paths give the listener the
     * VerityProduct they receive instead.
     */
    private var verityProduct: VerityProduct? = null
    /**
     * Created and initialized with the presenter; every later use is null-guarded.
     */
    private var cache: LocalCache? = LocalCache(context)
    private val cacheKey: String = "SDC_CACHE"
    /**
     * Element type used to read the cached list back as List<ProductItem>; the private TypeToken
     * subclass keeps the generic argument at runtime.
     */
    private val cacheType = ProductItemListToken().type
    /**
     * Assigned only in loadData, yet read by the tracking calls in fetchFromOs, requestOsApi,
     * requestPiggyApi and requestVerity, so calling any of those first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var modelDataSDKInput: SdkInput

    init {
        cache?.initialize()
    }

    /**
     * Sends the serve-URL request alongside requestOsApi when the app config enables
     * onRunShadowMode; onNext ignores the response, so only an error reaches the listener, as
     * onFailure (when the message is non-null) followed by onDismiss.
     */
    fun fetchFromOs(sdkInput: SdkInput) {
        val url = UrlBuilder.buildServeUrl(sdkInput.getServeParams(context), sdkInput.getExtraParams())
        AppLogger.logVerbose("RecoSdk ", "url_OS $url")

        ClickTracker.trackEvent(context, "os_request",
                page = modelDataSDKInput.page, slotId = modelDataSDKInput.slot)

        ProductService.getRemoteProductService().loadRelatedProductsPiggy(object : Subscriber<RelatedRecommend>() {
            override fun onNext(result: RelatedRecommend) {}
            override fun onError(e: Throwable) {
                if (e.message != null) onListener.onFailure(e.message!!)
                onListener.onDismiss()
            }
        }, url)
    }

    /**
     * Turns a first-stage response into a verification request with one ProductItemVerityReq per
     * product, carrying its skuId as id and its targetingId, plus the input's slot, page, keyword
     * and category fields and the response's bid id and version; a null data list gives an empty
     * products list.
     */
    fun buildVerityRequest(dataRelatedRecommend: RelatedRecommend, mModelDataSDKInput: SdkInput): VerityProductReq {
        val lstVerityReq: ArrayList<ProductItemVerityReq> = ArrayList()
        if (dataRelatedRecommend.data != null) {
            for (data in dataRelatedRecommend.data!!) {
                val productItemVerityReq = ProductItemVerityReq()
                productItemVerityReq.id = data.skuId
                productItemVerityReq.targetingId = data.targetingId
                lstVerityReq.add(productItemVerityReq)
            }
        }

        // The flag is written by requestOsApi (false) or requestPiggyApi (true) just before
        // verification, so it reflects the route whose response is being verified.
        val req: VerityProductReq = if (!SharedPrefsManager.getInstance().getBoolean("IsCallOsApiPiggy")) {
            VerityProductReq()
        } else {
            VerityProductReq(UrlBuilder.pageTypeCode(mModelDataSDKInput.page))
        }

        req.getBasicInfo(context)
        req.slot = mModelDataSDKInput.slot
        req.page = mModelDataSDKInput.page
        req.keyword = mModelDataSDKInput.keyword
        req.categoryId = mModelDataSDKInput.categoryId
        req.categoryName = mModelDataSDKInput.categoryName
        req.bidId = dataRelatedRecommend.bidId
        req.bidVersion = dataRelatedRecommend.bidVersion
        req.products = lstVerityReq

        // currPageItemId is set only for PRODUCT (the viewed item) and CATEGORY (the category id);
        // other pages keep whatever value the constructor left.
        if (mModelDataSDKInput.page == "PRODUCT") {
            req.currPageItemId = mModelDataSDKInput.itemId
        }

        if (mModelDataSDKInput.page == "CATEGORY") {
            req.currPageItemId = req.categoryId
        }

        return req
    }

    fun loadData(sdkInput: SdkInput?) {
        // A cached list takes priority over any new request, so sdkInput is ignored while the
        // cache key exists; a null sdkInput with no cache does nothing.
        if (cache != null && cache!!.contains(cacheKey)) {
            val list: List<ProductItem>? = cache!!.get(cacheKey, cacheType)
            verityProduct = VerityProduct()
            if (list != null) {
                // The cached items are appended to the fresh VerityProduct's nested list only if
                // result and data are non-null, but the listener is called whenever the cached
                // list itself is non-null.
                verityProduct!!.result?.data?.addAll(list)
                if (verityProduct != null) onListener.onProductVerified(verityProduct!!)
            }
        } else if (sdkInput != null) {
            modelDataSDKInput = sdkInput
            // An input that reports no request is needed dismisses at once.
            if (modelDataSDKInput.needsRequest()) {
                routeRequest(modelDataSDKInput)
            } else {
                onListener.onDismiss()
            }
        }
    }

    /**
     * Checks the four page flags in order and takes the first one whose page matches: page SEARCH
     * with IS_PIGGY_API_KEY_SEARCH true goes to requestPiggyApi, while SEARCH with that flag
     * false, or any unlisted page, falls to requestOsApi; a null input does nothing.
     */
    fun routeRequest(mModelDataSDKInput: SdkInput?) {
        mModelDataSDKInput?.let {
            when {
                SharedPrefsManager.getInstance().getBoolean("piggy_sendo_click_cate") &&
                        it.page == "CATEGORY" -> requestPiggyApi(it)

                SharedPrefsManager.getInstance().getBoolean("piggy_sendo_click_home") &&
                        it.page == "HOME" -> requestPiggyApi(it)

                SharedPrefsManager.getInstance().getBoolean("piggy_sendo_click_product_detail") &&
                        it.page == "PRODUCT" -> requestPiggyApi(it)

                SharedPrefsManager.getInstance().getBoolean("IS_PIGGY_API_KEY_SEARCH") &&
                        it.page == "SEARCH" -> requestPiggyApi(it)

                else -> requestOsApi(it)
            }
        }
    }

    fun requestOsApi(mModelDataSDKInput: SdkInput) {
        // The app config is stored as JSON in preferences and parsed on each call; a null parse
        // result counts as shadow mode off.
        val appConfig = LoganSquare.parse(SharedPrefsManager.getInstance().getString("APP_CONFIG"), AppConfig::class.java)
        if (appConfig?.onRunShadowMode == true) fetchFromOs(mModelDataSDKInput)

        // Written before the request so that buildVerityRequest later picks the no-argument
        // VerityProductReq constructor for this route.
        SharedPrefsManager.getInstance().putBoolean("IsCallOsApiPiggy", false)

        val url = UrlBuilder.buildSdaUrl(mModelDataSDKInput.getSdaParams(), mModelDataSDKInput.getExtraParams())
        AppLogger.logVerbose("RecoSdk ", "url_OS $url")

        ClickTracker.trackEvent(context, "os_request",
                page = modelDataSDKInput.page, slotId = modelDataSDKInput.slot)

        ProductService.getRemoteProductService().loadRelatedProductsOs(object : Subscriber<RelatedRecommend>() {
            override fun onNext(result: RelatedRecommend) {
                val size = result.data?.size ?: 0
                AppLogger.logVerbose("RecoSdk ", "Size OS: $size")
                // Three or more products go on to verification; 0 to 2 (a null list counts as 0)
                // are tracked as a successful response and then dismissed.
                if (size >= 3) {
                    SharedPrefsManager.getInstance().putBoolean("IsCallOsApiPiggy", false)
                    requestVerity(result, mModelDataSDKInput)
                    ClickTracker.trackEvent(context, "os_response",
                            page = modelDataSDKInput.page, slotId = modelDataSDKInput.slot,
                            status = "success", total = result.data?.size)
                } else if (size < 3) {
                    ClickTracker.trackEvent(context, "os_response",
                            page = modelDataSDKInput.page, slotId = modelDataSDKInput.slot,
                            status = "success", total = result.data?.size)
                    onListener.onDismiss()
                }
            }

            // On error the listener gets onFailure only when the message is non-null, then
            // onDismiss, and only after that is the failure tracked.
            override fun onError(e: Throwable) {
                if (e.message != null) onListener.onFailure(e.message!!)
                onListener.onDismiss()
                ClickTracker.trackEvent(context, "os_response",
                        page = modelDataSDKInput.page, slotId = modelDataSDKInput.slot,
                        status = "failure")
            }
        }, url)
    }

    fun requestPiggyApi(mModelDataSDKInput: SdkInput) {
        // Marks this route so that buildVerityRequest adds the page type code to the verification
        // request.
        SharedPrefsManager.getInstance().putBoolean("IsCallOsApiPiggy", true)

        val url = UrlBuilder.buildServeUrl(mModelDataSDKInput.getServeParams(context), mModelDataSDKInput.getExtraParams())
        AppLogger.logVerbose("RecoSdk ", "url_Piggy $url")

        ClickTracker.trackEvent(context, "os_request",
                page = modelDataSDKInput.page, slotId = modelDataSDKInput.slot)

        ProductService.getRemoteProductService().loadRelatedProductsPiggy(object : Subscriber<RelatedRecommend>() {
            // A null product list hides loading without tracking a response.
            override fun onNext(result: RelatedRecommend) {
                if (result.data == null) onListener.onDismiss()
                result.data?.let { products ->
                    ListUtils.deepWrap(products)?.let {
                        AppLogger.logVerbose("RecoSdk ", "Size piggy: ${it.size}")
                        if (it.size >= 5) {
                            SharedPrefsManager.getInstance().putBoolean("IsCallOsApiPiggy", true)
                            requestVerity(result, mModelDataSDKInput)
                            ClickTracker.trackEvent(context, "os_response",
                                    page = modelDataSDKInput.page, slotId = modelDataSDKInput.slot,
                                    status = "success", total = it.size)
                        } else if (it.size < 5) {
                            ClickTracker.trackEvent(context, "os_response",
                                    page = modelDataSDKInput.page, slotId = modelDataSDKInput.slot,
                                    status = "success", total = it.size)
                            onListener.onDismiss()
                        }
                    }
                }
            }

            override fun onError(e: Throwable) {
                if (e.message != null) onListener.onFailure(e.message!!)
                onListener.onDismiss()
                ClickTracker.trackEvent(context, "os_response",
                        page = modelDataSDKInput.page, slotId = modelDataSDKInput.slot,
                        status = "failure")
            }
        }, url)
    }

    /**
     * Judges the outcome by how many verified items match the first-stage list, not by the raw
     * response size; the request is sent only when mModelData is non-null, and with null no
     * callback ever fires.
     */
    private fun requestVerity(relatedRecommend: RelatedRecommend, mModelData: SdkInput?) {
        ClickTracker.trackEvent(context, "sd_request",
                page = modelDataSDKInput.page, slotId = modelDataSDKInput.slot)

        val subscriber = object : Subscriber<VerityProduct>() {
            override fun onNext(recommend: VerityProduct) {
                val listProducHard: MutableList<ProductItem?> = ArrayList()
                recommend.result?.data?.let { listProducHard.addAll(it) }

                // Both callers reach this point only after a size check that implies
                // relatedRecommend.data is non-null.
                val mListProducts = matchProducts(ListUtils.deepWrap(relatedRecommend.data!!)!!, listProducHard)

                AppLogger.logVerbose("RecoSdk ", "Size Verity: ${mListProducts.size}")
                val size = mListProducts.size

                // For example, 25 matches caches the first 20 and reports success, 12 caches all
                // 12, and 4 caches nothing and dismisses; in both success cases the listener gets
                // the unfiltered VerityProduct, and only the cache holds the matched, enriched
                // list.
                when {
                    size > 20 -> {
                        ClickTracker.trackEvent(context, "sd_response",
                                page = modelDataSDKInput.page, slotId = modelDataSDKInput.slot,
                                status = "success", total = mListProducts.size)
                        cache?.put(cacheKey, mListProducts.subList(0, 20))
                        onListener.onProductVerified(recommend)
                    }

                    size in 5..20 -> {
                        ClickTracker.trackEvent(context, "sd_response",
                                page = modelDataSDKInput.page, slotId = modelDataSDKInput.slot,
                                status = "success", total = mListProducts.size)
                        cache?.put(cacheKey, mListProducts.subList(0, mListProducts.size))
                        onListener.onProductVerified(recommend)
                    }

                    size < 5 -> {
                        ClickTracker.trackEvent(context, "sd_response",
                                page = modelDataSDKInput.page, slotId = modelDataSDKInput.slot,
                                status = "success", total = mListProducts.size)
                        onListener.onDismiss()
                    }
                }
            }

            // A verification failure only logs, tracks and dismisses; unlike the first-stage
            // requests, it does not call onFailure.
            override fun onError(e: Throwable) {
                AppLogger.logVerbose("TAG", e.message ?: "error")
                ClickTracker.trackEvent(context, "sd_response",
                        page = modelDataSDKInput.page, slotId = modelDataSDKInput.slot,
                        status = "failure")
                onListener.onDismiss()
            }
        }

        if (mModelData != null) {
            val url = "${ApiClient.getInstance().getSearchListUrl()}online-sale/verify-products?" +
                    "listing_algo=algo5&p=1&s=30&sortType=default_listing_desc&source_block_id=sendoclick_product&new_verrsion=1"

            // The inventory id comes from the shared modelDataSDKInput, not from mModelData.
            ProductService.getRemoteProductService().loadVerityProductList(subscriber, url,
                    buildVerityRequest(relatedRecommend, mModelData), modelDataSDKInput.getInventoryId())
        }
    }

    /**
     * Keeps first-stage order: for each first-stage product it scans every verified item and keeps
     * those whose productId, as a string, equals the skuId, copying destinationUrl, rank and
     * sellerId into the item in place. A verified item is added once per matching first-stage
     * product, so a repeated skuId gives repeated entries, and unmatched items on either side are
     * dropped; the cost is the product of the two list sizes.
     */
    private fun matchProducts(listProductOs: MutableList<ProductData>, listVerityProduct: MutableList<ProductItem?>): MutableList<ProductItem?> {
        val mutableList = mutableListOf<ProductItem?>()
        for (data in listProductOs) {
            for (item in listVerityProduct) {
                if (item?.productId.toString() == data.skuId) {
                    item?.destinationUrl = data.destinationUrl
                    item?.rank = data.rank
                    item?.sellerID = data.sellerId
                    mutableList.add(item)
                }
            }
        }
        return mutableList
    }

    /**
     * Any flavor other than exactly DEVELOPMENT selects the second pair of base and API URLs,
     * which are written into the shared ApiUrlConfig.
     */
    fun configureHosts(flavor: String) {
        if (flavor == "DEVELOPMENT") {
            ApiUrlConfig.defaultBaseUrl = "https://staging.reco.example/"
            ApiUrlConfig.apiUrl = "https://dev-api.market.example/m/wap_v2/online-sale/"
        } else {
            ApiUrlConfig.defaultBaseUrl = "https://reco.example/"
            ApiUrlConfig.apiUrl = "https://api.market.example/wap_v2/online-sale/"
        }
    }

    private class ProductItemListToken : TypeToken<List<ProductItem>>() {}
}
