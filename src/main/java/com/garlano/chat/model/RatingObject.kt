/*
 * Holds a list of ratings plus a total count and an image count. LoganSquare maps these to the
 * JSON keys data, total_count and image_count. As a Parcelable it can be sent between Android
 * components, and the parcel constructor reads the fields in the order writeToParcel writes them.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class RatingObject(@JsonField(name = ["data"]) var ratingList: List<Rating>? = ArrayList(),
                        @JsonField(name = ["total_count"]) var totalCount: Int? = 0,
                        @JsonField(name = ["image_count"]) var imageCount: Int? = 0) : Parcelable {
    /**
     * Reads must follow writeToParcel's order (typed list, totalCount, imageCount), or the values
     * land in the wrong fields.
     */
    constructor(source: Parcel) : this(
            source.createTypedArrayList(Rating.CREATOR),
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readValue(Int::class.java.classLoader) as Int?
    )

    override fun describeContents() = 0

    /**
     * writeValue, unlike writeInt, can record a null count, so a null survives the round trip.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeTypedList(ratingList)
        writeValue(totalCount)
        writeValue(imageCount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RatingObject> = object : Parcelable.Creator<RatingObject> {
            override fun createFromParcel(source: Parcel): RatingObject = RatingObject(source)
            override fun newArray(size: Int): Array<RatingObject?> = arrayOfNulls(size)
        }
    }
}
