/*
 * Holds three strings, a title, a sort type and a tracking title, that LoganSquare maps from JSON
 * and Android passes between components as a Parcelable. equals and hashCode cover all three.
 * writeToParcel and CREATOR must agree on field order.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Every parameter defaults to an empty string, so FilterListing() gives the instance the JSON
 * mapper starts from.
 */
@JsonObject
class FilterListing(@JsonField(name = ["title"]) var title: String? = "", @JsonField(name = ["sortType"]) var sortType: String? = "", @JsonField(name = ["tracking_title"]) var trackingTitle: String? = "") : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilterListing) return false

        if (title != other.title) return false
        if (sortType != other.sortType) return false
        if (trackingTitle != other.trackingTitle) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (sortType?.hashCode() ?: 0)
        result = 31 * result + (trackingTitle?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FilterListing(title=$title, sortType=$sortType, trackingTitle=$trackingTitle)"
    }

    /**
     * Writes title, then sortType, then trackingTitle. createFromParcel reads in that order, and
     * Kotlin evaluates its named arguments as written, so the two must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(sortType)
        dest.writeString(trackingTitle)
    }

    companion object CREATOR : Parcelable.Creator<FilterListing> {
        override fun createFromParcel(parcel: Parcel): FilterListing {
            return FilterListing(
                    title = parcel.readString(),
                    sortType = parcel.readString(),
                    trackingTitle = parcel.readString())
        }

        /**
         * Supplies typed arrays for Parcel to fill. Every slot starts null.
         */
        override fun newArray(size: Int): Array<FilterListing?> {
            return arrayOfNulls(size)
        }
    }
}
