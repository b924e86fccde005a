/*
 * Loads and caches home-screen content for two kinds of tab: the newer fragment passed to the
 * primary constructor, and the legacy HomeFragment passed to the secondary constructor, which
 * leaves the newer fragment null. Each load sends a CommonService request with an anonymous
 * Subscriber. The Subscriber pushes the result into the fragment, the HomeDataListener or the
 * Callback. Shared preferences act as the cache: portal widgets under CACHE_HOME_PORTAL_NEW and
 * the first recommendation page under CACHE_HOME_PRODUCT, read back on cache loads or after a
 * failed request. The page id from the last applied recommendation response is kept in metaTitle
 * and sent as the cursor of the next recommendation request, so paging follows the order in which
 * responses arrive.
 */
package unnamed

import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.common.SendoApp
import com.garlano.common.dataservice.proxy.CommonService
import com.garlano.core.models.TotalVoucherRes
import com.garlano.model.Cart
import com.garlano.model.CartItem
import com.garlano.model.CartProductDetail
import com.garlano.model.FloatIcon
import com.garlano.model.HomeModelDataV2
import com.garlano.model.HomeModelItem
import com.garlano.model.HomeModelItemRes
import com.garlano.model.OldCart
import com.garlano.model.ProductDetail
import com.garlano.model.Widget
import com.garlano.model.product.ListCateHomeModel
import com.garlano.module.home.v2.HomeFragmentV2
import com.garlano.module.home.v2.model.HomeRecommendDataV2
import com.garlano.module.home.v2.model.HomeRecommendV2
import com.garlano.module.home.view.HomeFragment
import java.io.IOException
import retrofit2.HttpException

/**
 * The fragment is null when the legacy constructor is used, so every call on it here is null-safe
 * and does nothing in that case.
 */
class HomePresenter(private val fragment: HomeFragmentV2?) {

    /**
     * The second argument is the label the caller passes: "ExternalData" for external pages or the
     * active category for internal ones.
     */
    interface HomeDataListener {
        fun onItemsLoaded(items: List<HomeModelItem>?,
                          metaTitle: String)
    }

    /**
     * loadVoucherCount reports here the number of vouchers gained since the count stored for the
     * current user.
     */
    interface CartCountListener {
        fun onCountLoaded(count: Int?)
    }

    /**
     * Page id from the last recommendation metadata applied; empty until then, and sent as the
     * cursor of loadProductRecommend.
     */
    private var metaTitle = ""

    /**
     * Read once at construction, whereas loadRecommendWithLocation reads the same preference again
     * on each call.
     */
    private val advertisingId = SharedPrefsManager.getInstance().getString("ADVERTISING_ID_KEY")
    private val deviceIdProvider = DeviceIdProvider2(SendoApp.instance)
    /**
     * Empty string when the provider gives no UUID.
     */
    private val deviceId: String = deviceIdProvider.getDeviceUuid()?.toString()
        ?: ""

    /**
     * Reports a code through the error code of the empty-feed check request; callers pass an HTTP
     * status or 404, and the reply is ignored.
     */
    fun sendItemAction(productId: Int) {
        CommonService.getInstance().getEmptyFeedCheckRequest().setErrorCode(productId).subscribe(StringNoOpObserver())
    }

    /**
     * Only the latest listener set is kept; results that arrive while it is null are dropped.
     */
    private var homeDataListener: HomeDataListener? = null
    private var cartCountListener: CartCountListener? = null

    fun setHomeDataListener(listenerLoadDataDone: HomeDataListener) {
        homeDataListener = listenerLoadDataDone
    }

    fun setCartCountListener(listener: CartCountListener) {
        cartCountListener = listener
    }

