package unnamed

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

/**
 * The requests of [CommonService], each built with its arguments and sent by subscribe(observer).
 */
object ApiRequestFactory {
    private val service: CommonService
        get() = CommonService.getInstance()

    // The app config of the version last saved on the device ("" the first time).
    class AppConfigRequest {
        private var version: String = SharedPrefsManager.getInstance().getString("APP_CONFIG_VERSION")
        fun setVersion(value: String): AppConfigRequest = apply { version = value }
        fun subscribe(observer: SendoObserver<AppConfig>) = service.getAppConfig(version, observer)
    }

    class RegionListRequest {
        fun subscribe(observer: SendoObserver<List<Region>>) = service.getAllRegion(observer)
    }

    class ProductListRequest {
        private var brandId: Int = 0
        private var filters: Map<String, String> = emptyMap()
        fun setBrandId(value: Int): ProductListRequest = apply { brandId = value }
        fun setFilters(value: Map<String, String>): ProductListRequest = apply { filters = value }
        fun subscribe(observer: SendoObserver<ProductListRes>) = service.getBrandCateProduct(brandId, filters, observer)
    }

    class BrandItemRequest {
        private var brand: String? = null
        fun setBrand(value: String?): BrandItemRequest = apply { brand = value }
        fun subscribe(observer: SendoObserver<BrandItem>) = service.getBrandDetail(brand, observer)
    }

    class FilteredProductListRequest {
        private var brand: String? = null
        private var filters: Map<String, String> = emptyMap()
        fun setBrand(value: String?): FilteredProductListRequest = apply { brand = value }
        fun setFilters(value: Map<String, String>): FilteredProductListRequest = apply { filters = value }
        fun subscribe(observer: SendoObserver<ProductListRes>) = service.getBrandDetailProduct(brand, filters, observer)
    }

    class BrandRequest {
        private var filters: Map<String, String> = emptyMap()
        fun setFilters(value: Map<String, String>): BrandRequest = apply { filters = value }
        fun subscribe(observer: SendoObserver<Brand>) = service.getBrandList(filters, observer)
    }

    class CategoriesRequest {
        fun subscribe(observer: SendoObserver<List<Category?>>) = service.getRootCategories(observer)
    }

    class RootCategoryRequest {
        private var cacheControl: String = ""
        private var version: String = ""
        fun setCacheControl(value: String): RootCategoryRequest = apply { cacheControl = value }
        fun setVersion(value: String): RootCategoryRequest = apply { version = value }
        fun subscribe(observer: SendoObserver<ResCategory?>) = service.getCategory(cacheControl, version, observer)
    }

    class HomeCategoriesRequest {
        fun subscribe(observer: SendoObserver<List<Category>>) = service.getCategories(observer)
    }

    class FavoriteCategoryRequest {
        private var url: String = ""
        private var favorite: FavoriteCategory = FavoriteCategory()
        fun setUrl(value: String): FavoriteCategoryRequest = apply { url = value }
        fun setFavorite(value: FavoriteCategory): FavoriteCategoryRequest = apply { favorite = value }
        fun subscribe(observer: SendoObserver<FavoriteCategoryResponse?>) = service.saveFavoriteCategories(url, favorite, observer)
    }

    class FloatIconRequest {
        fun subscribe(observer: SendoObserver<FloatIcon>) = service.getFloatIcon(observer)
    }

    // Tells the server a category feed came back empty.
    class EmptyCategoryCheckRequest {
        private var url: String = ""
        private var filters: Map<String, Int> = emptyMap()
        fun setUrl(value: String): EmptyCategoryCheckRequest = apply { url = value }
        fun setFilters(value: Map<String, Int>): EmptyCategoryCheckRequest = apply { filters = value }
        fun subscribe(observer: SendoObserver<String>) = service.alertNoCateFeed(url, observer, filters)
    }

    // Tells the server a recommendation feed came back empty.
    class EmptyFeedCheckRequest {
        private var url: String = ""
        private var filters: Map<String, Int> = emptyMap()
        fun setUrl(value: String): EmptyFeedCheckRequest = apply { url = value }
        fun setFilters(value: Map<String, Int>): EmptyFeedCheckRequest = apply { filters = value }
        fun subscribe(observer: SendoObserver<String>) = service.alertNoDataFeed(url, observer, filters)
    }

