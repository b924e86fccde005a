/*
 * Carries the icon link, text, display name and tooltip of a promotion note, mapped to JSON keys
 * for LoganSquare and made Parcelable. Every property is a nullable string that defaults to empty
 * text, and the parcel form is the four strings in a fixed order.
 */
package com.garlano.senmall.model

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
): Parcelable {
    /**
     * Reads iconUrl, text, display_name and tooltip in that order, matching writeToParcel;
     * readString returns null where null was written, so nulls survive the round trip.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    )

    /**
     * The write order must match the parcel constructor, or every field shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(iconUrl)
        parcel.writeString(text)
        parcel.writeString(display_name)
        parcel.writeString(tooltip)
    }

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
