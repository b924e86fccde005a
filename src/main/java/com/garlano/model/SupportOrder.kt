/*
 * Holds a support order's title and its list of SupportOrderDetail entries, filled from JSON by
 * LoganSquare and sent between Android components as a Parcelable. The Parcel constructor and
 * writeToParcel form a pair: title first, then the list as typed objects rebuilt with
 * SupportOrderDetail.CREATOR. equals and hashCode are written by hand over both fields.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class SupportOrder
constructor(
    @field:JsonField(name = ["title"])
    var title: String? = "",

    @field:JsonField(name = ["data"])
    var data: List<SupportOrderDetail>? = ArrayList<SupportOrderDetail>()) : Parcelable {


    // Reads title and then the typed list, the same order writeToParcel writes them. Changing one
    // side without the other misreads the Parcel.
    constructor(source: Parcel) : this(
        source.readString(),
        source.createTypedArrayList(SupportOrderDetail.CREATOR)
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        // writeTypedList writes each element through its own writeToParcel, which is why the
        // constructor above rebuilds them with SupportOrderDetail.CREATOR.
        writeTypedList(data)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SupportOrder) return false

        if (title != other.title) return false
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        // A null title or list counts as 0, so with both null the hash is 31*0+0 = 0.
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
