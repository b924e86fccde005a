/*
 * Builds a voucher-redeem request map preset with platform "app" and a client id.
 */
package com.garlano.cart.data.api.request

import androidx.annotation.Keep

@Keep
class RedeemVoucherRequest: HashMap<String, Any>() {
    var shopItems: MutableList<Item> = ArrayList()
    var sendoVoucher: Item = Item()

    init {
        put("platform","app")
    }

    /**
     * Copies references to shopItems and sendoVoucher into the map. Reassigning either property
     * later needs another build() call.
     */
    fun build() {
        put("shop_items", shopItems)
        put("sendo_voucher", sendoVoucher)
    }

    fun setClientId(clientId: String): RedeemVoucherRequest {
        put("client_id", clientId)
        return this
    }

    fun getClientId(): String {
        return get("client_id") as String
    }
}
