/*
 * Holds a list of ratings plus image-rating metadata, filled from JSON by its LoganSquare mapper
 * and passed between Android components as a Parcelable. equals and hashCode compare both
 * properties by value. writeToParcel and CREATOR.createFromParcel must keep the same order of
 * fields: a presence flag followed by the rating list, then a presence flag followed by metaData.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.garlano.model.product.ImageRatingMetaData

@JsonObject
class RatingData (
        @JsonField(name = ["data"])
        var data: MutableList<Rating>? = mutableListOf(),
        @JsonField(name = ["meta_data"])
        var metaData: ImageRatingMetaData? = null
) : Parcelable {
        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is RatingData) return false

                if (data != other.data) return false
                if (metaData != other.metaData) return false

                return true
        }

        override fun hashCode(): Int {
                // A null property adds 0, so an instance with both properties null hashes to 31 *
                // 0 + 0 = 0, in line with equals treating two such instances as equal.
                var result = data?.hashCode() ?: 0
                result = 31 * result + (metaData?.hashCode() ?: 0)
                return result
        }

        override fun toString(): String {
                return "RatingData(data=$data, metaData=$metaData)"
        }

        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.run {
                        // Each nullable part is preceded by a presence flag (0 = null, 1 = present)
                        if (data == null) {
                                writeInt(0)
                        } else {
                                writeInt(1)
                                // The count leaves out nulls so that it matches the number of
                                // Ratings the loop below actually writes; for [r1, null, r2] it
                                // writes 2, then r1 and r2.
                                writeInt(data!!.count { it != null })
                                data!!.forEach {
                                        // Each Rating is written inline with no per-item presence
                                        // flag; a null element, which the JSON parse can leave,
                                        // is skipped and left out of the count above.
                                        it?.writeToParcel(dest, flags)
                                }
                        }
                        if (metaData == null) {
                                writeInt(0)
                        } else {
                                writeInt(1)
                                metaData!!.writeToParcel(dest, flags)
                        }

                }
        }

        companion object {
                @JvmField
                val CREATOR = object: Parcelable.Creator<RatingData> {
                        override fun createFromParcel(source: Parcel): RatingData {
                                source.run {
                                        var tempRatings: MutableList<Rating>? = null
                                        // A zero flag leaves tempRatings null, so a null list
                                        // comes back as null, while an empty list comes back as an
                                        // empty ArrayList.
                                        if (readInt() != 0) {
                                                val size = readInt()
                                                tempRatings = ArrayList(size)
                                                for (i in 0 until size) {
                                                        // Rating.CREATOR reads from the parcel's current
                                                        // position, so each Rating must consume exactly what
                                                        // its writeToParcel wrote, or every later read
                                                        // shifts.
                                                        tempRatings.add(Rating.CREATOR.createFromParcel(this))
                                                }
                                        }
                                        var tempMetaData: ImageRatingMetaData? = null
                                        if (readInt() != 0) {
                                                // This read happens only after every Rating has been
                                                // read, which matches writeToParcel writing metaData
                                                // last.
                                                tempMetaData = ImageRatingMetaData.CREATOR.createFromParcel(this)
                                        }
                                        return RatingData(tempRatings, tempMetaData)
                                }
                        }

                        override fun newArray(size: Int): Array<out RatingData?> {
                                return arrayOfNulls(size)
                        }

                }
        }


}
