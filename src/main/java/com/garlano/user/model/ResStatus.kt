/*
 * Holds a status code and message as strings. It is filled from JSON by its generated mapper and
 * written to and read from a Parcel.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class ResStatus(
        @JsonField(name = ["code"]) var code: String? = "",
        @JsonField(name = ["message"]) var message: String? = ""
) : Parcelable {
    /**
     * Reads code, then message, in the order writeToParcel writes them; a null string comes back
     * as null.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(code)
        writeString(message)
    }

    /**
     * Returns 0 because only strings are written, with no file descriptors.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResStatus> = object : Parcelable.Creator<ResStatus> {
            override fun createFromParcel(source: Parcel): ResStatus = ResStatus(source)
            override fun newArray(size: Int): Array<ResStatus?> = arrayOfNulls(size)
        }
    }
}
