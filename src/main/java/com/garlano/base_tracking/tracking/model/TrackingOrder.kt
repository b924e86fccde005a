/*
 * Holds one purchase-tracking record of order, shipping, voucher and item fields, and moves it
 * between processes through Android's Parcel. The LoganSquare annotations tie each property to the
 * snake_case JSON key that the companion mapper reads and writes. Every property defaults to an
 * empty string, except the payment type and item list (null) and platform ("android"), so a
 * no-argument construction gives a blank record. The base class receives two fixed strings at
 * construction. writeToParcel and TrackingOrderParcelCreator.createFromParcel must stay in
 * lockstep, so adding or reordering a property means changing both.
 */
package com.garlano.base_tracking.tracking.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.garlano.core.tracking.model.ProductRAD
import com.garlano.core.tracking.model.TrackingPaymentType

@Keep
@JsonObject
data class TrackingOrder(
    @JsonField(name = ["time"])
    var time: String? = "",

    @JsonField(name = ["page"])
    var pageName: String? = "",

    @JsonField(name = ["user_id"])
    var userId: String? = "",

    @JsonField(name = ["login_id"])
    var loginId: String? = "",

    @JsonField(name = ["fpt_id"])
    var fptId: String? = "",

    @JsonField(name = ["order_id"])
    var orderId: String? = "",

    @JsonField(name = ["shipping_fee"])
    var shippingFee: String? = "",

    @JsonField(name = ["shipper"])
    var shipper: String? = "",

    @JsonField(name = ["ship_to"])
    var shipTo: String? = "",

    @JsonField(name = ["ship_time"])
    var shipTime: String? = "",

    @JsonField(name = ["voucher_code"])
    var voucherCode: String? = "",

    @JsonField(name = ["domain"])
    var domain: String? = "",

    @JsonField(name = ["platform"])
    var platform: String? = "android",

    @JsonField(name = ["payment_type"])
    var paymentType: TrackingPaymentType? = null,

    @JsonField(name = ["items"])
    var items: List<ProductRAD>? = null
) : BaseTrackingModel(
    "purchase",
    "checkout_payment_success"

) {

    /**
     * Compares only the fifteen constructor properties listed here, so two orders that differ only
     * in base-class state still count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrackingOrder) return false

        if (time != other.time) return false
        if (pageName != other.pageName) return false
        if (userId != other.userId) return false
        if (loginId != other.loginId) return false
        if (fptId != other.fptId) return false
        if (orderId != other.orderId) return false
        if (shippingFee != other.shippingFee) return false
        if (shipper != other.shipper) return false
        if (shipTo != other.shipTo) return false
        if (shipTime != other.shipTime) return false
        if (voucherCode != other.voucherCode) return false
        if (domain != other.domain) return false
        if (platform != other.platform) return false
        if (paymentType != other.paymentType) return false
        if (items != other.items) return false

        return true
    }

    /**
     * Folds each property's hash with the multiply-by-31 scheme, in the same order that equals
     * compares them. Kotlin's nullable hashCode gives 0 for null, so a null time starts result at
     * 0 instead of throwing. Keep the property set identical to equals so that equal objects hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = time.hashCode()
        result = 31 * result + pageName.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + loginId.hashCode()
        result = 31 * result + fptId.hashCode()
        result = 31 * result + orderId.hashCode()
        result = 31 * result + shippingFee.hashCode()
        result = 31 * result + shipper.hashCode()
        result = 31 * result + shipTo.hashCode()
        result = 31 * result + shipTime.hashCode()
        result = 31 * result + voucherCode.hashCode()
        result = 31 * result + domain.hashCode()
        result = 31 * result + platform.hashCode()
        result = 31 * result + paymentType.hashCode()
        result = 31 * result + items.hashCode()
        return result
    }

    /**
     * Nested payment type and items appear through their own toString output.
     */
    override fun toString(): String {
        return "TrackingOrder(" +
                "time=$time, " +
                "pageName=$pageName, " +
                "userId=$userId, " +
                "loginId=$loginId, " +
                "fptId=$fptId, " +
                "orderId=$orderId, " +
                "shippingFee=$shippingFee, " +
                "shipper=$shipper, " +
                "shipTo=$shipTo, " +
                "shipTime=$shipTime, " +
                "voucherCode=$voucherCode, " +
                "domain=$domain, " +
                "platform=$platform, " +
                "paymentType=$paymentType, " +
                "items=$items)"
    }

    /**
     * Strings are written directly because writeString accepts null. Each nullable object is
     * preceded by an int marker, 0 for null and 1 for present, and the list also writes its size
     * before its elements. For two items the tail of the stream is 1, 2, then each product's own
     * parcel data, and the reader relies on exactly this layout.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.time)
        out.writeString(this.pageName)
        out.writeString(this.userId)
        out.writeString(this.loginId)
        out.writeString(this.fptId)
        out.writeString(this.orderId)
        out.writeString(this.shippingFee)
        out.writeString(this.shipper)
        out.writeString(this.shipTo)
        out.writeString(this.shipTime)
        out.writeString(this.voucherCode)
        out.writeString(this.domain)
        out.writeString(this.platform)
        val __paymentType = this.paymentType
        if (__paymentType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            __paymentType.writeToParcel(out, flags)
        }
        val __items = this.items
        if (__items == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(__items.size)
            for (__item in __items) {
                __item.writeToParcel(out, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrackingOrder> = TrackingOrderParcelCreator()
    }

    class TrackingOrderParcelCreator : Parcelable.Creator<TrackingOrder> {
        override fun newArray(size: Int): Array<TrackingOrder?> {
            return arrayOfNulls(size)
        }

        /**
         * Reads values in exactly the order writeToParcel wrote them. Each marker int decides
         * whether the following data is an object or the field is null. Any mismatch in order
         * would shift every later read onto the wrong data.
         */
        override fun createFromParcel(__in: Parcel): TrackingOrder {
            return TrackingOrder(
                time = __in.readString(),
                pageName = __in.readString(),
                userId = __in.readString(),
                loginId = __in.readString(),
                fptId = __in.readString(),
                orderId = __in.readString(),
                shippingFee = __in.readString(),
                shipper = __in.readString(),
                shipTo = __in.readString(),
                shipTime = __in.readString(),
                voucherCode = __in.readString(),
                domain = __in.readString(),
                platform = __in.readString(),
                paymentType = if (__in.readInt() == 0) {
                    null
                } else {
                    TrackingPaymentType.CREATOR.createFromParcel(__in)
                },
                items = if (__in.readInt() == 0) {
                    null
                } else {
                    // Presizes the list with the stored count, then fills it with that many
                    // product reads.
                    val size = __in.readInt()
                    val __items = ArrayList<ProductRAD>(size)
                    repeat(size) {
                        __items.add(ProductRAD.CREATOR.createFromParcel(__in))
                    }
                    __items
                }
            )
        }
    }
}
