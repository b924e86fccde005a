/*
 * Connects caller-facing request methods to remote endpoints. Each method takes a ResponseObserver
 * and its arguments, picks one RemoteUserService method reference, and passes the service class,
 * that reference, the observer and an argument array to the inherited executeRequest. Nothing is
 * returned, so results reach the caller only through the observer. One method instead goes through
 * executeWithService, using a lazily built RemoteJudgementService instance. The class declares no
 * mutable state of its own, the provider properties at the end re-read UserServiceRequests on each
 * access, and no method needs another to be called first.
 */
package com.garlano.user.dataservice.proxy

import com.garlano.core.network.BaseService
import com.garlano.user.dataservice.remote.RemoteJudgementService
import com.garlano.user.dataservice.remote.RemoteUserService
import com.garlano.user.model.AddAddressShippingInfor
import com.garlano.user.model.AddAddressShippingInforUpdate
import com.garlano.user.model.RequestCreateNewAddress
import okhttp3.MultipartBody
import unnamed.SendoObserver as ResponseObserver
import unnamed.UserServiceRequests

/**
 * BaseService supplies executeRequest and executeWithService, which do the dispatch. Every method
 * here only chooses the target and packs its arguments. None of them converts the observer's type
 * T or looks at a response, so T is whatever the caller's observer declares.
 */
class UserService : BaseService() {

    companion object {
        /**
         * One shared instance, built on first access by Kotlin's lazy, which is synchronized by
         * default, so concurrent first callers get the same object. The constructor is public, so
         * callers may still create other instances that share nothing from this one.
         */
        val instance: UserService by lazy { UserService() }
    }

    /**
     * Forwards to updateShippingAddress with the update model as the only array element.
     */
    fun <T > updateAddressShippingInfor(observer: ResponseObserver<T>, params: AddAddressShippingInforUpdate) {
        val method = RemoteUserService::updateShippingAddress
        executeRequest(RemoteUserService::class.java, method, observer, arrayOf(params))
    }

    /**
     * Forwards to getLinkedSocialAccount with the url as the single argument. Go by the target
     * endpoint, not this method's name, when choosing a wrapper.
     */
    fun <T > requestUserByUrl(observer: ResponseObserver<T>, url: String) {
        val method = RemoteUserService::getLinkedSocialAccount
        executeRequest(RemoteUserService::class.java, method, observer, arrayOf(url))
    }

    /**
     * Forwards to updateAddress, while updateAddressByUrl further down forwards to
     * createNewAddress, and both take the same arguments. The array keeps the order url, then
     * request body, so swapping the two would change which value fills each remote parameter.
     */
    fun <T > createNewAddressByUrl(observer: ResponseObserver<T>, url: String , requestCreateNewAddress: RequestCreateNewAddress) {
        val method = RemoteUserService::updateAddress
        executeRequest(RemoteUserService::class.java, method, observer, arrayOf(url, requestCreateNewAddress))
    }

    /**
     * Forwards to addShippingAddress. Compare updateAddressShippingInfor, which sends the update
     * model to updateShippingAddress.
     */
    fun <T > addShippingInfor(observer: ResponseObserver<T>, params: AddAddressShippingInfor) {
        val method = RemoteUserService::addShippingAddress
        executeRequest(RemoteUserService::class.java, method, observer, arrayOf(params))
    }

    /**
     * Forwards the url to getListCartV3.
     */
    fun <T > requestProfileByUrl(observer: ResponseObserver<T>, url: String) {
        val method = RemoteUserService::getListCartV3
        executeRequest(RemoteUserService::class.java, method, observer, arrayOf(url))
    }

    /**
     * Forwards the map to upsertOrderClaim. Its values are typed Any, unlike the String-only maps
     * of most wrappers here.
     */
    fun <T > updateWalletParams(observer: ResponseObserver<T>, params: Map<String, Any>) {
        val method = RemoteUserService::upsertOrderClaim
        executeRequest(RemoteUserService::class.java, method, observer, arrayOf(params))
    }

