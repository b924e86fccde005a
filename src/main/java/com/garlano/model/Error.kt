/*
 * Error is a message and numeric type that LoganSquare maps to and from JSON and that Android can
 * pass between components as a Parcelable. writeToParcel and CREATOR must handle the same fields
 * in the same order.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class Error(
    @JsonField(name = arrayOf("message")) var message: String? = null,
    @JsonField(name = arrayOf("type")) var type: Int? = 0
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(message)
        // A 0 marks a missing type; otherwise a 1 is followed by the value
        val value = type
        if (value == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(value)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Error> = object : Parcelable.Creator<Error> {
            override fun createFromParcel(source: Parcel): Error = Error(
                source.readString(),
                if (source.readInt() == 0) null else source.readInt()
            )
            override fun newArray(size: Int): Array<Error?> = arrayOfNulls(size)
        }
    }
}
