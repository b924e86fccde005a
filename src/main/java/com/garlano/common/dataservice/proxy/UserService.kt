/*
 * Wraps each user-related remote call in a method that hands the RemoteUserService class, a
 * reference to one of its methods, the caller's SendoObserver and that call's arguments to
 * executeRequestDefaults, inherited from BaseService. Results reach the caller only through the
 * observer; no method returns a value or keeps state between calls. A set of computed properties
 * also hands out request objects from UserApiRequests factories. A lazily created shared instance
 * in the companion object is the usual way in, though the public constructor still allows other
 * instances.
 */
package com.garlano.common.dataservice.proxy

import com.garlano.common.dataservice.remote.RemoteUserService
import com.garlano.core.network.BaseService
import unnamed.SendoObserver
import unnamed.UserApiRequests

/**
 * Holds no fields of its own, so any shared instance and any new one behave the same apart from
 * whatever BaseService keeps.
 */
class UserService : BaseService() {

    /**
     * Passes only the observer, so the referenced remote method must need no further arguments.
     */
    fun <T : Any> getUserInfo(observer: SendoObserver<T>) {
        executeRequestDefaults(RemoteUserService::class.java, RemoteUserService::getUserInfo, observer)
    }

    /**
     * The product methods (check, like, unlike) each forward a single Int product id after the
     * observer, in the same order as the remote method reference expects.
     */
    fun <T : Any> checkLikeProduct(observer: SendoObserver<T>, productId: Int) {
        executeRequestDefaults(RemoteUserService::class.java, RemoteUserService::checkLikeProduct, observer, productId)
    }

    fun <T : Any> likeProduct(observer: SendoObserver<T>, productId: Int) {
        executeRequestDefaults(RemoteUserService::class.java, RemoteUserService::likeProduct, observer, productId)
    }

    fun <T : Any> unlikeProduct(observer: SendoObserver<T>, productId: Int) {
        executeRequestDefaults(RemoteUserService::class.java, RemoteUserService::unlikeProduct, observer, productId)
    }

    /**
     * The shop methods (check, like, unlike) mirror the product ones but forward an Int shop id.
     */
    fun <T : Any> checkLikeShop(observer: SendoObserver<T>, shopId: Int) {
        executeRequestDefaults(RemoteUserService::class.java, RemoteUserService::checkLikeShop, observer, shopId)
    }

    fun <T : Any> likeShop(observer: SendoObserver<T>, shopId: Int) {
        executeRequestDefaults(RemoteUserService::class.java, RemoteUserService::likeShop, observer, shopId)
    }

    fun <T : Any> unlikeShop(observer: SendoObserver<T>, shopId: Int) {
        executeRequestDefaults(RemoteUserService::class.java, RemoteUserService::unlikeShop, observer, shopId)
    }

    /**
     * Follow, unfollow and checkFollowingShop take Map<String, Any> params, while the other
     * url-based calls take Map<String, String>. The url and params are forwarded unchanged in that
     * order.
     */
    fun <T : Any> followShop(observer: SendoObserver<T>, url: String, params: Map<String, Any>) {
        executeRequestDefaults(RemoteUserService::class.java, RemoteUserService::followShop, observer, url, params)
    }

    fun <T : Any> unFollowShop(observer: SendoObserver<T>, url: String, params: Map<String, Any>) {
        executeRequestDefaults(RemoteUserService::class.java, RemoteUserService::unFollowShop, observer, url, params)
    }

    fun <T : Any> checkNewBuyer(
        observer: SendoObserver<T>,
        url: String,
        params: Map<String, String>
    ) {
        executeRequestDefaults(RemoteUserService::class.java, RemoteUserService::checkNewBuyer, observer, url, params)
    }

    fun <T : Any> setUserNotificationStatus(
        observer: SendoObserver<T>,
        url: String,
        params: Map<String, String>
    ) {
        executeRequestDefaults(RemoteUserService::class.java, RemoteUserService::setUserNotificationStatus, observer, url, params)
    }

    fun <T : Any> verifyOtpNew(
        observer: SendoObserver<T>,
        url: String,
        params: Map<String, String>
    ) {
        executeRequestDefaults(RemoteUserService::class.java, RemoteUserService::verifyOtpNew, observer, url, params)
    }

    fun <T : Any> requestOtpCheckoutNew(
        observer: SendoObserver<T>,
        url: String,
        params: Map<String, String>
    ) {
        // The public name spells "Otp" while the remote method reference spells "OTP", so a search
        // by one spelling misses the other.
        executeRequestDefaults(RemoteUserService::class.java, RemoteUserService::requestOTPCheckoutNew, observer, url, params)
    }

