/*
 * Holds one nullable integer code, 404 unless set, and can travel as JSON or in an Android Parcel.
 * writeToParcel and Creator.createFromParcel share a layout: a presence flag, followed by the code
 * itself only when the flag is 1.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class ResponseStatus(
        @field:JsonField(name = ["code"])
        var code: Int? = 404
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading flag tells whether a code follows
        val value = code
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A code of 200 is written as 1 and then 200. A null code is written as just 0.
            parcel.writeInt(value)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResponseStatus> = Creator()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResponseStatus) return false

        if (code != other.code) return false

        return true
    }

    override fun hashCode(): Int {
        return code?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ResponseStatus(code=$code)"
    }

    class Creator : Parcelable.Creator<ResponseStatus> {
        override fun createFromParcel(parcel: Parcel): ResponseStatus {
            // The flag is read first, so the second read happens only when a code was written. A
            // null code stays null here rather than turning back into 404.
            return ResponseStatus(if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<ResponseStatus?> = arrayOfNulls(size)
    }
}
