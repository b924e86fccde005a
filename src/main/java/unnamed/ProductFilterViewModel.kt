/*
 * Holds the filter state behind a product filter dialog and starts the requests that fill it.
 * searchFilter is the working filter that the edit methods change; after each edit currentFilter
 * is rebuilt as a copy of it and notifyChange tells bound views. loadFilters and
 * loadFiltersBySearch first copy the filter key into originalFilter, then fetch filter groups;
 * their subscribers drop entries whose type index is 0 and pass the rest to the fragment.
 * loadProducts picks a request by currentFilter.inputType and passes the product total back
 * through fragment.updateApplyCount.
 */
package unnamed

import android.view.View
import androidx.databinding.BaseObservable
import com.garlano.common.SendoApp
import com.garlano.common.dataservice.proxy.ProductService
import com.garlano.common.dataservice.proxy.UserService
import com.garlano.core.models.SendoFilter
import com.garlano.model.Filter
import com.garlano.model.FilterData
import com.garlano.model.FilterItem
import com.garlano.model.FavoriteProduct
import com.garlano.model.Product
import com.garlano.model.ProductListRes
import com.garlano.model.SearchData
import com.garlano.model.product.RelatedRecommend
import com.garlano.module.product.view.filter2.ProductFilterDialogFragment

class ProductFilterViewModel(private val fragment: ProductFilterDialogFragment) : BaseObservable() {
    private var promotionTab = ""

    /**
     * Never null: when searchFilter is null every rebuild falls back to an empty SendoFilter, so
     * loadProducts can read inputType and queryMap without checks.
     */
    private var currentFilter = SendoFilter()
    private var searchFilter: SendoFilter? = SendoFilter()
    private var originalFilter: SendoFilter? = SendoFilter()
    private var appliedFilter: SendoFilter? = SendoFilter()
    private var autoRefresh = true

    /**
     * Each field takes its own copy() result. Unlike the other edit methods this sends no
     * notifyChange, and later edits to searchFilter reach currentFilter only when a method
     * rebuilds it.
     */
    fun setSearchFilter(searchFilter: SendoFilter?) {
        this.searchFilter = searchFilter?.copy()
        currentFilter = searchFilter?.copy() ?: SendoFilter()
    }


    /**
     * A null map changes nothing and sends no notification; otherwise all entries are merged into
     * searchFilter before currentFilter is rebuilt.
     */
    fun applySearchParams(searchParams: Map<String, String>?) {
        if (searchParams != null) {
            searchFilter?.addAll(searchParams)
            currentFilter = searchFilter?.copy() ?: SendoFilter()
            notifyChange()
        }
    }

    fun updateSearchParam(key: String?, value: String?) {
        if (key != null && value != null) {
            searchFilter?.setParam(key, value)
            currentFilter = searchFilter?.copy() ?: SendoFilter()
            // An empty value is stored first and then removed through removeFilterKey, which
            // rebuilds and notifies again. Setting a key to "" therefore clears it, and views get
            // two notifications.
            if (value == "") {
                removeFilterKey(key)
            }
            notifyChange()
        }
    }

    /**
     * Joins the optionName of selected items with commas and no spaces. For Red (selected), Blue
     * (not) and Green (selected) the result is "Red,Green". A null list, null items or no
     * selection give "".
     */
    fun getSelectedNames(filter: List<FilterItem?>?): String {
        var txt = ""
        filter?.forEach { filterItem ->
            if (filterItem?.isSelected == true) {
                if (txt != "") {
                    txt += ","
                }
                txt += filterItem?.optionName
            }
        }
        return txt
    }

    /**
     * Same join as getSelectedNames but over optionId.
     */
    fun getSelectedIds(filter: List<FilterItem?>?): String {
        var txt = ""
        filter?.forEach { filterItem ->
            if (filterItem?.isSelected == true) {
                if (txt != "") {
                    txt += ","
                }
                txt += filterItem.optionId
            }
        }
        return txt
    }

    fun loadFilters(categoryId: String?, isCategory: Boolean = false) {
        // A missing, non-numeric or zero admin_id yields 0 and is then removed from searchFilter.
        // "abc" throws, is caught and gives 0, while "12" is kept.
        val adminId = try {
            searchFilter?.getAllParams()?.get("admin_id")?.toInt() ?: 0
        } catch (e: Exception) {
            0
        }
        if (adminId == 0) {
            searchFilter?.removeParam("admin_id")
        }
        refreshOriginalFilter()
        // A null categoryId is sent as "". The query comes from originalFilter, not searchFilter,
        // so only the filter key copied by refreshOriginalFilter and what setOriginalFilter stored
        // take part.
        ProductService.instance.fetchFilter2(createFilterDataObserver(isCategory), categoryId ?: "", null, originalFilter?.queryMap ?: HashMap())
    }

