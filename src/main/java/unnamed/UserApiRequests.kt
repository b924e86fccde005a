/*
 * Groups small request builders. Each one collects values through chained setters that return the
 * builder itself; its execute or action method then passes them, with an observer, to a single
 * UserService call. Some builders send one id straight through. Others build a string map and a
 * full URL from an ApiClient base or GroceryApi.baseUrl. Each factory call returns a new,
 * independent builder, and the setters have to run before execute, because execute reads the
 * fields at that point.
 */
package unnamed

import com.garlano.common.SendoApp
import com.garlano.common.dataservice.proxy.UserService
import com.garlano.core.models.NewBuyerStatusResponse
import com.garlano.core.models.UserInfo
import com.garlano.core.models.UserLoginV2
import com.garlano.model.FavoriteProduct
import com.garlano.model.FollowShopRes
import com.garlano.model.Notification
import com.garlano.model.SettingDeviceResponse
import com.garlano.user.model.OrderCheckout

object UserApiRequests {

    // Request classes
    class ProductIdRequest {
        /**
         * Stays 0 unless set, and 0 is passed on unchanged to checkLikeProduct.
         */
        private var productId: Int = 0
        
        fun setProductId(productId: Int): ProductIdRequest {
            this.productId = productId
            return this
        }
        
        fun execute(observer: Subscriber<String>) {
            UserService.getLazyInstance().checkLikeProduct(observer, productId)
        }
    }
    
    class ShopIdRequest {
        /**
         * Works like ProductIdRequest but passes a shop id to checkLikeShop, with 0 when unset.
         */
        private var shopId: Int = 0
        
        fun setShopId(shopId: Int): ShopIdRequest {
            this.shopId = shopId
            return this
        }
        
        fun execute(observer: Subscriber<String>) {
            UserService.getLazyInstance().checkLikeShop(observer, shopId)
        }
    }
    
    class BuyerStatusRequest {
        private var deviceId: String? = null
        
        fun setDeviceId(value: String?): BuyerStatusRequest {
            deviceId = value
            return this
        }
        
        fun execute(observer: Subscriber<NewBuyerStatusResponse>) {
            val params = HashMap<String, String>()
            // device_id is sent only when a value was set; otherwise the map goes out empty.
            deviceId?.let { params["device_id"] = it }
            // The path is joined to the base URL with nothing between them, so the base has to end
            // with a slash.
            val url = ApiClient.instance.getApiUrl() + "customer-insight/official/v1/new-buyer/check"
            UserService.getLazyInstance().checkNewBuyer(observer, url, params)
        }
    }
    
    class CheckoutSuccessRequest {
        private var incrementId: String = ""
        private var extraParam: String = ""
        
        fun setIncrementId(incrementId: String): CheckoutSuccessRequest {
            this.incrementId = incrementId
            return this
        }
        
        fun execute(observer: Subscriber<OrderCheckout>) {
            val params = HashMap<String, String>()
            // These two values are fixed and sent on every call.
            params["version"] = "4.3"
            params["is_tracking"] = "true"
            // The increment id becomes the last path segment. When it is unset it is empty, so the
            // URL ends in "checkout/success/".
            val url = ApiClient.instance.getCheckoutUrl() + "checkout/success/" + incrementId
            UserService.getLazyInstance().getOrderCheckoutByIncrementId(observer, url, params)
        }
    }
    
    class FavoriteProductRequest {
        private var page: Int = 0
        private var size: Int = 0
        
        fun setPage(page: Int): FavoriteProductRequest {
            this.page = page
            return this
        }
        
        fun setSize(size: Int): FavoriteProductRequest {
            this.size = size
            return this
        }
        
        fun execute(observer: Subscriber<FavoriteProduct>) {
            val params = HashMap<String, String>()
            // Page and size are sent only when positive. For example, page 0 with size 20 sends
            // only "s"="20", so the server's defaults apply to the rest.
            if (page > 0) params[getPageKey()] = page.toString()
            if (size > 0) params[getSizeKey()] = size.toString()
            UserService.getLazyInstance().getFavoriteProduct(observer, params)
        }
    }
    
    class ShopFollowRequest {
        /**
         * Read once when the builder is created, not at each call.
         */
        private val baseUrl: String = ApiClient.instance.getSocialFeedUrl()
        private var followerIds: ArrayList<String> = ArrayList()
        private var source: String = ""
        