    /**
     * Forwards the String map to cancelOrder, packed as one array element rather than spread out.
     */
    fun <T > requestSessionParams(observer: ResponseObserver<T>, params: Map<String, String>) {
        val method = RemoteUserService::cancelOrder
        executeRequest(RemoteUserService::class.java, method, observer, arrayOf(params))
    }

    /**
     * Forwards the url to getListMyAwaitRatingProducts.
     */
    fun <T > requestCartByUrl(observer: ResponseObserver<T>, url: String) {
        val method = RemoteUserService::getListMyAwaitRatingProducts
        executeRequest(RemoteUserService::class.java, method, observer, arrayOf(url))
    }

    /**
     * Forwards to chatStatusBlock in the order url, data. The data is typed Any, so this wrapper
     * does not check its shape.
     */
    fun <T > postDataByUrl(observer: ResponseObserver<T>, url: String, data: Any) {
        val method = RemoteUserService::chatStatusBlock
        executeRequest(RemoteUserService::class.java, method, observer, arrayOf(url, data))
    }

    /**
     * The array order is url, token, params, which differs from this method's parameter order of
     * url, params, token. Keep the array in that order if the signature changes.
     */
    fun <T > requestWithToken(observer: ResponseObserver<T>, url: String, params: Map<String, Any>, token: String) {
        val method = RemoteUserService::checkDisplayNotification
        executeRequest(RemoteUserService::class.java, method, observer, arrayOf(url, token, params))
    }

    /**
     * Forwards the url to getListMyOrders.
     */
    fun <T > requestOrderByUrl(observer: ResponseObserver<T>, url: String) {
        val method = RemoteUserService::getListMyOrders
        executeRequest(RemoteUserService::class.java, method, observer, arrayOf(url))
    }

    /**
     * Forwards the url to getListSynthetic.
     */
    fun <T > requestWishlistByUrl(observer: ResponseObserver<T>, url: String) {
        val method = RemoteUserService::getListSynthetic
        executeRequest(RemoteUserService::class.java, method, observer, arrayOf(url))
    }

    /**
     * Forwards the map to claimAgree. claimCancel and claimDisAgree below take the same map shape
     * through their own wrappers.
     */
    fun <T > requestFavoriteParams(observer: ResponseObserver<T>, params: Map<String, String>) {
        val method = RemoteUserService::claimAgree
        executeRequest(RemoteUserService::class.java, method, observer, arrayOf(params))
    }

    /**
     * Forwards the url to getListVoucherV3.
     */
    fun <T > requestReviewByUrl(observer: ResponseObserver<T>, url: String) {
        val method = RemoteUserService::getListVoucherV3
        executeRequest(RemoteUserService::class.java, method, observer, arrayOf(url))
    }

    /**
     * Forwards the map to claimCancel.
     */
    fun <T > requestHistoryParams(observer: ResponseObserver<T>, params: Map<String, String>) {
        val method = RemoteUserService::claimCancel
        executeRequest(RemoteUserService::class.java, method, observer, arrayOf(params))
    }

    /**
     * Sends no argument array, so it uses the executeRequest form that takes only the class, the
     * method and the observer. The target is getLoyaltyPoint.
     */
    fun <T > requestAllOrders(observer: ResponseObserver<T>) {
        val method = RemoteUserService::getLoyaltyPoint
        executeRequest(RemoteUserService::class.java, method, observer)
    }

    /**
     * Forwards the map to claimDisAgree.
     */
    fun <T > requestSettingsParams(observer: ResponseObserver<T>, params: Map<String, String>) {
        val method = RemoteUserService::claimDisAgree
        executeRequest(RemoteUserService::class.java, method, observer, arrayOf(params))
    }

    /**
     * Forwards the map to getOrderClaimDashBoard.
     */
    fun <T > requestVoucherParams(observer: ResponseObserver<T>, params: Map<String, String>) {
        val method = RemoteUserService::getOrderClaimDashBoard
        executeRequest(RemoteUserService::class.java, method, observer, arrayOf(params))
    }

