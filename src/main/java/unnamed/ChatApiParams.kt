/*
 * Collects request parameters for chat-related lookups in small builder classes and sends them
 * through ChatDataService.lazyInstance to an observer. Each new* factory returns a fresh builder.
 * Each setter stores one value and returns the same builder, so calls can be chained. Nothing is
 * sent until execute, which reads the fields at that moment, turns them into a string map or
 * arguments, and starts one data-service call. The key getters expose the private key constants,
 * so every builder uses the same parameter names.
 */
package unnamed

import android.text.TextUtils
import com.garlano.chat.dataservice.proxy.ChatDataService
import com.garlano.chat.model.ChatOrderListResponse
import com.garlano.chat.model.ChatShopDetail
import com.garlano.chat.model.ChatStatusOnOffV7
import com.garlano.chat.model.ChatUrlInfo
import com.garlano.chat.model.Order
import com.garlano.chat.model.ProductDetailV2
import com.garlano.chat.model.SearchData
import com.garlano.core.network.BaseService

object ChatApiParams {
    const val TAG = "ChatParamBuilder"
    private const val USER_ID_KEY = "user_id"
    val userIdKey : String get() = USER_ID_KEY

    private const val SHOP_ID_KEY = "shop_id"
    val shopIdKey : String get() = SHOP_ID_KEY

    private const val TYPE_KEY = "type"
    val typeKey : String get() = TYPE_KEY

    private const val SIZE_KEY = "s"
    val sizeKey : String get() = SIZE_KEY

    private const val PAGE_KEY = "p"
    val pageKey : String get() = PAGE_KEY

    private const val LIMIT_KEY = "limit"
    val limitKey : String get() = LIMIT_KEY

    fun newOrderListBuilder(): OrderListBuilder {
        return OrderListBuilder()
    }

    fun newStatusBuilder(): ChatStatusBuilder {
        return ChatStatusBuilder()
    }

    fun newProductDetailBuilder(): ProductDetailBuilder {
        return ProductDetailBuilder()
    }

    fun newOrderBuilder(): OrderBuilder {
        return OrderBuilder()
    }

    fun newUrlBuilder(): ChatUrlBuilder {
        return ChatUrlBuilder()
    }

    fun newSearchBuilder(): SearchBuilder {
        return SearchBuilder()
    }

    fun newShopDetailBuilder(): ShopDetailBuilder {
        return ShopDetailBuilder()
    }

    /**
     * Sends only the IDs that were set. The type is always "shop". For example, setShopIds("5")
     * alone produces {shop_id=5, type=shop}.
     */
    class ChatStatusBuilder {
        private var partnerIds: String? = null
        private var shopIds: String? = null

        fun setPartnerIds(partnerIds: String): ChatStatusBuilder {
            this.partnerIds = partnerIds
            return this
        }

        fun setShopIds(shopIds: String): ChatStatusBuilder {
            this.shopIds = shopIds
            return this
        }

        fun execute(observer: SendoObserver<ChatStatusOnOffV7>) {
             val params : MutableMap<String,String> = HashMap()
            if( partnerIds != null){
                params[ChatApiParams.userIdKey]= partnerIds ?:""
            }
            if( shopIds != null){
                params[ChatApiParams.shopIdKey]= shopIds ?:""
            }
            params[ChatApiParams.typeKey]= "shop"
            ChatDataService.lazyInstance.fetchStatusOnOff(
                observer = observer,
                params)
        }

    }

    class SearchBuilder {
        private var filters: MutableMap<String, String> = HashMap()
        /**
         * A value of -1 means "not set", and execute leaves that parameter out of the query.
         */
        private var page: Int = -1
        private var size: Int = -1
        private var sortKey: String = ProductParamKeys.defaultSortValue
        private var total: Int = 0

        /**
         * Merges into the filters already held, so repeated calls add up and later values win for
         * the same key. It also forces "version" to "new" after every merge, replacing any caller
         * value.
         */
        fun setFilters(filters: Map<String, String>): SearchBuilder {
            this.filters.putAll(filters)
            this.filters["version"] = "new"
            return this
        }

        fun setSize(size: Int): SearchBuilder {
            this.size = size
            return this
        }

        fun setPage(page: Int): SearchBuilder {
            this.page = page
            return this
        }

