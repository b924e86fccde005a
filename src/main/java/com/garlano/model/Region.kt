/*
 * Holds a region's code, name and id, parsed from JSON and passed between components as a
 * Parcelable. The two Int properties travel through writeValue and readValue, so null survives a
 * parcel round trip. toString yields just the name.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class Region(
    @JsonField(name = ["region_code"])
    var regionCode: Int? = 1,

    @JsonField(name = ["region_name"])
    var regionName: String? = "",

    @JsonField(name = ["region_id"])
    var regionId: Int? = 0
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Region> = object : Parcelable.Creator<Region> {
            override fun createFromParcel(source: Parcel): Region = Region(source)
            override fun newArray(size: Int): Array<Region?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads in the order code, name, id, mirroring writeToParcel. Both sides must change together.
     */
    constructor(source: Parcel) : this(
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readString(),
        source.readValue(Int::class.java.classLoader) as Int?
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeValue(regionCode)
        writeString(regionName)
        writeValue(regionId)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Region) return false
        if (regionCode != other.regionCode) return false
        if (regionName != other.regionName) return false
        if (regionId != other.regionId) return false
        return true
    }

    override fun hashCode(): Int {
        // The Int values serve as their own hashes, with null counting as 0. Region(1, "A", 0)
        // gives 31*(31*1 + "A".hashCode()) + 0.
        var result = regionCode ?: 0
        result = 31 * result + (regionName?.hashCode() ?: 0)
        result = 31 * result + (regionId ?: 0)
        return result
    }

    /**
     * Returns only the name, or "" when it is null, so the text form of a Region is its display
     * name.
     */
    override fun toString(): String {
        return regionName ?: ""
    }
}
