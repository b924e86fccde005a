/*
 * Holds a list of Rating objects with two counters. LoganSquare reads it from JSON under the keys
 * data, total_count and image_count, and it travels between Android components as a Parcelable.
 * The parcel constructor reads the three values in the same order writeToParcel writes them, and
 * CREATOR hands that constructor to the platform. equals and hashCode both use all three
 * properties.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class RatingObject(
        @JsonField(name = ["data"])
        var ratingList: List<Rating>? = ArrayList(),
        @JsonField(name = ["total_count"])
        var totalCount: Int? = 0,
        @JsonField(name = ["image_count"])
        var imageCount: Int? = 0
) : Parcelable {
    /**
     * Reads the list, then totalCount, then imageCount. A null list written by writeTypedList
     * comes back as null, and readValue returns null for a count that was written as null.
     */
    constructor(source: Parcel) : this(
            source.createTypedArrayList(Rating.CREATOR),
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readValue(Int::class.java.classLoader) as Int?
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeTypedList(ratingList)
        writeValue(totalCount)
        writeValue(imageCount)
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is RatingObject) {
            return false
        }

        if (ratingList != other.ratingList) {
            return false
        }

        if (totalCount != other.totalCount) {
            return false
        }

        if (imageCount != other.imageCount) {
            return false
        }

        return true
    }

    /**
     * Example: a null list, totalCount 2 and imageCount 1 give 0, then 31*0+2 = 2, then 31*2+1 =
     * 63.
     */
    override fun hashCode(): Int {
        var result = ratingList?.hashCode() ?: 0
        result = 31 * result + (totalCount?.hashCode() ?: 0)
        result = 31 * result + (imageCount?.hashCode() ?: 0)

        return result
    }

    override fun toString(): String {
        return "RatingObject(ratingList=$ratingList, totalCount=$totalCount, imageCount=$imageCount)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RatingObject> = object : Parcelable.Creator<RatingObject> {
            override fun createFromParcel(source: Parcel): RatingObject = RatingObject(source)
            override fun newArray(size: Int): Array<RatingObject?> = arrayOfNulls(size)
        }
    }
}
