/*
 * Builds the app's user-account network requests, one nested builder class per request. A caller
 * reads a provider property at the bottom of the object, sets values through chained setters that
 * store into private fields or a HashMap and return the same builder, then calls subscribe,
 * execute, submit or submitWithCallback. That send method reads the fields as they stand at that
 * moment, so every setter has to run first. Most send methods build a URL from an ApiClient or
 * ApiEndpoints base and pass a RemoteUserService method reference with an argument array to
 * UserService.instance.executeRequest; others call a dedicated UserService request method instead.
 * Some also pass a mappingFunction that reshapes the reply into the type their observer takes. The
 * only state shared between builders is the constant keys and the private URL helpers; each
 * builder's values live in its own instance.
 */
package unnamed

import com.garlano.user.dataservice.proxy.UserService
import com.garlano.user.dataservice.remote.RemoteUserService
import com.garlano.user.model.AddNewAddressResponse
import com.garlano.user.model.FavoriteShopStatusV2
import com.garlano.user.model.ItemSyntheticResponse
import com.garlano.user.model.LinkedSocialAccountResponse
import com.garlano.user.model.ListAddressResponse
import com.garlano.user.model.RequestCreateNewAddress
import com.garlano.user.model.ListFavouriteShopResponse
import com.garlano.user.model.MyOrdersResponse
import com.garlano.user.model.RatingOrderRequest
import com.garlano.user.model.RatingOrderRespone
import com.garlano.user.model.ResShipmentInfo
import com.garlano.user.model.ShippingAddress
import com.garlano.user.model.WalletVoucher
import com.garlano.user.model.WalletVoucherResponse
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit
import com.garlano.core.models.UserLoginV2
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import com.garlano.user.model.CheckNotificationData
import com.garlano.user.model.CheckNotificationResponse
import com.garlano.user.model.CountRatingHistoryResponse
import com.garlano.user.model.FavoriteProductResponse
import com.garlano.user.model.VoucherResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * The request builders that UserService hands out (UserService.instance.xxxProvider). Each read of a
 * provider gives a fresh builder, so values set for one request never reach another. A builder
 * sends its request through UserService.executeRequest when subscribed. Providers that no screen
 * sends through yet carry no members.
 */
object UserServiceRequests {

    /**
     * Because this is a const val, CancelOrderParams.starRatingKey must itself be a compile-time
     * constant. HistoryProvider.fields() uses both keys, and the getters below return the same two
     * keys, so the rating form and the request always agree on the field names.
     */
    private const val RATING_STAR_KEY = CancelOrderParams.starRatingKey
    private const val IMAGE_LIST_KEY = "images"

    // Keys of the rating form that DialogRating posts.
    fun getRatingStarKey(): String = RATING_STAR_KEY
    fun getImageListKey(): String = IMAGE_LIST_KEY

    /** Removes one shop from the user's favourite shops. */
    class LocationProvider {
        /**
         * This stays 0 when removeFavouriteShop is never called, and 0 is then the id that gets
         * sent.
         */
        private var shopId: Int = 0

        /**
         * A null id is stored as 0 rather than rejected, so a missing id still produces a request.
         */
        fun removeFavouriteShop(shopId: Int?): LocationProvider {
            this.shopId = shopId ?: 0
            return this
        }

        fun subscribe(observer: Subscriber<Any>) {
            // The id is the only argument to unlikeShop. It is read when subscribe runs, so the
            // last call to removeFavouriteShop wins.
            UserService.instance.executeRequest(RemoteUserService::class.java, RemoteUserService::unlikeShop, observer, arrayOf(shopId))
        }
    }

    /** One page of the user's favourite shops. */
    class CacheProvider {
        /**
         * When no setter is called, the request asks for page 1 with 20 shops per page.
         */
        private var page = 1
        private var pageSize = 20

        fun setPage(page: Int): CacheProvider {
            this.page = page
            return this
        }

        fun setPageSize(pageSize: Int): CacheProvider {
            this.pageSize = pageSize
            return this
        }

        fun subscribe(observer: Subscriber<ListFavouriteShopResponse>) {
            // For example, page 3 with size 10 gives the favourite base plus "shop?p=3&s=10". Both
            // numbers are inserted as they are, with no range check, so 0 or a negative value goes
            // to the server unchanged.
            val url = ApiClient.instance.getFavoriteUrl() + "shop?p=$page&s=$pageSize"
            UserService.instance.executeRequest(RemoteUserService::class.java, RemoteUserService::getFavoriteShopV2, observer, arrayOf(url))
        }
    }

    /** Follow states of the listed shops ('%'-joined shop ids, ','-joined user ids). */
    class SyncProvider {
        /**
         * Both ids default to empty, and the query then carries "shop_ids=&user_ids=".
         */
        private var shopId = ""
        private var userId = ""

        fun setShopId(shopId: String): SyncProvider {
            this.shopId = shopId
            return this
        }

        fun setUserId(userId: String): SyncProvider {
            this.userId = userId
            return this
        }

        fun subscribe(observer: Subscriber<FavoriteShopStatusV2>) {
            // The id strings are appended without URL encoding, so their separators reach the
            // server exactly as the caller joined them.
            val url = ApiClient.instance.getFavoriteUrl() + "shop/status?shop_ids=$shopId&user_ids=$userId"
            UserService.instance.executeRequest(RemoteUserService::class.java, RemoteUserService::getFavoriteShopStatusV2, observer, arrayOf(url))
        }
    }