    class CateRecommendRequest {
        private var url: String = ""
        private var filters: Map<String, String> = emptyMap()
        fun setUrl(value: String): CateRecommendRequest = apply { url = value }
        fun setFilters(value: Map<String, String>): CateRecommendRequest = apply { filters = value }
        fun subscribe(observer: SendoObserver<ListCateHomeModel?>) = service.getListCateHomeWithFilters(url, filters, observer)
    }

    class ChildCategoryRequest {
        private var url: String = ""
        private var params: Map<String, String> = emptyMap()
        fun setUrl(value: String): ChildCategoryRequest = apply { url = value }
        fun setParams(value: Map<String, String>): ChildCategoryRequest = apply { params = value }
        fun subscribe(observer: SendoObserver<ResCategory?>) = service.getCategoryByParams(url, observer, params)
    }

    class FarmIntroductionRequest {
        private var url: String = ""
        private var headers: Map<String, String> = emptyMap()
        fun setUrl(value: String): FarmIntroductionRequest = apply { url = value }
        fun setHeaders(value: Map<String, String>): FarmIntroductionRequest = apply { headers = value }
        fun subscribe(observer: SendoObserver<SendoFarmModelData?>) = service.getSendoFarmData(url, headers, observer)
    }

    class HomeGroceryBlockRequest {
        private var url: String = ""
        private var headers: Map<String, String> = emptyMap()
        private var filters: Map<String, String> = emptyMap()
        fun setUrl(value: String): HomeGroceryBlockRequest = apply { url = value }
        fun setHeaders(value: Map<String, String>): HomeGroceryBlockRequest = apply { headers = value }
        fun setFilters(value: Map<String, String>): HomeGroceryBlockRequest = apply { filters = value }
        fun subscribe(observer: SendoObserver<HomeOnlineGroceryBlockV2?>) = service.getHomeOnlineGroceryBlock(url, headers, filters, observer)
    }

    class HomeItemRequest {
        private var params: Map<String, Any> = emptyMap()
        fun setParams(value: Map<String, Any>): HomeItemRequest = apply { params = value }
        fun subscribe(observer: SendoObserver<HomeModelItemRes>) = service.getHomeModel(observer, params)
    }

    class ExternalHomeRecommendRequest {
        private var url: String = ""
        private var filters: Map<String, String> = emptyMap()
        fun setUrl(value: String): ExternalHomeRecommendRequest = apply { url = value }
        fun setFilters(value: Map<String, String>): ExternalHomeRecommendRequest = apply { filters = value }
        fun subscribe(observer: SendoObserver<HomeRecommendV2>) = service.getHomeRecommendList(url, observer, filters)
    }

    class HomeRecommendRequest {
        private var url: String = ""
        private var filters: Map<String, String> = emptyMap()
        fun setUrl(value: String): HomeRecommendRequest = apply { url = value }
        fun setFilters(value: Map<String, String>): HomeRecommendRequest = apply { filters = value }
        fun subscribe(observer: SendoObserver<HomeRecommendV2>) = service.getHomeRecommend(url, observer, filters)
    }

    class HomeV2Request {
        private var url: String = ""
        private var deviceId: String = ""
        private var version: String = ""
        private var privateWidgets: String = ""
        private var userId: String = ""
        private var params: Map<String, String> = emptyMap()
        private var cacheControl: String = ""
        fun setUrl(value: String): HomeV2Request = apply { url = value }
        fun setDeviceId(value: String): HomeV2Request = apply { deviceId = value }
        fun setVersion(value: String): HomeV2Request = apply { version = value }
        fun setPrivateWidgets(value: String): HomeV2Request = apply { privateWidgets = value }
        fun setUserId(value: String): HomeV2Request = apply { userId = value }
        fun setParams(value: Map<String, String>): HomeV2Request = apply { params = value }
        fun setCacheControl(value: String): HomeV2Request = apply { cacheControl = value }
        fun subscribe(observer: SendoObserver<HomeModelDataV2?>) =
            service.getHomeModelDataV2(url, deviceId, version, privateWidgets, userId, params, cacheControl, observer)
    }

