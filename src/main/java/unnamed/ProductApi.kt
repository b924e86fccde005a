/*
 * Builds and sends the app's catalogue, home feed, recommendation, shipping-fee and tracking
 * requests. Each factory on ProductApi returns a new builder. Builders that take settings store
 * them through setters that return the builder, so calls can be chained. A sending method then
 * turns the stored fields into a parameter map or URL and passes it, with the caller's Subscriber,
 * to the CommonService singleton. Base URLs are resolved from the APP_ENVIRONMENT preference each
 * time they are read. Because of that, and because sending reads fields only at that moment, every
 * setter must run before the send.
 */
package unnamed

import android.content.pm.PackageManager
import android.os.Build
import com.garlano.common.SendoApp
import com.garlano.common.dataservice.proxy.CommonService
import com.garlano.core.models.Region
import com.garlano.core.models.TotalVoucherRes
import com.garlano.model.AppConfig
import com.garlano.model.Brand
import com.garlano.model.BrandItem
import com.garlano.model.Category
import com.garlano.model.FavoriteCategory
import com.garlano.model.FavoriteCategoryResponse
import com.garlano.model.FloatIcon
import com.garlano.model.HomeModelDataV2
import com.garlano.model.HomeModelItemRes
import com.garlano.model.ProductListRes
import com.garlano.model.ResCategory
import com.garlano.model.SendoFarmModelData
import com.garlano.model.TrackingRecommend
import com.garlano.model.product.ListCateHomeModel
import com.garlano.model.product.ShippingFeeResponseData
import com.garlano.module.home.v2.model.HomeOnlineGroceryBlockV2
import com.garlano.module.home.v2.model.HomeRecommendV2
import java.util.Arrays

object ProductApi {
    /**
     * Each factory builds a new instance, so settings from one request never leak into the next;
     * the other new...Request functions below follow the same pattern.
     */
    fun newHomeCategoriesRequest(): HomeCategoriesRequest {
        return ProductApi.HomeCategoriesRequest()
    }

    fun newFavoriteCategoryRequest(): FavoriteCategoryRequest {
        return ProductApi.FavoriteCategoryRequest()
    }

    fun newBrandItemRequest(): BrandItemRequest {
        return ProductApi.BrandItemRequest()
    }

    fun newFilteredProductListRequest(): FilteredProductListRequest {
        return ProductApi.FilteredProductListRequest()
    }

    /**
     * Parameter names shared by the builders in this object. pageKey and sizeKey are the short "p"
     * and "s" names that ProductListRequest and FilteredProductListRequest use, while the
     * recommendation builders write the same two names as literals.
     */
    val merchantIdKey = "merchant_id"
    val fromKey = "from"
    val toKey = "to"
    val weightKey = "weight"
    val priceKey = "price"
    val quantityKey = "quantity"
    private val customerIdKey = "customer_id"
    val shippingExpressKey = "shipping_express"
    /**
     * Besides naming a parameter, detailKey and listingKey are the two pageId values that
     * TrackingRequest.subscribe matches to choose its tracking endpoint.
     */
    val detailKey: String = "detail"
    val listingKey: String = "listing"
    val categoryIdKey = "category_id"
    val shopIdKey = "shop_id"
    val pageKey = "p"
    val sizeKey = "s"
    val sortTypeKey = "sortType"
    val isPromotionKey = "is_promotion"
    val hashKeyKey = "hash_key"
    val phoneKey = "phone"
    val emailKey = "email"
    val productDetailKey: String = "product_detail"

    /**
     * Reads APP_ENVIRONMENT on every access rather than caching it, so a changed environment takes
     * effect on the next request. The TEST value selects the test host, STAGING the staging host,
     * and any other stored value, including an unset one, falls through to production.
     */
    val genericBaseUrl: String
        get() {
            val settings = AppPreferences.peekInstance()
            val environment = settings.getInt("APP_ENVIRONMENT")
            if (environment == AppConfig2.ServerEnv.TEST.env) {
                return "http://generic-service.test.shop.example"
            } else if (environment == AppConfig2.ServerEnv.STAGING.env) {
                return "http://generic-api-stg.shop.example"
            }
            return "https://generic-api.shop.example"
        }

    /**
     * Same environment switch as genericBaseUrl, for the recommendation host.
     * EmptyFeedCheckRequest and the four recommend builders append their paths to this value.
     */
    val recommendBaseUrl: String
        get() {
            val settings = AppPreferences.peekInstance()
            val environment = settings.getInt("APP_ENVIRONMENT")
            if (environment == AppConfig2.ServerEnv.TEST.env) {
                return "http://recommend-api.test.shop.example"
            } else if (environment == AppConfig2.ServerEnv.STAGING.env) {
                return "https://recommend-api-stg.shop.example"
            }
            return "https://recommend-api.shop.example"
        }

    /**
     * Unlike the other two base URLs, this one already ends in the /api/v1 prefix, so callers
     * append only the resource part, such as "/config/introduction" or "/product/widget".
     */
    val groceryBaseUrl: String
        get() {
            val settings = AppPreferences.peekInstance()
            val environment = settings.getInt("APP_ENVIRONMENT")
            return when {
                environment == AppConfig2.ServerEnv.TEST.env ->"http://grocery.test.shop.example/api/v1"
                environment == AppConfig2.ServerEnv.STAGING.env ->"https://grocery-stg.shop.example/api/v1"
               else -> "https://grocery.shop.example/api/v1"
            }
        }

    fun newCateRecommendRequest(): CateRecommendRequest {
        return ProductApi.CateRecommendRequest()
    }

    fun newChildCategoryRequest(): ChildCategoryRequest {
        return ProductApi.ChildCategoryRequest()
    }

    fun newRegionListRequest(): RegionListRequest {
        return ProductApi.RegionListRequest()
    }