    /** One page of the wallet's vouchers of one type. */
    class CountryProvider {
        private var page = 1
        /**
         * No setter writes pageSize, so this request always asks for 20 vouchers per page.
         */
        private var pageSize = 20
        /**
         * The timeout is passed along with TimeUnit.SECONDS and stays 0 when timeout() is not
         * called.
         */
        private var timeout = 0L
        private var voucherType: String? = null
        /**
         * params() replaces this map as a whole instead of merging into it, and it is passed to
         * the remote call as its own argument.
         */
        private var params: Map<String, String> = HashMap()

        fun page(page: Int): CountryProvider {
            this.page = page
            return this
        }

        fun timeout(seconds: Long): CountryProvider {
            this.timeout = seconds
            return this
        }

        fun voucherType(voucherType: String?): CountryProvider {
            this.voucherType = voucherType
            return this
        }

        fun params(params: Map<String, String>): CountryProvider {
            this.params = params
            return this
        }

        fun subscribe(observer: Subscriber<WalletVoucherResponse>) {
            // For example, voucherType "x" gives the voucher base plus "wallet?type=x", while null
            // gives the base plus "wallet" with no query. Page, page size and params travel as
            // separate arguments, not in this URL.
            val url = ApiClient.instance.getVoucherUrl() + "wallet" + (voucherType?.let { "?type=$it" } ?: "")
            UserService.instance.executeRequest(
                RemoteUserService::class.java, RemoteUserService::getWalletVoucherWithUrl, observer,
                arrayOf(url, page, pageSize, params), timeout = timeout, timeUnit = TimeUnit.SECONDS
            )
        }

        /** One page of the wallet's vouchers from one source (the older wallet tabs, WalletVoucherSaleFragment). */
        fun requestVouchers(page: Int) = SourceRequest(page)

        /**
         * The page is fixed when requestVouchers creates this object, and subscribe always passes
         * 20 as the page size.
         */
        class SourceRequest(private val page: Int) {
            private var timeout = 0L
            private var source: String? = null

            fun setTimeout(seconds: Long) = apply { timeout = seconds }

            fun setSource(source: String?) = apply { this.source = source }

            fun subscribe(observer: Subscriber<WalletVoucher>) {
                // A null source sends an empty filter map; otherwise the map holds a single
                // "source" entry.
                val filters = source?.let { mapOf("source" to it) } ?: emptyMap()
                UserService.instance.executeRequest(
                    RemoteUserService::class.java, RemoteUserService::getWalletVoucher, observer,
                    arrayOf(page, 20, filters), timeout = timeout, timeUnit = TimeUnit.SECONDS
                )
            }
        }
    }

    /** Rates the products of an order: submit rates first, submitWithCallback rates again. */
    class HistoryProvider {
        private var orderId = ""
        private var productId = ""
        private var ratingId = ""
        private var rating = ""
        /**
         * images() stores the caller's list by reference, so any change the caller makes to that
         * list before sending also shows in the request.
         */
        private var images: ArrayList<RatingOrderRequest> = ArrayList()

        fun orderId(orderId: String) = apply { this.orderId = orderId }
        fun productId(productId: String) = apply { this.productId = productId }
        fun ratingId(ratingId: String) = apply { this.ratingId = ratingId }
        fun rating(rating: String) = apply { this.rating = rating }
        fun images(images: ArrayList<RatingOrderRequest>) = apply { this.images = images }

        /**
         * A new map is built from the current fields on each call. All five keys are always
         * present, and unset ones go as "" or as an empty list. submit and submitWithCallback send
         * this same map and differ only in the remote method they call.
         */
        private fun fields(): Map<String, Any> = hashMapOf(
            "order_id" to orderId, "product_id" to productId, "rating_id" to ratingId,
            RATING_STAR_KEY to rating, IMAGE_LIST_KEY to images
        )

        fun submit(observer: Subscriber<RatingOrderRespone>) {
            UserService.instance.executeRequest(RemoteUserService::class.java, RemoteUserService::ratingOrderNew, observer, arrayOf(fields()))
        }

        fun submitWithCallback(observer: Subscriber<RatingOrderRespone>) {
            UserService.instance.executeRequest(RemoteUserService::class.java, RemoteUserService::ratingOrderAgainNew, observer, arrayOf(fields()))
        }
    }

    /**
     * Deletes one of the user's shipping addresses; the answer says whether it went. (The address
     * list screen deletes the checked addresses one by one, then reloads the list.)
     */
    class RatingProvider {
        /**
         * When checkAddress is never called, address id 0 is sent.
         */
        private var addressId = 0

        fun checkAddress(addressId: Int): RatingProvider {
            this.addressId = addressId
            return this
        }

        fun subscribe(observer: Subscriber<Boolean>) {
            // The address id is the only argument, and the observer receives the Boolean reply.
            UserService.instance.executeRequest(RemoteUserService::class.java, RemoteUserService::deleteShippingAddress, observer, arrayOf(addressId))
        }
    }

    /** The user's shipping addresses. */
    class PromotionProvider {
        fun subscribe(observer: Subscriber<List<ShippingAddress>>) {
            // This call passes no argument array; getShippingAddressList is called without extra
            // arguments.
            UserService.instance.executeRequest(RemoteUserService::class.java, RemoteUserService::getShippingAddressList, observer)
        }
    }

