/*
 * Holds the cart response mapped by Gson: per-shop item groups, a voucher, metadata, error strings
 * and auto-select entries. mapShopItems rebuilds shopItems into a flat list with one cart item per
 * ShopItem.
 */
package com.garlano.cart.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CartData(
    @SerializedName("shop_items")
    var shopItems: List<ShopItem>? = null,

    @SerializedName("voucher")
    var voucher: Voucher? = null,

    @SerializedName("meta_data")
    var metaData: CartMetaData? = null,

    @SerializedName("errors")
    var errors: List<String>? = null,

    @SerializedName("auto_select")
    var autoSelect: List<AutoSelect>? = null

) {
    // Splits every shop's cart items into one ShopItem per cart item
    fun mapShopItems(): List<ShopItem> {
            // Example: a shop with three cart items yields three ShopItems that share the same
            // shop. A shop whose cartItemsList is null adds nothing, and a null shopItems gives an
            // empty list.
            val itemList: ArrayList<ShopItem> = arrayListOf()
            shopItems?.let {
                it.forEach { shopItem ->
                    shopItem.cartItemsList?.let { cartItemsList ->
                        for (cartItem in cartItemsList) {
                            // Only shop and cartItemsList are copied. Any other ShopItem
                            // properties keep their defaults from ShopItem().
                            val newShopItem = ShopItem().apply {
                                shop = shopItem.shop
                                this.cartItemsList = arrayListOf(cartItem)
                            }
                            itemList.add(newShopItem)
                        }
                    }
                }
            }
            return itemList
    }
}
