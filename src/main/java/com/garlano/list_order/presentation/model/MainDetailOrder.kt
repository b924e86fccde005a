/*
 * Holds the values for one order's detail view in a single data class. Every property has a
 * default, so the class can be built with no arguments and then filled in field by field. Most
 * values, including totals, fees and titles, are stored as strings rather than numbers.
 */
package com.garlano.list_order.presentation.model

import unnamed.ItemProduct

/**
 * Data-class copy is shallow, so a copy shares the same listItemProduct list with its original,
 * and adding items through one changes both. codeFreeTransport and titlePaymentWithAtom are val,
 * so unlike the rest they can be set only at construction or through copy.
 */
data class MainDetailOrder(
    var incrementID: String = "",
    var shopAvatar: String = "",
    var shopName: String = "",
    var shopTypeIcon: String = "",
    var listItemProduct: MutableList<ItemProduct> = mutableListOf(),
    var note: String = "",
    var baseTotal: String = "",
    var shippingFee: String = "",
    val codeFreeTransport: String = "",
    var ecomShopVoucherAmount: String = "",
    var shopSupportCustomer: String = "",
    var ecomVoucherAmount: String = "",
    var shippingVoucherAmount: String = "",
    var evrevexFreeShipping: String = "",
    var sendoFreeShipping: String = "",
    var useLoyaltyPrice: String = "",
    var insuranceFee: String = "",
    var sendoPromotionsSupport: String = "",
    var appDiscount: String = "",
    var isCashbackRefunded: Boolean = false,
    var titleRefund: String = "",
    var totalPayment: String = "",
    var isPaymentWithAtome: Boolean = false,
    val titlePaymentWithAtom: String = "",
    var titlePaymentNormal: String = "",
    var iconPaymentNormal: String = "",
    var labelRating: String = "",
    var shopID: String = "",
    var isPaylater: Boolean = false,
    var paylaterPhone: String = "",
    var isInstallment: Boolean = false,
    var shopFptID: String = "",
    var claimID: String = "",
    var orderID: String = "",
    var shopUrl: String = "",
    var confirmPaymentUrl: String = "",
    var hasEvoucher: Boolean = false,
    var hasAllEvoucher: Boolean = false,
    var evoucherEmailReceive: String = "",
    var evoucherTimeRange: String = "",
    var directRatingProductId: Int = 0,
    var trackingStatus: String = "",
    var walletPayment: String = "",
    var codLeft: String = "",
    var username: String = "",
    var trackingCode: String = ""
)
