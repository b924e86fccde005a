/*
 * Holds a status code and message, filled from JSON and passed between components as a Parcelable.
 * In the parcel the code comes first, as a presence int followed by the value when present, and
 * then the message string, which may be null.
 */
package com.garlano.user.model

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
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flag: Int) {
        // The nullable code is preceded by a presence flag
        val code = code
        if (code == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(code)
        }
        // Written after the code, so createFromParcel must read the code's flag and value before
        // the string.
        out.writeString(message)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VoucherStatus?> = object : Parcelable.Creator<VoucherStatus?> {
            override fun createFromParcel(`in`: Parcel): VoucherStatus? {
                // Kotlin evaluates arguments left to right, so the flag and code are read before
                // readString. Example: writing (null, "ok") gives 0 and then "ok", which reads
                // back as (null, "ok").
                return VoucherStatus(
                    if (`in`.readInt() == 0) null else `in`.readInt(), `in`.readString()
                )
            }

            override fun newArray(size: Int): Array<VoucherStatus?> {
                return arrayOfNulls(size)
            }
        }
    }
}
