/*
 * Holds a paging cursor string and an optional count, which LoganSquare and Gson map to JSON under
 * the same names and which is passed as a Parcelable.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

import com.google.gson.annotations.SerializedName

@JsonObject
data class Paging(
    @SerializedName("after")
    @JsonField(name = ["after"])
    var after: String = "0",
    @SerializedName("count")
    @JsonField(name = ["count"])
    var count: Int? = 0
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(after)
            // Because count is nullable, a 0/1 flag is written before the value: a count of 7 is
            // written as 1 then 7, and null is written as a lone 0.
            if (count == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(count as Int)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<Paging> {
        override fun createFromParcel(parcel: Parcel): Paging = Paging(
            parcel.readString()!!,
            when (parcel.readInt()) {
                0 -> null
                else -> parcel.readInt()
            }
        )

        override fun newArray(size: Int): Array<Paging?> = arrayOfNulls(size)
    }
}
