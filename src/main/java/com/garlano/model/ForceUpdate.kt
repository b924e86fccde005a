/*
 * Holds a force flag and a message, mapped to JSON keys of the same names and passable between
 * Android components as a Parcelable. The parcel holds a presence marker for force, then force if
 * present, then message, and the creator reads them back in that order.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class ForceUpdate(
        @JsonField
        var force: Int? = 0,
        @JsonField
        var message: String? = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ForceUpdate> {
            override fun createFromParcel(parcel: Parcel): ForceUpdate {
                // Kotlin evaluates arguments left to right, so the marker is read before the value
                // and the string is read last, matching writeToParcel.
                return ForceUpdate(
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ForceUpdate?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null force is written as a lone 0 marker, while 5 is written as 1 then 5, so null
        // survives the round trip instead of turning into 0.
        if (force == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(force!!)
        }
        parcel.writeString(message)
    }
}
