/*
 * Holds the filter state edited in a product filter dialog and sends the requests that fill that
 * dialog. currentFilter is the working copy that updateFilter, updateFilters, removeFilterKey and
 * clearAllFilters change; each change rebuilds activeFilter from it and calls notifyChange so
 * bound views refresh. fetchFilters asks for filter definitions, and FilterDataObserver prunes the
 * result, then either hands it to the dialog or chains into loadCategoryFilters, whose observer
 * refreshes the dialog. loadProducts picks a request by activeFilter's inputType and passes
 * product totals back through updateTotalCount.
 */
package unnamed

import android.view.View
import androidx.databinding.BaseObservable
import com.garlano.common.SendoApp
import com.garlano.common.dataservice.proxy.ProductService
import com.garlano.common.dataservice.proxy.UserService
import com.garlano.core.models.SendoFilter
import com.garlano.model.FavoriteProduct
import com.garlano.model.Filter
import com.garlano.model.FilterCate3
import com.garlano.model.FilterData
import com.garlano.model.FilterItem
import com.garlano.model.Product
import com.garlano.model.ProductListRes
import com.garlano.model.SearchData
import com.garlano.model.product.RelatedRecommend
import com.garlano.module.product.view.filter3.ProductFilterDialogFragmentV3
import java.util.ArrayList
import java.util.HashMap

class FilterViewModel(private val filterDialogFragment: ProductFilterDialogFragmentV3) : BaseObservable() {
    var promotionTab: String? = ""
    var activeFilter: SendoFilter? = SendoFilter()
    /**
     * Setting this also rebuilds activeFilter, so assigning null leaves currentFilter null but
     * activeFilter an empty SendoFilter.
     */
    var currentFilter: SendoFilter? = SendoFilter()
        set(value) {
            field = value?.copy()
            activeFilter = value?.copy() ?: SendoFilter()
        }
    /**
     * Stores the result of copy() rather than the object passed in; null stays null.
     */
    var appliedFilter: SendoFilter? = SendoFilter()
        set(value) {
            field = value?.copy()
        }
    var originalFilter: SendoFilter? = SendoFilter()
    set(value) {
        field = value?.copy()
    }

    /**
     * A null map does nothing and sends no notification; otherwise entries are merged into
     * currentFilter through addAll.
     */
    fun updateFilters(filter: Map<String, String>?) {
        filter?.let {
            currentFilter?.addAll(it)
            activeFilter = currentFilter?.copy()?: SendoFilter()
            notifyChange()
        }
    }

    /**
     * Both key and value must be non-null, or nothing changes and no notification is sent.
     */
    fun updateFilter(key: String?, value: String?) {
        if (key != null && value != null) {
            currentFilter?.setParam(key, value)
            activeFilter = currentFilter?.copy()?: SendoFilter()
            // An empty value is first stored by setParam and then removed, so passing "" clears
            // the key; removeFilterKey notifies as well, so listeners get two changes in this
            // case.
            if (value == "" && key != null) {
                removeFilterKey(key)
            }
            notifyChange()
        }
    }

    /**
     return a String separated by comma of Name of a selected group
     selected: Name
     **/
    fun joinSelectedIds(values:List<FilterItem?>?): String {
        // Null and unselected items are skipped and a comma goes before every name after the
        // first, so items A selected, B not, C selected give "A,C"; with no selection the result
        // is an empty string.
        var retValue = ""
        values?.let { items ->
            items.forEach { item ->
                if (item != null && item.isSelected == true) {
                    if (retValue != "") {
                        retValue += ","
                    }
                    retValue += item.optionName
                }
            }
        }
        return retValue
    }

    /**
     return a String separated by comma of Id of a selected group
     selected: Id
     **/
    fun joinSelectedNames(values: List<FilterItem?>?): String {
        // Same joining as joinSelectedIds, but over optionId, so selected ids 5 and 9 give "5,9".
        var retValue = ""
        values?.let { items ->
            items.forEach { item ->
                if (item != null && item.isSelected == true) {
                    if (retValue != "") {
                        retValue += ","
                    }
                    retValue += item.optionId
                }
            }
        }
        return retValue
    }

    fun fetchFilters(path: String?, isLoadMore: Boolean = false, cateId: String?) {
        // A missing, unparsable (such as "abc") or zero admin_id all give 0, and then the key is
        // dropped from currentFilter.
        val adminId = try { currentFilter?.getAllParams()?.get("admin_id")?.let { Integer.parseInt(it) } ?: 0 } catch (ex: Exception) { 0 }
        if (adminId == 0) currentFilter?.removeParam("admin_id")

        // This must run before the request, because the request sends originalFilter's query map,
        // which this call has just updated with the current filter key.
        syncOriginalFilter()
        ProductService.instance
                .fetchFilter2(createFilterDataObserver(isLoadMore, cateId), path ?: "", null, originalFilter?.queryMap ?: HashMap())
    }

