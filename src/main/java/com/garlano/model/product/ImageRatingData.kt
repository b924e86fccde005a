/*
 * Holds one page of image ratings together with its metadata. It is mapped to the JSON keys "data"
 * and "meta_data" and passed between Android components as a Parcelable. writeToParcel and CREATOR
 * must write and read the same sequence of values.
 */
package com.garlano.model.product

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.garlano.model.ImageRating

@JsonObject
data class ImageRatingData(
    @JsonField(name = ["data"])
    var data: MutableList<ImageRating>? = mutableListOf(),

    @JsonField(name = ["meta_data"])
    var metaData: ImageRatingMetaData? = null
) : Parcelable {
    override fun describeContents() = 0

    // Each nullable value is preceded by an int flag: 0 for null, 1 for present.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Layout: a flag, then the size, then each ImageRating in turn. Two ratings and no
        // metadata give 1, 2, the two ratings, then 0. An empty list writes 1, 0, so it stays
        // distinct from null.
        if (data == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(data!!.size)
            data!!.forEach { it.writeToParcel(out, flags) }
        }
        if (metaData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            metaData?.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ImageRatingData> {
            override fun createFromParcel(parcel: Parcel): ImageRatingData {
                val ratings = if (parcel.readInt() == 0) null else {
                    val ratingSize = parcel.readInt()
                    var count = 0
                    // The size only sets the initial capacity. A negative count from a malformed
                    // parcel makes the ArrayList constructor throw.
                    val ratingList = ArrayList<ImageRating>(ratingSize)
                    while (count != ratingSize) {
                        ratingList.add(ImageRating.CREATOR.createFromParcel(parcel))
                        count++
                    }
                    ratingList
                }
                // Read only after all ratings, which matches the order in which writeToParcel
                // wrote them.
                val metaData = if (parcel.readInt() == 0) null else ImageRatingMetaData.CREATOR.createFromParcel(parcel)
                return ImageRatingData(ratings, metaData)
            }

            override fun newArray(size: Int): Array<ImageRatingData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
