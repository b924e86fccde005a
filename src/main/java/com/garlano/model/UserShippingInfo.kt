/*
 * Shipping details holding a region and a carrier, filled from JSON by the generated mapper and
 * passed between Android components as a Parcelable. Each nested object is parcelled through its
 * own writeToParcel and CREATOR.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class UserShippingInfo(
    @JsonField
    var region: Region? = Region(),
    @JsonField
    var carrier: Carrier? = Carrier()
) : Parcelable {
    /**
     * Android finds the creator through a static field named CREATOR, which naming the companion
     * object provides.
     */
    companion object CREATOR : Parcelable.Creator<UserShippingInfo> {
        override fun createFromParcel(parcel: Parcel): UserShippingInfo {
            // Fields must be read in the same order they are written, region first and then
            // carrier. Each read checks its flag, and a 0 yields null without consuming any nested
            // data.
            return UserShippingInfo(
                parcel.readInt().let { if (it == 0) null else Region.CREATOR.createFromParcel(parcel) },
                parcel.readInt().let { if (it ==0) null else Carrier.CREATOR.createFromParcel(parcel) })
        }

        override fun newArray(size: Int): kotlin.Array<UserShippingInfo?>? {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // Each value is preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The property is captured once, so the null check and the write use the same value.
        region.let {
            if (it == null) out.writeInt(0)
            else {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            }
        }

        carrier.let {
            if (it == null) out.writeInt(0)
            else {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            }

        }
    }

}