    fun newProductRegionRequest(): ProductRegionRequest {
        return ProductApi.ProductRegionRequest()
    }

    fun newShippingFeeRequest(): ShippingFeeRequest {
        return ProductApi.ShippingFeeRequest()
    }

    fun newTrackingRequest(): TrackingRequest {
        return ProductApi.TrackingRequest()
    }

    fun newVoucherRequest(): VoucherRequest {
        return ProductApi.VoucherRequest()
    }

    fun newProductListRequest(): ProductListRequest {
        return ProductApi.ProductListRequest()
    }

    fun newBrandRequest(): BrandRequest {
        return ProductApi.BrandRequest()
    }

    fun newRootCategoryRequest(): RootCategoryRequest {
        return ProductApi.RootCategoryRequest()
    }

    fun newCategoriesRequest(): CategoriesRequest {
        return ProductApi.CategoriesRequest()
    }

    fun newEmptyCategoryCheckRequest(): EmptyCategoryCheckRequest {
        return ProductApi.EmptyCategoryCheckRequest()
    }

    fun newFloatIconRequest(): FloatIconRequest {
        return ProductApi.FloatIconRequest()
    }

    fun newAppConfigRequest(): AppConfigRequest {
        return ProductApi.AppConfigRequest()
    }

    fun newEmptyFeedCheckRequest(): EmptyFeedCheckRequest {
        return ProductApi.EmptyFeedCheckRequest()
    }

    fun newFarmIntroductionRequest(): FarmIntroductionRequest {
        return ProductApi.FarmIntroductionRequest()
    }

    fun newHomeV2Request(): HomeV2Request {
        return ProductApi.HomeV2Request()
    }

    fun newHomeGroceryBlockRequest(): HomeGroceryBlockRequest {
        return ProductApi.HomeGroceryBlockRequest()
    }

    fun newExternalHomeRecommendRequest(): ExternalHomeRecommendRequest {
        return ProductApi.ExternalHomeRecommendRequest()
    }

    fun newHomeItemRequest(): HomeItemRequest {
        return ProductApi.HomeItemRequest()
    }

    fun newHomeRecommendRequest(): HomeRecommendRequest {
        return ProductApi.HomeRecommendRequest()
    }

    fun newExternalRecommendRequest(): ExternalRecommendRequest {
        return ProductApi.ExternalRecommendRequest()
    }

    fun newInternalRecommendRequest(): InternalRecommendRequest {
        return ProductApi.InternalRecommendRequest()
    }

    /**
     * Only a namespace for the companion: the private constructor means it is never instantiated.
     */
    class Paths private constructor() {

        companion object {

            /**
             * Builds a new ApiClient and asks for its track URL on each read. TrackingRequest
             * appends endpoint names such as "trackProductAccess_ANDROID" directly, with no
             * separator, so any trailing slash must already be part of the returned URL.
             */
            val basePath: String
                get() {
                    val url = ApiClient().getTrackUrl()
                    return "$url"
                }
        }
    }

    /**
     * Asks for the regions below a parent, using two ids that both default to 0 when their setters
     * are not called.
     */
    class ProductRegionRequest {

        private var productId: Int = 0
        private var shopId: Int = 0

        fun setProductId(productId: Int): ProductRegionRequest {
            this.productId = productId
            return this
        }

        fun setShopId(shopId: Int): ProductRegionRequest {
            this.shopId = shopId
            return this
        }

        /**
         * productId goes to getRegionsByParent as its first, positional argument, and shopId
         * travels as the shop_id entry in the parameter map.
         */
        fun subscribe(observer: Subscriber<List<Region>>) {
            val params = HashMap<String, String>()
            params[shopIdKey] = shopId.toString()
            CommonService.getInstance().getRegionsByParent(productId, params, observer)
        }
    }

    /**
     * Has no settings: subscribe simply forwards the observer to the full region list call.
     */
    class RegionListRequest() {

        fun subscribe(observer: Subscriber<List<Region>>) {
            CommonService.getInstance().getAllRegion(observer)
        }
    }


    /**
     * Collects the inputs of a shipping-fee quote. Every numeric field starts at 0 and
     * categoryIdPath starts as null, and subscribe sends whatever values are present at that
     * moment.
     */
    class ShippingFeeRequest {
        private var shippingFrom: Int = 0
        private var shippingTo: Int = 0
        private var weight: Int = 0
        private var price: Long = 0
        private var quantity: Int = 0
        private var categoryIdPath: String? = null
        private var shopId: Int = 0
        /**
         * Sent as 0 or 1, not as a boolean. It stays 0 unless setShippingExpress(true) is called.
         */
        private var shippingExpress: Int = 0

        fun setShopId(shopId: Int): ShippingFeeRequest {
            this.shopId = shopId
            return this
        }

        /**
         * Only true changes the field. A false or null argument leaves the current value as it is,
         * so a call with true followed by a call with false still sends 1.
         */
        fun setShippingExpress(isShippingExpress: Boolean?): ShippingFeeRequest {
            if (isShippingExpress == true) {
                this.shippingExpress = 1
            }
            return this
        }

        fun setShippingFrom(shippingFrom: Int): ShippingFeeRequest {
            this.shippingFrom = shippingFrom
            return this
        }

        /**
         * A destination of 0 is stored as 1. For example, setShippingTo(0) sends to=1 and
         * setShippingTo(79) sends to=79.
         */
        fun setShippingTo(shippingTo: Int): ShippingFeeRequest {
            this.shippingTo = shippingTo
            if (this.shippingTo == 0) {
                this.shippingTo = 1
            }
            return this
        }

        fun setWeight(weight: Int): ShippingFeeRequest {
            this.weight = weight
            return this
        }

        fun setCategoryIdPath(categoryIdPath: String): ShippingFeeRequest {
            this.categoryIdPath = categoryIdPath
            return this
        }

