/*
 * Builds a delete-cart request as a string-keyed map that starts with platform "app". Chained
 * setters write the client and shop ids, and build() copies the items list in.
 */
package com.garlano.cart.data.api.request

import androidx.annotation.Keep

@Keep
class DeleteCartRequest: HashMap<String, Any>() {
    var items: MutableList<Item> = ArrayList()

    init {
        put("platform","app")
    }

    fun build() {
        put("items", items)
    }

    fun setClientId(clientId: String): DeleteCartRequest {
        put("client_id", clientId)
        return this
    }

    fun setShopIdDelete(shopId: Int): DeleteCartRequest {
        put("shop_id", shopId)
        return this
    }

    /**
     * Throws if setClientId was not called first, because the missing entry is null and null
     * cannot be cast to String.
     */
    fun getClientId(): String {
        return get("client_id") as String
    }

    fun getShopId(): Int {
        return get("shop_id") as Int
    }
}
