/*
 * Pairs a shipping Region with a Carrier, both nullable, and makes them readable from JSON and
 * passable through a Parcel. equals, hashCode and toString are based on the two values. In the
 * Parcel, each object is preceded by a flag, 1 when present and 0 when null. The creator reads the
 * flag and then, only when it is not 0, the nested object, in the same region-then-carrier order
 * as the writer.
 */
package com.garlano.core.models

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class UserShippingInfo(

    @JsonField
    var region: Region? = Region(),

    @JsonField
    var carrier: Carrier? = Carrier()
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserShippingInfo) return false

        if (region != other.region) return false
        if (carrier != other.carrier) return false

        return true
    }

    override fun hashCode(): Int {
        // This combines the two hashes with a factor of 31, and a null counts as 0. For example,
        // if region hashes to 2 and carrier is null, the result is 31 * 2 + 0 = 62.
        var result = region?.hashCode() ?: 0
        result = 31 * result + (carrier?.hashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "UserShippingInfo(region=$region, carrier=$carrier)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The flag lets the creator tell a null apart from a written object. Without it, the
        // nested reads would start at the wrong Parcel position.
        if (region == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            region?.writeToParcel(out, flags)
        }
        if (carrier == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            carrier?.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserShippingInfo> = UserShippingInfoCreator()
    }

    class UserShippingInfoCreator : Parcelable.Creator<UserShippingInfo> {

        override fun createFromParcel(parcel: Parcel): UserShippingInfo {
            // Kotlin evaluates arguments left to right, so region's flag and data are read before
            // carrier's, matching writeToParcel.
            return UserShippingInfo(
                    if (parcel.readInt() == 0) null else Region.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Carrier.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<UserShippingInfo?>? {
            return arrayOfNulls(size)
        }

    }
}