        fun setPrice(price: Long): ShippingFeeRequest {
            this.price = price
            return this
        }

        fun setQuantity(quantity: Int): ShippingFeeRequest {
            this.quantity = quantity
            return this
        }

        /**
         * Turns every stored field into a string parameter. The shop id is sent under merchant_id,
         * and the category path is sent under category_id.
         */
        fun subscribe(observer: Subscriber<ShippingFeeResponseData>) {
            val params = HashMap<String, String>()
            params[merchantIdKey] = shopId.toString() + ""
            params[fromKey] = shippingFrom.toString() + ""
            params[toKey] = shippingTo.toString() + ""
            params[weightKey] = weight.toString() + ""
            params[priceKey] = price.toString() + ""
            params[quantityKey] = quantity.toString() + ""
            params[categoryIdKey] = categoryIdPath.toString() + ""
            params[shippingExpressKey] = shippingExpress.toString() + ""

            // Contact details are added only for a logged-in user. In that case loadUserInfo is
            // read once for the phone and once for the email.
            val accessor = UserSessionCache
            if (accessor.isLoggedIn()) {
                params[phoneKey] = accessor.loadUserInfo()?.phone.toString()+""
                params[emailKey] = accessor.loadUserInfo()?.email.toString()+""
            }

            // orNull only re-types the observer to the nullable-result form that getShippingFee
            // takes. It is the same object.
            CommonService.getInstance().getShippingFee(params, observer.orNull())
        }
    }

    /**
     * Loads the root categories. The cast hands the caller's observer over as a Subscriber of
     * nullable Category elements without wrapping it.
     */
    class CategoriesRequest() {

        fun subscribe(observer: Subscriber<List<Category>>) {
            CommonService.getInstance().getRootCategories(observer as Subscriber<List<Category?>>)
        }
    }

    /**
     * Forwards to getCategories with no parameters, unlike CategoriesRequest, which goes through
     * getRootCategories.
     */
    class HomeCategoriesRequest() {

        fun subscribe(observer: Subscriber<List<Category>>) {
            CommonService.getInstance().getCategories(observer)
        }
    }

    /**
     * version starts as "1", so subscribe works without setVersion being called.
     */
    class RootCategoryRequest() {
        private var version: String = "1"

        fun setVersion(version: String): RootCategoryRequest {
            this.version = version
            return this
        }

        fun subscribe(observer: Subscriber<ResCategory>) {
            // CACHE_NONE is passed on every call, so this request asks CommonService not to serve
            // the category tree from cache.
            CommonService.getInstance().getCategory(CacheControls.CACHE_NONE, version, observer.orNull())
        }
    }

    class ChildCategoryRequest() {
        private var cateId: Int = 0
        /**
         * Recomputed from cateId on every read. If setCateId is never called, the request goes to
         * "/app/category/0/child".
         */
        private val path: String
            get() = "/app/category/$cateId/child"

        fun setCateId(cateId: Int): ChildCategoryRequest {
            this.cateId = cateId
            return this
        }

        fun subscribe(observer: Subscriber<ListCateHomeModel>) {
            // The full URL is built here, from the generic base URL plus the child path, rather
            // than by CommonService.
            CommonService.getInstance().getListCateHome(genericBaseUrl + path, observer.orNull())
        }
    }

    /**
     * Requests recommended categories for a device from the generic service.
     */
    class CateRecommendRequest() {
        private var deviceId: String? = null
        private val path: String
            get() = "/app/cate-recommends"

        /**
         * When StringUtils2.isEmpty reports the id as empty, "0" is stored, so the server always
         * receives a device value once this setter has run.
         */
        fun setDeviceId(deviceId: String): CateRecommendRequest {
            if(StringUtils2.isEmpty(deviceId))
                this.deviceId = "0"
            else
                this.deviceId = deviceId
            return this
        }

        fun subscribe(observer: Subscriber<ListCateHomeModel>) {
            val params = HashMap<String, String>()
            // If setDeviceId was never called the field is still null, and orEmpty sends an empty
            // string instead.
            params["device_id"] = deviceId.orEmpty()
            // Sends the app-wide hyper-home flag as its string form, read from SendoApp when the
            // request is sent.
            params["is_hyper_home"] = SendoApp.getInstance().isHyperHome.toString()+""
            CommonService.getInstance().getListCateHomeWithFilters(genericBaseUrl + path, params, observer.orNull())
        }
    }

    /**
     * Reports an empty home-category feed to the generic service under an error code that defaults
     * to 404.
     */
    class EmptyCategoryCheckRequest {
        private var errorCode: Int? = 404

        private val path: String
            get() = "/check/empty/fe-home-cate"

        fun setErrorCode(errorCode: Int): EmptyCategoryCheckRequest {
            this.errorCode = errorCode
            return this
        }

        fun subscribe(observer: Subscriber<String>) {
            val params = HashMap<String, Int>()
            // The parameter map holds Int values, so err_code goes out as a number. The 404
            // fallback matches the field's default.
            params["err_code"] = errorCode ?: 404
            CommonService.getInstance().alertNoCateFeed(genericBaseUrl + path, observer, params)
        }
    }

    /**
     * Same report as EmptyCategoryCheckRequest, but for an empty feed, and it goes to the
     * recommendation host through alertNoDataFeed.
     */
    class EmptyFeedCheckRequest {
        private var errorCode: Int? = 404

        private val path: String
            get() = "/check/empty/feed"

        fun setErrorCode(errorCode: Int): EmptyFeedCheckRequest {
            this.errorCode = errorCode
            return this
        }

        fun subscribe(observer: Subscriber<String>) {
            val params = HashMap<String, Int>()
            params["err_code"] = errorCode ?: 404
            CommonService.getInstance().alertNoDataFeed(recommendBaseUrl + path, observer, params)
        }
    }

