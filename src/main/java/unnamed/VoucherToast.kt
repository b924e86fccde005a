package unnamed

/**
 * Every property is nullable with a default, so the no-argument constructor gives null fields and
 * false flags. The two amount fields are strings while voucher_value is Int. The mixed-case keys
 * such as segment_Id must be kept exactly.
 */
data class VoucherToast(
    @field:u68("id") val id: String? = null,
    @field:u68("store_id") val store_id: String? = null,
    @field:u68("voucher_id") val voucher_id: String? = null,
    @field:u68("code") val code: String? = null,
    @field:u68("voucher_value") val voucher_value: Int? = null,
    @field:u68("max_voucher_amount") val max_voucher_amount: String? = null,
    @field:u68("min_order_amount") val min_order_amount: String? = null,
    @field:u68("num_of_use") val num_of_use: Int? = null,
    @field:u68("num_of_used") val num_of_used: Int? = null,
    @field:u68("use_day") val use_day: Int? = null,
    @field:u68("approved_date") val approved_date: String? = null,
    @field:u68("expire_date") val expire_date: String? = null,
    @field:u68("is_discount_percent") val is_discount_percent: Boolean? = false,
    @field:u68("is_show_on_buyer") val is_show_on_buyer: Boolean? = false,
    @field:u68("status") val status: Int? = null,
    @field:u68("segment_Id") val segment_Id: String? = null,
    @field:u68("segment_Type") val segment_Type: String? = null,
    @field:u68("is_SendNotify") val is_SendNotify: Boolean? = false,
    @field:u68("is_send_expire") val is_send_expire: Boolean? = false
)
