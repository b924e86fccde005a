/*
 * Parcelable model of one review image with its comment details and a selection flag.
 * writeToParcel writes the six strings and then isSelected, and ImageCreator reads them back in
 * that exact order, so changing one side requires changing the other.
 */
package com.garlano.rating_order.domain.model

import android.os.Parcel
import android.os.Parcelable

class ItemImage(
    val linkUrl: String = "",
    val updateTime: String = "",
    val star: String = "",
    val comment: String = "",
    val commentTitle: String = "",
    val customerName: String = "",
    var isSelected: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(linkUrl)
        out.writeString(updateTime)
        // star is kept as a String, so it is written and read like the text fields rather than as
        // an int.
        out.writeString(star)
        out.writeString(comment)
        out.writeString(commentTitle)
        out.writeString(customerName)
        out.writeInt(if (isSelected) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemImage> = ImageCreator()
    }

    class ImageCreator : Parcelable.Creator<ItemImage> {
        override fun createFromParcel(parcel: Parcel): ItemImage {
            return ItemImage(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ItemImage?> {
            return arrayOfNulls(size)
        }
    }
}