    /**
     * Builds a paged listing-recommendation query for the internal endpoint. Parameters that are
     * null, empty or zero are left out rather than sent blank.
     */
    class InternalRecommendRequest {
        private var productIds: String? = null
        private var deviceId: String? = null
        private var page: Int = 1
        /**
         * No setter exists, so every page asks for 30 items.
         */
        private var size: Int = 30
        private var cateId: Int = 0
        private var sessionKey: String? = null
        private var appVersion: String? = null
        private var filter: String? = ""
        private var sortType: String? = ""
        /**
         * Sent as cate_path, and only when it is neither null nor empty.
         */
        private var cathPath: String? = null

        private val path: String
            get() = "/mob/listing/recommend/internal"

        fun setDeviceId(deviceId: String): InternalRecommendRequest {
            this.deviceId = deviceId
            return this
        }

        fun setProductIds(productIds: String): InternalRecommendRequest {
            this.productIds = productIds
            return this
        }

        fun setPage(page: Int): InternalRecommendRequest {
            this.page = page
            return this
        }

        fun setCathPath(cathPath: String?): InternalRecommendRequest {
            this.cathPath = cathPath
            return this
        }

        fun setCateId(cateId: Int): InternalRecommendRequest {
            this.cateId = cateId
            return this
        }

        fun setAppVersion(appVersion: String?): InternalRecommendRequest {
            this.appVersion = appVersion
            return this
        }

        fun setFilter(filter: String?): InternalRecommendRequest {
            this.filter = filter
            return this
        }

        fun setSessionKey(sessionKey: String?): InternalRecommendRequest {
            this.sessionKey = sessionKey
            return this
        }

        fun setSortType(sortType: String?): InternalRecommendRequest {
            this.sortType = sortType
            return this
        }

        /**
         * Parameters are added in a fixed order, but all of them go into one HashMap, so the order
         * does not reach the request. For example, page 2 with cateId 0 and a null sessionKey
         * sends p=2 and s=30 but neither category_id nor session_key.
         */
        fun subscribe(observer: Subscriber<HomeRecommendV2>) {
            val params = HashMap<String, String>()
            // The device id set by setDeviceId is sent under track_id, not device_id.
            params["track_id"] = deviceId.orEmpty()
            if (!StringUtils2.isEmpty(productIds)) {
                params["product_ids"] = productIds.orEmpty()
            }
            params["p"] = page.toString()
            params["s"] = size.toString()
            // A cateId of 0 means no category filter, so category_id is left out completely.
            if (cateId != 0) {
                params["category_id"] = cateId.toString()
            }
            if (!StringUtils2.isEmpty(filter))
                params["filters"] = filter.orEmpty()

            // Null session key and app version are skipped, while an empty string would still be
            // sent.
            sessionKey?.let {
                params["session_key"] = it
            }

            appVersion?.let {
                params["app_version"] = it
            }
            // Platform is lowercase here. The external listing and external home builders send
            // "Android".
            params["platform"] = "android"
            // Both flags are always present. is_new_listing is fixed at "1" and is_hyper_listing
            // follows SendoApp when subscribe runs.
            params["is_hyper_listing"] = SendoApp.getInstance().isHyperListing.toString() + ""
            params["is_new_listing"] = "1"
            if (!cathPath.isNullOrEmpty())
                params["cate_path"] = cathPath.orEmpty()
            if (!sortType.isNullOrEmpty())
                params["sort_type"] = sortType.orEmpty()
            CommonService.getInstance().getHomeRecommend(recommendBaseUrl + path, observer, params)
        }
    }

    /**
     * External counterpart of InternalRecommendRequest. It sends the same listing parameters and
     * also describes the device with os_name, device_model and device_id.
     */
    class ExternalRecommendRequest {
        private var deviceId: String? = null
        private var deviceIdOs: String? = null
        private var productIds: String? = null
        private var page: Int = 1
        private var size: Int = 30
        private var cateId: Int = 0
        private var sessionKey: String? = null
        private var appVersion: String? = null
        private var cathPath: String? = null
        private var filter: String? = ""
        private var sortType: String? = ""

        private val path: String
            get() = "/mob/listing/recommend/external"

        fun setAppVersion(appVersion: String?): ExternalRecommendRequest {
            this.appVersion = appVersion
            return this
        }

        fun setCateId(cateId: Int): ExternalRecommendRequest {
            this.cateId = cateId
            return this
        }

        fun setCathPath(cathPath: String?): ExternalRecommendRequest {
            this.cathPath = cathPath
            return this
        }

        fun setDeviceId(deviceId: String): ExternalRecommendRequest {
            this.deviceId = deviceId
            return this
        }

        fun setDeviceIdOs(deviceIdOs: String): ExternalRecommendRequest {
            this.deviceIdOs = deviceIdOs
            return this
        }

        fun setFilter(filter: String?): ExternalRecommendRequest {
            this.filter = filter
            return this
        }

        fun setPage(page: Int): ExternalRecommendRequest {
            this.page = page
            return this
        }

        fun setSessionKey(sessionKey: String?): ExternalRecommendRequest {
            this.sessionKey = sessionKey
            return this
        }

        fun setSortType(sortType: String?): ExternalRecommendRequest {
            this.sortType = sortType
            return this
        }