    /**
     * Forwards the map to getOrderClaimList. The wrappers for the dashboard and the list differ
     * only in their target.
     */
    fun <T > requestBannerParams(observer: ResponseObserver<T>, params: Map<String, String>) {
        val method = RemoteUserService::getOrderClaimList
        executeRequest(RemoteUserService::class.java, method, observer, arrayOf(params))
    }

    /**
     * Forwards the increment id to confirmReceivedOrder. requestOrderByIncrementId sends the same
     * kind of id to getOrderDetailByIncrementId.
     */
    fun <T > requestByIncrementId(observer: ResponseObserver<T>, incrementId: String) {
        val method = RemoteUserService::confirmReceivedOrder
        executeRequest(RemoteUserService::class.java, method, observer, arrayOf(incrementId))
    }

    /**
     * Forwards to createNewAddress in the same url, body order as createNewAddressByUrl, which
     * targets updateAddress instead.
     */
    fun <T > updateAddressByUrl(observer: ResponseObserver<T>, url: String, requestCreateNewAddress: RequestCreateNewAddress) {
        val method = RemoteUserService::createNewAddress
        executeRequest(RemoteUserService::class.java, method, observer, arrayOf(url, requestCreateNewAddress))
    }

    /**
     * Forwards the String order id to getOrderDetail. requestByOrderIdAlt takes the same id but
     * targets getShipmentInfo.
     */
    fun <T > requestByOrderId(observer: ResponseObserver<T>, orderId: String) {
        val method = RemoteUserService::getOrderDetail
        executeRequest(RemoteUserService::class.java, method, observer, arrayOf(orderId))
    }

    /**
     * Forwards the increment id to getOrderDetailByIncrementId.
     */
    fun <T > requestOrderByIncrementId(observer: ResponseObserver<T>, incrementId: String) {
        val method = RemoteUserService::getOrderDetailByIncrementId
        executeRequest(RemoteUserService::class.java, method, observer, arrayOf(incrementId))
    }

    /**
     * The Int id is boxed into the argument array. deleteShippingAddressV2 is reached through
     * requestFromUrl with a url instead.
     */
    fun <T > deleteShippingAddress(observer: ResponseObserver<T>, addressId: Int) {
        val method = RemoteUserService::deleteShippingAddress
        executeRequest(RemoteUserService::class.java, method, observer, arrayOf(addressId))
    }

    /**
     * Forwards to getOrderFilterList in the order url, params.
     */
    fun <T > requestByUrlParams(observer: ResponseObserver<T>, url: String, params: Map<String, String>) {
        val method = RemoteUserService::getOrderFilterList
        executeRequest(RemoteUserService::class.java, method, observer, arrayOf(url, params))
    }

    /**
     * Forwards the url to deleteShippingAddressV2.
     */
    fun <T > requestFromUrl(observer: ResponseObserver<T>, url: String) {
        val method = RemoteUserService::deleteShippingAddressV2
        executeRequest(RemoteUserService::class.java, method, observer, arrayOf(url))
    }

    /**
     * Forwards the url to getChatStatusBlock. postDataByUrl reaches the related chatStatusBlock
     * with a data body.
     */
    fun <T > requestResourceByUrl(observer: ResponseObserver<T>, url: String) {
        val method = RemoteUserService::getChatStatusBlock
        executeRequest(RemoteUserService::class.java, method, observer, arrayOf(url))
    }

    /**
     * Forwards to getClaimOrderDetail in the order orderId, params, with Any-typed map values.
     */
    fun <T > requestOrderWithParams(observer: ResponseObserver<T>, orderId: String, params: Map<String, Any>) {
        val method = RemoteUserService::getClaimOrderDetail
        executeRequest(RemoteUserService::class.java, method, observer, arrayOf(orderId, params))
    }

    /**
     * Forwards the order id to getShipmentInfo.
     */
    fun <T > requestByOrderIdAlt(observer: ResponseObserver<T>, orderId: String) {
        val method = RemoteUserService::getShipmentInfo
        executeRequest(RemoteUserService::class.java, method, observer, arrayOf(orderId))
    }

