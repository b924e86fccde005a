/*
 * Holds one order's JSON fields, a set of read-only flags computed from them for the detail
 * screen, and a Parcelable form. Parcelling goes through LoganSquare: writeToParcel turns the
 * whole order into a JSON string and CREATOR parses it back, so only JsonField properties survive
 * the trip. The flags compare paymentStatus and paymentMethod against the PaymentStatus and
 * PaymentMethod enums, and integer flags such as canCancel against 1.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.LoganSquare
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * One order of the buyer, as the order list and order detail calls return it; filled from JSON by
 * Order$$JsonObjectMapper. Every field is nullable: a key missing from the payload leaves null.
 */
@JsonObject
class Order : Parcelable {

    @JsonField(name = ["admin_id"])
    var adminId: Int? = null

    @JsonField(name = ["app_dis_count_percent"])
    var appDisCountPercent: Int? = null

    /**
     * The key "attribute" holds a list, while the similar key "attributes" maps to the separate
     * orderAttributes object.
     */
    @JsonField(name = ["attribute"])
    var attributeList: ArrayList<Attributes>? = null

    @JsonField(name = ["banner_url"])
    var bannerUrl: String? = null

    @JsonField(name = ["brand_id"])
    var brandId: Int? = null

    @JsonField(name = ["cabinet_id"])
    var cabinetId: Int? = null

    @JsonField(name = ["campaign_id"])
    var campaignId: Int? = null

    /**
     * Integer flag; the getters below treat only 1 as set, so 0 and null both read as off.
     */
    @JsonField(name = ["can_cancel"])
    var canCancel: Int? = null

    @JsonField(name = ["can_create_claim"])
    var canCreateClaim: Int? = null

    @JsonField(name = ["cancel_reason"])
    var cancelReason: String? = null

    @JsonField(name = ["carrier_name"])
    var carrierName: String? = null

    @JsonField(name = ["cat_path"])
    var catPath: String? = null

    @JsonField(name = ["cate"])
    var cate: String? = null

    @JsonField(name = ["categories"])
    var categories: CategoryRecommendInfo? = null

    /**
     * NewsFeedHomeItem here is a typealias for the app's common class.
     */
    @JsonField(name = ["child_object"])
    var childObject: NewsFeedHomeItem? = null

    @JsonField(name = ["claim"])
    var claim: OrderClaim? = null

    @JsonField(name = ["claim_status"])
    var claimStatus: String? = null

    @JsonField(name = ["comment_rating"])
    var commentRating: String? = null

    @JsonField(name = ["confirm_account_url"])
    var confirmAccountUrl: String? = null

    @JsonField(name = ["counter_like"])
    var counterLike: Int? = null

    @JsonField(name = ["counter_view"])
    var counterView: Int? = null

    @JsonField(name = ["cover"])
    var cover: String? = null

    @JsonField(name = ["cover_url"])
    var coverUrl: String? = null

    @JsonField(name = ["created_date"])
    var createdDate: Long? = null

    /**
     * Either key, deep_link or deeplink, fills this one property.
     */
    @JsonField(name = ["deep_link", "deeplink"])
    var deepLink: String? = null

    /**
     * Amounts come in mixed types: deposit_amount and special_price are String, while price and
     * final_price are Float.
     */
    @JsonField(name = ["deposit_amount"])
    var depositAmount: String? = null

    @JsonField(name = ["final_price"])
    var finalPrice: Float? = null

    @JsonField(name = ["final_promotion_percent"])
    var finalPromotionPercent: Float? = null

    @JsonField(name = ["flag_evrevex_link"])
    var flagEvrevexLink: Boolean? = null

    @JsonField(name = ["flag_waning_bad_buyer"])
    var flagWaningBadBuyer: Boolean? = null

    @JsonField(name = ["free_shipping"])
    var freeShipping: Int? = null

    @JsonField(name = ["group_buy_link_detail"])
    var groupBuyLinkDetail: String? = null

    @JsonField(name = ["has_video"])
    var hasVideo: Boolean? = null

    @JsonField(name = ["histories"])
    var histories: ArrayList<OrderHistories>? = null

    @JsonField(name = ["id"])
    var id: Int? = null

    @JsonField(name = ["image"])
    var image: String? = null

    @JsonField(name = ["images"])
    var images: ArrayList<String>? = null

    @JsonField(name = ["img_url_mob"])
    var imgUrlMob: String? = null

    @JsonField(name = ["increment_id"])
    var incrementId: String? = null

    @JsonField(name = ["is_ads"])
    var isAds: Int? = null

    @JsonField(name = ["is_allow_chat"])
    var isAllowChat: Int? = null

    @JsonField(name = ["is_certified"])
    var isCertified: Int? = null

    @JsonField(name = ["is_event"])
    var isEvent: Int? = null

    @JsonField(name = ["is_product_installment"])
    var isProductInstallment: Int? = null

    @JsonField(name = ["is_promotion"])
    var isPromotion: Int? = null