        /**
         * The result goes through getHomeRecommendList, where the internal builder uses
         * getHomeRecommend, even though both deliver HomeRecommendV2.
         */
        fun subscribe(observer: Subscriber<HomeRecommendV2>) {
            val params = HashMap<String, String>()
            // Two different identifiers are sent: deviceId as track_id, and deviceIdOs further
            // down as device_id. Each becomes an empty string when its setter was not called.
            params["track_id"] = deviceId.orEmpty()
            if (!StringUtils2.isEmpty(productIds)) {
                params["product_ids"] = productIds.orEmpty()
            }
            params["p"] = page.toString()
            params["s"] = size.toString()
            if (cateId != 0) {
                params["category_id"] = cateId.toString()
            }
            if (!StringUtils2.isEmpty(filter))
                params["filters"] = filter.orEmpty()
            params["os_name"] = "android"
            // Build.MODEL is read from the running device at send time.
            params["device_model"] = Build.MODEL.orEmpty()
            params["device_id"] = deviceIdOs.orEmpty()

            sessionKey?.let {
                params["session_key"] = it
            }

            appVersion?.let {
                params["app_version"] = it
            }
            params["platform"] = "Android"
            params["is_hyper_listing"] = SendoApp.getInstance().isHyperListing.toString() + ""
            params["is_new_listing"] = "1"
            if (!cathPath.isNullOrEmpty())
                params["cate_path"] = cathPath.orEmpty()
            if (!sortType.isNullOrEmpty())
                params["sort_type"] = sortType.orEmpty()
            CommonService.getInstance().getHomeRecommendList(recommendBaseUrl + path, observer, params)
        }
    }

    /**
     * Fetches the home model, always asking for version "2" and taking no other input.
     */
    class HomeItemRequest() {

        fun subscribe(observer: Subscriber<HomeModelItemRes>) {
            val param = HashMap<String,String>()
            param.put("version","2")
            CommonService.getInstance().getHomeModel(observer,param)
        }
    }

    /**
     * Loads the version 2 home page for a device and location. Location fields that were never set
     * are sent as empty strings.
     */
    class HomeV2Request() {
        private var deviceId: String? = null
        private var stationCode: String? = null
        private var regionId: String? = null
        private var city: String? = null
        private var district: String? = null
        private val path: String
            get() = "/app/home"

        fun setDeviceId(deviceId: String): HomeV2Request {
            this.deviceId = deviceId
            return this
        }

        fun setStationCode(stationCode: String?): HomeV2Request {
            this.stationCode = stationCode
            return this
        }

        fun setRegionId(regionId: String?): HomeV2Request {
            this.regionId = regionId
            return this
        }

        fun setCity(city: String?): HomeV2Request {
            this.city = city
            return this
        }

        fun setDistrict(district: String?): HomeV2Request {
            this.district = district
            return this
        }

        /**
         * station_code, city and district are always present, even if empty, so the server gets
         * the same set of keys on every call.
         */
        fun subscribe(observer: Subscriber<HomeModelDataV2>) {
            val request = HashMap<String, String>()
            request["station_code"] = stationCode ?: ""
            request["city"] = city ?: ""
            request["district"] = district ?: ""
            // region_id is added only when it has content. Empty and null are treated the same
            // way.
            if (!regionId.isNullOrEmpty())
                request["region_id"] = regionId ?: ""
            // Along with the map, the call passes the device id (or an empty string), the app
            // version name from DeviceInfo2, the joined widget list, the fixed value "new" and
            // CACHE_NONE, positionally.
            CommonService.getInstance().getHomeModelDataV2(genericBaseUrl + path, deviceId ?: "", DeviceInfo2.getVersionName(), joinWidgetNames(), "new", request, CacheControls.CACHE_NONE, observer.orNull())
        }

        /**
         * Joins privateWidgets with commas. A comma is written after every name, and the last one
         * is removed at the end.
         */
        fun joinWidgetNames(): String {
            val builder = StringBuilder()
            for (wName in privateWidgets) {
                builder.append(wName).append(",")
            }
            // Drops the final comma, so the one-entry list gives "OrderWidget". The list must not
            // be empty, because deleteCharAt(-1) on an empty builder throws
            // StringIndexOutOfBoundsException.
            return builder.deleteCharAt(builder.length - 1).toString()
        }

        companion object {
            /**
             * Shared by all HomeV2Request instances through the companion, and read each time
             * joinWidgetNames runs.
             */
            private val privateWidgets = Arrays.asList(
                "OrderWidget"
            )
        }
    }

    /**
     * Home-feed version of the external recommendation query. It has no listing filters, sorting
     * or category path.
     */
    class ExternalHomeRecommendRequest() {
        private var productIds: String? = null
        private var deviceId: String? = null
        private var deviceIdOs: String? = null
        private var page: Int = 1
        private var size: Int = 30
        private var cateId: Int = 0
        private var sessionKey: String? = null
        private var appVersion: String? = null

        private val path: String
            get() = "/mob/home/recommend/external"

        fun setDeviceId(deviceId: String): ExternalHomeRecommendRequest {
            this.deviceId = deviceId
            return this
        }

        fun setPage(page: Int): ExternalHomeRecommendRequest {
            this.page = page
            return this
        }

        fun setCateId(cateId: Int): ExternalHomeRecommendRequest {
            this.cateId = cateId
            return this
        }

        fun setAppVersion(appVersion: String?): ExternalHomeRecommendRequest {
            this.appVersion = appVersion
            return this
        }

        fun setSessionKey(sessionKey: String?): ExternalHomeRecommendRequest {
            this.sessionKey = sessionKey
            return this
        }

        fun setDeviceIdOs(deviceIdOs: String): ExternalHomeRecommendRequest {
            this.deviceIdOs = deviceIdOs
            return this
        }

        /**
         * Unlike the listing builders, this one always sends category_id. Its default is "0".
         */
        fun subscribe(observer: Subscriber<HomeRecommendV2>) {
            val params = HashMap<String, String>()
            params["track_id"] = deviceId.orEmpty()
            if (!StringUtils2.isEmpty(productIds)) {
                params["product_ids"] = productIds.orEmpty()
            }
            params["p"] = page.toString()
            params["s"] = size.toString()
            params["category_id"] = cateId.toString()
            params["os_name"] = "android"
            params["device_model"] = Build.MODEL.orEmpty()
            params["device_id"] = deviceIdOs.orEmpty()
            // Sends the hyper-home flag rather than the hyper-listing flag, which matches its use
            // for the home feed.
            params["is_hyper_home"] = SendoApp.getInstance().isHyperHome.toString()+""

            sessionKey?.let {
                params["session_key"] = it
            }

            appVersion?.let {
                params["app_version"] = it
            }
            params["platform"] = "Android"

            CommonService.getInstance().getHomeRecommendList(recommendBaseUrl + path, observer, params)
        }
    }

