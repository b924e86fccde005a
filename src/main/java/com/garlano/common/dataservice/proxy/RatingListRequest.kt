package com.garlano.common.dataservice.proxy

import com.garlano.core.network.BaseService
import unnamed.Subscriber

/**
 * One page of a product's ratings, built step by step and sent as a GET of
 * mob/product/{product_id}/rating with the paging, sort and filter keys as query.
 * filterIndex follows the filter chips: 0 all, 1 with images, 2 to 6 five down to one star.
 */
class RatingListRequest(private val service: ProductService) {
    private var productId = 0
    private var page = 1
    private var limit = 10
    private var sortBy: String? = null
    private val params: MutableMap<String, String> = LinkedHashMap()

    fun productId(productId: Int) = apply { this.productId = productId }

    fun page(page: Int) = apply { this.page = page }

    fun limit(limit: Int) = apply { this.limit = limit }

    fun sortBy(sortBy: String) = apply { this.sortBy = sortBy }

    fun params(params: Map<String, String>) = apply { this.params.putAll(params) }

    fun filterIndex(index: Int) = apply {
        when (index) {
            1 -> params["is_image"] = "1"
            in 2..6 -> params["star"] = (7 - index).toString()
        }
    }

    fun url(): String {
        val query = LinkedHashMap<String, String>()
        query["page"] = page.toString()
        query["limit"] = limit.toString()
        sortBy?.let { query["sort"] = it }
        query.putAll(params)
        return "mob/product/$productId/rating?" + query.entries.joinToString("&") {
            java.net.URLEncoder.encode(it.key, "UTF-8") + "=" + java.net.URLEncoder.encode(it.value, "UTF-8")
        }
    }

    fun <T> subscribe(observer: Subscriber<T>): BaseService = service.getRatingList(observer, url())
}
