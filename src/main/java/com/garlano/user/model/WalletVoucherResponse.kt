/*
 * Response wrapper holding a return code, a status, a message, a trace id and a NewWalletVoucher
 * payload. It is bound to JSON by LoganSquare and made Parcelable. writeToParcel uses a flag
 * followed by the value for the nullable ints and the payload, and a plain writeString for the two
 * strings. WalletVoucherResponseCreator reads the fields back in the same order.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@Keep
@JsonObject
data class WalletVoucherResponse(
        @JsonField(name = ["return_code"])
        var return_code: Int? = 0,
        @JsonField(name = ["data"])
        var data: NewWalletVoucher? = NewWalletVoucher(),
        @JsonField(name = ["message"])
        var message: String? = "",
        @JsonField(name = ["status"])
        var status: Int? = 0,
        @JsonField(name = ["trace_id"])
        var trace_id: String? = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in the order return_code, data, message, status, trace_id. The creator
     * must read them in exactly this sequence, or every later value shifts.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (return_code == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(return_code!!)
        }
        if (data == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The payload writes its own fields, so its reader must consume exactly what it writes
            // for message to be read from the right position.
            data!!.writeToParcel(dest, flags)
        }
        // writeString accepts null, so the two strings need no presence flag.
        dest.writeString(message)
        if (status == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(status!!)
        }
        dest.writeString(trace_id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WalletVoucherResponse> = WalletVoucherResponseCreator()
    }

    class WalletVoucherResponseCreator : Parcelable.Creator<WalletVoucherResponse> {
        override fun createFromParcel(source: Parcel): WalletVoucherResponse {
            var walletVoucherResponse: WalletVoucherResponse? = null
            var number2: Int? = null
            var walletVoucher: NewWalletVoucher? = null
            val sizeOne = source.readInt()
            val number11: Int? =
                    if (sizeOne == 0) null
                    else source.readInt()

            val sizeTwo = source.readInt()
            if (sizeTwo != 0) {
                walletVoucher = NewWalletVoucher.CREATOR.createFromParcel(source)
            }
            val message = source.readString()
            val sizeThree = source.readInt()
            number2 =
                    if (sizeThree == 0) null
                    else source.readInt()
            // trace_id is read inside this constructor call. Named arguments are evaluated in
            // written order, so this read still comes after status.
            walletVoucherResponse = WalletVoucherResponse(
                    return_code = number11,
                    data = walletVoucher,
                    message = message,
                    status = number2,
                    trace_id = source.readString()
            )
            return walletVoucherResponse
        }

        override fun newArray(size: Int): Array<WalletVoucherResponse?> {
            return arrayOfNulls(size)
        }
    }
}
