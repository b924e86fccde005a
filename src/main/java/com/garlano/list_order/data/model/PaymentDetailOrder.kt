/*
 * Gson model for an order's payment breakdown: base total, shipping fee, several voucher and
 * support amounts, and cashback state. Every amount is a String that defaults to empty. The class
 * therefore does no number parsing, and an absent key reads as an empty string rather than zero.
 */
package com.garlano.list_order.data.model

import com.google.gson.annotations.SerializedName

class PaymentDetailOrder {
    @SerializedName("base_total")
    var baseTotal: String = ""

    @SerializedName("shipping_fee")
    var shippingFee: String = ""

    @SerializedName("shop_support_customer")
    var shopSupportCustomer: String = ""

    @SerializedName("ecom_shop_voucher_amount")
    var ecomShopVoucherAmount: String = ""

    @SerializedName("ecom_voucher_amount")
    var ecomVoucherAmount: String = ""

    @SerializedName("shipping_voucher_amount")
    var shippingVoucherAmount: String = ""

    @SerializedName("evrevex_free_shipping")
    var evrevexFreeShipping: String = ""

    @SerializedName("sendo_free_shipping")
    var sendoFreeShipping: String = ""

    /**
     * This is the only non-string field. It is nullable, so null stays distinct from false.
     */
    @SerializedName("is_cashback_refunded")
    var isCashbackRefunded: Boolean? = false

    @SerializedName("cashback_message")
    var cashbackMessage: String = ""

    @SerializedName("app_discount")
    var appDiscount: String = ""

    @SerializedName("use_loyalty_price")
    var useLoyaltyPrice: String = ""

    @SerializedName("sendo_promotions_support")
    var sendoPromotionsSupport: String = ""

    @SerializedName("pre_purchase_total")
    var prePurchaseTotal: String = ""

    @SerializedName("remain_cod_total")
    var remainCodTotal: String = ""

    @SerializedName("insurance_fee")
    var insuranceFee: String = ""

}