    /**
     * The observer carries cateId and isLoadMore so the response can choose the category follow-up
     * and tell the dialog whether it is a load-more.
     */
    fun createFilterDataObserver(isLoadMore: Boolean = false, cateId: String?): SendoObserver<FilterData> {
        return FilterDataObserver(cateId, this, isLoadMore)
    }

    /**
     * The observer prepends the first filter returned for this category to the given list before
     * refreshing the dialog.
     */
    fun loadCategoryFilters(cateId: String, filters: MutableList<Filter>?, isLoadMore: Boolean) {
        ProductService.instance
                .getListFilterCate3(createCategoryObserver(filters, isLoadMore), cateId)
    }

    fun createCategoryObserver(filters: MutableList<Filter>?, isLoadMore: Boolean): SendoObserver<FilterCate3> {
        return object : SendoObserver<FilterCate3>() {
            override fun onNext(result: FilterCate3) {
                // Only the first filter in the response is used; an empty or missing list adds
                // nothing, and the dialog is refreshed either way.
                val isNew = if ((result.data?.filters?.size ?: 0) > 0) {
                    result.data?.filters?.get(0)
                } else null

                // Inserting at index 0 puts the category filter ahead of the filters already
                // loaded; a null list stays null.
                isNew?.let { filter ->
                    filters?.add(0, filter)
                }

                filterDialogFragment.refreshFilters(filters, isLoadMore)
                filterDialogFragment.loadingView?.visibility = View.GONE
            }

            /**
             * On failure the dialog still gets the list as passed in, and the loading view is
             * hidden.
             */
            override fun onError(e: Throwable) {
                filterDialogFragment.refreshFilters(filters, isLoadMore)
                filterDialogFragment.loadingView?.visibility = View.GONE
            }
        }
    }

    /**
     * Each removal notifies on its own, so this sends three changes.
     */
    fun clearResetKeys() {
        removeFilterKey(FilterKeys.filterKey())
        removeFilterKey(FilterKeys.shopIdKey())
        removeFilterKey(FilterKeys.promotionKey())
    }

    /** Drops every param of the edited filter. */
    fun clearAllFilters() {
        // The map is cleared in place, and activeFilter is rebuilt only after that, so it ends up
        // empty as well.
        currentFilter?.queryMap?.clear()
        activeFilter = currentFilter?.copy() ?: SendoFilter()
        notifyChange()
    }

    fun removeFilterKey(key: String?) {
        // A null key is passed on as an empty string.
        currentFilter?.removeParam(key ?: "")
        activeFilter = currentFilter?.copy() ?: SendoFilter()
        notifyChange()
    }

    /**
     * Only the filter key's value is copied across; every other param of originalFilter stays as
     * it was.
     */
    fun syncOriginalFilter() {
        if (originalFilter == null) {
            originalFilter = SendoFilter()
        }
        originalFilter?.setParam(
            FilterKeys.filterKey(),
            currentFilter?.getParam(FilterKeys.filterKey())
        )
    }

    fun loadProducts(page: Int = 1, isLoadMore: Boolean = false) {
        // Rebuilt from currentFilter on each call, so the promotion edits in case 1 go only to
        // activeFilter and do not pile up across calls.
        activeFilter = currentFilter?.copy()?: SendoFilter()
        // Only inputType values 0 to 4 send a request; null or any other value does nothing.
        when (activeFilter?.inputType) {
            0 -> {
                // Copying into a new HashMap keeps the page and limit keys out of currentFilter's
                // own map; a null pageSize sends a limit of "1".
                val params = HashMap(currentFilter?.queryMap ?: HashMap())
                params[FilterKeys.pageKey()] = page.toString()
                params[FilterKeys.limitKey()] = (currentFilter?.pageSize ?: 1).toString()
                ProductService.instance.searchProduct(object: SendoObserver<HttpResponseWrapper<SearchData>>() {
                            override fun onNext(response: HttpResponseWrapper<SearchData>) {
                                val res = response.body()
                                filterDialogFragment.updateTotalCount(res?.productTotal, isLoadMore)
                            }

                            override fun onError(e: Throwable) {
                                e.printStackTrace()
                            }
                        }, params)
            }
            1 -> {
                // A category path of "promotion_tab_all" or "promotion_tab_for_app" is removed
                // from the query, and the app tab also sets promotionAppKey to "1"; any other path
                // is sent unchanged.
                promotionTab = activeFilter?.queryMap?.get(FilterKeys.categoryPathKey()) ?: ""
                if ("promotion_tab_all" == promotionTab || "promotion_tab_for_app" == promotionTab) {
                    activeFilter?.removeParam(FilterKeys.categoryPathKey())
                    if ("promotion_tab_for_app" == promotionTab) {

                        activeFilter?.setParam(FilterKeys.promotionAppKey, "1")
                    }
                }

                val sendoFilter = activeFilter?.copy()?: SendoFilter()
                val productRequest = HashMap(sendoFilter.queryMap)
                        .apply { put(FilterKeys.pageKey(), page.toString()); put(FilterKeys.limitKey(), sendoFilter.pageSize.toString()) }
                        .let {
                            // Without a category or search key only the total count is loaded
                            if (sendoFilter.getParam(FilterKeys.CATEGORY_ID_KEY) == null &&
                                    sendoFilter.getParam(FilterKeys.keywordKey) == null) {
                                val observerGetTotal = object : SendoObserver<HttpResponseWrapper<ProductListRes>>() {
                                    override fun onNext(response: HttpResponseWrapper<ProductListRes>) {
                                        val res = response.body()
                                        filterDialogFragment.updateTotalCount(res?.productTotal, isLoadMore)
                                    }

                                    override fun onError(e: Throwable) {
                                    }
                                }
                                ProductService.instance.getProductList(observerGetTotal, filterDialogFragment.categoryPath, it)
                                return@let null
                            } else {
                                return@let it
                            }
                        }

                // productRequest is null exactly when the count-only request has already gone out,
                // so at most one of the two list calls is sent per loadProducts.
                productRequest?.let {
                    ProductService.instance.getProductList(ProductListObserver(), filterDialogFragment.categoryPath, it)
                }
            }
            2 -> {
                // Unlike case 0, the filter's own map is passed rather than a copy, with null as
                // the second argument.
                val params = currentFilter?.queryMap ?: HashMap()
                ProductService.instance.fetchRelatedProductList(RelatedProductsLogObserver(), null, params)
            }
            3 -> {
                // A null device id is sent as an empty string.
                val deviceUuid = DeviceUuidFactory(SendoApp.getAppContext()).getDeviceUuid()
                ProductService.instance.fetchRelatedProductList(RelatedProductsObserver(), deviceUuid?.toString() ?: "", currentFilter?.queryMap ?:HashMap())
            }
            4 -> {
                // This case ignores the filter and sends only the page number.
                UserService.getLazyInstance()
                        .trackingSettings
                        .setPage(page)
                        .execute(FavoriteProductObserver())
            }
        }
    }

