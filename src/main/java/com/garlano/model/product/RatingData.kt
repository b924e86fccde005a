/*
 * Holds a list of Rating and an optional ImageRatingMetaData, read from JSON through its annotated
 * fields and passed between Android components as a Parcel. writeToParcel and CREATOR must keep
 * the same order of ints and nested values.
 */
package com.garlano.model.product

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.garlano.model.Rating

@JsonObject
data class RatingData(
    @JsonField(name = ["data"])
    var data: List<Rating>? = mutableListOf(),
    @JsonField(name = ["meta_data"])
    var metaData: ImageRatingMetaData? = null
) : Parcelable {
    /**
     * The layout is a 1 or 0 flag for data, then the count and each Rating, then a flag and the
     * metadata. For example, data = [a, null, b] with metadata m writes 1, 2, a, b, 1, m.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            data?.run {
                dest.writeInt(1)
                dest.writeInt(count { it != null })
                // A null entry writes nothing and is left out of the count, so the reader reads
                // exactly the Ratings that were written.
                forEach { it?.writeToParcel(dest, flags) }
            } ?: dest.writeInt(0)
            metaData?.run {
                dest.writeInt(1)
                // Inside run the receiver is metaData, so this call writes the metadata, not this
                // RatingData.
                writeToParcel(dest, flags)
            } ?: dest.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RatingData> {
        override fun createFromParcel(parcel: Parcel): RatingData {
            // The list argument is read before the metadata flag, which matches the write order. A
            // null list, written as a single 0, comes back as null.
            return RatingData(
                with(parcel) {
                    if (readInt() != 0) {
                        MutableList(readInt()) { Rating.CREATOR.createFromParcel(parcel) }
                    } else {
                        null
                    }
                },
                if (parcel.readInt() != 0) ImageRatingMetaData.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<RatingData?> {
            return arrayOfNulls(size)
        }
    }

}
