/*
 * Carries the counters and paging values that go with a list of image ratings, mapped to JSON by
 * name and copied through an Android Parcel. writeToParcel writes the fields in constructor order.
 * CREATOR reads them back in the same order by passing each read straight into the constructor.
 * The write sequence, the read sequence and the parameter list must therefore stay aligned.
 */
package com.garlano.model.product

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Every count defaults to 0 rather than null. A new instance gets these defaults, and so does a
 * JSON object that lacks the key.
 */
@JsonObject
data class ImageRatingMetaData(
    @JsonField(name = ["total_count"])
    var totalCount: Int? = 0,

    @JsonField(name = ["total_page"])
    var totalPage: Int? = 0,

    @JsonField(name = ["current_page"])
    var currentPage: String? = null,

    @JsonField(name = ["count_image"])
    var count_image: Int? = 0,

    @JsonField(name = ["count_star_1"])
    var count_star_1: Int? = 0,

    @JsonField(name = ["count_star_2"])
    var count_star_2: Int? = 0,

    @JsonField(name = ["count_star_3"])
    var count_star_3: Int? = 0,

    @JsonField(name = ["count_star_4"])
    var count_star_4: Int? = 0,

    @JsonField(name = ["count_star_5"])
    var count_star_5: Int? = 0
) : Parcelable {
    override fun describeContents() = 0

    // Each nullable Int is preceded by an int flag: 0 for null, 1 for present.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            // Example: totalCount 5 and totalPage null write 1, 5, 0. Each non-null value costs
            // two ints and each null costs one.
            if (totalCount == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(totalCount!!)
            }
            if (totalPage == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(totalPage!!)
            }
            // writeString records null itself, so currentPage needs no separate flag.
            writeString(currentPage)
            if (count_image == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(count_image!!)
            }
            if (count_star_1 == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(count_star_1!!)
            }
            if (count_star_2 == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(count_star_2!!)
            }
            if (count_star_3 == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(count_star_3!!)
            }
            if (count_star_4 == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(count_star_4!!)
            }
            if (count_star_5 == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(count_star_5!!)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ImageRatingMetaData> {
            override fun createFromParcel(parcel: Parcel): ImageRatingMetaData {
                // Kotlin evaluates these arguments left to right. Each flag is therefore read just
                // before its value, and the reads follow the write sequence. Reordering the
                // constructor parameters or these arguments would shift every later value.
                return ImageRatingMetaData(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<ImageRatingMetaData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
