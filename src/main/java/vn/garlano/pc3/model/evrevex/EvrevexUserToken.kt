/*
 * Holds the result of a token request as JSON, with a TokenModel under "data" and an ErrorModel
 * under "error", each null when its key is absent.
 */
package vn.garlano.pc3.model.evrevex

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

import vn.garlano.pc3.model.ErrorModel

@JsonObject
class EvrevexUserToken : Parcelable {
    @JsonField(name = ["data"])
    var data: TokenModel? = null
    @JsonField(name = ["error"])
    var error: ErrorModel? = null
    override fun describeContents(): Int {
        return 0
    }

    // Only a marker value is parceled; the fields are not written.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EvrevexUserToken> {
            // Consumes the single marker int and returns a new instance, so data and error come
            // back null after a parcel round trip.
            override fun createFromParcel(parcel: Parcel): EvrevexUserToken {
                parcel.readInt()
                return EvrevexUserToken()
            }

            override fun newArray(size: Int): Array<EvrevexUserToken?> {
                return arrayOfNulls(size)
            }

        }
    }
}
