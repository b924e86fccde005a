/*
 * Carries the three voucher strings, kept by @Keep through code shrinking, mapped to JSON by
 * LoganSquare and made Parcelable by hand.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@Keep
@JsonObject
data class ApplyVoucher(
        @JsonField(name = ["apply_message"]) var apply_message: String? = "",
        @JsonField(name = ["apply_type"]) var apply_type: String? = "",
        @JsonField(name = ["apply_url"]) var apply_url: String? = ""
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcel.writeString accepts null, so no presence flags are needed; the read side must
        // take the strings in this same message, type, url order.
        dest.writeString(apply_message)
        dest.writeString(apply_type)
        dest.writeString(apply_url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApplyVoucher> {
        override fun createFromParcel(parcel: Parcel): ApplyVoucher {
            // A null written above comes back as null here, replacing the empty-string default.
            return ApplyVoucher(
                    apply_message = parcel.readString(),
                    apply_type = parcel.readString(),
                    apply_url = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ApplyVoucher?> {
            return arrayOfNulls(size)
        }
    }
}
