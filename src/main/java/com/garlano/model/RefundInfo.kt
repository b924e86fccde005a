/*
 * Holds one refund entry: a label, an amount with its unit, a tooltip, image URLs and text. It is
 * filled from JSON by the generated mapper and moved between Android components as a Parcelable.
 * Every property is nullable and defaults to "" or 0f, and those defaults survive any key that is
 * absent from the JSON.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class RefundInfo(
    // Title refund text
    @JsonField(name = ["display_name"])
    var displayName: String? = "",

    // Value refund amount
    @JsonField(name = ["value"])
    var value: Float? = 0f,

    // Unit refund amount
    @JsonField(name = ["unit"])
    var unit: String? = "",

    // Message refund description
    @JsonField(name = ["tooltip"])
    var tooltip: String? = "",

    // Background refund image
    @JsonField(name = ["background_url"])
    var backgroundUrl: String? = "",

    // Icon  refund image
    @JsonField(name = ["icon_url"])
    var iconUrl: String? = "",

    @JsonField(name = ["text"])
    var text: String? = ""
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RefundInfo> = object : Parcelable.Creator<RefundInfo> {
            override fun createFromParcel(source: Parcel): RefundInfo = RefundInfo(source)
            override fun newArray(size: Int): Array<RefundInfo?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Any change to one side must
     * be made to the other, or the values shift into the wrong properties.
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

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * The write order is displayName, value, unit, tooltip, backgroundUrl, iconUrl, text. The
     * Parcel constructor reads them back in that same sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(displayName)
        writeValue(value)
        writeString(unit)
        writeString(tooltip)
        writeString(backgroundUrl)
        writeString(iconUrl)
        writeString(text)
    }

    /**
     * Two instances are equal when all seven properties match, with nulls counted equal to each
     * other.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RefundInfo) return false
        if (displayName != other.displayName) return false
        if (value != other.value) return false
        if (unit != other.unit) return false
        if (tooltip != other.tooltip) return false
        if (backgroundUrl != other.backgroundUrl) return false
        if (iconUrl != other.iconUrl) return false
        if (text != other.text) return false
        return true
    }

    /**
     * Combines the same seven properties with the 31 multiplier and counts a null as 0. Objects
     * that equals treats as equal therefore get the same hash.
     */
    override fun hashCode(): Int {
        var result = displayName?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + (unit?.hashCode() ?: 0)
        result = 31 * result + (tooltip?.hashCode() ?: 0)
        result = 31 * result + (backgroundUrl?.hashCode() ?: 0)
        result = 31 * result + (iconUrl?.hashCode() ?: 0)
        result = 31 * result + (text?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RefundInfo(displayName=$displayName, value=$value, unit=$unit, tooltip=$tooltip, backgroundUrl=$backgroundUrl, iconUrl=$iconUrl, text=$text)"
    }

}
