/*
 * Describes one district by its id, name, region id and code, filled from JSON through LoganSquare
 * annotations and passable as a Parcelable. toString yields only the name, or an empty string when
 * the name is null.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class District(
        @JsonField(name = ["district_id"])
        var districtId: Int? = 0,
        @JsonField(name = ["district_name"])
        var districtName: String? = "",
        @JsonField(name = ["region_id"])
        var regionId: Int? = 0,
        @JsonField(name = ["district_code"])
        var districtCode: Int? = 0
) : Parcelable {

    override fun toString(): String {
        return districtName ?: ""
    }

    override fun describeContents(): Int = 0

    // Nullable ints are written as a presence flag followed by the value.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (districtId == null) 0 else 1)
        districtId?.let { out.writeInt(it) }
        out.writeString(districtName)
        out.writeInt(if (regionId == null) 0 else 1)
        regionId?.let { out.writeInt(it) }
        out.writeInt(if (districtCode == null) 0 else 1)
        districtCode?.let { out.writeInt(it) }
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcel looks up.
     */
    companion object CREATOR : Parcelable.Creator<District> {
        override fun createFromParcel(parcel: Parcel): District {
            // Kotlin evaluates these arguments left to right, which matches the write order. For
            // example, a null districtId was written as a single 0, so the flag read gives null
            // and the next read is the name.
            return District(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<District?> {
            return arrayOfNulls(size)
        }
    }
}
