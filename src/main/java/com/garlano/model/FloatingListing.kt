/*
 * Carries one floating listing entry as six optional strings. The LoganSquare annotations fill it
 * from JSON, and it implements Parcelable so it can be passed between Android components.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class FloatingListing(
        @JsonField(name = ["active_image"])
        var activeImage: String? = null,

        @JsonField(name = ["inactive_image"])
        var inActiveImage: String? = null,

        @JsonField(name = ["key"])
        var key: String? = null,

        @JsonField(name = ["value"])
        var value: String? = null,

        @JsonField(name = ["title"])
        var title: String? = null,

        @JsonField(name = ["tracking_title"])
        var trackingTitle: String? = null) : Parcelable {
    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "FloatingListing(activeImage=$activeImage, inActiveImage=$inActiveImage," +
                " key=$key, value=$value, title=$title, trackingTitle=$trackingTitle)"
    }

    /**
     * A Parcel stores values by position, not by name, so this write order must match the argument
     * order in createFromParcel exactly; a new field needs the same slot on both sides.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(activeImage)
        parcel.writeString(inActiveImage)
        parcel.writeString(key)
        parcel.writeString(value)
        parcel.writeString(title)
        parcel.writeString(trackingTitle)
    }

    /**
     * Named CREATOR because the Android framework looks up a static field of that name when it
     * unparcels this type.
     */
    companion object CREATOR : Parcelable.Creator<FloatingListing> {
        override fun createFromParcel(parcel: Parcel): FloatingListing {
            return FloatingListing(
                    activeImage = parcel.readString(),
                    inActiveImage = parcel.readString(),
                    key = parcel.readString(),
                    value = parcel.readString(),
                    title = parcel.readString(),
                    trackingTitle = parcel.readString()
            )
        }

        /**
         * The framework uses this to allocate typed arrays; the entries start as null.
         */
        override fun newArray(size: Int): Array<FloatingListing?> {
            return arrayOfNulls(size)
        }
    }

}