    fun loadFiltersBySearch(keyword: String?) {
        refreshOriginalFilter()
        ProductService.instance.fetchFilter2(createSearchFilterObserver(), keyword ?: "", null, originalFilter?.queryMap ?: HashMap())
    }

    /**
     * p is sent under the page key and isCategory is passed on to updateApplyCount. An inputType
     * outside 0..4 does nothing.
     */
    fun loadProducts(p: Int = 1, isCategory: Boolean = false) {
        when (currentFilter.inputType) {
            // search
            0 -> {
                val params = HashMap(searchFilter?.queryMap ?: HashMap())
                params[FilterKeys.pageKey()] = p.toString()
                // With searchFilter null the params hold only page and limit, and the limit falls
                // back to 1.
                params[FilterKeys.limitKey()] = (searchFilter?.pageSize ?: 1).toString()
                ProductService.instance.searchProduct(object : Subscriber<HttpResponseWrapper<SearchData>>() {
                            override fun onNext(t: HttpResponseWrapper<SearchData>) {
                                val searchData = t.body()
                                fragment.updateApplyCount(searchData?.productTotal, isCategory)
                            }

                            override fun onError(e: Throwable) {
                                e.printStackTrace()
                            }
                        }, params)
            }
            // collection
            1 -> {
                val queryMap = currentFilter.queryMap
                promotionTab = queryMap[FilterKeys.categoryPathKey()] ?: ""
                if ("promotion_tab_all" == promotionTab || "promotion_tab_for_app" == promotionTab) {
                    // These edits change currentFilter itself, so they last until the next rebuild
                    // from searchFilter. promotion_tab_for_app swaps the category path for the
                    // promotion app flag "1", while promotion_tab_all only loses the path.
                    currentFilter.removeParam(FilterKeys.categoryPathKey())
                    if ("promotion_tab_for_app" == promotionTab) {
                        currentFilter.setParam(FilterKeys.promotionAppKey, "1")
                    }
                }

                val filter = currentFilter.copy()
                val params = HashMap(filter.queryMap)
                params[FilterKeys.pageKey()] = p.toString()
                params[FilterKeys.limitKey()] = filter.pageSize.toString()

                // The apply count is updated from the result whether or not a price bound is set.
                val newListingSubscriber = object : Subscriber<HttpResponseWrapper<ProductListRes>>() {
                    override fun onNext(t: HttpResponseWrapper<ProductListRes>) {
                        val listRes = t.body()
                        fragment.updateApplyCount(listRes?.productTotal, isCategory)
                    }

                    override fun onError(e: Throwable) {
                        Logger.logError(this::class.java.simpleName, e.message)
                    }
                }
                ProductService.instance.getProductList(newListingSubscriber, promotionTab, params)
            }
            // related recommend logging
            2 -> {
                ProductService.instance.fetchRelatedProductList(RelatedRecommendLoggingSubscriber(), null, searchFilter?.queryMap ?: HashMap())
            }
            // related recommend
            3 -> {
                // The device UUID, or "" when none is returned, goes with the request, and the
                // result reaches a subscriber whose onNext does nothing.
                val deviceId = DeviceIdProvider2(SendoApp.getAppContext()).getDeviceUuid()?.toString()
                        ?: ""
                ProductService.instance.fetchRelatedProductList(RelatedRecommendSubscriber(), deviceId, searchFilter?.queryMap ?: HashMap())
            }
            // favorite
            4 -> {
                // Only the page p is applied here. The filter state plays no part, and nothing is
                // reported to the fragment.
                UserService.getInstance()
                        .trackingSettings
                        .setPage(p)
                        .execute(FavoriteProductSubscriber())
            }
            else -> {
            }
        }
    }

    /**
     * Creates originalFilter if it is null, then copies the filter key's value from searchFilter
     * into it, so the filter fetch uses the same filter parameter as the working filter.
     */
    fun refreshOriginalFilter() {
        if (originalFilter == null) {
            setOriginalFilter(SendoFilter())
        }
        originalFilter?.setParam(FilterKeys.filterKey(), searchFilter?.getParam(FilterKeys.filterKey()))
    }

