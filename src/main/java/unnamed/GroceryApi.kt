/*
 * Builds request objects for location, about-us, voucher and notification-suggestion calls, and
 * each one hands the actual fetch to CommonService with a Subscriber from the caller. The location
 * requests hold one id set through chained setters, which must be called before the load method
 * because the id otherwise stays 0. The string constants name request keys and query parameters
 * for other callers.
 */
package unnamed

import com.garlano.core.models.TotalVoucherRes
import com.garlano.user.dataservice.proxy.CommonService
import com.garlano.user.model.District
import com.garlano.user.model.RemindNotificationResponse
import com.garlano.user.model.Ward

object GroceryApi {
    /**
     * Recomputed on every read from the stored environment setting, so a change of environment
     * takes effect on the next request; any value other than the two matched ones falls to the
     * last branch.
     */
    val baseUrl: String
        get() {
            return when (SharedPrefsManager.getInstance().getInt("APP_ENVIRONMENT")) {
                EnvironmentType.TEST.env ->"http://grocery.test.example/api/v1"
                EnvironmentType.STAGING.env ->"https://grocery-stg.example/api/v1"
                else -> "https://grocery.example/api/v1"
                }
            }

    const val merchantIdKey = "merchant_id"
    const val fromKey = "from"
    const val toKey = "to"
    const val weightKey = "weight"
    const val priceKey = "price"
    const val quantityKey = "quantity"
    const val customerIdKey = "customer_id"
    const val shippingExpressKey = "shipping_express"
    const val detailKey = "detail"
    const val listingKey = "listing"
    const val categoryIdKey = "category_id"
    const val phoneKey = "phone"
    const val emailKey = "email"
    const val shopIdKey = "shop_id"
    const val pageParam = "p"
    const val sizeParam = "s"
    const val sortTypeKey = "sortType"
    const val isPromotionKey = "is_promotion"
    const val hashKey = "hash_key"

    fun newDistrictRequest(): DistrictRequest {
        return DistrictRequest()
    }

    fun newWardRequest(): WardRequest {
        return WardRequest()
    }

    fun newAboutUsRequest(): AboutUsRequest {
        return AboutUsRequest()
    }

    class WardRequest {
        /**
         * Stays 0 until setDistrictId is called; loadWards sends whatever value is current.
         */
        private var districtId = 0
        fun setDistrictId(districtId: Int): WardRequest {
            this.districtId = districtId
            return this
        }

        fun loadWards(observer: Subscriber<List<Ward>>) {
            CommonService.instance.getWards(observer, districtId)
        }

    }

    class DistrictRequest {
        private var cityId = 0
        fun setCityId(cityId: Int): DistrictRequest {
            this.cityId = cityId
            return this
        }

        fun loadDistricts(observer: Subscriber<List<District>>) {
            CommonService.instance.getDistricts(observer, cityId)
        }

    }

    class AboutUsRequest {
        fun loadAboutUs(observer: Subscriber<String>) {
            val baseUrl: String = ApiClient.getInstance().getDefaultBaseUrl()
            // Picks one of two fixed suffixes from the newest-version flag, which is taken as
            // false when unset; the suffix is appended directly to the default base URL, so that
            // URL must end with a separator.
            val suffixUrl: String =
                if (SharedPrefsManager.getInstance().getBooleanOrDefault("IS_NEWEST_VERSION_CODE", false)) "mob/about-us?ver_app=4.0.46_738 (Phiên bản mới nhất)" else "mob/about-us?ver_app=4.0.46_738 (Vui lòng cập nhật phiên bản mới)"
            val url = baseUrl + suffixUrl
            CommonService.instance.getAboutUsHtml(url, observer)
        }

    }

    class TotalVoucherRequest {
        fun loadTotalVoucher(observer: Subscriber<TotalVoucherRes>) {
            CommonService.instance.getNewVouchersNotice(observer)
        }

    }

    class NotificationSuggestRequest {
        fun loadNotificationSuggestion(observer: Subscriber<RemindNotificationResponse>) {
            // Uses this object's environment-dependent base URL, unlike AboutUsRequest, which
            // takes ApiClient's default base URL.
            val url = "$baseUrl/config/suggest-turn-on-notification?message_type=1"
            CommonService.instance.getRemindNotificationContent(url, observer)
        }

    }

    fun newTotalVoucherRequest(): TotalVoucherRequest {
        return TotalVoucherRequest()
    }

    fun newNotificationSuggestRequest(): NotificationSuggestRequest {
        return NotificationSuggestRequest()
    }
}
