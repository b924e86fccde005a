/*
 * Holds a status label's color, numeric code and text, filled from JSON by LoganSquare and passed
 * between Android components as a Parcelable; both parcel methods use the same field order.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@Keep
@JsonObject
data class StatusLabels(
    @JsonField(name = ["label_color"])
    var label_color: String? = "",
    @JsonField(name = ["label_status_code"])
    var label_status_code: Int? = -1,
    @JsonField(name = ["label_text"])
    var label_text: String? = ""
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(label_color)
        // A 0 marks a missing status code; a 1 is followed by the code itself
        val statusCode = label_status_code
        if (statusCode == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(statusCode)
        }
        writeString(label_text)
    }

    class Creator : Parcelable.Creator<StatusLabels> {
        /**
         * The flag is read before the code: a code of 7 was written as 1, 7 and comes back as 7,
         * while a flag of 0 yields null and no second int is read.
         */
        override fun createFromParcel(parcel: Parcel) = StatusLabels(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<StatusLabels?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Android looks up this static field to rebuild instances from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<StatusLabels> = Creator()
    }
}
