/*
 * Holds the display data for one campaign and makes it Parcelable, so it can pass between Android
 * components. Its LoganSquare annotations name the JSON keys.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class Campaign(
    @JsonField(name = ["icon"]) var icon: String? = null,
    @JsonField(name = ["html"]) var html: String? = null,
    @JsonField(name = ["description"]) var description: String? = null,
    @JsonField(name = ["background_color"]) var backgroundColor: String? = null,
    @JsonField(name = ["referral_url"]) var referralUrl: String? = null
) : Parcelable {

    /**
     * Reads the five strings in the exact order writeToParcel writes them: icon, html,
     * description, backgroundColor, referralUrl. Changing either side alone shifts every value
     * into the wrong property.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(icon)
        writeString(html)
        writeString(description)
        writeString(backgroundColor)
        writeString(referralUrl)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Campaign> = object : Parcelable.Creator<Campaign> {
            override fun createFromParcel(source: Parcel): Campaign = Campaign(source)
            override fun newArray(size: Int): Array<Campaign?> = arrayOfNulls(size)
        }
    }
}
