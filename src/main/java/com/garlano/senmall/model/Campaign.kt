/*
 * Campaign data with icon, description, background colour and referral URL strings, filled from
 * JSON by LoganSquare and moved between Android components as a Parcelable. The secondary
 * constructor reads a Parcel in the order writeToParcel writes it. equals and hashCode compare all
 * four properties.
 */
package com.garlano.senmall.model

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class Campaign(
    @JsonField(name = ["icon"])
    var icon: String? = "",
    @JsonField(name = ["description"])
    var description: String? = "",
    @JsonField(name = ["background_color"])
    var backgroundColor: String? = "",
    @JsonField(name = ["referral_url"])
    var referralUrl: String? = ""
) : Parcelable {
    /**
     * Reads in the order icon, description, backgroundColor, referralUrl, matching writeToParcel;
     * readString can return null, which these nullable properties accept.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(icon)
            writeString(description)
            writeString(backgroundColor)
            writeString(referralUrl)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CampaignCompanion {
        @JvmField
        val CREATOR: Parcelable.Creator<Campaign> = object : Parcelable.Creator<Campaign> {
            override fun createFromParcel(source: Parcel): Campaign =
                Campaign(source)

            override fun newArray(size: Int): Array<Campaign?> =
                arrayOfNulls(size)
        }
    }

    /**
     * Uses "is" rather than a class check, so an instance of a subclass with equal fields counts
     * as equal.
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
        // Example: with icon "a" (hash 97) and the other three properties null, the result is
        // 97·31·31·31 = 2,886,157.
        var result = icon?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (backgroundColor?.hashCode() ?: 0)
        result = 31 * result + (referralUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Campaign(icon=$icon, description=$description, backgroundColor=$backgroundColor, referralUrl=$referralUrl)"
    }
}