        fun execute(observer: SendoObserver<SearchData>): BaseService? {
            // `p` is a copy of `filters`. Changes below stay out of the builder, so a second
            // execute sees the same filters.
            val p: MutableMap<String, String> = HashMap(filters)
            if (page != -1) p[pageKey] = page.toString()
            if (size != -1) p[sizeKey] = size.toString()
            if (total > 0) p[ProductParamKeys.totalKey] = total.toString()
            // A missing category becomes an empty string, and an empty string routes the search to
            // the generic products endpoint below.
            val categoryId = p[ProductParamKeys.categoryKey] ?: ""
            p[ProductParamKeys.categoryKey] = categoryId
            if (p[ProductParamKeys.filterKey] == null) {
                p.remove(ProductParamKeys.filterKey)
            }
            p.remove(ProductParamKeys.categoryKey)
            p.remove(ProductParamKeys.queryKey)
            val searchListUrl = ApiClient.instance.searchListUrl
            // The generic endpoint is the configured search-list base URL with "app/products"
            // appended directly, with no separator added.
            val fullEndpointNew = "${searchListUrl}app/products"
            return if (categoryId.isNotEmpty()) {
                ChatDataService.lazyInstance.searchProductInCategory(observer, categoryId, p)
            } else {
                ChatDataService.lazyInstance.searchProductNew(observer,fullEndpointNew,p)
            }
        }
    }

    /**
     * Every value has a default and is always sent. For example, setShopId(7).setPage(2) sends
     * {shop_id=7, p=2, limit=0}. userId travels as its own argument, not in the map, and may be
     * null.
     */
    class OrderListBuilder {
        private var userId: String? = ""
        private var shopId: Long = 0
        private var page: Int = 0
        private var limit: Int = 0

        fun setUserId(userId: String?): OrderListBuilder {
            this.userId = userId
            return this
        }

        fun setShopId(shopId: Long): OrderListBuilder {
            this.shopId = shopId
            return this
        }

        fun setPage(page: Int): OrderListBuilder {
            this.page = page
            return this
        }

        fun setLimit(limit: Int): OrderListBuilder {
            this.limit = limit
            return this
        }

        fun execute(observer: SendoObserver<ChatOrderListResponse>) {
            fetchOrders(observer)
        }

        private fun fetchOrders(observer: SendoObserver<ChatOrderListResponse>) {
            val params: MutableMap<String, String> = HashMap()
            params[ChatApiParams.shopIdKey] = shopId.toString()
            params[ChatApiParams.pageKey] = page.toString()
            params[ChatApiParams.limitKey] = limit.toString()
            ChatDataService.lazyInstance.fetchChatOrderList(
                observer = observer,
                userId = userId,
                params = params
            )
        }
    }

    class OrderBuilder {
        private var incrementId: String = ""
        private var orderIdAlt: String = ""

        fun setIncrementId(incrementId: String): OrderBuilder {
            this.incrementId = incrementId
            return this
        }

        fun execute(observer: SendoObserver<Order>) {
            // A blank id, including whitespace only, falls back to fetchOrderDetail with
            // orderIdAlt instead of the increment-id lookup.
            if (!incrementId.isBlank())
                ChatDataService.lazyInstance.fetchOrderDetailByIncrementId(
                    observer = observer,
                    id = incrementId
                )
            else
                ChatDataService.lazyInstance.fetchOrderDetail(
                    observer = observer,
                    id = orderIdAlt
                )
        }
    }

    class ChatUrlBuilder {
        private var url: String? = null

        fun setUrl(url: String?): ChatUrlBuilder {
            this.url = url
            return this
        }

        fun execute(observer: SendoObserver<ChatUrlInfo>) {
            val params: MutableMap<String, String> = HashMap()
            // TextUtils.isEmpty is true for both null and "", so in those cases an empty map is
            // sent.
            if(!TextUtils.isEmpty(url))
                params["url"] = url ?: "";
            ChatDataService.lazyInstance.fetchUrlInfo(
                observer = observer,
                params = params
            )
        }
    }

    class ProductDetailBuilder {
        private var productId: Int = 0
        private var isRatingComment: Boolean = false
        private var comment: String? = null

        fun setProductId(productId: Int): ProductDetailBuilder {
            this.productId = productId
            return this
        }

        fun setRatingComment(ratingComment: Boolean): ProductDetailBuilder {
            this.isRatingComment = ratingComment
            return this
        }

        fun execute(observer: SendoObserver<ProductDetailV2>) {
            val params: MutableMap<String, String> = HashMap()
            // The rating flag is always sent as "true" or "false". The comment is added only when
            // non-empty, and productId is passed as a separate argument.
            params[ProductParamKeys.ratingCommentKey] = isRatingComment.toString()
            if (!comment.isNullOrEmpty()) params[ProductParamKeys.commentKey] = comment.orEmpty()
            ChatDataService.lazyInstance.fetchProductDetail(
                observer = observer, productId = productId, params = params
            )
        }
    }

    class ShopDetailBuilder {
        private var shopId: Long = 0

        fun setShopId(shopId: Long): ShopDetailBuilder {
            this.shopId = shopId
            return this
        }

        fun execute(observer: SendoObserver<ChatShopDetail>) {
            // The Long id is sent as its decimal string, so an unset builder asks for shop "0".
            ChatDataService.lazyInstance.fetchShopDetail(
                observer = observer,
                shopId = shopId.toString()
            )
        }

    }
}
