/*
 * Holds the filter state behind a product filter dialog and asks product services for filter
 * groups and for counts or lists matching the filter. savedFilter is the master copy: each edit
 * changes it first, then rebuilds the private working filter from a fresh copy and calls
 * notifyChange so bound views refresh. The working filter must exist before loadProducts, which
 * reads it with !!, so setFilter or an edit has to run first, and fragment must be set before any
 * callback reaches it. loadProducts branches on the working filter's inputType, while
 * loadCategories fetches filter groups and removes those of type index 0 before handing them to
 * the fragment.
 */
package unnamed

import androidx.databinding.BaseObservable
import com.garlano.common.SendoApp
import com.garlano.common.dataservice.proxy.ProductService
import com.garlano.common.dataservice.proxy.UserService
import com.garlano.core.models.SendoFilter
import com.garlano.core.network.BaseService
import com.garlano.model.Filter
import com.garlano.model.FilterData
import com.garlano.model.FilterItem
import com.garlano.model.ProductListRes
import com.garlano.model.SearchData
import com.garlano.model.product.RelatedRecommend
import com.garlano.model.FavoriteProduct
import com.garlano.module.product.view.filter.ProductFilterDialogFragment

class ProductFilterViewModel2 : BaseObservable() {
    lateinit var fragment: ProductFilterDialogFragment
    var selectedTab: String? = null
    private var filter: SendoFilter? = null
    var request: BaseService? = null
    var savedFilter: SendoFilter? = null
    var defaultFilter: SendoFilter? = null

    /**
     * Stores the result of copy() rather than the argument, so a null argument stores null.
     */
    var appliedFilter: SendoFilter? = null
        set(appliedStateFilter) {
            field = appliedStateFilter?.copy()
        }

    fun applyParams(params: Map<String, String>?) {
        if (params == null) return
        // With no savedFilter the params are dropped and the working filter becomes a new empty
        // SendoFilter.
        savedFilter?.addAll(params)
        filter = savedFilter?.copy() ?: SendoFilter()
        notifyChange()
    }

    fun updateFilterValue(key: String?, value: String?) {
        if (key == null || value == null) return
        savedFilter?.setParam(key, value)
        filter = savedFilter?.copy() ?: SendoFilter()
        // An empty value is set and then removed, so passing "" clears the key and notifies twice.
        if (value == "") removeFilter(key)
        notifyChange()
    }

    fun cancelRequests() {
        request?.clearDisposables()
    }

    /**
     * Returns the first filter whose searchKey is the category-id key, or null for a null list or
     * no match.
     */
    fun findFilterByKey(filters: List<Filter>?): Filter? {
        filters?.forEach { filter: Filter? ->
            if (FilterKeys.CATEGORY_ID_KEY == filter?.searchKey) return filter
        }
        return null
    }

    /**
     * Example: items selected with ids 1 and 5 around an unselected one give "1,5"; none selected
     * gives "".
     */
    fun joinSelectedItems(filterItems: List<FilterItem?>?): String {
        var result = ""
        filterItems?.forEach { item: FilterItem? ->
            if (item?.isSelected == true) {
                // A comma is added only before the second and later ids.
                result = if ("" == result) result else "$result,"
                result += item.optionId
            }
        }
        return result
    }

    fun loadCategories(keyword: String?) {
        // Kept so cancelRequests can clear this service's disposables; until this runs, request is
        // null and cancelRequests does nothing.
        request = ProductService.instance
        // The category query uses defaultFilter's map, not savedFilter or the working filter.
        ProductService.instance.fetchFilter2(createFilterCallback(), keyword ?: "", null, defaultFilter?.queryMap ?: HashMap())
    }

