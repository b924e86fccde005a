/*
 * Carries a response status code and message, both optional strings mapped from the code and
 * message JSON keys, and makes them Parcelable.
 */
package com.garlano.senmall.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class ResStatus constructor(
        @JsonField(name = ["code"])
        var code: String? = "",

        @JsonField(name = ["message"])
        var message: String? = ""
) : Parcelable {
    /**
     * Reads code, then message, matching the write order in writeToParcel. Swapping the order on
     * either side would exchange the two values.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(code)
        writeString(message)
    }

    override fun toString(): String {
        return "ResStatus(code=$code, message=$message)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResStatus> = object : Parcelable.Creator<ResStatus> {
            override fun createFromParcel(source: Parcel): ResStatus = ResStatus(source)
            override fun newArray(size: Int): Array<ResStatus?> = arrayOfNulls(size)
        }
    }

}
