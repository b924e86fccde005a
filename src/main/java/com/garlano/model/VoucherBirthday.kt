package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Voucher sinh nhật
 */
@JsonObject
class VoucherBirthday(
    //title từ button setting popup
    @JsonField(name = ["button_text"])
    var buttonText: String? = "",
    //điều kiện sử dụng voucher(%)
    @JsonField(name = ["condition"])
    var condition: Float? = 0f,
    //khả năng đổi thưởng
    @JsonField(name = ["can_exchange"])
    var canExchange: Boolean = false,
    //có hiển thị voucher hay không
    @JsonField(name = ["enable"])
    var enabled: Boolean? = false,
    //số point tương ứng với voucher
    @JsonField(name = ["point"])
    var point: Float? = 0f,
    //point text tương ứng với voucher
    @JsonField(name = ["point_text"])
    var pointText: String? = "",
    //link hướng dẫn
    @JsonField(name = ["policy"])
    var policy: String? = "",
    //giá trị của point
    @JsonField(name = ["price"])
    var price: String? = "",
    //số voucher tối đa sử dụng cho một đơn hàng
    @JsonField(name = ["quantity"])
    var quantity: Float? = 0f,
    //số voucher còn lại
    @JsonField(name = ["remain"])
    var remain: Float? = 0f,
    //giá trị voucher(%)
    @JsonField(name = ["value"])
    var value: Int? = 0) : Parcelable {

    /**
     * The fields are not parcelled: an unparcelled copy always has the constructor defaults,
     * whatever was set.
     */
    override fun describeContents() = 0

    // Only a marker is parcelled; the fields are not kept
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // createFromParcel reads exactly this one int, so both sides must change together.
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<VoucherBirthday> {
        override fun createFromParcel(source: Parcel): VoucherBirthday {
            // The marker is read only to keep the parcel position in step; its value is ignored.
            source.readInt()
            return VoucherBirthday()
        }

        override fun newArray(size: Int): Array<VoucherBirthday?> {
            return arrayOfNulls(size)
        }
    }
}