    /**
     * Forwards the url to getCountRatingHistory.
     */
    fun <T > requestProfileImage(observer: ResponseObserver<T>, url: String) {
        val method = RemoteUserService::getCountRatingHistory
        executeRequest(RemoteUserService::class.java, method, observer, arrayOf(url))
    }

    /**
     * Forwards the url to getCountShop.
     */
    fun <T > requestAvatarByUrl(observer: ResponseObserver<T>, url: String) {
        val method = RemoteUserService::getCountShop
        executeRequest(RemoteUserService::class.java, method, observer, arrayOf(url))
    }

    /**
     * Like requestAllOrders, it sends no argument array. The target is getShippingAddressList.
     */
    fun <T > requestAllAddresses(observer: ResponseObserver<T>) {
        val method = RemoteUserService::getShippingAddressList
        executeRequest(RemoteUserService::class.java, method, observer)
    }

    /**
     * Forwards the url to getTotalProductInCart.
     */
    fun <T > requestLinkedByUrl(observer: ResponseObserver<T>, url: String) {
        val method = RemoteUserService::getTotalProductInCart
        executeRequest(RemoteUserService::class.java, method, observer, arrayOf(url))
    }

    /**
     * Forwards the url to getDeviceManageList. revokeDeviceManage is reached through
     * requestSubmitByUrl.
     */
    fun <T > requestSubscriptionByUrl(observer: ResponseObserver<T>, url: String) {
        val method = RemoteUserService::getDeviceManageList
        executeRequest(RemoteUserService::class.java, method, observer, arrayOf(url))
    }

    /**
     * Forwards the map to getFavoriteProduct. The V2 and V3 variants below take a url instead of a
     * map.
     */
    fun <T > requestPreferencesParams(observer: ResponseObserver<T>, params: Map<String, String>) {
        val method = RemoteUserService::getFavoriteProduct
        executeRequest(RemoteUserService::class.java, method, observer, arrayOf(params))
    }

    /**
     * Forwards the url to getFavoriteProductV2.
     */
    fun <T > requestContactByUrl(observer: ResponseObserver<T>, url: String) {
        val method = RemoteUserService::getFavoriteProductV2
        executeRequest(RemoteUserService::class.java, method, observer, arrayOf(url))
    }

    /**
     * The array order page, pageSize, params must match getWalletVoucher. The Ints are boxed and
     * nothing here checks their range, so zero or negative values reach the remote call unchanged.
     */
    fun <T > requestPagedParams(observer: ResponseObserver<T>, page: Int, pageSize: Int, params: Map<String, String>) {
        val method = RemoteUserService::getWalletVoucher
        executeRequest(RemoteUserService::class.java, method, observer, arrayOf(page, pageSize, params))
    }

    /**
     * Forwards the url to getFavoriteProductV3.
     */
    fun <T > requestMetaByUrl(observer: ResponseObserver<T>, url: String) {
        val method = RemoteUserService::getFavoriteProductV3
        executeRequest(RemoteUserService::class.java, method, observer, arrayOf(url))
    }

    /**
     * Same as requestPagedParams but with the url first. The order url, page, pageSize, params
     * goes to getWalletVoucherWithUrl.
     */
    fun <T > requestPagedByUrl(observer: ResponseObserver<T>, url: String, page: Int, pageSize: Int, params: Map<String, String>) {
        val method = RemoteUserService::getWalletVoucherWithUrl
        executeRequest(RemoteUserService::class.java, method, observer, arrayOf(url, page, pageSize, params))
    }

    /**
     * Forwards the url to getlistAddressV2.
     */
    fun <T > requestDeleteByUrl(observer: ResponseObserver<T>, url: String) {
        val method = RemoteUserService::getlistAddressV2
        executeRequest(RemoteUserService::class.java, method, observer, arrayOf(url))
    }

    /**
     * Forwards the map to getFavoriteShop.
     */
    fun <T > requestNotifyParams(observer: ResponseObserver<T>, params: Map<String, String>) {
        val method = RemoteUserService::getFavoriteShop
        executeRequest(RemoteUserService::class.java, method, observer, arrayOf(params))
    }

