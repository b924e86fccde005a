/*
 * Holds a support order's title and its list of SupportOrderDetail entries under the JSON keys
 * title and data. It is parcelable, so the whole list travels with the title.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class SupportOrder(
    @JsonField(name = ["title"])
    var title: String? = "",

    @JsonField(name = ["data"])
    var data: MutableList<SupportOrderDetail>? = mutableListOf()) : Parcelable {

    /**
     * Reads the title and then the typed list, in writeToParcel's order. A list written as null is
     * read back as null.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.createTypedArrayList(SupportOrderDetail.CREATOR)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeTypedList(data)
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SupportOrder) return false
        if (title != other.title) return false
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        // An empty list hashes to 1, so a null title with empty data gives 31 * 0 + 1 = 1.
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SupportOrder(title=$title, data=$data)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SupportOrder> = object : Parcelable.Creator<SupportOrder> {
            override fun createFromParcel(source: Parcel): SupportOrder = SupportOrder(source)
            override fun newArray(size: Int): Array<SupportOrder?> = arrayOfNulls(size)
        }
    }
}
