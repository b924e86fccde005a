/*
 * Implements the order repository: each method builds a full endpoint URL on the profile, cart,
 * rating or insurance host, and sometimes a request body, then turns a callback-style request into
 * a suspend call. It does this by suspending in suspendCoroutine while executeWithService,
 * inherited from BaseService, runs the named ListOrderService method with an argument array and an
 * observer that receives the continuation. The profile, cart and rating base URLs are fixed once
 * in init from a stored environment setting, so every later call on the instance uses the same
 * hosts. Several observers are also handed the repository itself through this.
 */
package com.garlano.list_order.data

import com.garlano.core.network.BaseService
import com.garlano.list_order.data.model.AddToCartRequest
import com.garlano.list_order.data.model.CancelOrderRequest
import com.garlano.list_order.data.model.InsuranceResItem
import com.garlano.list_order.data.model.RequestRebuy
import com.garlano.list_order.data.remote.ListOrderService
import com.garlano.list_order.domain.repository.OrderRepository
import com.garlano.list_order.presentation.model.ClaimInsuranceData
import com.garlano.list_order.presentation.model.FisDetailData
import com.garlano.list_order.presentation.model.ItemDetailOrder
import com.garlano.list_order.presentation.model.ItemFollowOrder
import com.garlano.list_order.presentation.model.ItemHeaderFollowOrder
import com.garlano.list_order.presentation.model.ItemInsuranceTab
import com.garlano.list_order.presentation.model.ItemListRating
import com.garlano.list_order.presentation.model.ItemOrder
import com.garlano.list_order.presentation.model.ItemReason
import com.garlano.list_order.presentation.model.ItemTab
import com.garlano.rating_order.domain.model.ItemGallery

import java.io.File

import javax.inject.Inject

import kotlin.coroutines.suspendCoroutine

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

import unnamed.ActiveFisResult
import unnamed.ApiClient
import unnamed.AppConfig2.ServerEnv
import unnamed.FisDetailMapper
import unnamed.FlashSaleItem
import unnamed.FlashSaleMapper
import unnamed.ItemCheckOut
import unnamed.ItemReasonMapper
import unnamed.NotificationHelper
import unnamed.OrderDetailMapper
import unnamed.TabMapper
import unnamed.OrderItemMapper
import unnamed.OrderMapper
import unnamed.RatingItemMapper
import unnamed.ReBuyMapper
import unnamed.SharedPrefsManager
import unnamed.UiState

/**
 * The injected constructor takes no arguments. The service proxy, the mappers and the base URLs
 * are all set up in init, so a newly injected instance is ready to use without further setup.
 */
class OrderRepositoryImpl @Inject constructor() : BaseService() ,OrderRepository{

    /**
     * One proxy from ApiClient.create is shared by every method. Each call passes a complete URL
     * as its first array element rather than a relative path.
     */
    private lateinit var listOrderService: ListOrderService
    private val profileTestUrl = "http://profile.test.shop.example/"
    private val profileProdUrl = "https://profile.shop.example/"
    private val profileStagUrl = "https://profile-stg.shop.example/"
    private val cartStagUrl = "https://cart-service-stg.shop.example/"
    private val cartProdUrl = "https://cart-service.shop.example/"
    private val ratingStagUrl = "https://rating-stg.shop.example/"
    private val ratingProdUrl = "https://ratingapi.shop.example/"
    /**
     * These three base URLs are assigned only in init and then read by the URL-building methods.
     */
    private lateinit var profileBaseUrl: String
    private lateinit var cartBaseUrl: String
    private lateinit var ratingBaseUrl: String
    lateinit var tabMapper: TabMapper
    /**
     * This is a second TabMapper instance, separate from tabMapper.
     */
    lateinit var orderHelper: TabMapper
    lateinit var orderMapper: OrderMapper
    lateinit var flashSaleMapper: FlashSaleMapper
    lateinit var orderItemMapper: OrderItemMapper
    lateinit var reBuyMapper: ReBuyMapper
    lateinit var detailHelper: OrderDetailMapper
    lateinit var ratingHelper: RatingItemMapper
    lateinit var itemReasonMapper: ItemReasonMapper
    lateinit var fisDetailMapper: FisDetailMapper


    init{
        listOrderService = ApiClient.create(ListOrderService::class.java)
        tabMapper = TabMapper()
        orderHelper = TabMapper()
        orderMapper = OrderMapper()
        flashSaleMapper = FlashSaleMapper()
        orderItemMapper = OrderItemMapper()
        reBuyMapper = ReBuyMapper()
        detailHelper = OrderDetailMapper()
        ratingHelper = RatingItemMapper()
        itemReasonMapper = ItemReasonMapper()
        fisDetailMapper = FisDetailMapper()
        // The empty assignments are overwritten straight away by the production hosts. Production
        // is the fallback for any stored environment value that matches neither staging nor test.
        profileBaseUrl = ""
        cartBaseUrl = ""
        ratingBaseUrl = ""
        profileBaseUrl = profileProdUrl
        cartBaseUrl = cartProdUrl
        ratingBaseUrl = ratingProdUrl
        // Pick the base urls for the configured server environment
        val env = SharedPrefsManager.getInstance().getInt("APP_ENVIRONMENT")
        // Staging switches all three hosts to their staging URLs.
        if (env == ServerEnv.STAGING.env) {
            profileBaseUrl = profileStagUrl
            cartBaseUrl = cartStagUrl
            ratingBaseUrl = ratingStagUrl
        } else if (env == ServerEnv.TEST.env) {
            profileBaseUrl = profileTestUrl
        }
    }