    /**
     * Forwards to linkedSocialAccount in the order url, params. Unlinking goes through
     * requestProviderByUrl.
     */
    fun <T > requestByUrlWithParams(observer: ResponseObserver<T>, url: String, params: Map<String, String>) {
        val method = RemoteUserService::linkedSocialAccount
        executeRequest(RemoteUserService::class.java, method, observer, arrayOf(url, params))
    }

    /**
     * Forwards the url to getFavoriteShopStatusV2.
     */
    fun <T > requestExportByUrl(observer: ResponseObserver<T>, url: String) {
        val method = RemoteUserService::getFavoriteShopStatusV2
        executeRequest(RemoteUserService::class.java, method, observer, arrayOf(url))
    }

    /**
     * Forwards to logout in the order url, params.
     */
    fun <T > requestUpdateByUrl(observer: ResponseObserver<T>, url: String, params: Map<String, String>) {
        val method = RemoteUserService::logout
        executeRequest(RemoteUserService::class.java, method, observer, arrayOf(url, params))
    }

    /**
     * Forwards the url to getFavoriteShopV2.
     */
    fun <T > requestRemoveByUrl(observer: ResponseObserver<T>, url: String) {
        val method = RemoteUserService::getFavoriteShopV2
        executeRequest(RemoteUserService::class.java, method, observer, arrayOf(url))
    }

    /**
     * Forwards the Any-valued map to ratingOrderAgainNew. requestFilterParams sends the same shape
     * to ratingOrderNew.
     */
    fun <T > requestSearchParams(observer: ResponseObserver<T>, params: Map<String, Any>) {
        val method = RemoteUserService::ratingOrderAgainNew
        executeRequest(RemoteUserService::class.java, method, observer, arrayOf(params))
    }

    /**
     * Forwards the map to ratingOrderNew.
     */
    fun <T > requestFilterParams(observer: ResponseObserver<T>, params: Map<String, Any>) {
        val method = RemoteUserService::ratingOrderNew
        executeRequest(RemoteUserService::class.java, method, observer, arrayOf(params))
    }

    /**
     * Forwards to revokeDeviceManage in the order url, params.
     */
    fun <T > requestSubmitByUrl(observer: ResponseObserver<T>, url: String, params: Map<String, Any>) {
        val method = RemoteUserService::revokeDeviceManage
        executeRequest(RemoteUserService::class.java, method, observer, arrayOf(url, params))
    }

    /**
     * Forwards the map to unRegisterDevice.
     */
    fun <T > requestAlertParams(observer: ResponseObserver<T>, params: Map<String, Any>) {
        val method = RemoteUserService::unRegisterDevice
        executeRequest(RemoteUserService::class.java, method, observer, arrayOf(params))
    }

    /**
     * Forwards the map to unlikeMultiProduct. requestLoginParams sends the same shape to
     * unlikeMultiShop.
     */
    fun <T > requestProfileParams(observer: ResponseObserver<T>, params: Map<String, Any>) {
        val method = RemoteUserService::unlikeMultiProduct
        executeRequest(RemoteUserService::class.java, method, observer, arrayOf(params))
    }

    /**
     * Forwards the map to unlikeMultiShop.
     */
    fun <T > requestLoginParams(observer: ResponseObserver<T>, params: Map<String, Any>) {
        val method = RemoteUserService::unlikeMultiShop
        executeRequest(RemoteUserService::class.java, method, observer, arrayOf(params))
    }

    /**
     * Forwards the url to unLikeShop.
     */
    fun <T > requestLogoutByUrl(observer: ResponseObserver<T>, url: String) {
        val method = RemoteUserService::unLikeShop
        executeRequest(RemoteUserService::class.java, method, observer, arrayOf(url))
    }

    /**
     * Forwards to unLinkedSocialAccount in the order url, provider, both as plain Strings.
     */
    fun <T > requestProviderByUrl(observer: ResponseObserver<T>, url: String, provider: String) {
        val method = RemoteUserService::unLinkedSocialAccount
        executeRequest(RemoteUserService::class.java, method, observer, arrayOf(url, provider))
    }