    /**
     * Unlike the url-based calls, this and getFavoriteProduct forward only a params map after the
     * observer.
     */
    fun <T : Any> getNotificationList(
        observer: SendoObserver<T>, params: Map<String, String>
    ) {
        executeRequestDefaults(RemoteUserService::class.java, RemoteUserService::getNotificationList, observer, params)
    }

    fun <T : Any> getFavoriteProduct(
        observer: SendoObserver<T>, params: Map<String, String>
    ) {
        executeRequestDefaults(RemoteUserService::class.java, RemoteUserService::getFavoriteProduct, observer, params)
    }

    fun <T : Any> checkFollowingShop(
        observer: SendoObserver<T>, url: String, params: Map<String, Any>
    ) {
        executeRequestDefaults(RemoteUserService::class.java, RemoteUserService::checkFollowingShop, observer, url, params)
    }

    fun <T : Any> getOrderCheckoutByIncrementId(
        observer: SendoObserver<T>,
        url: String,
        params: Map<String, String>
    ) {
        executeRequestDefaults(RemoteUserService::class.java, RemoteUserService::getOrderCheckoutByIncrementId, observer, url, params)
    }
    
    /**
     * Each of these properties has a getter and no backing field, so every read calls its
     * UserApiRequests factory again and UserService caches nothing.
     */
    val userInfoRequestSource: UserApiRequests.UserInfoRequest
        get() = UserApiRequests.newUserInfoRequestSource()

    val profileSettings: UserApiRequests.ProductDetailRequest
        get() = UserApiRequests.newProductDetailRequest()

    val priceSettings: UserApiRequests.BuyerStatusRequest
        get() = UserApiRequests.newBuyerStatusRequest()

    val addressSettings: UserApiRequests.ShopDetailRequest
        get() = UserApiRequests.newShopDetailRequest()

    val wishlistSettings: UserApiRequests.ProductLookupRequest
        get() = UserApiRequests.newProductLookupRequest()

    val ratingSettings: UserApiRequests.ShopFollowRequest
        get() = UserApiRequests.newShopFollowRequest()

    val notificationSettings: UserApiRequests.ShopLookupRequest
        get() = UserApiRequests.newShopLookupRequest()

    val supportSettings: UserApiRequests.UpdatePhoneRequest
        get() = UserApiRequests.newUpdatePhoneRequest()

    val cartSettings: UserApiRequests.DeviceSettingRequest
        get() = UserApiRequests.newDeviceSettingRequest()

    /**
     * Both orderSettings and counterSettings call newShopFollowRequest2, while ratingSettings uses
     * newShopFollowRequest even though all three share the ShopFollowRequest type.
     */
    val orderSettings: UserApiRequests.ShopFollowRequest
        get() = UserApiRequests.newShopFollowRequest2()

    val bannerSettings: UserApiRequests.NotificationListRequest
        get() = UserApiRequests.newNotificationListRequest()

    val searchSettings: UserApiRequests.VerifyPhoneRequest
        get() = UserApiRequests.newVerifyPhoneRequest()

    val trackingSettings: UserApiRequests.FavoriteProductRequest
        get() = UserApiRequests.newFavoriteProductRequest()

    val shippingSettings: UserApiRequests.CheckoutSuccessRequest
        get() = UserApiRequests.newCheckoutSuccessRequest()

    val preferenceStore: UserApiRequests.ProductIdRequest
        get() = UserApiRequests.newProductIdRequest()

    val counterSettings: UserApiRequests.ShopFollowRequest
        get() = UserApiRequests.newShopFollowRequest2()

    val configB: UserApiRequests.ShopIdRequest
        get() = UserApiRequests.newShopIdRequest()

    /**
     * Typed like userInfoRequestSource, but it is built by newUserInfoRequest rather than
     * newUserInfoRequestSource.
     */
    val reviewSettings: UserApiRequests.UserInfoRequest
        get() = UserApiRequests.newUserInfoRequest()

    companion object {
        // Shared instance, created on first access.
        val instance: UserService by lazy { UserService() }

        // Returns the same object as instance and getInstance, so all three accessors are
        // interchangeable.
        fun getLazyInstance(): UserService = instance

        // The instance property already compiles to a JVM getter named getInstance, so this
        // function needs a different JVM name to avoid a signature clash. Java code therefore
        // calls requireInstance().
        @JvmName("requireInstance")
        fun getInstance(): UserService = instance
    }
}