    /**
     * Rewrites the JSON stored under "CART" from the OldCart shape into the Cart shape under the
     * same key. A parse failure is printed and handled as if no cart were stored.
     */
    fun migrateOldCart() {
        var oldCart: OldCart? = null
        try {
            oldCart = LoganSquare.parse(SharedPrefsManager.getInstance().getString("CART"), OldCart::class.java)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        // Stops unless there is at least one group whose first product has a non-empty hashId;
        // only the first group and its first product are checked.
        if (oldCart == null || oldCart.data.isNullOrEmpty() || oldCart.data?.get(0)?.productList.isNullOrEmpty() || oldCart.data?.get(0)?.productList?.get(0)?.hashId.isNullOrEmpty()) return

        // Cart-wide totals are copied as they are.
        val newCart = Cart()
        newCart.productsOutStock = oldCart.productsOutStock
        newCart.total = oldCart.total

        // Each old group becomes one CartItem that holds a single CartProductDetail with all of
        // that group's products.
        oldCart.data?.forEach {
            val cartItem = CartItem()

            cartItem.shopInfo = it.shopInfo
            cartItem.totalPriceSelected = it.totalPriceSelected
            cartItem.carrier = it.carrier
            cartItem.is_free_ship = it.is_free_ship
            cartItem.shipTo = it.shipTo

            val cartDetail = CartProductDetail()

            cartDetail.totalPrice = it.total_price

            (it.productList ?: ArrayList()).forEach { product ->
                (cartDetail.data as? MutableList<ProductDetail?>)?.add(product)
            }
            // Safe calls: if the new item's product list or the cart's data list is null, the
            // entry is not added.
            cartItem.productList?.add(cartDetail)
            newCart.data?.add(cartItem)
        }
        // Overwrites the stored cart, even when some groups could not be added.
        SharedPrefsManager.getInstance().putString("CART", LoganSquare.serialize(newCart))
    }

    /**
     * Local=true loads only the cache, even if remote is also asked; local=false with remote=false
     * also loads the cache; only local=false with remote=true fetches from the server.
     */
    fun refreshHome(needLoadLocal: Boolean, needLoadRemote: Boolean) {
        if (needLoadLocal || !needLoadRemote) {
            loadCachedPortal()
        }

        if (needLoadRemote && !needLoadLocal) {
            loadRecommendWithLocation()
        }
    }

    /**
     * Cached widgets go through createHomeModelObserver(true), so they are bound without the
     * widget stripping, placeholder insertion and re-caching done for server results. With an
     * empty cache, nothing happens when the fragment's cateId is 0; otherwise isFirstLoad is set
     * to false.
     */
    fun loadCachedPortal() {
        val jsonStr : String = SharedPrefsManager.getInstance().getString("CACHE_HOME_PORTAL_NEW")
        if (jsonStr.isNullOrEmpty().not()) {
            val widgets = LoganSquare.parseList(jsonStr, Widget::class.java)
            val dataV2 = HomeModelDataV2()
            dataV2.widgets = widgets
            createHomeModelObserver(true).onNext(dataV2)
        } else if (fragment?.cateId == 0) {

        } else {
            fragment?.isFirstLoad = false
        }
    }

    /**
     * Location part 1 is sent as city and part 0 as district; without an activity both are empty
     * strings. The reply goes through createHomeModelObserver(false), which strips, prepends
     * placeholders and caches.
     */
    fun loadRecommendWithLocation() {
        val activity = fragment?.activity
        val locations = if (activity == null) {
            null
        } else {
            LocationUtils.getLocationParts(activity)
        }
        val store = StationInfoStore
        val stationCode = store.getCode()
        val regionId = store.getRegionId()
        CommonService.getInstance().getHomeV2Request()
            .setCity(locations?.get(1) ?: "")
            .setDistrict(locations?.get(0) ?: "")
            .setStationCode(stationCode)
            .setRegionId(regionId)
            .setDeviceId(SharedPrefsManager.getInstance().getString("ADVERTISING_ID_KEY"))
            .subscribe(createHomeModelObserver())
    }

    /**
     * External recommendation page; a null cateId is sent as 0, and the device ids come from the
     * values read at construction.
     */
    fun loadRecommendPage(page: Int, cateId: Int?) {
        CommonService.getInstance()
            .getExternalHomeRecommendRequest()
            .setDeviceIdOs(advertisingId)
            .setPage(page)
            .setCateId(cateId ?: 0)
            .setDeviceId(deviceId)
            .setSessionKey(ProductLoadingManager.getInstance().getSessionKey())
            .setAppVersion(DeviceInfo.versionName).subscribe(object : Subscriber<HomeRecommendV2>() {
                override fun onNext(homeModels: HomeRecommendV2) {
                    // An empty page reports 404 and does not call the listener.
                    if (homeModels.data.isNullOrEmpty()) {
                        sendItemAction(404)
                    } else {
                        // Metadata is applied before the listener runs, so the items already carry
                        // algo and source ids and metaTitle is updated.
                        applyMetaData(homeModels)
                        if (homeDataListener != null) {
                            homeDataListener!!.onItemsLoaded(homeModels.data, "ExternalData")
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    // The HTTP status when the server answered, otherwise 404, for example on a
                    // network failure or an HTTP error without a response.
                    val code =
                        if (e is HttpException) (e as HttpException).response()
                            ?.code() ?: 404 else 404
                    sendItemAction(code)
                    // Failure goes straight to the fragment rather than the listener, so under the
                    // legacy constructor nothing is told.
                    fragment?.onItemsLoaded(null, "external")
                }
            })
    }

    /**
     * Ignores both the reply and any error of a fire-and-forget request.
     */
    class StringNoOpObserver : Subscriber<String>() {
        override fun onError(e: Throwable) {}
        override fun onNext(homeModels: String) {}
    }

    /**
     * Init home model items
     */
    fun loadHomeModelItems(cateId: String? = "") {
        // Items are cleared before the request, so after an error, which is only printed, the
        // fragment stays empty.
        fragment?.clearItems()
        CommonService.getInstance().getHomeItemRequest().subscribe(object : Subscriber<HomeModelItemRes>() {
            override fun onError(e: Throwable) {
                e.printStackTrace()
            }

            override fun onNext(res: HomeModelItemRes) {
                if (!res.data.isNullOrEmpty()) {
                    // Null entries are dropped before the list becomes the fragment's items.
                    fragment?.items = res.data?.filterNotNull()?.toMutableList()
                    fragment?.showOrderNotice(fragment?.items)
                }
            }
        })
    }

    /**
     * Internal recommendation page, seeded with ids of recently viewed products. For example, a
     * viewed list of 11,22,33,44 gives productIds "11,22,33"; an empty or missing list gives "".
     * Only an IOException from parsing is caught.
     */
    fun loadProductRecommend(activeCategory: String?, page: Int, type: Int?) {
        var productIds = ""
        val productIdsBuilder = StringBuilder("")
        try {
            val productList = LoganSquare.parseList(
                SharedPrefsManager.getInstance().getString("CACHE_PRODUCT_LIST_VIEWED"),
                HomeModelItem::class.java
            )
            if (productList != null) {
                var count = 0
                val listMaxSize = 3 // take first 3 item
                val size = productList.size
                // The smaller of the list size and 3.
                val countingMax = if (size > listMaxSize) listMaxSize else size
                while (count < countingMax) {
                    val p = productList[count]
                    productIdsBuilder.append(p.productId.toString())
                    productIdsBuilder.append(",")
                    count += 1
                }
                // drop the trailing comma
                if (productIdsBuilder.length > 1) productIds =
                    productIdsBuilder.substring(0, productIdsBuilder.length - 1)
            }
        } catch (ex: IOException) {
            ex.printStackTrace()
        }
        Logger.logVerbose("callApi", "internal")

        // type is sent as cateId (null as 0) and metaTitle as the cursor, so page 2 carries the
        // page id returned with page 1; activeCategory is only the label handed to the listener.
        CommonService.getInstance().getHomeRecommendRequest().setDeviceIdOs(advertisingId).setProductIds(productIds)
            .setPage(page).setCateId(type ?: 0).setCursor(metaTitle).setDeviceId(deviceId)
            .setSessionKey(ProductLoadingManager.getInstance().getSessionKey()).setAppVersion(DeviceInfo.versionName)
            .subscribe(object : Subscriber<HomeRecommendV2>() {
                override fun onError(e: Throwable) {
                    val code =
                        if (e is HttpException) (e as HttpException).response()
                            ?.code() ?: 404 else 404
                    sendItemAction(code)
                    // Only page 1 of type 0 falls back to the cached copy, and only when one
                    // exists; other failures just report the code.
                    if (type == 0 && page == 1) {
                        val dataCache =
                            SharedPrefsManager.getInstance().getString("CACHE_HOME_PRODUCT")
                        if (dataCache.isNotEmpty()) {
                            val data = LoganSquare.parseList(dataCache, HomeRecommendDataV2::class.java)
                            if (homeDataListener != null) {
                                homeDataListener!!.onItemsLoaded(data, activeCategory ?: "")
                            }
                        }
                    }
                }

                override fun onNext(homeModels: HomeRecommendV2) {
                    if (homeModels.data.isNullOrEmpty()) {
                        sendItemAction(404)
                    } else {
                        applyMetaData(homeModels)
                        if (homeDataListener != null) {
                            homeDataListener!!.onItemsLoaded(homeModels.data, activeCategory ?: "")
                        }
                        // Only page 1 of type 0 is cached, replacing the previous copy; the error
                        // path above reads it back.
                        if (type == 0 && page == 1) {
                            SharedPrefsManager.getInstance().putString(
                                "CACHE_HOME_PRODUCT",
                                LoganSquare.serialize(homeModels.data, HomeRecommendDataV2::class.java)
                            )
                        }
                    }
                }
            })
    }

    /**
     * Stamps the response-level algo, page id and block id onto every item and copies each entry's
     * displayInfo onto its item; null entries or items are skipped. metaTitle becomes the page id,
     * or "" without metadata, and stays unchanged when data is null.
     */
    fun applyMetaData(homeModels: HomeRecommendV2) {
        if (homeModels.data != null) {
            for (recommend in homeModels.data.orEmpty()) {
                recommend?.item?.algo = homeModels.metadata?.algo
                recommend?.item?.sourcePageId = homeModels.metadata?.pageId
                recommend?.item?.sourceBlockId = homeModels.metadata?.blockId
                recommend?.item?.displayInfo = recommend?.displayInfo
            }
            metaTitle = homeModels.metadata?.pageId ?: ""
        }
    }

    fun fetchCountById(cateId: Int) {
        // Requests the child categories of cateId; the result is handed to the fragment's
        // updateCategories.
        CommonService.getInstance().getChildCategoryRequest().setCateId(cateId).subscribe(createListCateObserver())
    }

    /**
     * Count = server total minus the count stored under "total_voucher_<userCode>", floored at 0:
     * stored 5 and total 8 gives 3, while total 4 gives 0. The stored count is not updated here,
     * and home items load after the reply whether it succeeds or fails.
     */
    fun loadVoucherCount() {
        CommonService.getInstance().getVoucherRequest().subscribe(object : Subscriber<TotalVoucherRes>() {
            override fun onError(e: Throwable) {
                loadHomeModelItems()
            }

            override fun onNext(result: TotalVoucherRes) {
                var count = 0
                val prevVoucherCount = SharedPrefsManager.getInstance()
                    .getIntOrDefault("total_voucher_" + UserSessionCache.userCode, 0)
                val totalVoucher = result.totalVoucher ?: 0
                if (totalVoucher > prevVoucherCount) {
                    count = totalVoucher - prevVoucherCount
                }
                if (cartCountListener != null) {
                    cartCountListener!!.onCountLoaded(count)
                }
                loadHomeModelItems()
            }
        })
    }

    /**
     * Errors are only printed; the fragment is not told.
     */
    fun createListCateObserver(fetchAtCache: Boolean = false): Subscriber<ListCateHomeModel> {
        return object : Subscriber<ListCateHomeModel>() {
            override fun onError(e: Throwable) {
                e.printStackTrace()
            }

            override fun onNext(data: ListCateHomeModel) {
                fragment?.updateCategories(data)
            }
        }
    }

    /**
     * fetchAtCache is true for lists read from the cache. Server lists lose their
     * CateRecommendWidget, get a "blank" widget at 0 and a "Cate3" widget at 1, and are cached
     * with those two entries, so the cache path must not insert them again.
     */
    fun createHomeModelObserver(fetchAtCache: Boolean = false): Subscriber<HomeModelDataV2> {
        return object : Subscriber<HomeModelDataV2>() {
            override fun onError(e: Throwable) {
                e.printStackTrace()
                // A failed load binds a null list.
                fragment?.bindWidgets(null, fetchAtCache, null)
            }

            override fun onNext(result: HomeModelDataV2) {
                var widgets = result.widgets
                // remove unused categoryRecommendWidget
                if (!fetchAtCache) removeCateRecommendWidget(widgets as? MutableList<Widget>)

                // A null or empty list is neither cached nor bound.
                if (widgets.isNullOrEmpty().not()) {
                    if (fetchAtCache.not()) {
                        val widgetList = widgets as ArrayList<Widget>
                        widgetList.add(0, Widget("blank"))
                        widgetList.add(1, Widget("Cate3"))
                        SharedPrefsManager.getInstance().putString(
                            "CACHE_HOME_PORTAL_NEW",
                            LoganSquare.serialize(widgets, Widget::class.java)
                        )
                    }

                    fragment?.bindWidgets(widgets as? MutableList<Widget>, fetchAtCache, result.termCondition)
                }
            }
        }
    }

    /**
     * Removes only the last widget of type "CateRecommendWidget", so earlier ones of that type
     * stay; a null list is left alone and any exception is swallowed.
     */
    private fun removeCateRecommendWidget(widgets: MutableList<Widget>?) {
        try {
            var found: Widget? = null
            if (widgets != null) {
                for (i in widgets.indices) {
                    if (widgets[i].type == "CateRecommendWidget") {
                        found = widgets[i]
                    }
                }
            }
            if (found != null && widgets != null) widgets.remove(found)
        } catch (e: Throwable) {
        }
    }

    /**
     * These flags are only read here; this presenter never writes them.
     */
    fun hasFirstNoticeVoucherShown(): Boolean {
        return SharedPrefsManager.getInstance().getBoolean("KEY_FIRST_NOTICE_VOUCHER_SHOWN")
    }

    fun isLoggedIn(): Boolean = UserSessionCache.isLoggedIn()

    fun hasFirstNoticeVoucherShownNoLogin(): Boolean {
        return SharedPrefsManager.getInstance().getBoolean("KEY_FIRST_NOTICE_VOUCHER_SHOWN_NO_LOGIN")
    }

    /**
     * The icon is stored app-wide before the fragment is asked to show it; errors are ignored.
     */
    fun loadFloatIcon() {
        CommonService.getInstance().getFloatIconRequest().subscribe(object : Subscriber<FloatIcon>() {
            override fun onError(e: Throwable) {}
            override fun onNext(icon: FloatIcon) {
                SendoApp.app.floatIcon = icon
                fragment?.showFloatingButton()
            }
        })
    }


    /**
     * The legacy home tab's listener: the items of one widget arrived, or null when its load
     * failed.
     */
    interface Callback {
        fun onWidgetDataChanged(items: List<HomeModelItem>?, type: String)
    }

    /**
     * Set by the legacy tab; while it is null, widget results are dropped.
     */
    var callback: Callback? = null
    /**
     * Null under the primary constructor, so load() then reaches no view.
     */
    private var homeFragment: HomeFragment? = null

    /** The legacy home tab (HomeFragment): its recommendation pages reach it through callback. */
    constructor(homeFragment: HomeFragment) : this(null as HomeFragmentV2?) {
        this.homeFragment = homeFragment
        // loadProductRecommend results now reach the tab as onWidgetDataChanged under their
        // category label; a later setHomeDataListener replaces this route.
        setHomeDataListener(object : HomeDataListener {
            override fun onItemsLoaded(items: List<HomeModelItem>?, metaTitle: String) {
                callback?.onWidgetDataChanged(items, metaTitle)
            }
        })
    }

    /**
     * Legacy home tab: its widgets, from the cached portal first when asked, then from the server;
     * a failed load hands the tab null.
     */
    fun load(fromCache: Boolean = false) {
        // With fromCache the tab gets two lists, the cached one and then the server's. This path
        // neither strips, inserts placeholders nor caches, and the cached list comes from the
        // newer path, so it may already include the "blank" and "Cate3" entries.
        if (fromCache) {
            val jsonStr: String = SharedPrefsManager.getInstance().getString("CACHE_HOME_PORTAL_NEW")
            if (jsonStr.isNotEmpty()) homeFragment?.onWidgetsLoaded(LoganSquare.parseList(jsonStr, Widget::class.java))
        }
        val activity = homeFragment?.activity
        val locations = if (activity == null) null else LocationUtils.getLocationParts(activity)
        CommonService.getInstance().getHomeV2Request()
            .setCity(locations?.get(1) ?: "")
            .setDistrict(locations?.get(0) ?: "")
            .setStationCode(StationInfoStore.getCode())
            .setRegionId(StationInfoStore.getRegionId())
            .setDeviceId(SharedPrefsManager.getInstance().getString("ADVERTISING_ID_KEY"))
            .subscribe(object : Subscriber<HomeModelDataV2>() {
                override fun onError(e: Throwable) {
                    homeFragment?.onWidgetsLoaded(null)
                }

                override fun onNext(result: HomeModelDataV2) {
                    // A copy of the widgets, or null when the response has none.
                    homeFragment?.onWidgetsLoaded(result.widgets?.toMutableList())
                }
            })
    }

    /**
     * Legacy entry points mapped onto the shared loaders.
     */
    fun loadConfig() = loadFloatIcon()

    fun start() = migrateOldCart()

    /**
     * The type is only the listener label while cateId is 0, so page 1 is cached and can fall back
     * to CACHE_HOME_PRODUCT.
     */
    fun loadProductRecommend(type: String, page: Int) = loadProductRecommend(type, page, 0)

    /**
     * These widget loaders all send the same home item request; only the label the result is
     * reported under differs.
     */
    fun loadPromotionMall(type: String) = loadWidgetItems(type)

    fun loadOrders(type: String) = loadWidgetItems(type)

    fun loadBestPriceDay(type: String) = loadWidgetItems(type)

    fun loadNewsFeed(type: String) = loadWidgetItems(type)

    fun loadSearchTrend(type: String) = loadWidgetItems(type)

    fun loadVoucher(type: String) = loadWidgetItems(type)

    fun loadMall(type: String) = loadWidgetItems(type)

    /**
     * Uses the fixed label "FavoriteWidget".
     */
    fun loadFavorite() = loadWidgetItems("FavoriteWidget")

    /** One legacy widget's items, from the home item request, reported under the widget's type. */
    private fun loadWidgetItems(type: String) {
        CommonService.getInstance().getHomeItemRequest().subscribe(object : Subscriber<HomeModelItemRes>() {
            override fun onError(e: Throwable) {
                // A failure reports null under the same type, so the tab knows which widget
                // failed.
                callback?.onWidgetDataChanged(null, type)
            }

            override fun onNext(res: HomeModelItemRes) {
                // Null entries are dropped; a null data field is passed on as null.
                callback?.onWidgetDataChanged(res.data?.filterNotNull(), type)
            }
        })
    }
}
