/*
 * Carries a promotion label's icon URL, text, display name and tooltip. It is filled from JSON by
 * key name and can be passed between Android components as a Parcelable. The parcel constructor
 * reads the four strings in the same order that writeToParcel writes them. Reordering only one
 * side would swap the values on the receiving end.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class PromotionNote(
    @JsonField(name = ["icon_url"])
    var iconUrl: String? = "",
    @JsonField(name = ["text"])
    var text: String? = "",
    @JsonField(name = ["display_name"])
    var display_name: String? = "",
    @JsonField(name = ["tooltip"])
    var tooltip: String? = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(iconUrl)
        parcel.writeString(text)
        parcel.writeString(display_name)
        parcel.writeString(tooltip)
    }

    /**
     * None of the fields holds a file descriptor, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromotionNote> = object : Parcelable.Creator<PromotionNote> {
            override fun createFromParcel(parcel: Parcel): PromotionNote {
                return PromotionNote(parcel)
            }

            // Parcel uses this when it reads an array of notes; the slots start as null and are
            // filled one by one.
            override fun newArray(size: Int): Array<PromotionNote?> {
                return arrayOfNulls(size)
            }
        }
    }


}