    // The user's addresses (v2): one page of them, add one, edit one, delete one.
    private fun addressUrl() = ApiClient.instance.getBapiUrl() + "customer/address"

    /**
     * page and limit are strings placed straight into the query. For example, page "2" and limit
     * "20" give addressUrl() plus "?page=2&limit=20".
     */
    class AccountProvider {
        private var page = "1"
        private var limit = "20"

        fun page(page: String) = apply { this.page = page }
        fun limit(limit: String) = apply { this.limit = limit }

        fun execute(observer: Subscriber<ListAddressResponse>) {
            UserService.instance.executeRequest(RemoteUserService::class.java, RemoteUserService::getlistAddressV2, observer, arrayOf(addressUrl() + "?page=$page&limit=$limit"))
        }
    }

    class SocialProvider {
        /**
         * The body starts as a fresh RequestCreateNewAddress and is replaced as a whole by body().
         */
        private var body = RequestCreateNewAddress()

        fun body(body: RequestCreateNewAddress) = apply { this.body = body }

        fun execute(observer: Subscriber<AddNewAddressResponse>) {
            // Creating an address posts to the plain address URL, with the body as the second
            // argument.
            UserService.instance.executeRequest(RemoteUserService::class.java, RemoteUserService::createNewAddress, observer, arrayOf(addressUrl(), body))
        }
    }

    class CurrencyProvider {
        private var body = RequestCreateNewAddress()
        private var addressId = ""

        fun body(body: RequestCreateNewAddress) = apply { this.body = body }
        fun addressId(addressId: String) = apply { this.addressId = addressId }

        fun execute(observer: Subscriber<AddNewAddressResponse>) {
            // For example, addressId "42" gives ".../customer/address/42". An empty addressId
            // leaves the URL ending in "/".
            UserService.instance.executeRequest(RemoteUserService::class.java, RemoteUserService::updateAddress, observer, arrayOf(addressUrl() + "/" + addressId, body))
        }
    }

    class AuthProvider {
        private var addressId = ""

        fun addressId(addressId: String) = apply { this.addressId = addressId }

        fun execute(observer: Subscriber<AddNewAddressResponse>) {
            // This uses the same "/id" path as editing an address but sends no body.
            UserService.instance.executeRequest(RemoteUserService::class.java, RemoteUserService::deleteShippingAddressV2, observer, arrayOf(addressUrl() + "/" + addressId))
        }
    }

    /** Accepts the new delivery date of a delayed order. */
    class DefaultProvider {
        /**
         * The map's only possible key is CancelOrderParams.orderIdKey(). If withOrderId is never
         * called, an empty map is sent.
         */
        private val fields = HashMap<String, String>()

        fun withOrderId(orderId: String) = apply { fields[CancelOrderParams.orderIdKey()] = orderId }

        fun execute(observer: Subscriber<com.garlano.user.model.PostResponse>) {
            // This goes through requestLinkedParams with the field map, not through executeRequest
            // with an argument array.
            UserService.instance.requestLinkedParams(observer, fields)
        }
    }
    /** One page of the user's favourite products, as product cards, with their total. */
    class AlertProvider {
        private var page = "1"

        fun page(page: String) = apply { this.page = page }

        /**
         * The observer takes a Pair of product cards and a total, so the mapping function below
         * casts the raw reply to FavoriteProductResponse and converts it.
         */
        fun execute(observer: Subscriber<Pair<MutableList<ViewedProduct>, Int>>) {
            UserService.instance.executeRequest(
                RemoteUserService::class.java, RemoteUserService::getFavoriteProductV2, observer,
                arrayOf(ApiEndpoints.getFavoriteProductsUrl(ApiEndpoints.getEnvironment(), page)),
                mappingFunction = Function { response ->
                    val result = (response as FavoriteProductResponse).result
                    // Each card gets "" as its fourth argument. A null finalPrice becomes 0 and a
                    // null hasVideo becomes false, and productId is set after construction through
                    // apply.
                    val products: MutableList<ViewedProduct> = result.data.map {
                        ViewedProduct(it.imageUrl, it.productName, it.finalPrice ?: 0, "", it.categoryPath, it.hasVideo ?: false)
                            .apply { productId = it.productId }
                    }.toMutableList()
                    // The total comes from metaData.totalCount, with null read as 0, not from the
                    // size of this page's list.
                    Pair(products, result.metaData.totalCount ?: 0)
                }
            )
        }
    }
    /** Unlinks one social account: the request key is the account's id, the access token its provider. */
    class PreferenceProvider {
        /**
         * Both values stay null until set, and execute turns a null into "".
         */
        private var requestKey: String? = null
        private var accessToken: String? = null

        fun setRequestKey(requestKey: String?) = apply { this.requestKey = requestKey }
        fun setAccessToken(accessToken: String?) = apply { this.accessToken = accessToken }

        /**
         * For example, requestKey "7" gives socialAccountsUrl() plus "/7". A null key leaves the
         * URL ending in "/", and a null accessToken is sent as "".
         */
        fun execute(observer: Subscriber<LinkedSocialAccountResponse>) {
            UserService.instance.executeRequest(RemoteUserService::class.java, RemoteUserService::unLinkedSocialAccount, observer,
                arrayOf(socialAccountsUrl() + "/" + (requestKey ?: ""), accessToken ?: ""))
        }
    }
    /** Uploads a new avatar picture for the signed-in user (multipart field "file"). */
    class OrderProvider {
        /**
         * This stays null until file() is called.
         */
        private var file: File? = null

