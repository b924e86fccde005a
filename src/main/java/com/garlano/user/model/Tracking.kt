/*
 * Carries tracking category, action and lable strings, filled from JSON by LoganSquare and
 * flattened into a Parcel as three strings.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class Tracking(
        @JsonField(name = ["category"])
        var category: String? = null,

        @JsonField(name = ["action"])
        var action: String? = null,

        @JsonField(name = ["lable"])
        var lable: String? = null
) : Parcelable {
    /**
     * Reads category, action and lable in the order that writeToParcel writes them, and changing
     * either order swaps fields on the way back.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(category)
        dest.writeString(action)
        dest.writeString(lable)
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object TrackingCompanion {
        /**
         * Android does not use the companion's name, only the static CREATOR field that JvmField
         * produces.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Tracking> = object : Parcelable.Creator<Tracking> {
            override fun createFromParcel(source: Parcel): Tracking = Tracking(source)
            override fun newArray(size: Int): Array<Tracking?> = arrayOfNulls(size)
        }
    }
}
