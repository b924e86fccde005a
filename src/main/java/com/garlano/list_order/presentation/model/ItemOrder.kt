/*
 * Holds one order's display values in a mutable data class, and every property has a default, so
 * an empty ItemOrder() can be built and then filled in field by field.
 */
package com.garlano.list_order.presentation.model

import unnamed.ItemProduct

data class ItemOrder(
    var type: Int = 1,
    var orderType: Int = 1,
    var status: String = "",
    var statusStyle: Int = 1,
    var time: String = "",
    var shopIcon: String = "",
    var shopTypeIcon: String = "",
    var shopName: String = "",
    var listItemProduct: List<ItemProduct> = ArrayList(),
    var paymentIcon: String = "",
    var paymentTitle: String = "",
    var paymentPrice: String = "",
    var incrementID: String = "",
    var listButtons: List<String> = ArrayList(),
    var shopUrl: String = "",
    var note: String = "",
    var orderID: String = "",
    var shopID: String = "",
    var shopFptID: String = "",
    var idDgsOrder: String = "",
    var isPaylater: Boolean = false,
    var isInstallment: Boolean = false,
    var trackingStatus: String = "",
    var repaymentRemainTime: Long = 0L,
    var deeplink: String = "",
    var ogRepaymentDeeplink: String = "",
    var ogRepurchaseDeepLink: String = "",
    var isRepurchasable: Boolean = false,
    var id: String = ""
)
