/*
 * Holds a nullable error flag and a message, read from JSON through LoganSquare and passed between
 * Android components as a Parcelable. equals and hashCode use both fields and treat null as a
 * value of its own.
 */
package com.garlano.model.product

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class LikeRatingRespone(
    @JsonField(name = ["error"])
    var error: Boolean? = false,
    @JsonField(name = ["message"])
    var message: String? = ""
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LikeRatingRespone) return false
        if (error != other.error) return false
        if (message != other.message) return false
        return true
    }

    override fun hashCode(): Int {
        var result = error?.hashCode() ?: 0
        // Combines the two field hashes with the multiplier 31, and a null field counts as 0.
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LikeRatingRespone(error=$error, message=$message)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Presence flag first, then the value when present
        out.writeInt(error?.let{ 1 } ?: 0).apply { error?.let {out.writeInt(if(it) 1 else 0)} }
        out.writeString(message)
    }

    companion object CREATOR : Parcelable.Creator<LikeRatingRespone> {
        override fun createFromParcel(parcel: Parcel): LikeRatingRespone {
            // A leading 0 gives null without reading a second int, so these reads must mirror the
            // write order exactly or the message would be read from the wrong position.
            return LikeRatingRespone(
                parcel.readInt()
                    .let{ if(it == 0) null else parcel.readInt() != 0 },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LikeRatingRespone?> {
            return arrayOfNulls(size)
        }
    }
}
