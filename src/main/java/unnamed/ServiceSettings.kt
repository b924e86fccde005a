/*
 * Each entry point returns a new request builder. The caller sets its values and then calls its
 * execute, send or subscribe method. That method reads the values as they stand at that moment,
 * issues one ChatDataService call, and delivers the answer to the given Subscriber. No builder
 * touches another's state. Only SearchRequest keeps state that grows across calls, because its
 * filters accumulate.
 */
package unnamed

import com.garlano.chat.dataservice.proxy.ChatDataService
import com.garlano.chat.dataservice.remote.RemoteChatDataService
import com.garlano.chat.model.ChatShopDetail
import com.garlano.chat.model.ChatStatusOnOffV7
import com.garlano.chat.model.ChatUrlInfo
import com.garlano.chat.model.Order
import com.garlano.chat.model.ProductDetailV2
import com.garlano.chat.model.SearchData
import com.garlano.core.network.BaseService

/**
 * The chat's requests by area, each a small builder that collects its values and sends one call
 * through ChatDataService when executed.
 */
object ServiceSettings {
    /**
     * Returns a shop-detail request, whatever the entry point's name suggests.
     */
    fun chat() = ShopDetailRequest()

    /**
     * Returns the online-status builder, the same type default() returns.
     */
    fun shop() = StatusRequest()

    fun product() = ProductDetailRequest()

    /**
     * Returns an order-detail request. notification() returns the link-info request and url()
     * returns the product search.
     */
    fun search() = OrderRequest()

    fun notification() = UrlInfoRequest()

    fun url() = SearchRequest()

    fun default() = StatusRequest()

    /** A shop's chat detail (name, logo, phone). */
    class ShopDetailRequest {
        // If withShopId is never called, the request goes out for shop "0".
        private var shopId: Int = 0

        fun withShopId(shopId: Int): ShopDetailRequest {
            this.shopId = shopId
            return this
        }

        fun execute(observer: Subscriber<ChatShopDetail>) {
            // The id is sent as its decimal string, so 123 becomes "123".
            ChatDataService.instance.fetchShopDetail(observer, shopId.toString())
        }
    }

    /** Whether the given chat partners (their chat ids, and shops) are online. */
    class StatusRequest {
        private var fptIds: String? = null
        private var shopIds: String? = null

        fun withFptIds(fptIds: String): StatusRequest {
            this.fptIds = fptIds
            return this
        }

        fun withShopIds(shopIds: String): StatusRequest {
            this.shopIds = shopIds
            return this
        }

        fun execute(observer: Subscriber<ChatStatusOnOffV7>) {
            // Each execute builds a new map, so an id left unset is omitted rather than sent
            // empty, while "type" is always "shop".
            val params = HashMap<String, String>()
            fptIds?.let { params["user_id"] = it }
            shopIds?.let { params["shop_id"] = it }
            params["type"] = "shop"
            ChatDataService.instance.fetchStatusOnOff(observer, params)
        }
    }

    /** One product's detail, for a product or voucher sent in a chat. */
    class ProductDetailRequest {
        private var productId: Int = 0
        private var useCache: Boolean = false

        fun setProductId(productId: Int) {
            this.productId = productId
        }

        fun setUseCache(useCache: Boolean) {
            this.useCache = useCache
        }

        fun execute(observer: Subscriber<ProductDetailV2>) {
            // The product id and an empty query map are passed as the call's arguments in that
            // order. The cache is used only after setUseCache(true).
            ChatDataService.instance.executeRequest(
                RemoteChatDataService::class.java, RemoteChatDataService::getProductDetail, observer,
                arrayOf(productId, HashMap<String, String>()), useCache = useCache
            )
        }
    }

    /** One order's detail, by its order id or its increment id. */
    class OrderRequest {
        private var orderId: String = ""
        private var incrementId: String? = null

        fun setOrderId(orderId: String) {
            this.orderId = orderId
        }

        fun setIncrementId(incrementId: String?) {
            this.incrementId = incrementId
        }

        fun send(observer: Subscriber<Order>) {
            // Copying the mutable property to a local lets the compiler treat it as non-null in
            // the else branch. A null or empty increment id falls back to orderId, so incrementId
            // "" with orderId "42" fetches order 42.
            val increment = incrementId
            if (increment.isNullOrEmpty()) ChatDataService.instance.fetchOrderDetail(observer, orderId)
            else ChatDataService.instance.fetchOrderDetailByIncrementId(observer, increment)
        }
    }

    /** The title, description and image of a link sent in a chat. */
    class UrlInfoRequest {
        private var url: String? = null

        fun getUrlInfo(url: String?): UrlInfoRequest {
            this.url = url
            return this
        }

        fun subscribe(observer: Subscriber<ChatUrlInfo>) {
            // A null url is sent as an empty string under the "url" key.
            ChatDataService.instance.fetchUrlInfo(observer, mapOf("url" to (url ?: "")))
        }
    }

    /** A page of products found by the given filters. */
    class SearchRequest {
        private var page: Int = 1
        private var limit: Int = 20
        /**
         * setFilters adds to the filters already set, so keys from earlier calls stay, and a
         * repeated key takes the later value.
         */
        private val filters = HashMap<String, String?>()

        fun setPage(page: Int): SearchRequest {
            this.page = page
            return this
        }

        fun setLimit(limit: Int): SearchRequest {
            this.limit = limit
            return this
        }

        fun setFilters(filters: Map<String, String>?): SearchRequest {
            filters?.let { this.filters.putAll(it) }
            return this
        }

        fun execute(observer: Subscriber<SearchData>): BaseService {
            // Page and size are written as "p" and "s" on every execute, replacing any same keys
            // from setFilters. Without setters they are 1 and 20.
            filters["p"] = page.toString()
            filters["s"] = limit.toString()
            // Hands back the BaseService that executeRequestDefaults returns, so the caller can
            // hold the running request.
            return ChatDataService.instance.executeRequestDefaults(
                RemoteChatDataService::class.java, RemoteChatDataService::searchProduct, observer, filters
            )
        }
    }
}
