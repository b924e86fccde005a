/*
 * Holds a single string token that its LoganSquare mapper fills from the JSON key "token",
 * starting as an empty string.
 */
package vn.garlano.pc3.model.evrevex

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class TokenModel : Parcelable {
    @JsonField(name = ["token"])
    var token = ""

    override fun describeContents(): Int {
        return 0
    }

    // Only a marker value is parceled; the fields are not written.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TokenModel> {
            // Reads the marker int and returns a new instance whose token is the empty default.
            override fun createFromParcel(parcel: Parcel): TokenModel {
                parcel.readInt()
                return TokenModel()
            }

            override fun newArray(size: Int): Array<TokenModel?> {
                return arrayOfNulls(size)
            }

        }
    }
}
