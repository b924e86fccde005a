/*
 * Builds checkout and cart request URLs and parameters and passes them, with a caller's
 * Subscriber, to CheckoutService. The object holds the parameter key names and three URL builders
 * that put a base from ApiClient in front of an endpoint. Each nested class comes from a new...
 * factory, is set up with chained setters and ends in one fetch or submit call. That call reads
 * the current app config and login state when it runs. Guests are identified by the device UUID as
 * client id. AddToCartV2 gathers one item payload through buildParams() before submit, or a list
 * of items for deletion.
 */
package com.garlano.common.dataservice.parambuilder

import android.os.Parcel
import android.os.Parcelable
import com.garlano.common.SendoApp
import com.garlano.common.dataservice.proxy.CheckoutService
import com.garlano.model.AddCartRequest
import com.garlano.model.Cart
import com.garlano.model.CartAddingRes
import com.garlano.model.CartRes
import com.garlano.model.CartUpdateResponse
import com.garlano.model.CurrentCartRequest
import com.garlano.model.ResCartTotal
import com.garlano.model.ResStatus
import com.garlano.model.UpdateCartRequest
import unnamed.ApiClient
import unnamed.DeviceIdProvider2
import unnamed.Logger4
import unnamed.Subscriber
import unnamed.UserSessionCache

object CheckoutParamBuilder {
    const val IS_MOBILE_APP = "is_mobile_app"
    const val SHOP_ID = "shop_id"
    const val VALUE = "value"
    const val OPTIONS = "options"
    const val QTY = "qty"
    const val PRODUCT_ID = "product_id"
    const val QTY_ALT = "qty"
    const val PRODUCT = "product"
    const val CITY = "city"
    const val EST_CARRIER = "est_carrier"
    const val BUY_NOW = "buynow"
    const val HASH = "hash"
    const val VERSION = "version"
    const val SOURCE_PAGE_ID = "source_page_id"
    const val SOURCE_PAGE_NAME = "source_page_name"
    const val SOURCE_BLOCK_ID = "source_block_id"
    const val SOURCE_INFO = "source_info"
    const val COMBO_DISCOUNT = "combo_discount"
    const val CLIENT_ID = "client_id"
    const val PLATFORM = "platform"
    const val ITEM = "item"
    const val ITEMS = "items"
    const val ID = "id"
    const val FROM_SOURCE = "from_source"
    const val DEVICE_ID = "device_id"

    const val UPDATE_ATTR_ACTION = "update_attr_action"
    const val UPDATE_CART_ACTION = "update_cart_action"
    const val DELETE_CART_ACTION = "delete_cart_action"

    /**
     * These getters return the key constants unchanged; buildParams and submit read most keys
     * through them.
     */
    fun getIdKey() : String {
        return ID
    }

    fun getItemsKey() : String {
        return ITEMS
    }

    fun getItemKey() : String {
        return ITEM
    }

    fun getPlatformKey() : String {
        return PLATFORM
    }

    fun getClientIdKey() : String {
        return CLIENT_ID
    }

    fun getComboDiscountKey() : String {
        return COMBO_DISCOUNT
    }

    fun getHashKey() : String {
        return HASH
    }

    fun getOptionsKey() : String {
        return OPTIONS
    }

    fun getShopIdKey() : String {
        return SHOP_ID
    }

    fun getQtyKey() : String {
        return QTY
    }

    fun getVersionKey() : String {
        return VERSION
    }

    /**
     * Plain concatenation with no separator added, so the endpoint must carry any path the base
     * does not.
     */
    fun buildApiUrl(endpoint: String): String {
        return ApiClient.instance.getCartServiceUrl() + endpoint
    }

    fun buildCartUrl(endpoint: String): String {
        return ApiClient.instance.getCartUrl() + endpoint
    }

    fun buildMapiUrl(endpoint: String): String {

        var baseUrl = ApiClient.instance.getDefaultBaseUrl()
        var mobPath = endpoint
       // on the test host the "mapi." prefix is dropped and the path goes through "m/"
       if (baseUrl.contains("test.shop.example")) {
           baseUrl = baseUrl.replace("mapi.","")
           mobPath = "m/$endpoint"
       }
        return baseUrl + mobPath
    }

