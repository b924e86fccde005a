/*
 * Model for a header's images and text colours that is read from JSON through its mapper and
 * passed between Android components as a Parcelable. All properties default to null, and the
 * Parcel constructor reads them in exactly the order that writeToParcel writes them.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class HeaderInfo(
        @JsonField(name = ["background_image"])
        var bgImage: String? = null,

        @JsonField(name = ["background_color"])
        var bgColor: ArrayList<String>? = null,

        @JsonField(name = ["more_text_color"])
        var moreTextColor: String? = null,

        @JsonField(name = ["icon_image"])
        var iconImage: String? = null,

        @JsonField(name = ["title_text_color"])
        var titleTextColor: String? = null
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes; reordering either side shifts every later
     * value into the wrong property.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.createStringArrayList(),
            source.readString(),
            source.readString(),
            source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bgImage)
        // A null list is written so that createStringArrayList returns null on the reading side,
        // keeping null distinct from an empty list.
        dest.writeStringList(bgColor)
        dest.writeString(moreTextColor)
        dest.writeString(iconImage)
        dest.writeString(titleTextColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HeaderInfo> = object : Parcelable.Creator<HeaderInfo> {
            override fun createFromParcel(source: Parcel): HeaderInfo {
                return HeaderInfo(source)
            }

            override fun newArray(size: Int): Array<HeaderInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