    /**
     * Builds the paged home recommendation feed. The SendoApp fulfillApi value decides both the
     * endpoint and whether the cursor is sent.
     */
    class HomeRecommendRequest() {
        private var productIds: String? = null
        private var deviceId: String? = null
        private var deviceIdOs: String? = null
        private var page: Int = 1
        private var size: Int = 30
        private var cateId: Int = 0
        private var sessionKey: String? = null
        private var appVersion: String? = null
        private var filters: String = ""
        /**
         * Starts as an empty string, and setCursor may set it to null. In both cases the
         * StringUtils2.isEmpty check below keeps the cursor out when StringUtils2 reports it as
         * empty.
         */
        private var cursor: String? = ""

        /**
         * Both paths are public and are appended to recommendBaseUrl by subscribe.
         */
        val internalPath: String
            get() = "/mob/home/recommend/internal"
        val v2Path: String
            get() = "/mob/home/recommend/v2/feed"

        fun setDeviceId(deviceId: String): HomeRecommendRequest {
            this.deviceId = deviceId
            return this
        }

        fun setProductIds(productIds: String): HomeRecommendRequest {
            this.productIds = productIds
            return this
        }

        fun setPage(page: Int): HomeRecommendRequest {
            this.page = page
            return this
        }

        fun setCateId(cateId: Int): HomeRecommendRequest {
            this.cateId = cateId
            return this
        }

        fun setAppVersion(appVersion: String?): HomeRecommendRequest {
            this.appVersion = appVersion
            return this
        }

        fun setSessionKey(sessionKey: String?): HomeRecommendRequest {
            this.sessionKey = sessionKey
            return this
        }

        fun setCursor(cursor: String?): HomeRecommendRequest {
            this.cursor = cursor
            return this
        }

        fun setDeviceIdOs(deviceIdOs: String): HomeRecommendRequest {
            this.deviceIdOs = deviceIdOs
            return this
        }

        /**
         * Adds category_id and device_id on every call, even when they hold "0" or an empty
         * string.
         */
        fun subscribe(observer: Subscriber<HomeRecommendV2>) {
            val params = HashMap<String, String>()
            params["track_id"] = deviceId.orEmpty()
            if (!StringUtils2.isEmpty(productIds)) {
                params["product_ids"] = productIds.orEmpty()
            }
            params["p"] = page.toString()
            params["s"] = size.toString()
            params["is_hyper_home"] = SendoApp.getInstance().isHyperHome.toString()+""
            params["category_id"] = cateId.toString()
            params["device_id"] = deviceIdOs.orEmpty()
            if (!StringUtils2.isEmpty(filters))
                params["filters"] = filters

            // The cursor is only sent to the v2 feed, after the first page
            if(SendoApp.getInstance().fulfillApi == 1 && !StringUtils2.isEmpty(cursor) && page>1)
                params["cursor"] = cursor.orEmpty()

            sessionKey?.let {
                params["session_key"] = it
            }

            appVersion?.let {
                params["app_version"] = it
            }

            params["platform"] = "android"

            // Exactly 0 selects the internal path. Any other value selects the v2 feed, and a
            // value other than 1 also leaves the cursor out.
            if(SendoApp.getInstance().fulfillApi == 0)
                CommonService.getInstance().getHomeRecommend(recommendBaseUrl + internalPath, observer, params)
            else
                CommonService.getInstance().getHomeRecommend(recommendBaseUrl + v2Path, observer, params)
        }
    }

    /**
     * Has no settings: subscribe passes the observer to getFloatIcon.
     */
    class FloatIconRequest() {

        fun subscribe(observer: Subscriber<FloatIcon>) {
            CommonService.getInstance().getFloatIcon(observer)
        }
    }

    class AppConfigRequest() {

        fun subscribe(observer: Subscriber<AppConfig>) {
            // The config version comes from the APP_CONFIG_VERSION preference each time subscribe
            // runs, so the request reflects the last stored version.
            val version = AppPreferences.peekInstance().getString("APP_CONFIG_VERSION")
            CommonService.getInstance().getAppConfig(version, observer)
        }
    }

    /**
     * Loads the farm introduction from the grocery service for one station.
     */
    class FarmIntroductionRequest() {
        private var stationCode: String? = null

        fun setStationCode(stationCode: String?): FarmIntroductionRequest {
            this.stationCode = stationCode
            return this
        }

        fun subscribe(observer: Subscriber<SendoFarmModelData>) {
            val param = HashMap<String, String>()
            // The map carries the station code (empty when unset) and a fixed "Android" platform,
            // with capitalised, hyphenated keys.
            param["Station-Code"] = stationCode ?: ""
            param["Platform"] = "Android"
            // The URL is the environment's grocery base, already ending in /api/v1, followed by
            // the introduction path.
            CommonService.getInstance().getSendoFarmData("$groceryBaseUrl/config/introduction", param, observer.orNull())
        }
    }

    /**
     * Asks the grocery service for the product widget block of one station, region and page.
     */
    class HomeGroceryBlockRequest() {
        private var stationCode: String? = null
        /**
         * Starts at 0 and can only be replaced by a non-null Int, so region_id is sent as "0" when
         * setRegionId is not called.
         */
        private var regionId: Int? = 0
        private var pageId: String? = ""
        fun setStationCode(stationCode: String?): HomeGroceryBlockRequest {
            this.stationCode = stationCode
            return this
        }

