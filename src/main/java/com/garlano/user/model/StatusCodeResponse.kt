/*
 * Carries a numeric status code, -1 by default, through LoganSquare JSON and Android Parcels.
 * writeToParcel and ParcelCreator agree on a flag-then-value layout.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class StatusCodeResponse(
    @JsonField(name = ["code"])
    var code: Int? = -1
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Presence flag (0 = null, 1 = value follows)
        if (code == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(code!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(that: Any?): Boolean {
        if (this === that) return true
        if (that !is StatusCodeResponse) return false
        if (code != that.code) return false
        return true
    }

    override fun hashCode(): Int {
        // Null and 0 both hash to 0, which stays consistent with equals.
        return code ?: 0
    }

    override fun toString(): String {
        return "StatusCodeResponse(code=$code)"
    }

    class ParcelCreator : Parcelable.Creator<StatusCodeResponse> {
        override fun createFromParcel(parcel: Parcel): StatusCodeResponse {
            // Reads the flag first, and a 0 flag means no value follows, so code 42 travels as 1,
            // 42 and null travels as a lone 0.
            return StatusCodeResponse(
                if (parcel.readInt() == 0) null else parcel.readInt())
        }
        override fun newArray(i: Int): Array<StatusCodeResponse?> {
            return arrayOfNulls(i)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StatusCodeResponse> = ParcelCreator()
    }

}