        fun setFollowerIds(shopIds: ArrayList<String>): ShopFollowRequest {
            // Keeps the caller's list itself, so later changes to that list show up in the next
            // request.
            this.followerIds = shopIds
            return this
        }
        
        fun setSource(source: String): ShopFollowRequest {
            this.source = source
            return this
        }
        
        fun checkFollowing(observer: Subscriber<FollowShopRes>) {
            val params = HashMap<String, String>()
            // Ids are joined with commas, so ["12","34"] is sent as "12,34" and an empty list as
            // "". Unlike follow and unfollow, this call sends no source.
            params[FOLLOWER_IDS_KEY] = followerIds.joinToString(VALUE_SEPARATOR)
            // FOLLOW_URL, UNFOLLOW_URL and CHECK_FOLLOW_URL are appended directly to baseUrl, so
            // that base has to end with a separator.
            val url = baseUrl + CHECK_FOLLOW_URL
            UserService.getLazyInstance().checkFollowingShop(observer, url, params)
        }
        
        fun follow(observer: Subscriber<String>) {
            val params = HashMap<String, String>()
            params[FOLLOWER_IDS_KEY] = followerIds.joinToString(VALUE_SEPARATOR)
            // The source is sent as an empty string when it was never set.
            params[SOURCE_KEY] = source
            val url = baseUrl + FOLLOW_URL
            UserService.getLazyInstance().followShop(observer, url, params)
        }
        
        fun unfollow(observer: Subscriber<String>) {
            val params = HashMap<String, String>()
            params[FOLLOWER_IDS_KEY] = followerIds.joinToString(VALUE_SEPARATOR)
            params[SOURCE_KEY] = source
            val url = baseUrl + UNFOLLOW_URL
            UserService.getLazyInstance().unFollowShop(observer, url, params)
        }
    }
    
    class ProductLookupRequest {
        /**
         * Despite the class name, execute passes this id to likeProduct. It is 0 unless set.
         */
        private var productId: Int = 0
        
        fun setProductId(productId: Int): ProductLookupRequest {
            this.productId = productId
            return this
        }
        
        fun execute(observer: Subscriber<String>) {
            UserService.getLazyInstance().likeProduct(observer, productId)
        }
    }
    
    class ShopLookupRequest {
        /**
         * Despite the class name, execute passes this id to likeShop. It is 0 unless set.
         */
        private var shopId: Int = 0
        
        fun setShopId(shopId: Int): ShopLookupRequest {
            this.shopId = shopId
            return this
        }
        
        fun execute(observer: Subscriber<String>) {
            UserService.getLazyInstance().likeShop(observer, shopId)
        }
    }
    
    class NotificationListRequest {
        private var page: Int = 0
        private var size: Int = 0
        
        fun setPage(page: Int): NotificationListRequest {
            this.page = page
            return this
        }
        
        fun setSize(size: Int): NotificationListRequest {
            this.size = size
            return this
        }
        
        fun execute(observer: Subscriber<List<Notification>>) {
            val params = HashMap<String, String>()
            // Unlike FavoriteProductRequest, both keys are always sent, even when their value is
            // 0.
            params[getPageKey()] = page.toString()
            params[getSizeKey()] = size.toString()
            UserService.getLazyInstance().getNotificationList(observer, params)
        }
    }
    
    class VerifyPhoneRequest {
        private var phoneNumber: String? = null
        
        fun setPhoneNumber(phoneNumber: String?): VerifyPhoneRequest {
            this.phoneNumber = phoneNumber
            return this
        }
        
        fun execute(observer: Subscriber<UserLoginV2>) {
            val params = HashMap<String, String>()
            // A null phone number is sent as an empty string, not left out.
            params[PHONE_KEY] = phoneNumber ?: ""
            val url = ApiClient.instance.getWebUrl() + "bapi/customer/verify-phone"
            UserService.getLazyInstance().requestOtpCheckoutNew(observer, url, params)
        }
    }
    
    class DeviceSettingRequest {
        private var notificationEnabled: Boolean = false
        
        fun setNotificationEnabled(value: Boolean): DeviceSettingRequest {
            this.notificationEnabled = value
            return this
        }
        
        fun execute(observer: Subscriber<SettingDeviceResponse>) {
            val params = HashMap<String, String>()
            // Sent as "true" or "false", under the key exactly as spelled here.
            params["is_notifacation"] = notificationEnabled.toString()
            // The device uuid is read again on each execute, and a null id is sent as "".
            val deviceId = DeviceIdProvider2(SendoApp.appContext).getDeviceUuid()
            params["device_id"] = deviceId?.toString() ?: ""
            val url = GroceryApi.baseUrl + "/profile/setting-device"
            UserService.getLazyInstance().setUserNotificationStatus(observer, url, params)
        }
    }
    