    /**
     * The OkHttp multipart part goes to updateAvatar as is, after the url. The caller must build
     * the part, including its form name and content, before calling.
     */
    fun <T > uploadPartByUrl(observer: ResponseObserver<T>, url: String, params: MultipartBody.Part) {
        val method = RemoteUserService::updateAvatar
        executeRequest(RemoteUserService::class.java, method, observer, arrayOf(url, params))
    }

    /**
     * Forwards the map to acceptDelayOrder.
     */
    fun <T > requestLinkedParams(observer: ResponseObserver<T>, params: Map<String, String>) {
        val method = RemoteUserService::acceptDelayOrder
        executeRequest(RemoteUserService::class.java, method, observer, arrayOf(params))
    }

    /**
     * Built on first access and then reused for every later judgement call. Unlike the
     * RemoteUserService wrappers, which hand executeRequest only a class, this gives
     * executeWithService a concrete instance.
     */
    val remoteJudgementService: RemoteJudgementService by lazy { JudgementServiceHolder() }

    // Runs the call on the judgement service instance instead of a service class.
    fun <T> requestByIdWithService(observer: ResponseObserver<T>, orderId: Int) {
        // The Int order id is boxed into the array. The observer and method reference go to
        // executeWithService together with the lazy instance above, so the first call here also
        // creates that instance.
        val method = RemoteJudgementService::getJudgementHistory
        executeWithService(remoteJudgementService, method, observer, arrayOf(orderId))
    }

    /**
     * Each provider property has only a getter and no backing field. Every read goes straight to
     * the matching member of UserServiceRequests, so whatever that object holds at read time is
     * what callers get.
     */
    val defaultProvider: UserServiceRequests.DefaultProvider get() = UserServiceRequests.defaultProvider

    val alertProvider: UserServiceRequests.AlertProvider get() = UserServiceRequests.alertProvider

    val accountProvider: UserServiceRequests.AccountProvider get() = UserServiceRequests.accountProvider

    val preferenceProvider: UserServiceRequests.PreferenceProvider get() = UserServiceRequests.preferenceProvider

    val orderProvider: UserServiceRequests.OrderProvider get() = UserServiceRequests.orderProvider

    val trackingProvider: UserServiceRequests.TrackingProvider get() = UserServiceRequests.trackingProvider

    val ratingProvider: UserServiceRequests.RatingProvider get() = UserServiceRequests.ratingProvider

    val reviewProvider: UserServiceRequests.ReviewProvider get() = UserServiceRequests.reviewProvider

    val supportProvider: UserServiceRequests.SupportProvider get() = UserServiceRequests.supportProvider

    val returnProvider: UserServiceRequests.ReturnProvider get() = UserServiceRequests.returnProvider

    val refundProvider: UserServiceRequests.RefundProvider get() = UserServiceRequests.refundProvider

    val searchProvider: UserServiceRequests.SearchProvider get() = UserServiceRequests.searchProvider

    val notificationProvider: UserServiceRequests.NotificationProvider get() = UserServiceRequests.notificationProvider

    val cacheProvider: UserServiceRequests.CacheProvider get() = UserServiceRequests.cacheProvider

    val loyaltyProvider: UserServiceRequests.LoyaltyProvider get() = UserServiceRequests.loyaltyProvider

    /**
     * Like the properties above, this caches nothing in UserService. Holding the returned provider
     * keeps that object, while reading the property again fetches it anew.
     */
    val paymentProvider: UserServiceRequests.PaymentProvider get() = UserServiceRequests.paymentProvider

    val promotionProvider: UserServiceRequests.PromotionProvider get() = UserServiceRequests.promotionProvider

    val addressProvider: UserServiceRequests.AddressProvider get() = UserServiceRequests.addressProvider

    val profileProvider: UserServiceRequests.ProfileProvider get() = UserServiceRequests.profileProvider

    val subscriptionProvider: UserServiceRequests.SubscriptionProvider get() = UserServiceRequests.subscriptionProvider