        fun setRegionId(regionId: Int): HomeGroceryBlockRequest {
            this.regionId = regionId
            return this
        }

        fun setPageId(pageId: String): HomeGroceryBlockRequest {
            this.pageId = pageId
            return this
        }

        /**
         * Two maps go to CommonService: param holds the station, platform and the fixed "2.1"
         * version, and request holds the region and page ids.
         */
        fun subscribe(observer: Subscriber<HomeOnlineGroceryBlockV2>) {
            val param = HashMap<String, String>()
            param["Station-Code"] = stationCode ?: ""
            param["Platform"] = "Android"
            param["Version"] = "2.1"
            val request = HashMap<String, String>()
            // String concatenation converts the Int, so region 12 becomes "12".
            request["region_id"] = "" + regionId
            request["page_id"] = pageId ?: ""
            CommonService.getInstance().getHomeOnlineGroceryBlock("$groceryBaseUrl/product/widget", param, request, observer.orNull())
        }
    }

    /**
     * Fills a TrackingRecommend with device and user details and posts it to the product or
     * category tracking endpoint chosen by pageId.
     */
    class TrackingRequest {
        private var pageId: String? = null
        /**
         * The caller's object is kept by reference, and subscribe changes its fields directly, so
         * the caller sees the filled-in values afterwards.
         */
        private var trackingRecommend: TrackingRecommend? = null

        public fun setPageId(pageId: String): TrackingRequest {
            this.pageId = pageId
            return this
        }

        public fun setTrackingRecommend(trackingRecommend: TrackingRecommend): TrackingRequest {
            this.trackingRecommend = trackingRecommend
            return this
        }

        // The forms RecommendTracker calls the builder in.
        fun pageId(pageId: String): TrackingRequest = setPageId(pageId)
        fun trackingRecommend(trackingRecommend: TrackingRecommend): TrackingRequest = setTrackingRecommend(trackingRecommend)
        fun execute(observer: Subscriber<String>) = subscribe(observer)

        /**
         * Does nothing if no TrackingRecommend was set. When one was set, the fields are filled
         * first and a request is sent only when pageId matches detailKey or listingKey; otherwise
         * the observer is never called.
         */
        public fun subscribe(observer: Subscriber<String>) {
            if (trackingRecommend != null) {
                // Copies this builder's pageId onto the tracking object. The value may be null if
                // setPageId was not called.
                trackingRecommend?.let { trackingRecommend?.pageId = pageId }

                trackingRecommend?.let {
                    // The domain name is fixed, not read from the environment.
                    trackingRecommend?.domainName = "www.shop.example"
                }

                // The login fields are written only for a logged-in user. Otherwise they keep
                // whatever the caller put in them.
                val accessor = UserSessionCache
                if (accessor.isLoggedIn()) {
                    trackingRecommend?.let {
                        trackingRecommend?.loginId =
                            accessor.loadUserInfo()?.userId.toString()
                    }

                    trackingRecommend?.let {
                        trackingRecommend?.fptId =
                            accessor.loadUserInfo()?.fptId.toString()
                    }

                    trackingRecommend?.let {
                        trackingRecommend?.loginEmail =
                            accessor.loadUserInfo()?.email
                    }

                    trackingRecommend?.let {
                        trackingRecommend?.loginType =
                            accessor.loadUserInfo()?.loginType
                    }
                }

                // userId and advertisingId, set further down, both read the same
                // ADVERTISING_ID_KEY preference.
                trackingRecommend?.let {
                    trackingRecommend?.userId =
                        AppPreferences.peekInstance().getString("ADVERTISING_ID_KEY")
                }

                // The release string and API level are combined with the package version name into
                // "(Android <release> SDK <level>, <versionName>)".
                val androidVersion = Build.VERSION.RELEASE
                val sdkVersion = Build.VERSION.SDK_INT // API Level

                // If the package lookup fails, appVersion keeps its earlier value. The error is
                // logged and the rest of the tracking object is still filled.
                try {
                    val pi = SendoApp.appContext.packageManager.getPackageInfo(
                        SendoApp.appContext.packageName,
                        PackageManager.GET_META_DATA
                    )
                    trackingRecommend?.let {
                        trackingRecommend?.appVersion =
                            "(Android $androidVersion SDK $sdkVersion, ${pi.versionName})"
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    Logger4.logError(
                        TrackingRequest::class.java.simpleName,
                        e.message
                    )
                }

                trackingRecommend?.let {
                    trackingRecommend?.deviceName = DeviceUtils.getDeviceName()
                }

                // The client time is the current epoch time in milliseconds, written as a string.
                trackingRecommend?.let {
                    trackingRecommend?.clientTime = System.currentTimeMillis().toString() + ""
                }
                trackingRecommend?.let {
                    trackingRecommend?.sendoPlatform = "android"
                }

                trackingRecommend?.let {
                    trackingRecommend?.advertisingId =
                        AppPreferences.peekInstance().getString("ADVERTISING_ID_KEY")
                }
                // "detail" goes to the product endpoint and "listing" to the category endpoint.
                // Each is appended directly to Paths.basePath.
                when (pageId) {
                    detailKey -> {
                        CommonService.getInstance().trackingRecommendProduct(
                            Paths.basePath + "trackProductAccess_ANDROID",
                            trackingRecommend,
                            observer
                        )
                    }
                    listingKey -> {
                        CommonService.getInstance().trackingRecommendCategory(
                            Paths.basePath + "trackCategoryAccess_ANDROID",
                            trackingRecommend,
                            observer
                        )
                    }
                }

            }
        }
    }

    /**
     * Has no settings: subscribe asks for the total voucher count.
     */
    class VoucherRequest {
        public fun subscribe(observer: Subscriber<TotalVoucherRes>) {
            CommonService.getInstance().getTotalVoucher(observer.orNull())
        }
    }

