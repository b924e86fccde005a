/*
 * Gson model of one voucher: each property reads the JSON key named in its SerializedName
 * annotation, and every field is nullable with a null default, so keys missing from the payload
 * leave the property null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals, hashCode and copy cover all seventeen fields; flags arrive with mixed
 * types, with isShow as Int but isAllowShowOnBuyerPage as Boolean.
 */
data class Voucher2 (
    @SerializedName("approved_date")
    val approvedDate: Long? = null,

    @SerializedName("code")
    val code: String? = null,

    @SerializedName("expire_date")
    val expireDate: Long? = null,

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("is_allow_show_on_buyer_page")
    val isAllowShowOnBuyerPage: Boolean? = null,

    @SerializedName("is_discount_percent")
    val isDiscountPercent: Boolean? = null,

    @SerializedName("is_show")
    val isShow: Int? = null,

    @SerializedName("min_order_amount")
    val minOrderAmount: Int? = null,

    @SerializedName("num_of_use")
    val numOfUse: Int? = null,

    @SerializedName("num_of_used")
    val numOfUsed: Int? = null,

    @SerializedName("sen_live_status")
    val senLiveStatus: Int? = null,

    @SerializedName("status")
    val status: Int? = null,

    @SerializedName("store_id")
    val storeId: Int? = null,

    @SerializedName("time_status")
    val timeStatus: Int? = null,

    @SerializedName("version_no")
    val versionNo: String? = null,

    @SerializedName("voucher_id")
    val voucherId: String? = null,

    @SerializedName("voucher_value")
    val voucherValue: Int? = null
)
