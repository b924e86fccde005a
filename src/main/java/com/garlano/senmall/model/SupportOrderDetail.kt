/*
 * Holds two strings, content and keyWord, that default to "", which is also what parsing yields
 * for a missing key. It is JSON-mapped through annotations and Parcelable by writing the two
 * strings in a fixed order.
 */
package com.garlano.senmall.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class SupportOrderDetail(
    @JsonField(name = ["content"])
        var content: String? = "",

    @JsonField(name = ["keyword"])
        var keyWord: String? = ""
) : Parcelable {

    /**
     * The reads follow the order of writeToParcel, content then keyWord. Swapping either side
     * would swap the values.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest)
        {
            // writeString accepts null, so both nullable fields round-trip.
            writeString(content)
            writeString(keyWord)
        }
    }

    companion object {
        /**
         * SupportOrder passes this CREATOR to createTypedArrayList to rebuild its data list.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SupportOrderDetail> =
            object : Parcelable.Creator<SupportOrderDetail> {
                override fun createFromParcel(source: Parcel): SupportOrderDetail =
                    SupportOrderDetail(source)

                override fun newArray(size: Int): Array<SupportOrderDetail?> =
                    arrayOfNulls(size)
            }
    }
}
