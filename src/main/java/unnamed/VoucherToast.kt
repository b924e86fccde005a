/*
 * Describes a voucher as Gson maps it from JSON, with each property bound to the key named in its
 * SerializedName annotation, including mixed-case keys such as segment_Id and is_SendNotify.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; a key missing
 * from the JSON keeps its default, which is null, or false for the four Boolean flags, while an
 * explicit JSON null gives null. max_voucher_amount and min_order_amount are strings, but
 * voucher_value is an Int.
 */
data class VoucherToast(
    @field:SerializedName("id") val id: String? = null,
    @field:SerializedName("store_id") val store_id: String? = null,
    @field:SerializedName("voucher_id") val voucher_id: String? = null,
    @field:SerializedName("code") val code: String? = null,
    @field:SerializedName("voucher_value") val voucher_value: Int? = null,
    @field:SerializedName("max_voucher_amount") val max_voucher_amount: String? = null,
    @field:SerializedName("min_order_amount") val min_order_amount: String? = null,
    @field:SerializedName("num_of_use") val num_of_use: Int? = null,
    @field:SerializedName("num_of_used") val num_of_used: Int? = null,
    @field:SerializedName("use_day") val use_day: Int? = null,
    @field:SerializedName("approved_date") val approved_date: String? = null,
    @field:SerializedName("expire_date") val expire_date: String? = null,
    @field:SerializedName("is_discount_percent") val is_discount_percent: Boolean? = false,
    @field:SerializedName("is_show_on_buyer") val is_show_on_buyer: Boolean? = false,
    @field:SerializedName("status") val status: Int? = null,
    @field:SerializedName("segment_Id") val segment_Id: String? = null,
    @field:SerializedName("segment_Type") val segment_Type: String? = null,
    @field:SerializedName("is_SendNotify") val is_SendNotify: Boolean? = false,
    @field:SerializedName("is_send_expire") val is_send_expire: Boolean? = false
)
