/*
 * Holds a list of ratings with total and image counts, filled from JSON by its LoganSquare mapper
 * and carried between Android components as a Parcelable. The Parcel constructor must read exactly
 * what writeToParcel writes, in the same order: the typed Rating list, then totalCount, then
 * imageCount.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class RatingObject(
        @JsonField(name = ["data"])
        var ratingList: MutableList<Rating>? = mutableListOf(),

        @JsonField(name = ["total_count"])
        var totalCount: Int? = 0,

        @JsonField(name = ["image_count"])
        var imageCount: Int? = 0
) : Parcelable {
        /**
         * createTypedArrayList returns null when a null list was written, and readValue returns
         * the boxed Int or null, so null counts come back as null rather than falling back to the
         * 0 defaults.
         */
        constructor(source: Parcel) : this(
                source.createTypedArrayList(Rating.CREATOR),
                source.readValue(Int::class.java.classLoader) as Int?,
                source.readValue(Int::class.java.classLoader) as Int?
        )

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
                // writeTypedList writes each Rating through its own writeToParcel, which is why
                // the constructor can read the list back with Rating.CREATOR.
                writeTypedList(ratingList)
                writeValue(totalCount)
                // writeValue tags each Int with its type, so a null count is written as null and
                // not as 0.
                writeValue(imageCount)
        }

        override fun describeContents() = 0

        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is RatingObject) return false

                if (ratingList != other.ratingList) return false
                if (totalCount != other.totalCount) return false
                if (imageCount != other.imageCount) return false

                return true
        }

        /**
         * Combines the three hashes with the 31 multiplier, counting a null property as 0, so the
         * result agrees with equals.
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
