/*
 * Carries a message, a list of links and a force type from JSON, and parcels them as Android
 * strings and a string list.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class ForceApp(
        @JsonField(name = ["message"])
        var message: String? = null,
        @JsonField(name = ["links"])
        var links: ArrayList<String>? = null,
        @JsonField(name = ["force_type"])
        var forceType: String? = null)
    : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        // writeStringList marks a null list in its own way and createStringArrayList gives back
        // null for it, so a null links value survives. The write order message, links, forceType
        // must match the reads.
        parcel.writeStringList(links)
        parcel.writeString(forceType)
    }

    companion object CREATOR : Parcelable.Creator<ForceApp> {
        override fun createFromParcel(parcel: Parcel): ForceApp {
            return ForceApp(
                    message = parcel.readString(),
                    links = parcel.createStringArrayList(),
                    forceType = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ForceApp?> {
            return arrayOfNulls(size)
        }
    }
}