        fun file(file: File) = apply { this.file = file }

        fun execute(observer: Subscriber<UserLoginV2>) {
            // With no file set, execute returns before any request is made, and the observer is
            // never called.
            val image = file ?: return
            val part = MultipartBody.Part.createFormData("file", image.name, image.asRequestBody("image/*".toMediaTypeOrNull()))
            UserService.instance.executeRequest(
                RemoteUserService::class.java, RemoteUserService::updateAvatar, observer,
                arrayOf(ApiClient.instance.getBapiUrl() + "customer/avatar", part)
            )
        }
    }
    class TrackingProvider
    class ReviewProvider
    /** Where the parcel of one order is (the carrier's tracking events). */
    class SupportProvider {
        /**
         * The order id is passed to getShipmentInfo as it stands, including null if shipmentInfo
         * was never called.
         */
        private var orderId: String? = null

        fun shipmentInfo(orderId: String?) = apply { this.orderId = orderId }

        fun subscribe(observer: Subscriber<ResShipmentInfo>) {
            UserService.instance.executeRequest(RemoteUserService::class.java, RemoteUserService::getShipmentInfo, observer, arrayOf(orderId))
        }
    }
    class ReturnProvider
    /** Reads a claimed order again after its status changed. */
    class RefundProvider {
        private var orderId = ""
        /**
         * params holds a "status" entry only after setStatus is called; the order id travels
         * separately, as the second argument.
         */
        private val params = HashMap<String, Any>()

        fun setOrderId(orderId: String) = apply { this.orderId = orderId }
        fun setStatus(status: String) = apply { params["status"] = status }

        fun execute(observer: Subscriber<com.garlano.user.model.Order>) {
            // The call goes through requestOrderWithParams rather than executeRequest.
            UserService.instance.requestOrderWithParams(observer, orderId, params)
        }
    }
    /** The user's latest orders, as the account tab previews them. */
    class SearchProvider {
        /**
         * This builder takes no input; its URL depends only on the environment ApiEndpoints
         * reports.
         */
        fun execute(observer: Subscriber<MyOrdersResponse>) {
            UserService.instance.executeRequest(
                RemoteUserService::class.java, RemoteUserService::getListMyOrders, observer,
                arrayOf(ApiEndpoints.getOrderPreviewsUrl(ApiEndpoints.getEnvironment()))
            )
        }
    }
    /** Agrees with the way the shop settled a claim. */
    class NotificationProvider {
        /**
         * setOrderId stores its Long argument as a decimal string under "claim_id". Without that
         * call, an empty map is sent.
         */
        private val fields = HashMap<String, String>()

        fun setOrderId(claimId: Long) = apply { fields["claim_id"] = claimId.toString() }

        fun execute(observer: Subscriber<com.garlano.user.model.PostResponse>) {
            // The field map goes to requestFavoriteParams.
            UserService.instance.requestFavoriteParams(observer, fields)
        }
    }
    /** Withdraws a claim, with the reason the buyer gave. */
    class LoyaltyProvider {
        /**
         * Each setter writes its own key, so calling one twice keeps only the last value. A key
         * that is never set is left out of the map.
         */
        private val fields = HashMap<String, String>()

        fun setOrderId(claimId: Long) = apply { fields["claim_id"] = claimId.toString() }
        fun setReason(reason: String) = apply { fields["reason"] = reason }

        fun execute(observer: Subscriber<com.garlano.user.model.PostResponse>) {
            // The field map goes to requestHistoryParams.
            UserService.instance.requestHistoryParams(observer, fields)
        }
    }
    class PaymentProvider
    /** Loads the linked social accounts of the signed-in user. */
    class AddressProvider {
        /**
         * This request takes no input and hits the bare social-accounts URL.
         */
        fun execute(observer: Subscriber<LinkedSocialAccountResponse>) {
            UserService.instance.executeRequest(RemoteUserService::class.java, RemoteUserService::getLinkedSocialAccount, observer,
                arrayOf(socialAccountsUrl()))
        }
    }
    /** Whether the account tab shows the notification reminder for this device, and its content. */
    class ProfileProvider {
        /**
         * Both values default to "" and are sent as they are in the body map.
         */
        private var deviceId = ""
        private var page = ""

        fun deviceId(deviceId: String) = apply { this.deviceId = deviceId }
        fun page(page: String) = apply { this.page = page }

