/*
 * Maps a JSON object with data, total_count and image_count keys to a list of Rating items plus
 * two counts, and lets the result move between Android components as a Parcelable. writeToParcel
 * and the Parcel constructor must handle the three fields in the same order.
 */
package com.garlano.senmall.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class RatingObject(

        @JsonField(name = ["data"])
        var ratingList: List<Rating>? = ArrayList(),

        @JsonField(name = ["total_count"])
        var totalCount: Int? = 0,

        @JsonField(name = ["image_count"])
        var imageCount: Int? = 0
) : Parcelable {
    /**
     * The counts are read with readValue, so a null written by writeValue comes back as null
     * rather than 0. A list written as null also comes back null.
     */
    constructor(source: Parcel) : this(
            source.createTypedArrayList(Rating.CREATOR),
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readValue(Int::class.java.classLoader) as Int?
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeTypedList(ratingList)
        writeValue(totalCount)
        writeValue(imageCount)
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