    val couponProvider: UserServiceRequests.CouponProvider get() = UserServiceRequests.couponProvider

    val favoriteProvider: UserServiceRequests.FavoriteProvider get() = UserServiceRequests.favoriteProvider

    val historyProvider: UserServiceRequests.HistoryProvider get() = UserServiceRequests.historyProvider

    val socialProvider: UserServiceRequests.SocialProvider get() = UserServiceRequests.socialProvider

    val privacyProvider: UserServiceRequests.PrivacyProvider get() = UserServiceRequests.privacyProvider

    val syncProvider: UserServiceRequests.SyncProvider get() = UserServiceRequests.syncProvider

    val languageProvider: UserServiceRequests.LanguageProvider get() = UserServiceRequests.languageProvider

    val currencyProvider: UserServiceRequests.CurrencyProvider get() = UserServiceRequests.currencyProvider

    val messageProvider: UserServiceRequests.MessageProvider get() = UserServiceRequests.messageProvider

    val billingProvider: UserServiceRequests.BillingProvider get() = UserServiceRequests.billingProvider

    val pointsProvider: UserServiceRequests.PointsProvider get() = UserServiceRequests.pointsProvider

    val favoriteProductsProvider: UserServiceRequests.FavoriteProductsProvider get() = UserServiceRequests.favoriteProductsProvider

    val giftProvider: UserServiceRequests.GiftProvider get() = UserServiceRequests.giftProvider

    val bannerProvider: UserServiceRequests.BannerProvider get() = UserServiceRequests.bannerProvider

    val badgeProvider: UserServiceRequests.BadgeProvider get() = UserServiceRequests.badgeProvider

    val tokenProvider: UserServiceRequests.TokenProvider get() = UserServiceRequests.tokenProvider

    val deviceProvider: UserServiceRequests.DeviceProvider get() = UserServiceRequests.deviceProvider

    /**
     * This property's declared type is UserServiceRequests.RegistrationRequestBuilder, so callers
     * get that type and not a provider type named after the property.
     */
    val invoiceProvider: UserServiceRequests.RegistrationRequestBuilder get() = UserServiceRequests.invoiceProvider

    val authProvider: UserServiceRequests.AuthProvider get() = UserServiceRequests.authProvider

    val metricsProvider: UserServiceRequests.MetricsProvider get() = UserServiceRequests.metricsProvider

    val recommendProvider: UserServiceRequests.RecommendProvider get() = UserServiceRequests.recommendProvider

    val countryProvider: UserServiceRequests.CountryProvider get() = UserServiceRequests.countryProvider

    val checkoutProvider: UserServiceRequests.CheckoutProvider get() = UserServiceRequests.checkoutProvider

    /**
     * Reads walletProvider from UserServiceRequests on each access.
     */
    val walletProvider: UserServiceRequests.WalletProvider get() = UserServiceRequests.walletProvider

    val shippingProvider: UserServiceRequests.ShippingProvider get() = UserServiceRequests.shippingProvider

    val feedProvider: UserServiceRequests.FeedProvider get() = UserServiceRequests.feedProvider

    val securityProvider: UserServiceRequests.SecurityProvider get() = UserServiceRequests.securityProvider

    val shopProvider: UserServiceRequests.ShopProvider get() = UserServiceRequests.shopProvider

    val locationProvider: UserServiceRequests.LocationProvider get() = UserServiceRequests.locationProvider

    val sessionProvider: UserServiceRequests.SessionProvider get() = UserServiceRequests.sessionProvider

    val voucherProvider: UserServiceRequests.VoucherProvider get() = UserServiceRequests.voucherProvider

    val cartCountProvider: UserServiceRequests.CartCountProvider get() = UserServiceRequests.cartCountProvider

    /**
     * The last delegate, which, like the others, adds no logic beyond reading the matching
     * UserServiceRequests member.
     */
    val searchHistoryProvider: UserServiceRequests.SearchHistoryProvider get() = UserServiceRequests.searchHistoryProvider

}