    class UserInfoRequest {
        fun execute(observer: Subscriber<UserInfo>) {
            UserService.getLazyInstance().getUserInfo(observer)
        }
    }
    
    class UpdatePhoneRequest {
        private var otp: String? = null
        private var phone: String? = null
        
        fun setOtp(otp: String?): UpdatePhoneRequest {
            this.otp = otp
            return this
        }
        
        fun setPhone(phone: String): UpdatePhoneRequest {
            this.phone = phone
            return this
        }
        
        fun execute(observer: Subscriber<UserLoginV2>) {
            val params = HashMap<String, String>()
            // The otp is sent only when non-empty, and the phone only when set. For example, an
            // empty otp with phone "123" sends only the phone.
            if (!otp.isNullOrEmpty()) {
                params["otp"] = otp ?: ""
            }
            phone?.let { params[PHONE_KEY] = it }
            val url = ApiClient.instance.getWebUrl() + "bapi/customer/update-phone"
            UserService.getLazyInstance().verifyOtpNew(observer, url, params)
        }
    }
    
    class ProductDetailRequest {
        /**
         * Despite the class name, execute passes this id to unlikeProduct. It is 0 unless set.
         */
        private var productId: Int = 0
        
        fun setProductId(productId: Int): ProductDetailRequest {
            this.productId = productId
            return this
        }
        
        fun execute(observer: Subscriber<String>) {
            UserService.getLazyInstance().unlikeProduct(observer, productId)
        }
    }
    
    class ShopDetailRequest {
        /**
         * Despite the class name, execute passes this id to unlikeShop. It is 0 unless set.
         */
        private var shopId: Int = 0
        
        fun setShopId(shopId: Int): ShopDetailRequest {
            this.shopId = shopId
            return this
        }
        
        fun execute(observer: Subscriber<String>) {
            UserService.getLazyInstance().unlikeShop(observer, shopId)
        }
    }

    // Factory methods
    fun newProductIdRequest() = ProductIdRequest()
    fun newShopIdRequest() = ShopIdRequest()
    fun newBuyerStatusRequest() = BuyerStatusRequest()
    fun newCheckoutSuccessRequest() = CheckoutSuccessRequest()
    fun newFavoriteProductRequest() = FavoriteProductRequest()
    fun newShopFollowRequest() = ShopFollowRequest()
    fun newProductLookupRequest() = ProductLookupRequest()
    fun newShopLookupRequest() = ShopLookupRequest()
    fun newNotificationListRequest() = NotificationListRequest()
    fun newVerifyPhoneRequest() = VerifyPhoneRequest()
    fun newDeviceSettingRequest() = DeviceSettingRequest()
    fun newUserInfoRequest() = UserInfoRequest()
    fun newUpdatePhoneRequest() = UpdatePhoneRequest()
    /**
     * Returns the same kind of builder as newUserInfoRequest; UserInfoRequest takes no values.
     */
    fun newUserInfoRequestSource() = UserInfoRequest()
    fun newProductDetailRequest() = ProductDetailRequest()
    fun newShopDetailRequest() = ShopDetailRequest()
    
    // Builds the same request as newShopFollowRequest
    fun newShopFollowRequest2() = ShopFollowRequest()

    // Constants
    const val PAGE_KEY = "p"
    const val SIZE_KEY = "s"
    const val SOURCE_KEY = "source"
    const val FOLLOWER_IDS_KEY = "follower_ids"
    const val PHONE_KEY = "phone"
    const val COMMENT_KEY = "comment"
    const val TAB_KEY = "tab"
    const val SHOP_ID_KEY = "shop_id"
    const val VALUE_SEPARATOR = ","
    const val FOLLOW_URL = "follow"
    const val UNFOLLOW_URL = "unfollow"
    const val CHECK_FOLLOW_URL = "check-following"
    const val VALUE_ONE = 1
    const val VALUE_TWO = 2

    // Helper functions
    fun getPageKey() = PAGE_KEY
    /**
     * Both getters return the "p" and "s" keys, which FavoriteProductRequest and
     * NotificationListRequest use for their page and size parameters.
     */
    fun getSizeKey() = SIZE_KEY
}
