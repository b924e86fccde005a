/*
 * Holds a status code and a message, both defaulting to empty strings. LoganSquare maps them to
 * the keys code and message, and Parcelable lets the object move between Android components.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class ResStatus(@JsonField(name = arrayOf("code")) var code: String? = "",
					 @JsonField(name = arrayOf("message")) var message: String? = ""): Parcelable {
    /**
     * The code is read first and then the message, matching writeToParcel's order; swapping either
     * side would mix the two fields up.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResStatus> = object : Parcelable.Creator<ResStatus> {
            override fun createFromParcel(parcel: Parcel): ResStatus {
                return ResStatus(parcel)
            }

            override fun newArray(size: Int): Array<ResStatus?> {
                return arrayOfNulls(size)
            }
        }
    }
}
