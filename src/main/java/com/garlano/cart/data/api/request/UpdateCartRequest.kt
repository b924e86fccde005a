/*
 * Builds an update-cart request map preset with platform "app". Item-level setters delegate to one
 * nested Item, which build() stores under "item", while the client id sits at the top level.
 */
package com.garlano.cart.data.api.request

import androidx.annotation.Keep

@Keep
class UpdateCartRequest: HashMap<String, Any>() {
    var item: Item = Item()
    init {
        put("platform","app")
    }

    fun build() {
        // Stores the Item reference, so setters called after build() still show. Replacing the
        // item property afterwards does not.
        put("item", item)
    }

    fun setClientId(clientId: String): UpdateCartRequest {
        put("client_id", clientId)
        return this
    }

    fun setShopId(shopId: Int): UpdateCartRequest {
        item.setShopId(shopId)
        return this
    }

    fun setHash(hash: String): UpdateCartRequest {
        item.setHash(hash)
        return this
    }

    fun setId(productId: Int): UpdateCartRequest {
        item.setId(productId)
        return this
    }

    fun setComboDiscount(comboDiscount: ComboDiscount?): UpdateCartRequest {
        item.setComboDiscount(comboDiscount)
        return this
    }

    /**
     * Delegates to setQty, so the quantity goes out under "qty", not "quantity".
     */
    fun setQuantity(quantity: Int): UpdateCartRequest {
        item.setQty(quantity)
        return this
    }

    fun setOptions(options: HashMap<String, String>?): UpdateCartRequest {
        item.setOptions(options)
        return this
    }


    fun getShopId(): Int {
        return item.getShopId()
    }

    fun getHash(): String {
        return item.getHash()
    }

    fun getClientId(): String {
        return get("client_id") as String
    }

}
