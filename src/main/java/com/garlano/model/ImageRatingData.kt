/*
 * Holds a list of ImageRating entries and their ImageRatingMetaData, mapped from the "data" and
 * "meta_data" JSON keys and able to travel in a Parcel. writeToParcel and CREATOR.createFromParcel
 * must stay in step. Each nullable field is written as an int flag, 0 for null and 1 for present,
 * followed by its contents when present, and the reader consumes them in the same order.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.garlano.model.product.ImageRatingMetaData

@JsonObject
class ImageRatingData(
    /**
     * data
     */
    @JsonField(name = ["data"])
    var data: List<ImageRating>? = ArrayList(),

    /**
     * meta_data
     */
    @JsonField(name = ["meta_data"])
    var metaData: ImageRatingMetaData? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For a list [a, b] the parcel holds 1, then 2, then the fields of a and of b; a null list
        // is written as a single 0 with no size.
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            val dataSize = data!!.size
            parcel.writeInt(dataSize)
            for (i in 0 until dataSize)

            {
                // Each element writes its own layout, so the reader must use ImageRating.CREATOR
                // to read that same layout back.
                data!![i].writeToParcel(parcel, flags)
            }
        }

        if (metaData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            metaData!!.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ImageRatingData> {

        override fun newArray(size: Int): Array<ImageRatingData?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): ImageRatingData {
            val data: MutableList<ImageRating>?
            val nullValue1 = parcel.readInt()
            if (nullValue1 == 0) {
                data = null
            } else {
                val dataSize = parcel.readInt()
                // Exactly dataSize elements are read, so the meta-data flag that follows lines up
                // with what writeToParcel wrote.
                data = ArrayList(dataSize)
                for (i in 0 until dataSize)

                {
                    data.add(ImageRating.CREATOR.createFromParcel(parcel))
                }
            }

            val metaData: ImageRatingMetaData?
            val nullValue2 = parcel.readInt()
            if (nullValue2 == 0) {
                metaData = null
            } else {
                metaData = ImageRatingMetaData.CREATOR.createFromParcel(parcel)
            }

            return ImageRatingData(
                data,
                metaData
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ImageRatingData) {
            return false
        }
        if (data != other.data) {
            return false
        }
        if (metaData != other.metaData) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable value gives 0 for null, so a null list or null meta-data
        // still hashes; equals compares the same two fields, so equal instances get equal codes.
        var result = data.hashCode()
        result = 31 * result + metaData.hashCode()
        return result
    }

    override fun toString(): String {
        return "ImageRatingData(data=$data, metaData=$metaData)"
    }

}
