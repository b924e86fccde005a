// Stand-in for esafirm's android-image-picker Image (com.esafirm.imagepicker.model.Image), which no registry serves: a picked image with its id, name and file path.
package com.esafirm.imagepicker.model

import android.os.Parcel
import android.os.Parcelable

open class Image(var id: Long, var name: String?, var path: String?, var isSelected: Boolean) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeString(path)
        dest.writeInt(if (isSelected) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Image> = object : Parcelable.Creator<Image> {
            override fun createFromParcel(source: Parcel): Image =
                Image(source.readLong(), source.readString(), source.readString(), source.readInt() == 1)

            override fun newArray(size: Int): Array<Image?> = arrayOfNulls(size)
        }
    }
}