        /**
         * If UserSessionCache.getToken() returns null, the header is exactly "Bearer " with
         * nothing after it. The mapping function hands the observer only result.data from the
         * reply.
         */
        fun execute(observer: Subscriber<CheckNotificationData>) {
            UserService.instance.executeRequest(
                RemoteUserService::class.java, RemoteUserService::checkDisplayNotification, observer,
                arrayOf(
                    ApiEndpoints.getNotificationCheckDisplayUrl(ApiEndpoints.getEnvironment()),
                    "Bearer " + (UserSessionCache.getToken() ?: ""),
                    hashMapOf("device_id" to deviceId, "page" to page)
                ),
                mappingFunction = Function { (it as CheckNotificationResponse).result.data }
            )
        }
    }
    /** How many ratings the user has written. */
    class SubscriptionProvider {
        fun execute(observer: Subscriber<Int>) {
            // Only the exact string "staging" selects the staging rating base; any other
            // environment value uses ratingUrl. The mapping reads dataCountHistory.count and
            // passes 0 when either of them is null.
            val base = if (ApiEndpoints.getEnvironment() == "staging") ApiEndpoints.ratingStagingUrl else ApiEndpoints.ratingUrl
            UserService.instance.executeRequest(
                RemoteUserService::class.java, RemoteUserService::getCountRatingHistory, observer,
                arrayOf(base + "rating/history/count"),
                mappingFunction = Function { (it as CountRatingHistoryResponse).dataCountHistory?.count ?: 0 }
            )
        }
    }
    /** One page of the buyer's orders, optionally of the given statuses. */
    class CouponProvider {
        /**
         * "p" and "s" are present only if byPage and subscribeOn were called; otherwise they are
         * left out of the filter map.
         */
        private val filters = HashMap<String, String>()

        fun byPage(page: Int) = apply { filters["p"] = page.toString() }
        /**
         * subscribeOn stores the page size as a string under "s".
         */
        fun subscribeOn(pageSize: Int) = apply { filters["s"] = pageSize.toString() }
        /**
         * A null or empty statuses string leaves "order_status" out, and a non-empty one replaces
         * any earlier value.
         */
        fun withStatus(statuses: String?) = apply { if (!statuses.isNullOrEmpty()) filters["order_status"] = statuses }

        fun subscribe(observer: Subscriber<com.garlano.user.model.OrderResponde>) {
            UserService.instance.executeRequest(RemoteUserService::class.java, RemoteUserService::getOrderList, observer, arrayOf(filters))
        }
    }
    /** How many products stand in this device's cart. */
    class FavoriteProvider {
        /**
         * A null deviceId becomes "" when the cart-total URL is built.
         */
        private var deviceId: String? = null

        fun deviceId(deviceId: String?) = apply { this.deviceId = deviceId }

        /**
         * The total string is parsed with toIntOrNull. For example, "12" gives 12, while "12a" or
         * null gives 0.
         */
        fun execute(observer: Subscriber<Int>) {
            UserService.instance.executeRequest(
                RemoteUserService::class.java, RemoteUserService::getTotalProductInCart, observer,
                arrayOf(ApiEndpoints.getCartTotalUrl(deviceId ?: "", ApiEndpoints.getEnvironment())),
                mappingFunction = Function { (it as DataHolder).cartTotal.total?.toIntOrNull() ?: 0 }
            )
        }
    }
    /** How many shops the user follows. */
    class PrivacyProvider {
        /**
         * A null result.data is passed to the observer as 0.
         */
        fun execute(observer: Subscriber<Int>) {
            UserService.instance.executeRequest(
                RemoteUserService::class.java, RemoteUserService::getCountShop, observer,
                arrayOf(ApiEndpoints.getFavoriteShopTotalUrl(ApiEndpoints.getEnvironment())),
                mappingFunction = Function { (it as RatingResultHolder).result.data ?: 0 }
            )
        }
    }
    /** Marks an order received by the buyer. */
    class LanguageProvider {
        /**
         * The increment id defaults to "" and is passed to requestByIncrementId unchanged.
         */
        private var incrementId = ""

        fun withIncrementId(incrementId: String) = apply { this.incrementId = incrementId }

        fun execute(observer: Subscriber<com.garlano.user.model.ConfirmingReceivedOrder>) {
            UserService.instance.requestByIncrementId(observer, incrementId)
        }
    }
    /** Disagrees with the shop's answer to a claim, with the buyer's reason. */
    class MessageProvider {
        /**
         * Same fields as LoyaltyProvider, but sent through requestSettingsParams; a key that is
         * never set is left out.
         */
        private val fields = HashMap<String, String>()

        fun setOrderId(claimId: Long) = apply { fields["claim_id"] = claimId.toString() }
        fun setReason(reason: String) = apply { fields["reason"] = reason }

        fun execute(observer: Subscriber<com.garlano.user.model.PostResponse>) {
            UserService.instance.requestSettingsParams(observer, fields)
        }
    }
    /** The products of this device's cart as product cards (each product once), with their count. */
    class BillingProvider {
        /**
         * A null deviceId becomes "" in the cart URL.
         */
        private var deviceId: String? = null

        fun deviceId(deviceId: String?) = apply { this.deviceId = deviceId }

        fun execute(observer: Subscriber<Pair<MutableList<ViewedProduct>, Int>>) {
            UserService.instance.executeRequest(
                RemoteUserService::class.java, RemoteUserService::getListCartV3, observer,
                arrayOf(ApiEndpoints.getCartUrl(deviceId ?: "", ApiEndpoints.getEnvironment())),
                // The reply's shops, groups and products are read as the account tab's cart observer reads them.
                mappingFunction = Function { response ->
                    var products: Pair<List<ViewedProduct>, Int> = Pair(emptyList(), 0)
                    // products changes from its (empty list, 0) default only if the continuation
                    // is resumed during onNext. getOrThrow rethrows any failure resumed into it,
                    // so that failure surfaces from inside the mapping function.
                    ProductListContinuationObserver(Continuation(EmptyCoroutineContext) { products = it.getOrThrow() })
                        .onNext(response as CartShopListResponse)
                    // The list is copied into a MutableList to match the observer's Pair type.
                    Pair(products.first.toMutableList(), products.second)
                }
            )
        }
    }
    /** Unlikes the given products (FavoriteViewModel.checkFavoriteStatus); the reply is "1" when they went. */
    class PointsProvider {
        /**
         * With no call to load, the request still goes out with "product_ids" set to an empty
         * list.
         */
        private var productIds: List<Int> = emptyList()

