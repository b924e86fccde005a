/*
 * Provides query-parameter names and three fluent request builders that call ShopService for a
 * shop's info, its product list and its rating list. Each builder comes from a create* factory, is
 * set up through with* methods and ends with fetch, which hands the observer and the collected
 * values to ShopService. Only the product-list builder turns its fields into a query map; the info
 * and rating builders pass just a URL.
 */
package unnamed

import com.garlano.common.dataservice.proxy.ShopService
import com.garlano.model.ShopProductListRes
import com.garlano.model.shop_info.info.ShopInfoResponse
import com.garlano.model.shop_info.rating.ShopInfoRatingResponse

object ShopRequests {
    private val PAGE_PARAM = "p"
    private val SIZE_PARAM = "s"
    private val PROMOTION_PARAM = "is_promotion"
    private val SHOP_ID_PARAM = "admin_id"
    private val SORT_TYPE_PARAM = "shop_id"
    private val EVENT_PARAM = "sortType"
    private val SORT_PRICE_ASC = "price_asc"
    private val SORT_ORDER_DESC = "norder_30_desc"
    private val IS_EVENT_PARAM = "is_event"

    fun getAdminIdParam(): String {
        return SHOP_ID_PARAM
    }

    fun getPromotionParam(): String {
        return PROMOTION_PARAM
    }

    fun getPageParam(): String {
        return PAGE_PARAM
    }

    fun getSizeParam(): String {
        return SIZE_PARAM
    }
    /**
     * Returns EVENT_PARAM, whose value "sortType" is the key fetch uses for the sort order.
     */
    fun getSortTypeParam(): String {
        return EVENT_PARAM
    }

    fun getIsEventParam(): String {
        return IS_EVENT_PARAM
    }

    class ShopInfoRequest {
        private var finalUrl: String? = null

        /**
         * with* methods change and return this rather than a copy, so reusing one builder for a
         * second request carries the earlier settings over.
         */
        fun withFinalUrl(finalUrl: String?): ShopInfoRequest {
            val req = this
            req.finalUrl = finalUrl
            return req
        }

        fun fetch(observer: Subscriber<ShopInfoResponse>) {
            // A null finalUrl is sent as an empty string; the call is still made.
            ShopService.instance
                .fetchShopInfoDetail(observer, finalUrl?:"")
        }


    }

    fun createInfoRequest(): ShopInfoRequest {
        return ShopInfoRequest()
    }

    class ShopProductListRequest {
        /**
         * Fields not set keep these defaults: page and size are sent as "0", and admin_id as an
         * empty string.
         */
        var shopUrl: String? = null
        var page: Int = 0
        var size: Int = 0
        var sortType: String? = null
        var adminId: String? = null
        var isPromotion: Boolean = false
        var isEvent: String? = null

        fun withShopUrl(shopUrl: String?): ShopProductListRequest {
            val newRequest = this
            newRequest.shopUrl = shopUrl
            return newRequest
        }

        fun withPage(page: Int): ShopProductListRequest {
            val newRequest = this
            newRequest.page = page
            return newRequest
        }

        fun withSize(size: Int): ShopProductListRequest {
            val newRequest = this
            newRequest.size = size
            return newRequest
        }

        fun withSortType(sortType: String?): ShopProductListRequest {
            val newRequest = this
            newRequest.sortType = sortType
            return newRequest
        }

        fun withPromotion(promotion: Boolean): ShopProductListRequest {
            val newRequest = this
            newRequest.isPromotion = promotion
            return newRequest
        }

        fun withAdminId(adminId: String): ShopProductListRequest {
            val newRequest = this
            newRequest.adminId = adminId
            return newRequest
        }
        fun withIsEvent(isEvent: String?): ShopProductListRequest {
            val newRequest = this
            newRequest.isEvent = isEvent
            return newRequest
        }

        fun fetch(observer: Subscriber<ShopProductListRes>) {
            // Example: page 2, size 20, isPromotion true, with adminId, sortType and isEvent
            // unset, gives {p=2, s=20, admin_id=, is_promotion=1}; sortType is added only when
            // non-null and is_event only when non-empty.
            val option = HashMap<String, String>()
            sortType?.let {
                option.put(getSortTypeParam(), it)
            }
            option.put(getPageParam(), "" + page)
            option.put(getSizeParam(), "" + size)
            option.put(getAdminIdParam(), adminId ?: "")
            if (isPromotion) option.put(getPromotionParam(), "1")

            if (isEvent?.isNotEmpty() == true)
                option.put(getIsEventParam(), isEvent ?: "")
            ShopService.instance
                .fetchProductListOfShop(observer, shopUrl ?: "", option)
        }

    }

    fun createProductListRequest(): ShopProductListRequest {
        return ShopProductListRequest()
    }

    class ShopRatingRequest {
        private var finalUrl: String? = null

        fun withFinalUrl(finalUrl: String): ShopRatingRequest {
            val newRequest = this
            newRequest.finalUrl = finalUrl
            return newRequest
        }

        /**
         * When no URL was set, nothing is called and the observer is never notified, whereas
         * ShopInfoRequest sends an empty URL instead.
         */
        fun fetch(observer: Subscriber<ShopInfoRatingResponse>) {
            finalUrl?.let {
                ShopService.instance
                    .fetchRatingListOfShop(observer, it)
            }
        }




    }

    fun createRatingRequest(): ShopRatingRequest {
        return ShopRatingRequest()
    }
}
