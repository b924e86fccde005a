/*
 * Holds a cancel reason's numeric id and description, read from JSON keys of the same names. It
 * can be carried across Android components as a Parcelable.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class CancelReason(
    @JsonField(name = ["id"])
    var id: Int? = 0,
    @JsonField(name = ["description"])
    var description: String? = ""
) :
    Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CancelReason> = object : Parcelable.Creator<CancelReason> {
            override fun createFromParcel(source: Parcel): CancelReason =
                CancelReason(source)

            override fun newArray(size: Int): Array<CancelReason?> = arrayOfNulls(size)
        }
    }

    /**
     * The id is read with readValue, so a null id written by writeValue comes back as null instead
     * of 0. The read order must match writeToParcel.
     */
    constructor(source: Parcel) : this(
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // writeValue tags the value's type, which is what lets a null Int be written at all.
        writeValue(id)
        writeString(description)
    }

}