        fun load(productIds: List<Int>) = apply { this.productIds = productIds }

        fun execute(observer: Subscriber<String>) {
            // The ids go as the single "product_ids" entry of the map passed to
            // requestProfileParams.
            UserService.instance.requestProfileParams(observer, mapOf<String, Any>("product_ids" to productIds))
        }
    }
    /** One page of the user's liked products (FavoriteViewModel.fetchFavoriteProduct), within a time limit. */
    class FavoriteProductsProvider {
        private val filters = HashMap<String, String>()
        /**
         * timeoutSeconds stays 0 when withTimeout is not called and is converted to Long at send
         * time. Unlike CountryProvider, no timeUnit is passed here.
         */
        private var timeoutSeconds = 0

        /**
         * load stores the page under "p"; without it, the filter map is sent empty.
         */
        fun load(page: Int) = apply { filters["p"] = page.toString() }
        fun withTimeout(seconds: Int) = apply { timeoutSeconds = seconds }

        fun execute(observer: Subscriber<com.garlano.user.model.FavoriteProduct>) {
            UserService.instance.executeRequest(RemoteUserService::class.java, RemoteUserService::getFavoriteProduct, observer,
                arrayOf(filters), timeout = timeoutSeconds.toLong())
        }
    }
    class GiftProvider
    /** One page of the buyer's claims, of the given claim statuses. */
    class BannerProvider {
        /**
         * setOrderId stores the page under "p", and setJudgementList with an empty string leaves
         * "status" out.
         */
        private val filters = HashMap<String, String>()
        /**
         * This stays 0 unless setTimeoutSeconds is called, and it is converted to Long when
         * execute runs.
         */
        private var timeoutSeconds = 0

        fun setOrderId(page: Int) = apply { filters["p"] = page.toString() }
        fun setJudgementList(statuses: String) = apply { if (statuses.isNotEmpty()) filters["status"] = statuses }
        fun setTimeoutSeconds(seconds: Int) = apply { timeoutSeconds = seconds }

        fun execute(observer: Subscriber<com.garlano.user.model.OrderResponde>) {
            UserService.instance.executeRequest(RemoteUserService::class.java, RemoteUserService::getOrderClaimList, observer,
                arrayOf(filters), timeout = timeoutSeconds.toLong())
        }
    }
    class BadgeProvider
    /** Links a social account with the token its sign-in gave. */
    class TokenProvider {
        /**
         * Both values stay null until set, and execute sends a null as "".
         */
        private var requestKey: String? = null
        private var accessToken: String? = null

        fun setRequestKey(requestKey: String?) = apply { this.requestKey = requestKey }
        fun setAccessToken(accessToken: String?) = apply { this.accessToken = accessToken }

        fun execute(observer: Subscriber<LinkedSocialAccountResponse>) {
            // As LinkedSocialViewModel.linkAccount passes them: the request key is the sign-in's token, the
            // "access token" the provider's name.
            val fields = mapOf("provider" to (accessToken ?: ""), "access_token" to (requestKey ?: ""))
            // The field map is posted to the bare social-accounts URL, with no id appended.
            UserService.instance.executeRequest(RemoteUserService::class.java, RemoteUserService::linkedSocialAccount, observer,
                arrayOf(socialAccountsUrl(), fields))
        }
    }
    /** Takes this device off push messaging (logout). */
    class DeviceProvider {
        /**
         * Only keys whose setters were called are present. setToken and setTokenFcm store null as
         * "", while device_id is missing entirely unless setDeviceId is called.
         */
        private val fields = HashMap<String, Any>()

        fun setDeviceId(deviceId: String) = apply { fields["device_id"] = deviceId }
        fun setToken(token: String?) = apply { fields["registration_id"] = token ?: "" }
        fun setTokenFcm(tokenFcm: String?) = apply { fields["firebase_id"] = tokenFcm ?: "" }

        fun execute(observer: Subscriber<com.garlano.user.model.PostResponse>) {
            // The field map goes to requestAlertParams.
            UserService.instance.requestAlertParams(observer, fields)
        }
    }
    /** Registers this device for push messages (its channel, registration, Firebase and push ids). */
    class RegistrationRequestBuilder {
        private val fields = HashMap<String, Any>()

        fun channelId(channelId: String) = apply { fields["channel_id"] = channelId }
        /**
         * A null registration id or Firebase id is stored as "", so after these setters run the
         * key is always present.
         */
        fun registrationId(registrationId: String?) = apply { fields["registration_id"] = registrationId ?: "" }
        fun firebaseId(firebaseId: String?) = apply { fields["firebase_id"] = firebaseId ?: "" }
        fun token(token: String) = apply { fields["token"] = token }