    fun clearSpecialFilters() {
        removeFilterKey(FilterKeys.filterKey())
        removeFilterKey(FilterKeys.shopIdKey())
        removeFilterKey(FilterKeys.promotionKey())
    }

    /**
     * A null name is turned into "" before removal; currentFilter is then rebuilt and views are
     * notified.
     */
    fun removeFilterKey(name: String?) {
        searchFilter?.removeParam(name ?: "")
        currentFilter = searchFilter?.copy() ?: SendoFilter()
        notifyChange()
    }

    fun setAutoRefresh(autoRefresh: Boolean) {
        this.autoRefresh = autoRefresh
    }

    fun setOriginalFilter(originalFilter: SendoFilter?) {
        this.originalFilter = originalFilter?.copy()
    }

    fun getAppliedFilter(): SendoFilter? {
        return appliedFilter
    }

    fun getOriginalFilter(): SendoFilter? {
        return originalFilter
    }

    fun getSearchFilter(): SendoFilter? {
        return searchFilter
    }

    fun getAutoRefresh(): Boolean {
        return autoRefresh
    }

    fun setAppliedFilter(appliedFilter: SendoFilter?) {
        this.appliedFilter = appliedFilter?.copy()
    }

    private fun getFragment(): ProductFilterDialogFragment {
        return fragment
    }

    /**
     * The nested subscribers below do nothing with what they receive; only
     * RelatedRecommendLoggingSubscriber prints errors.
     */
    class ProductListSubscriber : Subscriber<HttpResponseWrapper<ProductListRes>>() {
        override fun onNext(t: HttpResponseWrapper<ProductListRes>) {
        }

        override fun onError(e: Throwable) {
        }
    }

    class RelatedRecommendSubscriber : Subscriber<RelatedRecommend>() {
        override fun onError(e: Throwable) {
        }

        override fun onNext(products: RelatedRecommend) {
        }
    }

    class RelatedRecommendLoggingSubscriber : Subscriber<RelatedRecommend>() {
        override fun onNext(t: RelatedRecommend) {
        }

        override fun onError(e: Throwable) {
            e.printStackTrace()
        }
    }

    class FavoriteProductSubscriber : Subscriber<FavoriteProduct>() {
        override fun onNext(t: FavoriteProduct) {
        }

        override fun onError(e: Throwable) {
        }
    }

    /**
     * A new subscriber is built per call; isCategory is handed on to setCategoryFilters.
     */
    fun createFilterDataObserver(isCategory: Boolean = false) = object : Subscriber<FilterData>() {
        override fun onNext(filterData: FilterData) {
            // The cast checks only that data is a MutableList. Any other value, or null, skips the
            // fragment update but still hides the loading view.
            val filters = filterData.data as? MutableList<Filter>

            if (filters != null && filters.isNotEmpty()) {
                // drop filters whose type index is 0
                var index = 0
                var count = filters.size
                // Removing in place shifts later items left, so index steps back and count shrinks
                // to recheck the same slot. Type indexes [0, 2, 0, 1] leave the items with 2 and
                // 1, and no item is skipped.
                while (index < count) {
                    val item = filters[index]
                    if (Filter.indexOfType(item.type ?: "") == 0) {
                        filters.removeAt(index)
                        index--
                        count--
                    }
                    index++
                }
                getFragment().setCategoryFilters(filters, isCategory)
            }
            getFragment().getLoadingView()?.visibility = View.GONE
        }

        override fun onError(e: Throwable) {
            Logger.logError(this::class.java.simpleName, e.message)
        }

    }

    /**
     * Same flow as createFilterDataObserver, but the remaining filters go to setShopFilters with
     * no category flag.
     */
    fun createSearchFilterObserver() = object : Subscriber<FilterData>() {
        override fun onNext(filterData: FilterData) {
            val filters = filterData.data as? MutableList<Filter>

            if (filters != null && filters.isNotEmpty()) {
                // drop filters whose type index is 0
                var index = 0
                var count = filters.size
                while (index < count) {
                    val item = filters[index]
                    if (Filter.indexOfType(item.type ?: "") == 0) {
                        filters.removeAt(index)
                        index--
                        count--
                    }
                    index++
                }
                getFragment().setShopFilters(filters)
            }
            getFragment().getLoadingView()?.visibility = View.GONE
        }

        override fun onError(e: Throwable) {
            Logger.logError(this::class.java.simpleName, e.message)
        }
    }
}
