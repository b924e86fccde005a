/*
 * Collects the paging, sort and filter settings of one category product page through chained
 * setters that each return the same request. execute then turns them into a string query map and
 * hands it, with the category path, to ProductService, whose observer receives the reply. Setters
 * may be called in any order before execute. Unset values go out as their defaults, so page,
 * current_page and the size are sent as "0" and the path as empty.
 */
package unnamed

import com.garlano.common.dataservice.proxy.ProductService
import com.garlano.model.ProductListRes

/**
 * Request for one page of a category's products (a shop's category listing), sent under the same
 * query names as ShopRequests' shop product list.
 */
class CategoryProductListRequest {
    private var page: Int = 0
    private var currentPage: Int = 0
    private var limit: Int = 0
    private var categoryPath: String = ""
    private var sortType: String? = null
    private var isPromotion: Boolean = false
    private var isEvent: String? = null

    fun setPage(page: Int): CategoryProductListRequest = apply { this.page = page }

    fun setCurrentPage(currentPage: Int): CategoryProductListRequest = apply { this.currentPage = currentPage }

    fun setLimit(limit: Int): CategoryProductListRequest = apply { this.limit = limit }

    fun setCategoryPath(categoryPath: String): CategoryProductListRequest = apply { this.categoryPath = categoryPath }

    fun setSortType(sortType: String?): CategoryProductListRequest = apply { this.sortType = sortType }

    fun setPromotion(isPromotion: Boolean): CategoryProductListRequest = apply { this.isPromotion = isPromotion }

    fun setEvent(isEvent: String?): CategoryProductListRequest = apply { this.isEvent = isEvent }

    /**
     * A new map is built on each call, so the request can be changed and sent again.
     */
    fun execute(observer: SendoObserver<HttpResponseWrapper<ProductListRes>>) {
        val option = HashMap<String, String>()
        // With no sort type set, the sort parameter is left out of the query.
        sortType?.let { option[ShopRequests.getSortTypeParam()] = it }
        option[ShopRequests.getPageParam()] = "" + page
        option["current_page"] = "" + currentPage
        option[ShopRequests.getSizeParam()] = "" + limit
        // is_promotion is sent only when true, and is_event only when not empty.
        if (isPromotion) option[ShopRequests.getPromotionParam()] = "1"
        if (isEvent?.isNotEmpty() == true) option[ShopRequests.getIsEventParam()] = isEvent ?: ""
        ProductService.instance.getProductList(observer, categoryPath, option)
    }
}