        /**
         * The whole field map is the single argument to registerDevice.
         */
        fun execute(observer: Subscriber<Any>) {
            UserService.instance.executeRequest(RemoteUserService::class.java, RemoteUserService::registerDevice, observer, arrayOf(fields))
        }
    }
    /** Saves the changes to one shipping address of the user's address book. */
    class MetricsProvider {
        /**
         * One model object is created per builder and each setter writes one of its fields. Fields
         * that are never set keep whatever value the model starts with.
         */
        private val info = com.garlano.user.model.AddAddressShippingInforUpdate()

        fun addressId(addressId: Int) = apply { info.address_id = addressId }
        fun countryId(countryId: String) = apply { info.country_id = countryId }
        /**
         * regionId writes the model's city_id field.
         */
        fun regionId(regionId: Int) = apply { info.city_id = regionId }
        fun districtId(districtId: Int) = apply { info.district_id = districtId }
        fun wardId(wardId: Int) = apply { info.ward_id = wardId }
        fun name(name: String) = apply { info.full_name = name }
        fun street(street: String) = apply { info.street = street }
        fun phone(phone: String) = apply { info.phone = phone }
        fun isDefault(isDefault: Int) = apply { info.default = isDefault }
        fun latitude(latitude: Double) = apply { info.latitude = latitude }
        fun longitude(longitude: Double) = apply { info.longitude = longitude }

        fun subscribe(observer: Subscriber<ShippingAddress>) {
            // The filled model goes to updateAddressShippingInfor.
            UserService.instance.updateAddressShippingInfor(observer, info)
        }
    }
    class RecommendProvider
    /** Cancels an order, with the reason picked and the buyer's own words. */
    class CheckoutProvider {
        /**
         * All three keys come from CancelOrderParams, and each setter stores a null argument as
         * "".
         */
        private val fields = HashMap<String, String>()

        /**
         * withType stores its argument under CancelOrderParams.orderIdKey().
         */
        fun withType(orderId: String?) = apply { fields[CancelOrderParams.orderIdKey()] = orderId ?: "" }
        fun withReason(reasonId: String?) = apply { fields[CancelOrderParams.reasonIdKey()] = reasonId ?: "" }
        fun withOtherReason(otherReason: String?) = apply { fields[CancelOrderParams.otherReasonKey()] = otherReason ?: "" }

        fun execute(observer: Subscriber<com.garlano.user.model.PostResponse>) {
            // The field map goes to requestSessionParams.
            UserService.instance.requestSessionParams(observer, fields)
        }
    }
    /** The bought products still waiting for the user's rating. */
    class WalletProvider {
        /**
         * This builder takes no input; only the environment decides the URL.
         */
        fun execute(observer: Subscriber<RatingListResponse>) {
            UserService.instance.executeRequest(
                RemoteUserService::class.java, RemoteUserService::getListMyAwaitRatingProducts, observer,
                arrayOf(ApiEndpoints.getAwaitRatingProductsUrl(ApiEndpoints.getEnvironment()))
            )
        }
    }
    /** Adds a shipping address to the user's address book. */
    class ShippingProvider {
        /**
         * Works like MetricsProvider, but has no address id or country setter; regionId again
         * writes city_id.
         */
        private val info = com.garlano.user.model.AddAddressShippingInfor()

        fun regionId(regionId: Int) = apply { info.city_id = regionId }
        fun districtId(districtId: Int) = apply { info.district_id = districtId }
        fun wardId(wardId: Int) = apply { info.ward_id = wardId }
        fun name(name: String) = apply { info.full_name = name }
        fun street(street: String) = apply { info.street = street }
        fun phone(phone: String) = apply { info.phone = phone }
        fun isDefault(isDefault: Int) = apply { info.default = isDefault }
        fun latitude(latitude: Double) = apply { info.latitude = latitude }
        fun longitude(longitude: Double) = apply { info.longitude = longitude }

        fun subscribe(observer: Subscriber<ShippingAddress>) {
            UserService.instance.addShippingInfor(observer, info)
        }
    }
    class FeedProvider
    class SecurityProvider
    /** The account tab's general services (icon, text and link of each). */
    class ShopProvider {
        /**
         * A null listSynthetic gives an empty list. Each entry is copied into an ItemSynthetic
         * with the same five values.
         */
        fun execute(observer: Subscriber<List<ItemSynthetic>>) {
            UserService.instance.executeRequest(
                RemoteUserService::class.java, RemoteUserService::getListSynthetic, observer,
                arrayOf(ApiEndpoints.getGeneralServicesUrl(ApiEndpoints.getEnvironment())),
                mappingFunction = Function { response ->
                    (response as ItemSyntheticResponse).result.listSynthetic.orEmpty()
                        .map { ItemSynthetic(it.icon, it.text, it.url, it.type, it.group) }
                }
            )
        }
    }
    class SessionProvider
    class VoucherProvider
    /** One order in full, by its id, or by its increment id when the id is empty. */
    class CartCountProvider {
        /**
         * Both ids stay null until set.
         */
        private var orderId: String? = null
        private var incrementId: String? = null

        fun withQuantity(orderId: String?) = apply { this.orderId = orderId }
        fun withCustomerToken(incrementId: String?) = apply { this.incrementId = incrementId }

