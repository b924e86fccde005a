package unnamed

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The result of the account screen's voucher list call: how many vouchers the buyer holds in all,
 * and the vouchers grouped by type (shipping, discount, cashback) with their discount and quantity.
 */
@Keep
class VoucherListResult {
    @SerializedName("summary")
    var summary: Summary? = Summary()

    @SerializedName("vouchers")
    var vouchers: List<VoucherGroup>? = ArrayList()

    @Keep
    class Summary {
        @SerializedName("count")
        var count: Int? = 0
    }

    /** discountType holds "amount" or "percent"; value is the amount in đồng or the percent. */
    @Keep
    class VoucherGroup {
        @SerializedName("type")
        var type: String? = ""

        @SerializedName("discount_type")
        var discountType: String = ""

        @SerializedName("value")
        var value: Float? = 0f

        @SerializedName("quantity")
        var quantity: Int? = 0
    }
}
