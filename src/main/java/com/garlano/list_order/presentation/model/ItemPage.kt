/*
 * Pairs an integer type with a list of orders and a list of flash-sale items, both empty by
 * default.
 */
package com.garlano.list_order.presentation.model

import unnamed.FlashSaleItem

data class ItemPage(
    var type: Int = 0,
    var listItemOrder: List<ItemOrder> = ArrayList(),
    var listItemFlashSale: List<FlashSaleItem> = ArrayList()
)
