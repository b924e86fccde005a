/*
 * Bundles a cart's shop items, one voucher, metadata, error strings and auto-select entries; every
 * property defaults to null.
 */
package com.garlano.cart.domain.model

import com.garlano.cart.data.model.AutoSelect
import com.garlano.cart.data.model.CartMetaData
import com.garlano.cart.data.model.ShopItem
import com.garlano.cart.data.model.Voucher

data class CartEntity(
    var shopItems: List<ShopItem>? = null,
    var vouchers: Voucher? = null,
    var metaData: CartMetaData? = null,
    var errors: List<String>? = null,
    var autoSelect: List<AutoSelect>? = null
)
