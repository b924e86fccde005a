/*
 * Holds the link state of a merchant account and its optional profile, with each field bound to a
 * JSON key by the LoganSquare annotations.
 */
package vn.garlano.pc3.model.evrevex

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class EvrevexMerchantData : Parcelable {
    override fun toString(): String {
        return "EvrevexMerchantData(linked=$linked, unlinkable=$unlinkable, profile=$profile)"
    }

    @JsonField(name = ["linked"])
    var linked: Boolean = false

    @JsonField(name = ["unlinkable"])
    var unlinkable: Boolean = false

    /**
     * Stays null when the JSON has no profile key or its value is not an object.
     */
    @JsonField(name = ["profile"])
    var profile: EvrevexMerchantProfile? = null

    /**
     * Zero means the parcel carries no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<EvrevexMerchantData> {

        override fun createFromParcel(parcel: Parcel): EvrevexMerchantData {
            parcel.readInt()
            return EvrevexMerchantData()
        }

        override fun newArray(size: Int): Array<EvrevexMerchantData?> {
            return arrayOfNulls(size)
        }
    }
}
