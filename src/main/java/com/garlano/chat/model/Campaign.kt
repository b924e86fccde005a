/*
 * Holds the four string attributes of a campaign, annotated for JSON mapping and Parcelable so it
 * can travel between Android components. The JSON mapper uses the no-arg constructor and the
 * property setters. The Parcel constructor reads the strings back in exactly the order
 * writeToParcel writes them. equals and hashCode both cover all four properties, so instances with
 * equal strings behave as the same key in hashed collections.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class Campaign : Parcelable {

    @JsonField(name = ["icon"])
    var icon: String? = null

    @JsonField(name = ["description"])
    var description: String? = null

    @JsonField(name = ["background_color"])
    var backgroundColor: String? = null

    @JsonField(name = ["referral_url"])
    var referralUrl: String? = null

    /**
     * Used by the JSON mapper, which leaves every property null until parseField sets it.
     */
    constructor()

    constructor(icon: String?, description: String?, backgroundColor:String?, referralUrl:String?){
        this.icon = icon
        this.description = description
        this.backgroundColor = backgroundColor
        this.referralUrl = referralUrl
    }

    /**
     * Reads icon, description, backgroundColor, then referralUrl, matching writeToParcel.
     * Reordering either side silently swaps field values rather than failing.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    ) {
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true

        if (!(o is Campaign)) return false

        // Kotlin's != on String? is null-safe equality, so two null properties count as equal.
        return !(icon != o.icon
                || description != o.description
                || backgroundColor != o.backgroundColor
                || referralUrl != o.referralUrl)
    }

    override fun hashCode(): Int {
        // Combines with multiplier 31 and uses 0 for null. For example, icon "a" with the rest
        // null gives 97 × 31³ = 2,889,727.
        var result = if (icon != null) icon!!.hashCode() else 0
        result = 31 * result + if (description != null) description!!.hashCode() else 0
        result = 31 * result + if (backgroundColor != null) backgroundColor!!.hashCode() else 0
        result = 31 * result + if (referralUrl != null) referralUrl!!.hashCode() else 0
        return result
    }

    override fun toString(): String {
        return "Campaign(icon=$icon, description=$description, backgroundColor=$backgroundColor, referralUrl=$referralUrl)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeString(description)
        parcel.writeString(backgroundColor)
        parcel.writeString(referralUrl)
    }

    override fun describeContents(): Int {
        // No file descriptors are written, so no content flags are reported.
        return 0
    }

    /**
     * Named CREATOR so the Android framework finds it through the static CREATOR field that
     * Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<Campaign> {
        override fun createFromParcel(parcel: Parcel): Campaign {
            return Campaign(parcel)
        }

        override fun newArray(size: Int): Array<Campaign?> {
            return arrayOfNulls(size)
        }

    }
}
