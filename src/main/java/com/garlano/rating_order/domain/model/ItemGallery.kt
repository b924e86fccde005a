/*
 * Parcelable model of one gallery entry for a rating: a media path, its selection state, its
 * upload status and the uploaded link. writeToParcel and GalleryCreator.createFromParcel must
 * handle the nine fields in the same order, because the parcel stores values without names. Adding
 * or reordering a field means changing both methods.
 */
package com.garlano.rating_order.domain.model

import android.os.Parcel
import android.os.Parcelable
import unnamed.MediaSourceType
import unnamed.UploadStatus

class ItemGallery(
    val path: String = "",
    var isChoose: Boolean = false,
    var count: Int= 0,
    var isSelected: Boolean = false,
    val typeGallery: MediaSourceType = MediaSourceType.IMAGE,
    var statusUpload: UploadStatus = UploadStatus.NONE,
    var linkUrl: String = "",
    val isRatingAgain: Boolean = false,
    var maxTimeUpload: Int = 1
) : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(path)
        // Booleans are written as 1 or 0 and read back as true for any nonzero int.
        out.writeInt(if(isChoose) 1 else 0)
        out.writeInt(count)
        out.writeInt(if(isSelected) 1 else 0)
        // Enums are stored by name and restored with valueOf, which throws if the name no longer
        // matches a constant.
        out.writeString(typeGallery.name)
        out.writeString(statusUpload.name)
        out.writeString(linkUrl)
        out.writeInt(if(isRatingAgain) 1 else 0)
        out.writeInt(maxTimeUpload)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemGallery> = GalleryCreator()
    }

    class GalleryCreator : Parcelable.Creator<ItemGallery> {
        override fun createFromParcel(parcel: Parcel): ItemGallery {
            return ItemGallery(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt() != 0,
                MediaSourceType.valueOf(parcel.readString()!!),
                UploadStatus.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ItemGallery?> {
            return arrayOfNulls(size)
        }
    }
}