    // Drops unknown and category filters, then passes the list on to the dialog
    class FilterDataObserver(private val cateId: String?, private val viewModel: FilterViewModel, private val isLoadMore: Boolean) : SendoObserver<FilterData>() {
        override fun onNext(result: FilterData) {

            // Null entries are dropped; a missing or empty data list yields null and falls through
            // to the empty refresh below.
            val filters = if (result.data?.isNotEmpty() == true) result.data?.filterNotNull()?.toMutableList() else null

            if (filters?.isNotEmpty() == true) {
                var i = 0
                // After a removal i is stepped back so the element that shifted into slot i is
                // checked too; with types x, x, y where x has index 0, both x entries are removed.
                while (i < filters.size) {
                    val type: String = filters[i].type ?: ""
                    if (Filter.indexOfType(type) == 0) {
                        filters.removeAt(i)
                        --i
                    }
                    ++i
                }
                val filteredList: MutableList<Filter> = ArrayList()
                for (filter in filters) {
                    // Skip the category filter
                    if(filter.key != "category_id"){
                        filteredList.add(filter)
                    }
                }

                // When cateId differs from the dialog's cacheKey (null counts as ""), the refresh
                // is left to the category observer, and the loading view stays until that call
                // returns; an empty list is passed on as null.
                if (cateId != (viewModel.filterDialogFragment.cacheKey ?: "")) {
                    viewModel.loadCategoryFilters(viewModel.filterDialogFragment.categoryPath ?: "", if (filteredList.isNotEmpty()) filteredList else null, isLoadMore)
                } else {
                    viewModel.filterDialogFragment.refreshFilters(if (filteredList.isNotEmpty()) filteredList else null, isLoadMore)
                    viewModel.filterDialogFragment.loadingView?.visibility = View.GONE
                }
            } else {
                viewModel.filterDialogFragment.refreshFilters(null, isLoadMore)
                viewModel.filterDialogFragment.loadingView?.visibility = View.GONE
            }
        }

        /**
         * On error the message is logged, the dialog gets no filters and the loading view is
         * hidden.
         */
        override fun onError(e: Throwable) {
            Logger4.logDebug(FilterDataObserver::class.java.simpleName, e.message)
            viewModel.filterDialogFragment.refreshFilters(null, isLoadMore)
            viewModel.filterDialogFragment.loadingView?.visibility = View.GONE
        }
    }

    class FavoriteProductObserver : SendoObserver<FavoriteProduct>() {
        override fun onNext(t: FavoriteProduct) {
        }

        override fun onError(e: Throwable) {
        }
    }

    class RelatedProductsLogObserver : SendoObserver<RelatedRecommend>() {
        override fun onNext(t: RelatedRecommend) {

        }

        override fun onError(e: Throwable) {
            e.printStackTrace()
        }

    }

    class RelatedProductsObserver : SendoObserver<RelatedRecommend>() {
        override fun onNext(products: RelatedRecommend) {
        }

        override fun onError(e: Throwable) {
        }
    }

    class ProductListObserver : SendoObserver<HttpResponseWrapper<ProductListRes>>() {
        override fun onNext(t: HttpResponseWrapper<ProductListRes>) {
        }

        override fun onError(e: Throwable) {
        }
    }
}
