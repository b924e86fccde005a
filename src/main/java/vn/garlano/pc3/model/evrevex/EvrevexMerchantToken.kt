/*
 * Holds a merchant token reply: data carries a MerchantTokenModel and error carries an ErrorModel.
 * Either is null when absent, and both map to JSON through the field annotations.
 */
package vn.garlano.pc3.model.evrevex

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

import vn.garlano.pc3.model.ErrorModel

@JsonObject
class EvrevexMerchantToken : Parcelable {
    /**
     * Null unless the reply contained an error object.
     */
    @JsonField(name = ["error"])
    var error: ErrorModel? = null

    /**
     * Null when the reply had no data key or its value was not an object.
     */
    @JsonField(name = ["data"])
    var data: MerchantTokenModel? = null

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<EvrevexMerchantToken> {

        override fun createFromParcel(parcel: Parcel): EvrevexMerchantToken {
            parcel.readInt()
            return EvrevexMerchantToken()
        }

        override fun newArray(size: Int): Array<EvrevexMerchantToken?> {
            return arrayOfNulls(size)
        }
    }
}