    /**
     * Requests one page of a category's products. cateId is passed on its own, and paging goes in
     * the map.
     */
    class ProductListRequest() {
        private var cateId: Int = 0
        /**
         * page and size both start at 0 and are sent as they are, so a caller that does not set
         * them asks for p=0 and s=0.
         */
        private var page: Int = 0
        private var size: Int = 0

        public fun setCateId(cateId: Int): ProductListRequest {
            this.cateId = cateId
            return this

        }

        public fun setPage(page: Int): ProductListRequest {
            this.page = page
            return this

        }

        public fun setSize(size: Int): ProductListRequest {
            this.size = size
            return this
        }

        /**
         * Only the "p" and "s" entries travel in the map. cateId is a separate argument to
         * getBrandCateProduct.
         */
        public fun subscribe(observer: Subscriber<ProductListRes>) {
            val request = HashMap<String, String>()
            request[pageKey] = page.toString()
            request[sizeKey] = size.toString()
            CommonService.getInstance().getBrandCateProduct(cateId, request, observer)
        }
    }

    /**
     * Looks up a brand by the hash key. The key starts as an empty string and is always sent under
     * hash_key.
     */
    class BrandRequest() {
        private var hashKey: String = ""
        public fun setHashKey(hashKey: String): BrandRequest {
            this.hashKey = hashKey
            return this
        }

        public fun subscribe(observer: Subscriber<Brand>) {

            val request = HashMap<String, String>()
            request[hashKeyKey] = hashKey
            CommonService.getInstance().getBrandList(request, observer)
        }
    }

    /**
     * Passes the brand path directly to getBrandDetail. It stays null if setBrandPath is not
     * called.
     */
    class BrandItemRequest() {
        private var brandPath: String? = null
        public fun setBrandPath(brandPath: String): BrandItemRequest {
            this.brandPath = brandPath
            return this
        }

        public fun subscribe(observer: Subscriber<BrandItem>) {
            CommonService.getInstance().getBrandDetail(brandPath, observer)
        }
    }

    /**
     * Pages through a brand's products, with at most one sort or filter chosen from three flags.
     */
    class FilteredProductListRequest() {
        private var brandPath: String? = null
        private var page: Int = 0
        private var size: Int = 0
        private var hotSale: Boolean = false
        private var newProduct: Boolean = false
        private var promotion: Boolean = false
        public fun setBrandPath(brandPath: String): FilteredProductListRequest {
            this.brandPath = brandPath
            return this
        }

        public fun setPage(page: Int): FilteredProductListRequest {
            this.page = page
            return this
        }

        public fun setSize(size: Int): FilteredProductListRequest {
            this.size = size
            return this
        }

        public fun setHotSale(hotSale: Boolean): FilteredProductListRequest {
            this.hotSale = hotSale
            return this
        }

        public fun setNewProduct(newProduct: Boolean): FilteredProductListRequest {
            this.newProduct = newProduct
            return this
        }

        public fun setPromotion(promotion: Boolean): FilteredProductListRequest {
            this.promotion = promotion
            return this
        }

        /**
         * Always sends the page and size. At most one of the flag branches below adds its sort or
         * filter.
         */
        public fun subscribe(observer: Subscriber<ProductListRes>) {

            val request = java.util.HashMap<String, String>()
            request[pageKey] = page.toString()
            request[sizeKey] = size.toString()
            // The flags are checked in order: hot sale, then new product, then promotion. For
            // example, hotSale and promotion both true sends only sortType norder_30_desc, with no
            // is_promotion.
            if (hotSale) {
                request[sortTypeKey] = "norder_30_desc"
            } else if (newProduct) {
                request[sortTypeKey] = "product_desc"
            } else if (promotion) {
                request[isPromotionKey] = "1"
                request[sortTypeKey] = "vasup_desc"
            }
            CommonService.getInstance().getBrandDetailProduct(brandPath, request, observer)
        }
    }

    /**
     * Reads and writes a device's favourite categories. Both operations use the same URL, built
     * from the generic base, "/app/user", the device id and "/categories".
     */
    class FavoriteCategoryRequest {
        private var categories: FavoriteCategory? = null
        private var deviceId: String? = null

        private val basePath: String
            get() = "/app/user"
        /**
         * Sent as the limit parameter when loading. It defaults to 10.
         */
        private var limit: Int = 10

        fun setDeviceId(deviceId: String): FavoriteCategoryRequest {
            // An id that StringUtils.isEmpty reports as empty is stored as "0", which gives a URL
            // such as "/app/user/0/categories".
            this.deviceId = if (StringUtils.isEmpty(deviceId)) "0" else deviceId
            return this
        }

        fun setCategories(categories: FavoriteCategory): FavoriteCategoryRequest {
            this.categories = categories
            return this
        }

        fun setLimit(limit: Int): FavoriteCategoryRequest {
            this.limit = limit
            return this
        }

        /**
         * Sends the limit as a string parameter to the categories URL, with the result typed as
         * ResCategory.
         */
        fun loadCategories(observer: Subscriber<ResCategory>) {
            val params = HashMap<String, String>()
            params["limit"] = limit.toString()
            CommonService.getInstance().getCategoryByParams(
                genericBaseUrl + basePath + "/" + deviceId + "/categories",
                observer.orNull(),
                params
            )
        }

        fun saveCategories(observer: Subscriber<FavoriteCategoryResponse>) {
            // Nothing is sent if setCategories was not called, and in that case the observer
            // receives no callback.
            categories?.let {
                CommonService.getInstance().saveFavoriteCategories(
                    genericBaseUrl + basePath + "/" + deviceId + "/categories",
                    it,
                    observer.orNull()
                )
            }
        }
    }

    // CommonService hands its observers nullable results; the servers send none.
    @Suppress("UNCHECKED_CAST")
    private fun <T> Subscriber<T>.orNull(): Subscriber<T?> = this as Subscriber<T?>
}
