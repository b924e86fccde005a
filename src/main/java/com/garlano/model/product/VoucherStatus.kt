/*
 * Carries a numeric code and a message, both nullable, with JSON mapping through annotations and
 * Parcelable support for passing between Android components. In the parcel, the code travels as a
 * presence flag plus its value, and the message as a parcel string, which can carry null itself.
 */
package com.garlano.model.product

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class VoucherStatus(
    @JsonField(name = ["code"])
    var code: Int? = 0,
    @JsonField(name = ["message"])
    var message: String? = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VoucherStatus> = VoucherStatus.Creator()
    }

    class Creator : Parcelable.Creator<VoucherStatus> {
        override fun createFromParcel(source: Parcel): VoucherStatus {
            return VoucherStatus(
                if (source.readInt() == 0) null else source.readInt(),
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<VoucherStatus?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (code == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(code!!)
        }

        // writeString accepts null, so the message needs no flag.
        dest.writeString(message)
    }

}
