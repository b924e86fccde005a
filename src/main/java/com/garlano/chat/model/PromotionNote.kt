/*
 * Carries the texts shown for one promotion: an icon URL, body text, a display name and a tooltip.
 * Each of them is read from JSON and can also be passed between Android components as a
 * Parcelable. Every field defaults to an empty string, but can hold null after parsing or
 * unparcelling.
 */
package com.garlano.chat.model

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
    var displayName: String? = "",
    @JsonField(name = ["tooltip"])
    var tooltip: String? = ""
) : Parcelable {
    /**
     * The four reads must follow the same order as the writes in writeToParcel. A reordering would
     * quietly swap field values.
     */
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
        parcel.writeString(displayName)
        parcel.writeString(tooltip)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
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

            override fun newArray(size: Int): Array<PromotionNote?> {
                return arrayOfNulls(size)
            }
        }
    }
}
