/*
 * Holds a policy block's title, description and a "see more" button label with its deeplink, all
 * as nullable strings. It is filled from JSON by its mapper and can travel between Android
 * components as a Parcelable.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class SenMallPolicy(
        @JsonField(name = ["title"])
        var title: String? = null,
        @JsonField(name = ["description"])
        var description: String? = null,
        @JsonField(name = ["btn_see_more"])
        var btn_see_more: String? = null,
        @JsonField(name = ["deeplink_see_more"])
        var deeplink_see_more: String? = null
) : Parcelable {
    /**
     * Reads the strings in the order title, description, btn_see_more, deeplink_see_more; this
     * must match writeToParcel, or values land in the wrong fields.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(btn_see_more)
        parcel.writeString(deeplink_see_more)
    }

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the rebuilding factory through the static field named CREATOR, so the
     * companion keeps that name.
     */
    companion object CREATOR : Parcelable.Creator<SenMallPolicy> {
        override fun createFromParcel(parcel: Parcel): SenMallPolicy {
            return SenMallPolicy(parcel)
        }

        override fun newArray(size: Int): Array<SenMallPolicy?> {
            return arrayOfNulls(size)
        }
    }
}
