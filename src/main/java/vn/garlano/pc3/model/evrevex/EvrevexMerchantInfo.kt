/*
 * Wraps a server reply in which data carries the merchant link state and error carries an
 * ErrorModel. Either may be null, and the field annotations drive the JSON mapping.
 */
package vn.garlano.pc3.model.evrevex

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

import vn.garlano.pc3.model.ErrorModel

@JsonObject
class EvrevexMerchantInfo : Parcelable {
    override fun toString(): String {
        return "EvrevexMerchantInfo(error=$error, data=$data)"
    }

    /**
     * Null when the reply carried no error object.
     */
    @JsonField(name = ["error"])
    var error: ErrorModel? = null

    /**
     * Null when the reply had no data key or its value was not an object.
     */
    @JsonField(name = ["data"])
    var data: EvrevexMerchantData? = null

    /**
     * Zero declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<EvrevexMerchantInfo> {

        override fun createFromParcel(parcel: Parcel): EvrevexMerchantInfo {
            parcel.readInt()
            return EvrevexMerchantInfo()
        }

        override fun newArray(size: Int): Array<EvrevexMerchantInfo?> {
            return arrayOfNulls(size)
        }
    }
}
