/*
 * Carries a status code and a message, both strings that start empty, and can be sent in an
 * Android Parcel or mapped to JSON. The Parcel constructor reads the two strings in the same order
 * that writeToParcel writes them, code first, so reordering either side would swap the values.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class ResStatus(
        @JsonField(name = ["code"])
        var code: String? = "",
        @JsonField(name = ["message"])
        var message: String? = ""
) : Parcelable {

    constructor(source: Parcel) : this(
            source.readString(),
            source.readString()
    )

    /**
     * Null strings are written as null and read back as null by the Parcel constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(code)
        writeString(message)
    }

    /**
     * No special objects such as file descriptors are held, so the flags are 0.
     */
    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResStatus) return false

        if (code != other.code) return false
        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        var result = code?.hashCode() ?: 0
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ResStatus(code=$code, message=$message)"
    }

    companion object {
        /**
         * Exposed as a static Java field because Android looks CREATOR up that way when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ResStatus> = object : Parcelable.Creator<ResStatus> {
            override fun createFromParcel(source: Parcel): ResStatus = ResStatus(source)
            override fun newArray(size: Int): Array<ResStatus?> = arrayOfNulls(size)
        }
    }
}
