/*
 * Fetches a product count for the quick filter bottom sheet and passes it to the sheet's apply
 * button. setSearchFilter stores two separate copies of the given filter. searchFilter drives
 * search requests, and currentFilter drives promotion-listing requests and is changed in place by
 * them. loadProducts chooses the request by currentFilter's inputType, so the filter should be set
 * before loading.
 */
package unnamed

import com.garlano.common.SendoApp
import com.garlano.common.dataservice.proxy.ProductService
import com.garlano.core.models.AppConfig
import com.garlano.core.models.SendoFilter
import com.garlano.model.ProductListRes
import com.garlano.model.SearchData
import com.garlano.module.product2.view.QuickFilterListingBottomSheet

class QuickFilterViewModel(private val quickFilterFragment: QuickFilterListingBottomSheet) : androidx.databinding.a() {

    private var promotionTab: String = ""
    private var currentFilter: SendoFilter = SendoFilter()
    private var searchFilter: SendoFilter? = SendoFilter()
    private var originalFilter: SendoFilter? = SendoFilter()
    private var appliedFilter: SendoFilter? = SendoFilter()

    fun loadProducts(source: Int = 1) {
        val inputType = currentFilter.inputType

        // 0: search listing, 1: promotion listing
        if (inputType == 0) {

            // A null searchFilter falls back to page size 1 and an empty query map; the product
            // total goes to the apply button and errors are only printed.
            ProductService.instance()
                .searchProducts()
                .withSource(source)
                .withPageSize(searchFilter?.getPageSize() ?: 1)
                .queryMap(searchFilter?.getQueryMap() ?: HashMap())
                .withCache(true)
                .withDeviceInfo(SendoApp.instance().lastCategory)
                .subscribe(object : Subscriber<ApiResponse<SearchData>>() {

                    override fun onNext(response: ApiResponse<SearchData>) {
                        val data = response.getData()
                        quickFilterFragment.updateApplyButton(data?.getProductTotal())
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }
                })

        } else if (inputType == 1) {

            // The tab value "promotion_tab_all" is removed, and "promotion_tab_for_app" is removed
            // and replaced by the app flag "1". Because currentFilter keeps these edits, a later
            // call finds no tab but keeps the app flag.
            promotionTab = currentFilter.getQueryMap().get(AppConfig3.PROMOTION_TAB_KEY) ?: ""
            if (promotionTab == "promotion_tab_all" || promotionTab == "promotion_tab_for_app") {
                currentFilter.removeParam(AppConfig3.PROMOTION_TAB_KEY)

                if (promotionTab == "promotion_tab_for_app") {
                    currentFilter.setParam(AppConfig3.PROMOTION_TAB_APP_KEY, "1")
                }
            }
            currentFilter.setParam("is_filter", "1")

            // The request uses a copy, so later edits to currentFilter don't change this query.
            val filter: SendoFilter = currentFilter.copy()
            val service = ProductService.instance()
                .listProducts()
                .withSource(source)
                .withPageSize(filter.getPageSize())
                .queryMap(filter.getQueryMap())

            // With a keyword or category the request still runs, but its result is discarded and
            // the apply button is not updated.
            if (filter.getParam(AppConfig3.KEYWORD) != null || filter.getParam(AppConfig3.CATEGORY) != null) {
                service.subscribe(NoOpProductListSubscriber())

            } else {
                val subscriber = object : Subscriber<ApiResponse<ProductListRes>>() {

                    override fun onNext(response: ApiResponse<ProductListRes>) {
                        val res: ProductListRes? = response.getData()
                        quickFilterFragment.updateApplyButton(res?.getProductTotal())
                    }

                    override fun onError(e: Throwable) {}
                }
                val config: AppConfig? = SendoApp.instance().appConfig
                // Only an explicit true takes the scheduled path; a null config or a false flag
                // executes directly.
                if (config?.enableScheduler == true) {
                    service.withScheduler(SchedulerProvider.scheduler())
                    service.executeScheduled(subscriber)
                } else {
                    service.execute(subscriber)
                }
            }
        }
    }

    fun getSearchFilter(): SendoFilter? {
        return searchFilter
    }

    fun setSearchFilter(sendoFilter: SendoFilter?) {
        searchFilter = sendoFilter?.copy()
        // A null argument sets searchFilter to null but resets currentFilter to a fresh
        // SendoFilter, so currentFilter never becomes null.
        currentFilter = sendoFilter?.copy() ?: SendoFilter()
    }

    fun setAppliedFilter(appliedStateFilter: SendoFilter?) {
        appliedFilter = appliedStateFilter?.copy()
    }

    fun setOriginalFilter(originalFilter: SendoFilter?) {
        this.originalFilter = originalFilter?.copy()
    }

}
