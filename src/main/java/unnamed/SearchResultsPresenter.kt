/*
 * Holds the search screen's state for a ProductListFragment (the active filter, a pending copy, a
 * cart and the last tracked keyword) and exposes it to data binding, calling notifyChange after
 * each filter edit so bound views refresh. It also fetches categories, falling back to JSON cached
 * in shared preferences when the response has none, and hands them to the fragment. The remaining
 * methods build tracking payloads from the fragment's listing fields, session values and UTM
 * values. trackSearchPageView stores the keyword that later impressions read through getKeyword.
 * Every fragment access uses a safe call, so a null fragment leaves those fields null rather than
 * failing.
 */
package unnamed

import androidx.databinding.BaseObservable
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.base_tracking.tracking.model.TrackingHyperListingImpression
import com.garlano.base_tracking.tracking.model.TrackingImpressionSearchFeed
import com.garlano.base_tracking.tracking.model.TrackingItemSearchFeed
import com.garlano.common.dataservice.proxy.CommonService
import com.garlano.core.models.SendoFilter
import com.garlano.model.Cart
import com.garlano.model.Category
import com.garlano.model.Product
import com.garlano.model.ResCategory
import com.garlano.module.product.view.ProductListFragment

/**
 * SearchResultsPresenter - Presenter cho ProductListFragment: bộ lọc, giỏ hàng, danh mục và tracking tìm kiếm.
 */