    /**
     * Sends the IMEI, the transaction id and the chosen images as a single multipart form. The
     * observer's ActiveFisResult.Error is then converted to UiState.Error, and a null message
     * becomes an empty string.
     */
    override suspend fun activeFisByImei(
        imei: String,
        transactionId: String,
        mImagesSelected: List<ItemGallery>,
    ): UiState.Error {
        val url = ApiClient.getConfig().getInsuranceUrl() + "public/insurance/activate"
        val fileUpload = ArrayList<Any>()

        // Create multipart request body
        val bodyBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)

        // Add text parts
        bodyBuilder.addFormDataPart("imei_device", imei)
        // Text part names are fixed strings that the insurance activate endpoint reads.
        bodyBuilder.addFormDataPart("transaction_id", transactionId)
        for (iMages in mImagesSelected) {
            val file = File(iMages.path)
            // asRequestBody reads the file when the body is written, so the path must still point
            // to a readable file when the request runs.
            val requestFile: RequestBody = file.asRequestBody("image/*".toMediaTypeOrNull())
            bodyBuilder.addFormDataPart("files", file.name, requestFile)
        }

        // The generic type is given explicitly because the block yields ActiveFisResult.Error,
        // which the following let maps into the declared return type.
        return suspendCoroutine<ActiveFisResult.Error>{ continuation ->
            executeWithService(
                listOrderService,
                ListOrderService::activeFisByImei,
                ActiveFisObserver(continuation),
                arrayOf(url, bodyBuilder.build())
            )
        }.let { UiState.Error(it.code, it.message ?: "") }
    }

    /**
     * The insurance URL comes from ApiClient config, not the local hosts. fisID travels as a
     * separate second argument rather than inside the URL.
     */
    override suspend fun getClaimUrl(fisID: String): ClaimInsuranceData {
        val url = ApiClient.getConfig().getInsuranceUrl() + "insurance/claim"
        return suspendCoroutine { continuation ->
            executeWithService(
                listOrderService,
                ListOrderService::getClaimUrl,
                ClaimUrlObserver(continuation),
                arrayOf(url, fisID)
                )
        }
    }

    override suspend fun getDataFlashSale(page: String, limit: String): List<FlashSaleItem> {
        // NotificationHelper builds the whole suggestion URL from the page and limit strings, so
        // this call does not depend on the environment selection made in init.
        val urlSuggest = NotificationHelper.buildSuggestionUrl(page, limit)
        return suspendCoroutine { continuation ->
            executeWithService(
                listOrderService,
                ListOrderService::getFlashSaleInListOrder,
                FlashSaleObserver(continuation, this),
                arrayOf(urlSuggest)
            )
        }
    }

    override suspend fun getDataInsuranceTabFromApi(): List<ItemInsuranceTab> {
        // The insurance host is read from ApiClient config on every call, unlike the profile, cart
        // and rating hosts fixed in init.
        val url = ApiClient.getConfig().getInsuranceUrl() + "public/insurance/status-tabs"

        return suspendCoroutine { continuation ->
            executeWithService(
                listOrderService,
                ListOrderService::getInsuranceTabs,
                InsuranceTabsObserver(continuation, this),
                arrayOf(url)
            )
        }
    }

    override suspend fun getDataRebuy(incrementID: String): ItemCheckOut {
        val url = "${profileBaseUrl}order/v2/repurchase"
        // The repurchase body carries the order increment id and the constant platform value
        // "app".
        val requestRebuy = RequestRebuy()
        requestRebuy.incrementID = incrementID
        requestRebuy.platform = "app"
        return suspendCoroutine { continuation ->
            executeWithService(
                listOrderService,
                ListOrderService::postRebuyOrder,
                RebuyObserver(continuation, this),
                arrayOf(url, requestRebuy)
            )
        }
    }

    override suspend fun getDataTabFromApi(): List<ItemTab> {
        val url = "${profileBaseUrl}order/v2/tabs/config"
        return suspendCoroutine { continuation ->
            executeWithService(
                listOrderService,
                ListOrderService::getListTab,
                ListTabObserver(continuation, this),
                arrayOf(url)
            )
        }
    }

    override suspend fun getFisDetail(fisID: String): FisDetailData {
        val url = ApiClient.getConfig().getInsuranceUrl() + "insurance/transactions/detail"
        return suspendCoroutine { continuation ->
            executeWithService(
                listOrderService,
                ListOrderService::getFisDetail,
                FisDetailObserver(continuation, this),
                arrayOf(url, fisID)
                )
        }
    }

    override suspend fun getListInsuranceFromApi(
        tabID: String,
        page: Int,
        size: Int
    ): Pair<String, List<InsuranceResItem>> {
        // The query is built by plain concatenation with tabID sent as status. For example, tabID
        // "2", page 0 and size 20 give "...transactions/status?status=2&page=0&size=20".
        val url =
            ApiClient.getConfig().getInsuranceUrl() + "public/insurance/transactions/status?status=" + tabID + "&page=" + page.toString() + "&size=" + size
        return suspendCoroutine { continuation ->
            executeWithService(
                listOrderService,
                ListOrderService::getListDataInsurance,
                ListInsuranceObserver(continuation),
                arrayOf(url)
            )
        }
    }

    override suspend fun getListOrderFromApi(
        tabID: String,
        limit: Int,
        cursor: String,
        filter: String
    ): Pair<String, List<ItemOrder>> {
        // Parameter s carries the limit and v is always 2. For example, tab "all", limit 10, an
        // empty cursor and a blank filter give "order/v2/list?tab=all&s=10&v=2".
        var url = "${profileBaseUrl}order/v2/list?tab=$tabID&s=$limit&v=2"
        // The cursor is appended only when it is non-empty, so an empty string requests the list
        // without a c parameter.
        if (cursor != "") {
            url += "&c=$cursor"
        }
        // Because filter is non-null, this acts like isBlank: a filter made only of spaces is left
        // out of the URL.
        if (!filter.isNullOrBlank()) {
            url += "&filter=$filter"
        }
        return suspendCoroutine { continuation ->
            executeWithService(
                listOrderService,
                ListOrderService::getListDataTab,
                ListOrdersObserver(continuation, this),
                arrayOf(url)
            )
        }
    }

    override suspend fun getListProductHash(addToCartRequest: AddToCartRequest): List<String> {
        // This is the only method on the cart host. The request object is passed through
        // unchanged, and the observer resumes with a list of strings.
        val url = "${cartBaseUrl}v1/carts/multi"

        return suspendCoroutine { continuation ->
            executeWithService(
                listOrderService,
                ListOrderService::postAddToCart,
                AddToCartObserver(continuation),
                arrayOf(url, addToCartRequest)
            )
        }
    }

    override suspend fun getListRating(orderID: String): List<ItemListRating> {
        // The order id is placed in the path of the rating host, which the staging setting
        // switches but the test setting leaves on production.
        val url = "${ratingBaseUrl}order-rating/$orderID"
        return suspendCoroutine { continuation ->
            executeWithService(
                listOrderService,
                ListOrderService::getListRating,
                ListRatingObserver(continuation, this),
                arrayOf(url)
            )
        }
    }

    override suspend fun getListReason(): List<ItemReason> {
        val url = "${profileBaseUrl}order/v2/cancel/reason"

        return suspendCoroutine { continuation ->
            executeWithService(
                listOrderService,
                ListOrderService::getListReason,
                ListReasonObserver(continuation, this),
                arrayOf(url)
            )
        }
    }

    override suspend fun getOrderDetail(incrementID: String): Pair<List<ItemDetailOrder>, List<String>> {
        // The increment id goes into the path. The observer resumes with a pair of detail items
        // and a list of strings.
        val url = "${profileBaseUrl}order/v2/detail/$incrementID"

        return suspendCoroutine { continuation ->
            executeWithService(
                listOrderService,
                ListOrderService::getOrderDetail,
                OrderDetailObserver(continuation, this),
                arrayOf(url)
            )
        }
    }

    override suspend fun getOrderShipment(incrementID: String): Pair<List<ItemFollowOrder>, ItemHeaderFollowOrder> {
        // The observer resumes with the follow-order rows together with one header item.
        val url = "${profileBaseUrl}order/v2/shipment/detail/$incrementID"

        return suspendCoroutine { continuation ->
            executeWithService(
                listOrderService,
                ListOrderService::getOrderShipment,
                OrderShipmentObserver(continuation, this),
                arrayOf(url)
            )
        }
    }
    /**
     * Cancellation uses the "api/order" path instead of "order/v2". The reason goes in the request
     * body, and the result is the Int the observer resumes with.
     */
    override suspend fun postCancelOrder(incrementID: String, cancelReason: String): Int {
        val url = "${profileBaseUrl}api/order/$incrementID/cancel"
        val cancelOrderRequest = CancelOrderRequest()
        cancelOrderRequest.cancelReason = cancelReason

        return suspendCoroutine { continuation ->
            executeWithService(
                listOrderService,
                ListOrderService::postCancelOrder,
                CancelOrderObserver(continuation),
                arrayOf(url, cancelOrderRequest)
            )
        }
    }
    /**
     * Confirming receipt sends no body, so the argument array holds only the URL.
     */
    override suspend fun postConfirmReceiveOrder(incrementID: String): Int {
        val url = "${profileBaseUrl}api/order/$incrementID/complete"
        return suspendCoroutine { continuation ->
            executeWithService(
                listOrderService,
                ListOrderService::confirmReceivedOrder,
                ConfirmReceivedOrderObserver(continuation),
                arrayOf(url)
            )
        }
    }
}