    fun newTravelCartFetcher(): TravelCartFetcher {
        return TravelCartFetcher()
    }

    fun newAddToCartV2(): AddToCartV2 {
        return AddToCartV2()
    }

    fun newAddCartRequester(): AddCartRequester {
        return AddCartRequester()
    }

    fun newCartListFetcher(): CartListFetcher {
        return CartListFetcher()
    }

    fun newCurrentCartRequester(): CurrentCartRequester {
        return CurrentCartRequester()
    }

    fun newCartTotalFetcher(): CartTotalFetcher {
        return CartTotalFetcher()
    }

    fun newCartTotalByClientFetcher (): CartTotalByClientFetcher {
        return CartTotalByClientFetcher()
    }

    fun newCartMergerFetcher(): CartMergerFetcher {
        return CartMergerFetcher()
    }

    fun newCartMergeRequester() : CartMergeRequester {
        return CartMergeRequester()
    }

    fun newCartUpdateRequester(): CartUpdateRequester {
        return CartUpdateRequester()
    }

    class TravelCartFetcher() {

        fun fetchTravelCart(observer: Subscriber<Cart>) {
            val query = HashMap<String, String>()

            val config = SendoApp.getInstance().appConfig
            // The version=variant query entry is added only when the config exists and
            // newAttribute is true; otherwise the query map goes out empty.
            if (config?.newAttribute == true) {
                query[getVersionKey()] = "variant"
            }

            val url = buildMapiUrl("mob/checkout/cart/travel")
            CheckoutService.instance.cartList(observer, url, query)
        }
    }

    class CartListFetcher() {
        /**
         * A shopId of 0 means no shop filter. Both fields persist on the instance, so a reused
         * fetcher repeats its last values.
         */
        private var shopId = 0
        private var skip = 0

        fun setShopId(shopId: Int): CartListFetcher {
            this.shopId = shopId
            return this
        }

        fun setSkip(skip: Int): CartListFetcher {
            this.skip = skip
            return this
        }


        fun fetchCartList(observer: Subscriber<CartRes>) {
            // Logged-in users send an empty client_id. Guests send the device UUID, or an empty
            // string when none is returned.
            val clientId = if (UserSessionCache.isLoggedIn) "" else DeviceIdProvider2(SendoApp.appContext).getDeviceUuid()?.toString() ?: ""

            var endpointUrl = ""

            // With a shop set, the platform value is app; without one, it is android. For example,
            // shopId 12, skip 20 and client id abc give
            // v1/carts?client_id=abc&platform=app&skip=20&shop_id=12.
            if (shopId != 0) {
                endpointUrl = StringBuilder()
                        .append("v1/carts?client_id=")
                        .append(clientId)
                        .append("&platform=app&skip=")
                        .append(skip)
                        .append("&shop_id=")
                        .append(shopId)
                        .toString()
            } else {
                endpointUrl = StringBuilder()
                        .append("v1/carts?client_id=")
                        .append(clientId)
                        .append("&platform=android&skip=")
                        .append(skip)
                        .toString()
            }
            val url = buildApiUrl(endpointUrl)
            CheckoutService.instance.cartListV2(observer, url)
        }
    }

    class CartTotalFetcher() {
        fun fetchCartTotal(observer: Subscriber<ResCartTotal>) {
            val url = buildMapiUrl("mob/checkout/cart/total")
            CheckoutService.instance.getCartTotal(observer, url)
        }
    }

    class CartTotalByClientFetcher() {
        fun fetchCartTotalByClient(observer: Subscriber<ResCartTotal>) {
            var endpointUrl = ""
            // Only guests carry a client_id query; a logged-in user's total is requested on the
            // bare path.
            if (!UserSessionCache.isLoggedIn) {
                val clientId = DeviceIdProvider2(SendoApp.appContext).getDeviceUuid()?.toString() ?: ""
                endpointUrl = "v1/carts/total?client_id=$clientId"
            } else {
                endpointUrl = "v1/carts/total"
            }

            val url = buildApiUrl(endpointUrl)
            CheckoutService.instance.getCartTotalV2(observer, url)
        }
    }