class SearchResultsPresenter(
    private var mListFragment: ProductListFragment?
) : BaseObservable() {

    // ──────────────────────────────────────────────
    // State
    // ──────────────────────────────────────────────

    private var filter: SendoFilter? = SendoFilter()
    /**
     * Replaced only by setPendingFilter, which stores filter.copy() rather than the caller's
     * object, or null when given null.
     */
    private var pendingFilter: SendoFilter? = SendoFilter()
    /**
     * Starts null, but init fills it through ensureCart before any getter can run.
     */
    private var cart: Cart? = null
    /**
     * Last keyword passed to trackSearchPageView, stored as an empty string when that argument was
     * null.
     */
    private var keyword: String = ""

    init {
        ensureCart()
    }

    // ──────────────────────────────────────────────
    // Filter / Cart UI helpers
    // ──────────────────────────────────────────────

    fun getSearchFilter(): SendoFilter? = filter

    /**
     * Returns the same live object as getSearchFilter, so edits made through it change this
     * presenter's filter without a notifyChange.
     */
    fun getFilter(): SendoFilter? = filter

    /**
     * Shows "0" when there is no cart or the total's text is not a plain decimal, the count itself
     * up to 99, and "99+" above that; for example 5 gives "5", 150 gives "99+", and -1 fails the
     * pattern and gives "0".
     */
    fun getCartCountText(): String {
        val c = cart ?: return "0"
        val total = c.cartTotal.toString()
        val isNumeric = java.util.regex.Pattern.matches("\\d+(?:\\.\\d+)?", total)
        return if (!isNumeric) "0" else {
            when {
                c.cartTotal <= 99 -> c.cartTotal.toString()
                else -> "99+"
            }
        }
    }

    // ──────────────────────────────────────────────
    // Filter management
    // ──────────────────────────────────────────────

    fun removeFilterKey(key: String) {
        // With a null filter nothing is removed, but observers are still notified.
        filter?.removeParam(key)
        notifyChange()
    }

    fun setFilter(filter: SendoFilter?) {
        // Stores the reference without copying, so later edits the caller makes to this object
        // show up here.
        this.filter = filter
        notifyChange()
    }

    fun setPendingFilter(filter: SendoFilter?) {
        this.pendingFilter = filter?.copy()
    }

    fun applyFilter(filter: SendoFilter?) {
        // setFilter already calls notifyChange, so this path notifies observers twice.
        this.setFilter(filter)
        notifyChange()
    }

    fun updateFilterValue(key: String, value: String?) {
        filter?.setParam(key, value)
        notifyChange()
    }

    private fun ensureCart() {
        // Keeps an existing cart and creates one only when none is set.
        if (cart != null) return
        cart = Cart()
    }

    // ──────────────────────────────────────────────
    // Categories
    // ──────────────────────────────────────────────

    fun loadCategories() {
        // With no stored version, version "1" is sent.
        val localVersion = SharedPrefsManager.instance.getString("cate_version")
        val version = if (StringUtils.isNullOrEmpty(localVersion)) "1" else localVersion
        // onError is empty, so a failed request leaves the fragment's categories untouched.
        CommonService.getInstance().schemaG.getCategories(version).subscribe(object : Subscriber<ResCategory>() {
            override fun onNext(resCategory: ResCategory) {
                // A non-empty response replaces the cached version and data, so the next call
                // sends the newer version; otherwise the list cached by an earlier call is parsed
                // back into the response.
                if (!resCategory.data.isNullOrEmpty()) {
                    SharedPrefsManager.instance.putString("cate_version", resCategory.version)
                    SharedPrefsManager.instance.putString("cate_data",
                        LoganSquare.serialize(resCategory.data, Category::class.java))
                } else {
                    resCategory.data = LoganSquare.parseList(
                        SharedPrefsManager.instance.getString("cate_data"), Category::class.java)
                }
                // The fragment receives the list whether it came from the network or from the
                // cache.
                mListFragment?.saveCategoryNames(resCategory.data)
                mListFragment?.updateCategories(resCategory.data, false)
            }
            override fun onError(e: Throwable) {}
        })
    }

    // ──────────────────────────────────────────────
    // Keyword tracking
    // ──────────────────────────────────────────────

    fun trackSearchPageView(keyword: String?) {
        this.keyword = keyword ?: ""
        // The impression block reads the keyword through getKeyword when it runs, so if it runs
        // after a later call it picks up that call's keyword.
        TrackingHelper.get(mListFragment?.context).trackCompletedData {
            val impression = TrackingHelper.get(mListFragment?.context)
                .getSearchProductImpression("impression", mListFragment?.filterSlug)
            impression?.keyword = getKeyword()
            impression
        }
        // Each app entry gets its own trackCompletedData block; a null list sends none.
        TrackingHelper.get(mListFragment?.context).getSearchAppList("pageview", mListFragment?.filterSlug)?.forEach { app ->
            TrackingHelper.get(mListFragment?.context).trackCompletedData {
                // Here keyword is the method parameter, which shadows the property, so each entry
                // keeps this call's keyword.
                app.keyword = keyword ?: ""
                app
            }
        }
    }

    fun getKeyword(): String = keyword

    // ──────────────────────────────────────────────
    // Tracking helpers
    // ──────────────────────────────────────────────

    fun createSearchFeedImpression(
        eventName: String,
        lstIndex: List<Int>?,
        listProduct: List<Product>?,
        time: Long
    ): TrackingImpressionSearchFeed {
        // Fills the header from the fragment, session and UTM values, then adds one item per valid
        // index in lstIndex.
        val tracking = TrackingImpressionSearchFeed()
        tracking.ev = null
        tracking.evName = eventName
        tracking.platform = "android"
        tracking.sessionKey = ProductLoadingManager.instance.sessionKey
        tracking.clientTime = System.currentTimeMillis().toString()
        tracking.userId = SharedPrefsManager.instance.getString("ADVERTISING_ID_KEY")
        tracking.customerId = UserSessionCache.userCode
        tracking.pageId = mListFragment?.listingId
        tracking.algo = mListFragment?.listingTitle
        tracking.cateIdPath = mListFragment?.listingSource
        tracking.filter = mListFragment?.sendoFilter?.toEncodedQuery()
        // Falls back to "rank" when the fragment's sort is null or blank, which includes the case
        // of a null fragment.
        tracking.sort = if (mListFragment?.sort.isNullOrBlank()) "rank" else mListFragment?.sort
        tracking.keyword = mListFragment?.keyword
        val utmTracker = UtmTracker
        tracking.utmSource = utmTracker.utmSource
        tracking.utmCampaign = utmTracker.utmCampaign
        tracking.utmContent = utmTracker.utmContent
        tracking.utmTerm = utmTracker.utmTerm
        tracking.utmMedium = utmTracker.utmMedium

        val items = java.util.ArrayList<TrackingItemSearchFeed>()
        if (lstIndex != null) {
            for (i in lstIndex) {
                // Indices outside 0 until size are skipped, and a null product list has size 0, so
                // every index is skipped; duplicates produce duplicate items. For size 3 and
                // indices [0, 5, -1, 2], only 0 and 2 become items.
                if (i >= 0 && i < (listProduct?.size ?: 0)) {
                    val productObj = listProduct?.getOrNull(i)
                    val item = TrackingItemSearchFeed()
                    // Building the impression has a side effect: products with this event type
                    // also send a click through TrackingSender, once for every time they appear
                    // here.
                    if (productObj?.eventType == "SendoClick") {
                        val instanceId = DeviceUuidFactory(DeviceInfo.context).deviceUuid?.toString() ?: ""
                        TrackingSender.get(DeviceInfo.context).sendClick(productObj.shopId, productObj.priceFinal.toString(), productObj.productId.toString(), instanceId)
                    }
                    item.itemId = productObj?.productId?.toString()
                    item.itemTitle = productObj?.title ?: ""
                    item.itemType = productObj?.itemType ?: ""
                    item.requestId = productObj?.requestId
                    item.imprTime = time.toString()
                    // Slots are 1-based, so index 0 becomes "1".
                    item.itemSlot = (i + 1).toString()
                    item.blockId = mListFragment?.trackingId
                    item.feedType = productObj?.eventType ?: ""
                    // A null or zero rating gives "0"; otherwise the float's text is used, for
                    // example 4.5f gives "4.5".
                    item.ratingPercent = if (productObj?.ratingValue == null || productObj?.ratingValue == 0f) "0" else productObj?.ratingValue.toString()
                    item.ratingTotal = (productObj?.ratingTotal ?: 0).toString()
                    // Missing prices and zero prices both become empty strings, unlike
                    // ratingTotal, where a missing value becomes "0".
                    item.price = if ((productObj?.price ?: 0L) > 0) (productObj?.price ?: 0L).toString() else ""
                    item.priceFinal = if ((productObj?.priceFinal ?: 0L) > 0) (productObj?.priceFinal ?: 0L).toString() else ""
                    // Both a null range and the literal "0" become an empty string.
                    item.priceRange = if ((productObj?.priceRange ?: "0") != "0") productObj?.priceRange else ""
                    // A missing orderCount becomes the text "null", since toString is called on
                    // the nullable value.
                    item.orderCount = productObj?.orderCount.toString()
                    // Both null and 0f give "0"; any other value uses the float's text, for
                    // example 15.5f gives "15.5".
                    item.promotionPercentFinal = if (productObj?.promotionPercent == 0f) "0" else (productObj?.promotionPercent ?: 0).toString()
                    items.add(item)
                }
            }
        }
        tracking.items = items
        return tracking
    }

    /**
     * Builds the hyper-listing impression, sends it through TrackingHelper before returning it,
     * and returns the same object to the caller.
     */
    fun trackHyperListingImpression(sortType: String?): TrackingHyperListingImpression {
        val tracking = TrackingHyperListingImpression()
        tracking.domain = apiBaseUrl
        // When no user info is loaded these fields become the text "null".
        tracking.loginId = UserSessionCache.loadUserInfo()?.loginId.toString()
        tracking.fptId = UserSessionCache.loadUserInfo()?.fptId.toString()
        tracking.pageId = mListFragment?.listingId
        // Precedence: a non-blank argument, then the filter's sort parameter, then
        // AppConfig.defaultSort.
        tracking.sort = if (sortType.isNullOrBlank()) {
            filter?.allParams?.get(AppConfig.sortKey) ?: AppConfig.defaultSort
        } else {
            sortType
        }
        tracking.sessionKey = ProductLoadingManager.instance.sessionId
        tracking.time = System.currentTimeMillis().toString()
        // A cached trackingSource wins; otherwise the advertising id is used and written back as
        // trackingSource so later calls reuse it. With no context, userId stays unset.
        if (tracking.userId.isNullOrEmpty()) {
            if (TrackingUtils.get(mListFragment?.context).trackingSource.length > 0) {
                tracking.userId = TrackingUtils.get(mListFragment?.context).trackingSource
            } else if (mListFragment?.context != null) {
                tracking.userId = SharedPrefsManager.instance.getString("ADVERTISING_ID_KEY")
                TrackingUtils.get(mListFragment?.context).trackingSource = tracking.userId ?: ""
            }
        }
        tracking.utmSource = UtmTracker.utmSource
        tracking.utmMedium = UtmTracker.utmMedium
        tracking.utmCampaign = UtmTracker.utmCampaign
        tracking.utmTerm = UtmTracker.utmTerm
        tracking.utmContent = UtmTracker.utmContent
        tracking.algo = mListFragment?.sortField
        tracking.cateIdPath = mListFragment?.sortType
        tracking.cateNamePath = mListFragment?.listingKeyword
        TrackingHelper.get(mListFragment?.context).trackHyperListingImpression(tracking)
        Logger.logVerbose("trackingHyper", "trackingHyperProductImpression")
        return tracking
    }

    /**
     * Chosen by the stored environment code; any unknown code falls back to the same URL as PRO.
     */
    val apiBaseUrl: String
        get() {
            val env = SharedPrefsManager.instance.getInt("APP_ENVIRONMENT")
            return when (env) {
                EnvironmentType.TEST.env -> "http://mapi.test.shop.example/"
                EnvironmentType.PILOT.env -> "https://mapi-pilot.shop.example/"
                EnvironmentType.STAGING.env -> "https://mapi-stg.shop.example/"
                EnvironmentType.PRO.env -> "https://mapi.shop.example/"
                else -> "https://mapi.shop.example/"
            }
        }

    /**
     * For inputType 0 this is countFilters minus 3, floored at 0 (5 gives 2, 2 gives 0); for other
     * types it is countFilters itself. A null filter fails the inputType check and yields 0.
     */
    val startIndex: Int
        get() {
            if (filter?.inputType == 0) {
                val index = filter?.countFilters() ?: 0
                return Math.max(index - 3, 0)
            }
            return filter?.countFilters() ?: 0
        }

}