    fun loadProducts(page: Int = 1) {
        val filter: SendoFilter = filter!!
        // input types: 0 search, 1 category, 2 recommend, 3 related, 4 favorite
        when (filter.inputType) {
            0 -> {
                // The search tracking event is logged only for the first page.
                if (page == 1) {
                    val trackingEvent = TrackingEvents.TrackingEvent()
                    trackingEvent.eventType = TrackingEvents.AnalyticsEventTypes.getEventType()
                    trackingEvent.eventAction = TrackingEvents.AnalyticsEventTypes.getEventAction()
                    TrackingUtils.AnalyticsHub.getInstance(fragment.requireContext()).trackEventAsync(trackingEvent)
                }
                // Search builds its params from savedFilter, not the working filter; with no
                // savedFilter the limit is 1. Example: page 2 with pageSize 20 sends page "2" and
                // limit "20".
                val params = HashMap(savedFilter?.queryMap ?: hashMapOf())
                params[FilterKeys.pageKey()] = page.toString()
                params[FilterKeys.limitKey()] = (savedFilter?.pageSize ?: 1).toString()
                ProductService.instance.searchProduct(object : SendoObserver<HttpResponseWrapper<SearchData>>() {
                            override fun onNext(response: HttpResponseWrapper<SearchData>) {
                                val data = response.body()
                                fragment.showFilterCount(data?.productTotal)
                            }

                            override fun onError(e: Throwable) {
                                Logger4.logError(this::class.java.simpleName, e.message)

                            }
                        }, params)
            }

            1 -> {
                val queryMap = filter.queryMap
                selectedTab = queryMap[FilterKeys.categoryPathKey()] ?: ""
                // For either promotion tab the category path is removed from the working filter,
                // while selectedTab still holds the tab name and is passed as the path below; the
                // app tab also sets the promotion-app flag.
                if ("promotion_tab_all" == selectedTab || "promotion_tab_for_app" == selectedTab) {
                    filter.removeParam(FilterKeys.categoryPathKey())
                    if ("promotion_tab_for_app" == selectedTab) filter.setParam(FilterKeys.promotionAppKey, "1")
                }
                // These changes apply to the working filter only and last until the next edit
                // recopies it from savedFilter.
                filter.setParam("is_filter", "1")

                val params = HashMap(filter.queryMap)
                params[FilterKeys.pageKey()] = page.toString()
                params[FilterKeys.limitKey()] = filter.pageSize.toString()

                val observer = object : SendoObserver<HttpResponseWrapper<ProductListRes>>() {
                    override fun onNext(response: HttpResponseWrapper<ProductListRes>) {
                        val res = response.body()
                        fragment.showFilterCount(res?.productTotal)
                    }

                    override fun onError(e: Throwable) {
                    }
                }
                // Only with neither a category id nor a shop id does this observer update the
                // fragment's count; otherwise FilterViewModel.ProductListObserver receives the
                // list.
                if (filter.getParam(FilterKeys.CATEGORY_ID_KEY) == null && filter.getParam(FilterKeys.shopIdKey()) == null) {
                    ProductService.instance.getProductList(observer, selectedTab, params)
                } else {
                    ProductService.instance.getProductList(FilterViewModel.ProductListObserver(), selectedTab, params)
                }
            }

            2 -> {
                ProductService.instance.fetchRelatedProductList(FilterViewModel.RelatedProductsLogObserver(), null, savedFilter?.queryMap ?: hashMapOf())
            }

            3 -> {
                // An unavailable device id is sent as an empty string.
                val id = DeviceUuidFactory(SendoApp.getAppContext()).getDeviceUuid()?.toString()
                        ?: ""
                ProductService.instance.fetchRelatedProductList(FilterViewModel.RelatedProductsObserver(), id, savedFilter?.queryMap ?: hashMapOf())
            }
            // Any inputType other than 0 to 4 sends no request.
            4 -> {
                UserService.getLazyInstance()
                        .trackingSettings
                        .setPage(page)
                        .execute(FilterViewModel.FavoriteProductObserver())
            }
        }
    }

    /**
     * Each removal recopies the working filter and notifies, so one reset fires three
     * notifications.
     */
    fun resetFilters() {
        removeFilter(FilterKeys.sortKey)
        removeFilter(AppConfig3.PARAM_MIN_PRICE)
        removeFilter(AppConfig3.PARAM_MAX_PRICE)
    }

    fun removeFilter(key: String?) {
        savedFilter?.removeParam(key ?: "")
        filter = savedFilter?.copy() ?: SendoFilter()
        notifyChange()
    }

    /**
     * Both filters are separate copies; a null argument leaves savedFilter null and the working
     * filter empty.
     */
    fun setFilter(sendoFilter: SendoFilter?) {
        savedFilter = sendoFilter?.copy()
        filter = sendoFilter?.copy() ?: SendoFilter()
    }

    fun createFilterCallback(): SendoObserver<FilterData> {
        return object : SendoObserver<FilterData>() {
            override fun onNext(data: FilterData) {
                // result is null when the data list is null or empty, and then updateFilters is
                // skipped.
                var result = data.data?.filterNotNull()?.toMutableList()?.takeIf { ListUtils.isNotEmpty(it) }
                var i=0
                if (result?.isNotEmpty() == true){
                    var size = result.size
                    // After a removal, i-- and size-- hold the index on the element that moved
                    // into place. Example: types with indexes [0, 0, 2] remove the first at i 0,
                    // the second again at i 0, and keep the third.
                    while (i<size){
                        val filter = result[i]
                        val type: String = filter.type ?: ""
                        if (Filter.indexOfType(type) == 0) {
                            result.removeAt(i)
                            i--
                            size--
                        }
                        i++
                    }
                    fragment.updateFilters(result)
                }
                // The empty view is hidden on success, with or without filters, and on error.
                fragment.getEmptyView()?.hideAll()
            }

            override fun onError(e: Throwable) {
                fragment.getEmptyView()?.hideAll()
                Logger4.logError(this::class.java.simpleName, e.message)
            }
        }
    }
}