    class CartMergerFetcher() {
        fun fetchCartMergers(observer: Subscriber<ResCartTotal>) {
            val query = HashMap<String, Any>().apply {
                this[PLATFORM] = "app"
            }
            // The device UUID is used here whatever the login state and goes into the path, while
            // platform travels in the query map.
            val clientId = DeviceIdProvider2(SendoApp.appContext).getDeviceUuid()?.toString() ?: ""
            val url = buildApiUrl("v1/carts/${clientId}/mergers")
            CheckoutService.instance.mergeCart(observer, url, query)
        }
    }

    class CartMergeRequester() {
        fun sendCartMerge(observer: Subscriber<ResStatus>) {
            val clientId = DeviceIdProvider2(SendoApp.appContext).getDeviceUuid()?.toString() ?: ""
            // Here the device id goes in a Device-Id header rather than the URL, and the URL comes
            // from the cart base instead of the cart service base.
            val headers = HashMap<String, Any>().apply {
                this["Device-Id"] = clientId
            }
            val url = buildCartUrl("api/v1/cart/merge")
            CheckoutService.instance.mergeCartOG(observer, url, headers)
        }
    }

    class CurrentCartRequester() {
        private var currentCartRequest: CurrentCartRequest? = null

        fun setCurrentCartRequest(currentCartRequest: CurrentCartRequest): CurrentCartRequester {
            this.currentCartRequest = currentCartRequest
            return this
        }

        fun submitCurrentCart(observer: Subscriber<Cart>) {
            val config = SendoApp.getInstance().appConfig
            // The version is written onto the caller's request object itself, so it stays on that
            // object afterwards. With no request set, null is passed on.
            if (config?.newAttribute == true) {
                currentCartRequest?.version = "variant"
            }
            val url = buildMapiUrl("mob/checkout/cart-not-login/travel")
            CheckoutService.instance.getCurrentCartInfo(observer, url, currentCartRequest)
        }
    }

    class AddCartRequester() {
        private var addCartRequest: AddCartRequest? = null

        fun setAddCartRequest(addCartRequest: AddCartRequest): AddCartRequester {
            this.addCartRequest = addCartRequest
            return this
        }

        fun submitAddCart(observer: Subscriber<CartUpdateResponse>) {
            // The URL is built from the web base instead of any of the three builders above.
            CheckoutService.instance.addMultiCart(observer, ApiClient.instance.getWebUrl() + "checkout/cart/add-multi/", addCartRequest)
        }
    }

    class CartUpdateRequester() {
        private var updateCartRequest: UpdateCartRequest? = null

        fun setUpdateCartRequest(updateCartRequest: UpdateCartRequest): CartUpdateRequester {
            this.updateCartRequest = updateCartRequest
            return this
        }

        fun submitCartUpdate(observer: Subscriber<CartUpdateResponse>) {
            val config = SendoApp.getInstance().appConfig
            if (config?.newAttribute == true) {
                // As in CurrentCartRequester, the flag mutates the stored request in place before
                // it is sent.
                updateCartRequest?.version = "variant"
            }
            CheckoutService.instance.updateCart(observer, buildMapiUrl("mob/cart/update-api"), updateCartRequest)
        }
    }

    /**
     * Builds the body for adding, updating or deleting cart items through the cart service. Its
     * state stays on the instance between calls.
     */
    class AddToCartV2() : Parcelable {
        private var productId: Int = 0
        private var qty: Int = 0
        private var shopId: Int = 0
        private var sourcePageId: String? = null
        private var sourceBlockId: String? = null
        private var sourceInfo: String? = null
        private var hash: String? = null
        private var options = HashMap<String, String>()
        private var comboDiscount = HashMap<String, Any>()
        private var clientId: String = ""

        /**
         * items is only sent for deletes, and payload only for add or update. requestParams is one
         * map reused across submit calls, so keys set by an earlier submit stay for a later one.
         */
        private var items = mutableListOf<HashMap<String, Any>>()
        private val requestParams = HashMap<String, Any>()

        private var payload = HashMap<String, Any>()

        private var multiDelete = false