    @JsonField(name = ["is_return_exchange_free"])
    var isReturnExchangeFree: Int? = null

    @JsonField(name = ["is_second_hand"])
    var isSecondHand: Int? = null

    @JsonField(name = ["is_shipping_instant"])
    var isShippingInstant: Boolean? = null

    @JsonField(name = ["is_show_popup_confirm_received_order"])
    var isShowPopupConfirmReceivedOrder: Int? = null

    @JsonField(name = ["loyalty_price"])
    var loyaltyPrice: Int? = null

    @JsonField(name = ["msg_cashback_info"])
    var msgCashbackInfo: String? = null

    @JsonField(name = ["name"])
    var name: String? = null

    @JsonField(name = ["attributes"])
    var orderAttributes: OrderAttributes? = null

    @JsonField(name = ["order_combined_payment"])
    var orderCombinedPayment: OrderCombinedPayment? = null

    @JsonField(name = ["order_count_dd_1000_cod"])
    var orderCountDd1000Cod: Int? = null

    @JsonField(name = ["order_id"])
    var orderId: String? = null

    @JsonField(name = ["order_product_type"])
    var orderProductType: Int? = null

    @JsonField(name = ["paylater_otp_status"])
    var paylaterOtpStatus: Boolean? = null

    @JsonField(name = ["payment_condition"])
    var paymentCondition: String? = null

    @JsonField(name = ["payment_contract"])
    var paymentContract: PaymentContract? = null

    /**
     * Compared with PaymentMethod values by exact string match, so only the text "cod" matches
     * COD.
     */
    @JsonField(name = ["payment_method"])
    var paymentMethod: String? = null

    @JsonField(name = ["payment_method_info"])
    var paymentMethodInfo: PaymentMethodInfo? = null

    @JsonField(name = ["payment_method_label"])
    var paymentMethodLabel: String? = null

    /**
     * The values 0 and 1 match UNPAID and PAID. Any other value, or null, makes both
     * isPaymentVisible and isReceiptVisible false.
     */
    @JsonField(name = ["payment_status"])
    var paymentStatus: Int? = null

    @JsonField(name = ["payment_status_str"])
    var paymentStatusStr: String? = null

    @JsonField(name = ["percent_star"])
    var percentStar: Float? = null

    @JsonField(name = ["price"])
    var price: Float? = null

    @JsonField(name = ["product_id"])
    var productId: Int? = null

    @JsonField(name = ["name"])
    var productName: String? = null

    @JsonField(name = ["products"])
    var products: ArrayList<OrderProduct>? = null

    /**
     * Unlike the other fields it is not nullable, and it stays 0 unless the payload sets it.
     */
    @JsonField(name = ["promotion_percent"])
    var promotionPercent: Float = 0f

    @JsonField(name = ["quantity"])
    var quantity: Int? = null

    @JsonField(name = ["rating_attachment"])
    var ratingAttachment: ArrayList<String>? = null

    @JsonField(name = ["rating_count"])
    var ratingCount: Int? = null

    /**
     * Drives isRatingVisible, where a missing value counts as 0.
     */
    @JsonField(name = ["rating_remain"])
    var ratingRemain: Int? = null

    @JsonField(name = ["rating_time"])
    var ratingTime: Long? = null

    @JsonField(name = ["receiver_email"])
    var receiverEmail: String? = null

    @JsonField(name = ["refer_order_from"])
    var referOrderFrom: ReferOrderFrom? = null

    @JsonField(name = ["sale_stock_number"])
    var saleStockNumber: Int? = null

    @JsonField(name = ["shipment_info"])
    var shipmentInfo: ShipmentInfoOrder? = null

    @JsonField(name = ["shipping_carrier"])
    var shippingCarrier: Carrier? = null

    @JsonField(name = ["shipping_info"])
    var shippingInfo: OrderShippingInfo? = null

    @JsonField(name = ["shipping_supported"])
    var shippingSupported: Int? = null

    @JsonField(name = ["shop_id"])
    var shopId: Int? = null

    @JsonField(name = ["shop_info"])
    var shopInfo: ShopInfo? = null

    @JsonField(name = ["shop_logo"])
    var shopLogo: String? = null

    @JsonField(name = ["shop_name"])
    var shopName: String? = null

    @JsonField(name = ["special_price"])
    var specialPrice: String? = null

    @JsonField(name = ["star_shop_rating"])
    var starShopRating: Float? = null

    @JsonField(name = ["status"])
    var status: String? = null

    // Set by the order list screens; not part of the order JSON.
    var isRecented: Boolean = false
    /**
     * Like isRecented, these two have no JsonField, so they are not in the JSON that writeToParcel
     * writes. An order rebuilt by CREATOR has isRecented false and these two null.
     */
    var totalDueUpdateActionSku: Int? = null
    var dueUpdateActionSku: Int? = null

    @JsonField(name = ["status_label"])
    var statusLabel: String? = null

    @JsonField(name = ["status_note"])
    var statusNote: String? = null