    class ExternalRecommendRequest {
        private var url: String = ""
        fun setUrl(value: String): ExternalRecommendRequest = apply { url = value }
        fun subscribe(observer: SendoObserver<ListCateHomeModel?>) = service.getListCateHome(url, observer)
    }

    class InternalRecommendRequest {
        private var url: String = ""
        private var filters: Map<String, String> = emptyMap()
        fun setUrl(value: String): InternalRecommendRequest = apply { url = value }
        fun setFilters(value: Map<String, String>): InternalRecommendRequest = apply { filters = value }
        fun subscribe(observer: SendoObserver<ListCateHomeModel?>) = service.getListCateHomeWithFilters(url, filters, observer)
    }

    class VoucherRequest {
        fun subscribe(observer: SendoObserver<TotalVoucherRes?>) = service.getTotalVoucher(observer)
    }

    class ProductRegionRequest {
        private var productId: Int = 0
        private var filters: Map<String, String> = emptyMap()
        fun setProductId(value: Int): ProductRegionRequest = apply { productId = value }
        fun setFilters(value: Map<String, String>): ProductRegionRequest = apply { filters = value }
        fun subscribe(observer: SendoObserver<List<Region>>) = service.getRegionsByParent(productId, filters, observer)
    }

    class ShippingFeeRequest {
        private var filters: Map<String, String> = emptyMap()
        fun setFilters(value: Map<String, String>): ShippingFeeRequest = apply { filters = value }
        fun subscribe(observer: SendoObserver<ShippingFeeResponseData?>) = service.getShippingFee(filters, observer)
    }

    class TrackingRequest {
        private var url: String = ""
        private var data: TrackingRecommend? = null
        fun setUrl(value: String): TrackingRequest = apply { url = value }
        fun setData(value: TrackingRecommend?): TrackingRequest = apply { data = value }
        fun subscribe(observer: SendoObserver<String>) = service.trackingRecommendProduct(url, data, observer)
    }

    @JvmStatic fun newAppConfigRequest() = AppConfigRequest()
    @JvmStatic fun newRegionListRequest() = RegionListRequest()
    @JvmStatic fun newProductListRequest() = ProductListRequest()
    @JvmStatic fun newBrandItemRequest() = BrandItemRequest()
    @JvmStatic fun newFilteredProductListRequest() = FilteredProductListRequest()
    @JvmStatic fun newBrandRequest() = BrandRequest()
    @JvmStatic fun newCategoriesRequest() = CategoriesRequest()
    @JvmStatic fun newRootCategoryRequest() = RootCategoryRequest()
    @JvmStatic fun newHomeCategoriesRequest() = HomeCategoriesRequest()
    @JvmStatic fun newFavoriteCategoryRequest() = FavoriteCategoryRequest()
    @JvmStatic fun newFloatIconRequest() = FloatIconRequest()
    @JvmStatic fun newEmptyCategoryCheckRequest() = EmptyCategoryCheckRequest()
    @JvmStatic fun newEmptyFeedCheckRequest() = EmptyFeedCheckRequest()
    @JvmStatic fun newCateRecommendRequest() = CateRecommendRequest()
    @JvmStatic fun newChildCategoryRequest() = ChildCategoryRequest()
    @JvmStatic fun newFarmIntroductionRequest() = FarmIntroductionRequest()
    @JvmStatic fun newHomeGroceryBlockRequest() = HomeGroceryBlockRequest()
    @JvmStatic fun newHomeItemRequest() = HomeItemRequest()
    @JvmStatic fun newExternalHomeRecommendRequest() = ExternalHomeRecommendRequest()
    @JvmStatic fun newHomeRecommendRequest() = HomeRecommendRequest()
    @JvmStatic fun newHomeV2Request() = HomeV2Request()
    @JvmStatic fun newExternalRecommendRequest() = ExternalRecommendRequest()
    @JvmStatic fun newInternalRecommendRequest() = InternalRecommendRequest()
    @JvmStatic fun newVoucherRequest() = VoucherRequest()
    @JvmStatic fun newProductRegionRequest() = ProductRegionRequest()
    @JvmStatic fun newShippingFeeRequest() = ShippingFeeRequest()
    @JvmStatic fun newTrackingRequest() = TrackingRequest()
}
