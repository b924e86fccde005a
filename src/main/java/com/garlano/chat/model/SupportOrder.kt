/*
 * Pairs a title with a list of SupportOrderDetail entries, mapped to JSON by LoganSquare
 * annotations and passed between Android components as a Parcelable.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class SupportOrder(
    @JsonField(name = ["title"])
    var title: String? = "",
    @JsonField(name = ["data"])
    var data: List<SupportOrderDetail>? = ArrayList()) : Parcelable {

    /**
     * Reads the title and then the typed list through SupportOrderDetail.CREATOR, matching
     * writeToParcel's order; writeTypedList marks a null list so that createTypedArrayList reads
     * it back as null.
     */
    constructor(source: Parcel) : this(source.readString(), source.createTypedArrayList(SupportOrderDetail.CREATOR))

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeTypedList(data)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SupportOrder> = object : Parcelable.Creator<SupportOrder> {
            override fun createFromParcel(source: Parcel): SupportOrder = SupportOrder(source)
            override fun newArray(size: Int): Array<SupportOrder?> = arrayOfNulls(size)
        }
    }
}