    @JsonField(name = ["status_rating_again"])
    var statusRatingAgain: Int? = null

    @JsonField(name = ["stock_description"])
    var stockDescription: String? = null

    @JsonField(name = ["stock_number"])
    var stockNumber: Int? = null

    @JsonField(name = ["stock_status"])
    var stockStatus: Int? = null

    @JsonField(name = ["time_left_claim"])
    var timeLeftClaim: String? = null

    @JsonField(name = ["title"])
    var title: String? = null

    @JsonField(name = ["total_count"])
    var totalCount: String? = null

    @JsonField(name = ["track_info"])
    var trackInfo: String? = null

    @JsonField(name = ["tracking_number"])
    var trackingNumber: String? = null

    @JsonField(name = ["tracking_url"])
    var trackingUrl: String? = null

    @JsonField(name = ["updated_date"])
    var updatedDate: Long? = null

    @JsonField(name = ["url"])
    var url: String? = null

    @JsonField(name = ["url_icon_event"])
    var urlIconEvent: String? = null

    @JsonField(name = ["url_icon_instant"])
    var urlIconInstant: String? = null

    @JsonField(name = ["url_key"])
    var urlKey: String? = null

    @JsonField(name = ["url_logo"])
    var urlLogo: String? = null

    @JsonField(name = ["url_path"])
    var urlPath: String? = null

    /** When the order was paid, in seconds. */
    @JsonField(name = ["payment_time"])
    var paymentTime: Long? = null

    // What the order detail shows, from the order's own fields.
    val isProductVisible: Boolean get() = !products.isNullOrEmpty()
    /**
     * True for more than one product: 2 gives true, while 1 or a null list gives false.
     */
    val isProductBottomVisible: Boolean get() = (products?.size ?: 0) > 1
    val isCombinedPayment: Boolean get() = orderCombinedPayment != null
    /**
     * Shown only for an unpaid order whose method is not "cod". Status 0 with method null shows
     * it, status 0 with "cod" hides it, and a null status never equals 0.
     */
    val isPaymentVisible: Boolean
        get() = paymentStatus == PaymentStatus.UNPAID.value && paymentMethod != PaymentMethod.COD.value
    val isReceiptVisible: Boolean get() = paymentStatus == PaymentStatus.PAID.value
    val isPaymentDetailVisible: Boolean get() = paymentMethodInfo != null
    /**
     * A null ratingRemain reads as 0, so this is true only for 1 or more.
     */
    val isRatingVisible: Boolean get() = (ratingRemain ?: 0) > 0
    val isReviewVisible: Boolean get() = statusRatingAgain == 1
    val isReceiveByEmail: Boolean get() = !receiverEmail.isNullOrEmpty()
    /**
     * A null paymentMethodInfo makes the ?. chain give null, which isNullOrEmpty treats as empty,
     * so both installment flags are false.
     */
    val isInstallmentBankVisible: Boolean get() = !paymentMethodInfo?.installmentBankName.isNullOrEmpty()
    val isInstallmentPeriodVisible: Boolean get() = !paymentMethodInfo?.installmentPeriod.isNullOrEmpty()
    val isMessageVisible: Boolean get() = !msgCashbackInfo.isNullOrEmpty()
    val isShopVisible: Boolean get() = shopInfo != null
    val isReferVisible: Boolean get() = referOrderFrom != null
    /**
     * True when either action is available: canCancel 0 with canCreateClaim 1 shows the bar, and
     * isClaimVisible is true too.
     */
    val isBottomActionVisible: Boolean get() = canCancel == 1 || canCreateClaim == 1
    val isClaimVisible: Boolean get() = canCreateClaim == 1
    val isExtraInfoVisible: Boolean get() = claim != null
    /**
     * Reads the other way from its neighbours: true means hide, which happens when statusNote is
     * null or empty.
     */
    val statusNoteHidden: Boolean get() = statusNote.isNullOrEmpty()

    /**
     * No file descriptors are written, so no content flags are returned.
     */
    override fun describeContents(): Int = 0

    // The parcel carries the order as its JSON, so every mapped field travels and comes back
    // through the same mapper the server reply goes through.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(LoganSquare.serialize(this))
    }

    /** How the buyer pays (payment_method). */
    enum class PaymentMethod(val value: String) {
        /**
         * The value must match the payment_method text exactly, case included.
         */
        COD("cod")
    }

    /** Whether the order is paid yet (payment_status). */
    enum class PaymentStatus(val value: Int) {
        /**
         * Compared with payment_status; any other code matches neither constant.
         */
        UNPAID(0),
        PAID(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Order> = object : Parcelable.Creator<Order> {
            // A null string, or a parse that yields null, gives an empty Order rather than null.
            override fun createFromParcel(source: Parcel): Order =
                source.readString()?.let { LoganSquare.parse(it, Order::class.java) } ?: Order()

            override fun newArray(size: Int): Array<Order?> = arrayOfNulls(size)
        }
    }
}
