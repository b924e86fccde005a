/*
 * Holds a campaign's icon, description, background color and referral URL, all of which may be
 * null. It is mapped to JSON through the generated LoganSquare mapper and carried between Android
 * components as a Parcelable. equals, hashCode and toString cover the same four fields.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class Campaign(
        @JsonField(name = ["icon"]) var icon: String? = null,
        @JsonField(name = ["description"]) var description: String? = null,
        @JsonField(name = ["background_color"]) var backgroundColor: String? = null,
        @JsonField(name = ["referral_url"]) var referralUrl: String? = null
) : Parcelable {
    /**
     * Strings are read in exactly the order writeToParcel writes them: icon, description,
     * background color, then referral URL. readString returns null for a null that was written, so
     * missing values survive the round trip.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(icon)
        writeString(description)
        writeString(backgroundColor)
        writeString(referralUrl)
    }

    override fun describeContents() = 0

    /**
     * Two campaigns are equal when every field matches, with null equal only to null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Campaign) return false

        if (icon != other.icon) return false
        if (description != other.description) return false
        if (backgroundColor != other.backgroundColor) return false
        if (referralUrl != other.referralUrl) return false

        return true
    }

    override fun hashCode(): Int {
        // Each null field adds 0, so two campaigns with all fields null have hash 0 and compare
        // equal.
        var result = icon?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (backgroundColor?.hashCode() ?: 0)
        result = 31 * result + (referralUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Campaign(icon=$icon, description=$description, backgroundColor=$backgroundColor, referralUrl=$referralUrl)"
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for it when it
         * rebuilds a Campaign from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Campaign> = object : Parcelable.Creator<Campaign> {
            override fun createFromParcel(source: Parcel): Campaign = Campaign(source)
            override fun newArray(size: Int): Array<Campaign?> = arrayOfNulls(size)
        }
    }
}
