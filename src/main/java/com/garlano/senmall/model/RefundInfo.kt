/*
 * Holds one refund display entry parsed from JSON and moves it through a Parcel: a name, a numeric
 * value with its unit, a tooltip, two image URLs and a text. The Parcel constructor reads the
 * seven fields in exactly the order writeToParcel writes them, so the two must change together.
 */
package com.garlano.senmall.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class RefundInfo(
        @JsonField(name = ["display_name"])
        var displayName: String? = "",

        @JsonField(name = ["value"])
        var value: Float? = 0f,

        @JsonField(name = ["unit"])
        var unit: String? = "",

        @JsonField(name = ["tooltip"])
        var tooltip: String? = "",

        @JsonField(name = ["background_url"])
        var backgroundUrl: String? = "",

        @JsonField(name = ["icon_url"])
        var iconUrl: String? = "",

        @JsonField(name = ["text"])
        var text: String? = ""

) : Parcelable {
    /**
     * Only value goes through readValue, which restores a null Float. The strings use readString,
     * which also returns null for a null that writeString wrote.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readValue(Float::class.java.classLoader) as Float?,
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(displayName)
        // writeValue puts a type tag ahead of the Float, and that tag is what lets a null value
        // survive the round trip.
        writeValue(value)
        writeString(unit)
        writeString(tooltip)
        writeString(backgroundUrl)
        writeString(iconUrl)
        writeString(text)
    }

    override fun toString(): String {
        return "RefundInfo(displayName=$displayName, value=$value, unit=$unit, tooltip=$tooltip, backgroundUrl=$backgroundUrl, iconUrl=$iconUrl, text=$text)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RefundInfo> = object : Parcelable.Creator<RefundInfo> {
            override fun createFromParcel(source: Parcel): RefundInfo = RefundInfo(source)
            override fun newArray(size: Int): Array<RefundInfo?> = arrayOfNulls(size)
        }
    }

}
