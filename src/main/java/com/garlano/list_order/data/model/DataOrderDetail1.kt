/*
 * Gson model of one order's detail covering status and tracking text, shop fields, products,
 * payment, pay-later, claim, transfer and insurance parts. Gson builds it through the no-arg
 * constructor, so each initializer is the value kept when its key is missing, and the nested parts
 * start as empty objects rather than null. Several Boolean? fields are initialized from the field
 * before them, which copies false once at construction and does not link them later, because Gson
 * then sets each one from its own key.
 */
package com.garlano.list_order.data.model

import com.google.gson.annotations.SerializedName

class DataOrderDetail1 {
    /**
     * The type is inferred as Int from the 0 initializer.
     */
    @SerializedName("direct_rating_product_id")
    val directRatingProductId = 0

    @SerializedName("status")
    val status: String = ""

    @SerializedName("status_bar_level")
    val statusBarLevel: Int? = 0

    /**
     * This field is private, so only Gson reads or writes it, and its false value starts the copy
     * chain below.
     */
    @SerializedName("is_display_tracking_order")
    private val isDisplayTrackingOrder: Boolean? = false

    @SerializedName("tracking_order_message")
    val trackingOrderMessage: String = ""

    @SerializedName("updated_time")
    val updatedTime: String = ""

    @SerializedName("status_message")
    val statusMessage: String = ""

    @SerializedName("carrier_type")
    val carrierType: String = ""

    @SerializedName("carrier_note")
    val carrierNote: String = ""

    @SerializedName("shipping_info")
    val shippingInfo: shippingInfo = shippingInfo()

    @SerializedName("group_buy_info")
    val groupBuyInfo = GroupBuyInfo()

    /**
     * Because this is Long?, an explicit JSON null reaches callers despite the 0 default.
     */
    @SerializedName("repayment_remain_time")
    val repaymentRemainTime: Long? = 0

    @SerializedName("increment_id")
    val incrementId: String = ""

    @SerializedName("shop_id")
    val shopId: String = ""

    @SerializedName("shop_name")
    val shopName: String = ""

    @SerializedName("shop_type_icon")
    val shopTypeIcon: String = ""

    @SerializedName("shop_avatar")
    val shopAvatar: String = ""

    @SerializedName("shop_url")
    val shopUrl: String = ""

    @SerializedName("shop_fpt_id")
    val shopFptId: String = ""

    @SerializedName("customer_note")
    val customerNote: String = ""

    @SerializedName("rating_label")
    val ratingLabel: String = ""

    @SerializedName("products")
    val products: List<ProductOrderDetail> = arrayListOf()

    @SerializedName("payment_detail")
    val paymentDetail = PaymentDetailOrder()

    @SerializedName("grand_total")
    val grandTotal: String = ""

    @SerializedName("payment_method")
    val paymentMethod: String = ""

    @SerializedName("payment_logo")
    val paymentLogo: String = ""

    @SerializedName("button")
    val button: String = ""

    @SerializedName("pin_buttons")
    val pinButtons: List<String> = arrayListOf()

    /**
     * This starts as isDisplayTrackingOrder's false, and Gson then overwrites it from is_paylater
     * alone.
     */
    @SerializedName("is_paylater")
    val isPaylater = isDisplayTrackingOrder

    @SerializedName("paylater_phone")
    val paylaterPhone: String = ""

    @SerializedName("tracking_status")
    val trackingStatus: String = ""

    /**
     * This copies isPaylater at construction only, so a missing is_installment stays false even
     * when is_paylater is true.
     */
    @SerializedName("is_installment")
    val isInstallment = isPaylater

    @SerializedName("is_display_claim_order")
    val isDisplayClaimOrder = isInstallment

    @SerializedName("is_display_claim_detail")
    val isDisplayClaimDetail = isDisplayClaimOrder

    @SerializedName("confirm_payment_url")
    val confirmPaymentUrl: String = ""

    @SerializedName("claim_id")
    val claimId: String = ""

    @SerializedName("order_id")
    val orderId: String = ""

    @SerializedName("is_display_transfer_info")
    val isDisplayTransferInfo = isDisplayClaimDetail

    @SerializedName("transfer_bank_info")
    val transferBankInfo = TransferBankInfo()

    @SerializedName("paylater_contract")
    val paylaterContract = PaymentContract()

    @SerializedName("insurance_info")
    val insuranceInfo = InsuranceInfoData()
}