        fun setProductId(id: Int): AddToCartV2 {
            productId = id
            return this
        }

        fun setQty(quantity: Int): AddToCartV2 {
            qty = quantity
            return this
        }

        fun setShopId(id: Int): AddToCartV2 {
            shopId = id
            return this
        }


        fun setSourcePageId(sourcePageId: String): AddToCartV2 {
            this.sourcePageId = sourcePageId
            return this
        }

        fun setSourceBlockId(sourceBlockId: String): AddToCartV2 {
            this.sourceBlockId = sourceBlockId
            return this;
        }

        fun setSourceInfo(sourceInfo: String): AddToCartV2 {
            this.sourceInfo = sourceInfo
            return this;
        }

        fun setHash(hash: String): AddToCartV2 {
            this.hash = hash
            return this
        }

        fun setOptions(options: HashMap<String, String>): AddToCartV2 {
            this.options = options
            return this
        }

        fun setComboDiscount(comboDisCount: HashMap<String, Any>): AddToCartV2 {
            this.comboDiscount = comboDisCount
            return this
        }

        fun setClientId(clientId: String): AddToCartV2 {
            this.clientId = clientId
            return this
        }


        /**
         * Must run before submit for add or update, or the item map is sent empty. Unset source
         * ids become the string "null" through toString(), and hash is only put when it is
         * non-empty.
         */
        fun buildParams(): AddToCartV2 {
            payload[getIdKey()] = productId
            payload[getShopIdKey()] = shopId
            payload[getOptionsKey()] = options
            payload[getQtyKey()] = qty
            payload[SOURCE_BLOCK_ID] = sourceBlockId.toString()
            payload[SOURCE_PAGE_ID] = sourcePageId.toString()
            payload[SOURCE_INFO] = sourceInfo.toString()
            payload[getComboDiscountKey()] = comboDiscount
            if (!this.hash.isNullOrEmpty()) {
                payload[getHashKey()] = hash!!
            }
            return this
        }

        /**
         * isDelete wins over isUpdate. A delete sends items, plus shop_id when it is non-zero, to
         * the multi-delete or single delete path. Otherwise the payload goes under item to
         * v1/carts/update or v1/carts.
         */
        fun submit(observer: Subscriber<CartAddingRes>, isUpdate: Boolean = false, isDelete: Boolean = false) {
            requestParams[getClientIdKey()] = clientId
            requestParams[getPlatformKey()] = "app"
            Logger4.logError("add to cart new v2:", "ADD TO CART")

            if (isDelete) {
                if (shopId != 0) {
                    requestParams[getShopIdKey()] = shopId
                }
                requestParams[getItemsKey()] = items
                val deletePath = if (multiDelete) "v1/carts/multi-delete" else "v1/carts/delete"
                return CheckoutService.instance.deleteCart(observer, buildApiUrl(deletePath), requestParams)
            }

            requestParams[getItemKey()] = payload
            val url = if (isUpdate) buildApiUrl("v1/carts/update") else buildApiUrl("v1/carts")

            if (isUpdate) {
                return CheckoutService.instance.updateCartV2(observer, url, requestParams)
            }

            CheckoutService.instance.addToCartV2(observer, url, requestParams)
        }

        /**
         * Appends to the current list, which after setItems is the caller's own list object.
         */
        fun addItem(item: HashMap<String, Any>): AddToCartV2 {
            items.add(item)
            return this
        }

        fun setItems(items: MutableList<HashMap<String, Any>>): AddToCartV2 {
            this.items = items
            return this
        }

        /**
         * Picks v1/carts/multi-delete over v1/carts/delete when submit is called with isDelete.
         */
        fun setMultiDelete(isMultiDelete: Boolean): AddToCartV2 {
            multiDelete = isMultiDelete
            return this
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Only a marker int is written, and createFromParcel reads it back into a new empty
         * instance. No field survives a parcel round trip.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
           out.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AddToCartV2> = object : Parcelable.Creator<AddToCartV2> {
                override fun createFromParcel(parcel: Parcel): AddToCartV2 {
                    parcel.readInt()
                    return AddToCartV2()
                }

                override fun newArray(size: Int): Array<AddToCartV2?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
