/*
 * Holds a title and a list of details. It is annotated for LoganSquare JSON mapping and is
 * Parcelable, and the parcel constructor reads the fields in the order that writeToParcel writes
 * them.
 */
package com.garlano.senmall.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class SupportOrder(
    @JsonField(name = ["title"])
        var title: String? = "",

    @JsonField(name = ["data"])
        var data: MutableList<SupportOrderDetail>? = mutableListOf()
) : Parcelable {

    /**
     * Reads the title first, then the list. createTypedArrayList returns null when a null list was
     * written.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.createTypedArrayList(SupportOrderDetail.CREATOR)
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest)
        {
            writeString(title)
            // Each detail is flattened by its own writeToParcel.
            writeTypedList(data)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SupportOrder> = object : Parcelable.Creator<SupportOrder> {
            override fun createFromParcel(source: Parcel): SupportOrder = SupportOrder(source)
            override fun newArray(size: Int): Array<SupportOrder?> = arrayOfNulls(size)
        }
    }
}