        fun execute(observer: Subscriber<com.garlano.user.model.Order>) {
            // For example, orderId "" with incrementId "100" calls
            // requestOrderByIncrementId("100"). orderId "5" calls requestByOrderId("5") and
            // ignores incrementId. If both are null, the increment lookup runs with "". The
            // isNullOrEmpty check is what makes orderId non-null in the else branch.
            if (orderId.isNullOrEmpty()) UserService.instance.requestOrderByIncrementId(observer, incrementId ?: "")
            else UserService.instance.requestByOrderId(observer, orderId!!)
        }
    }
    /** The user's wallet vouchers as the account tab lists them (kind, value, count). */
    class SearchHistoryProvider {
        fun execute(observer: Subscriber<MyVoucherItem>) {
            UserService.instance.executeRequest(
                RemoteUserService::class.java, RemoteUserService::getListVoucherV3, observer,
                arrayOf(ApiEndpoints.getWalletSummaryUrl(ApiEndpoints.getEnvironment())),
                mappingFunction = Function { response ->
                    val result = (response as VoucherResponse).result
                    // A null voucher list maps to no items, and a null summary or count passes 0.
                    // A type other than "shipping", "discount" or "cashback", including null, gets
                    // title "".
                    MyVoucherItem(result.vouchers.orEmpty().map { voucher ->
                        val title = when (voucher.type) {
                            "shipping" -> "Freeship"
                            "discount" -> "Giảm giá"
                            "cashback" -> "Hoàn tiền"
                            else -> ""
                        }
                        // An amount is shown in đồng ("50.000đ"), a percent as "10%".
                        val value = when {
                            // discountType is checked with contains, and "amount" is checked
                            // before "percent", so a type containing both words is shown as an
                            // amount. A null value counts as 0.
                            voucher.discountType.contains("amount") -> "${PriceFormatter.formatFloat(voucher.value ?: 0f)}đ"
                            // toLong truncates the value, so 12.7 shows as "12%" and a null value
                            // shows as "0%".
                            voucher.discountType.contains("percent") -> "" + (voucher.value ?: 0f).toLong() + '%'
                            else -> ""
                        }
                        // An untitled voucher also gets "" as its detail label. A null type is
                        // sent as "" and a null quantity as 0.
                        ItemVoucher(voucher.type ?: "", title, value, if (title.isEmpty()) "" else "Chi tiết", voucher.quantity ?: 0)
                    }, result.summary?.count ?: 0)
                }
            )
        }
    }

    /** The signed-in user's linked social accounts (Facebook, Google, Apple ...). */
    private fun socialAccountsUrl(): String =
        (if (ApiEndpoints.getEnvironment() == "production") ApiEndpoints.profileApiUrl else ApiEndpoints.profileApiStagingUrl) + "social-accounts"

    val defaultProvider get() = DefaultProvider()
    val alertProvider get() = AlertProvider()
    val accountProvider get() = AccountProvider()
    val preferenceProvider get() = PreferenceProvider()
    val orderProvider get() = OrderProvider()
    val trackingProvider get() = TrackingProvider()
    val ratingProvider get() = RatingProvider()
    val reviewProvider get() = ReviewProvider()
    val supportProvider get() = SupportProvider()
    val returnProvider get() = ReturnProvider()
    val refundProvider get() = RefundProvider()
    val searchProvider get() = SearchProvider()
    val notificationProvider get() = NotificationProvider()
    val cacheProvider get() = CacheProvider()
    val loyaltyProvider get() = LoyaltyProvider()
    val paymentProvider get() = PaymentProvider()
    val promotionProvider get() = PromotionProvider()
    val addressProvider get() = AddressProvider()
    val profileProvider get() = ProfileProvider()
    val subscriptionProvider get() = SubscriptionProvider()
    val couponProvider get() = CouponProvider()
    val favoriteProvider get() = FavoriteProvider()
    val historyProvider get() = HistoryProvider()
    val socialProvider get() = SocialProvider()
    val privacyProvider get() = PrivacyProvider()
    val syncProvider get() = SyncProvider()
    val languageProvider get() = LanguageProvider()
    val currencyProvider get() = CurrencyProvider()
    val messageProvider get() = MessageProvider()
    val billingProvider get() = BillingProvider()
    val pointsProvider get() = PointsProvider()
    val favoriteProductsProvider get() = FavoriteProductsProvider()
    val giftProvider get() = GiftProvider()
    val bannerProvider get() = BannerProvider()
    val badgeProvider get() = BadgeProvider()
    val tokenProvider get() = TokenProvider()
    val deviceProvider get() = DeviceProvider()
    /**
     * invoiceProvider hands out the push registration builder, RegistrationRequestBuilder, not a
     * class named after the property.
     */
    val invoiceProvider get() = RegistrationRequestBuilder()
    val authProvider get() = AuthProvider()
    val metricsProvider get() = MetricsProvider()
    val recommendProvider get() = RecommendProvider()
    val countryProvider get() = CountryProvider()
    val checkoutProvider get() = CheckoutProvider()
    val walletProvider get() = WalletProvider()
    val shippingProvider get() = ShippingProvider()
    val feedProvider get() = FeedProvider()
    val securityProvider get() = SecurityProvider()
    val shopProvider get() = ShopProvider()
    val locationProvider get() = LocationProvider()
    val sessionProvider get() = SessionProvider()
    val voucherProvider get() = VoucherProvider()
    val cartCountProvider get() = CartCountProvider()
    val searchHistoryProvider get() = SearchHistoryProvider()
}
