/*
 * Holds seven nullable fields, six strings and one Float, that map to snake_case JSON keys through
 * LoganSquare annotations and can travel through Android Parcels. The Parcel constructor and
 * writeToParcel share a fixed order that starts with displayName and value. Reordering either one
 * without the other shifts every later field. equals and hashCode cover all seven fields.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class RefundInfo() : Parcelable {
    @JsonField(name = ["background_url"])
    var backgroundUrl: String? = ""

    @JsonField(name = ["display_name"])
    var displayName: String? = ""

    @JsonField(name = ["icon_url"])
    var iconUrl: String? = ""

    @JsonField(name = ["text"])
    var text: String? = ""

    @JsonField(name = ["tooltip"])
    var tooltip: String? = ""

    @JsonField(name = ["unit"])
    var unit: String? = ""

    @JsonField(name = ["value"])
    var value: Float? = 0f

    /**
     * The parameter order follows the parcel order, not the declaration order, so positional calls
     * must match it.
     */
    constructor(
        displayName: String?,
        value: Float?,
        unit: String?,
        tooltip: String?,
        backgroundUrl: String?,
        iconUrl: String?,
        text: String?
    ) : this() {
        this.displayName = displayName
        this.value = value
        this.unit = unit
        this.tooltip = tooltip
        this.backgroundUrl = backgroundUrl
        this.iconUrl = iconUrl
        this.text = text
    }

    constructor(parcel: Parcel) : this() {
        displayName = parcel.readString()
        // readValue restores the boxed Float together with its null, pairing with writeValue in
        // writeToParcel. A plain float read could not represent null.
        value = parcel.readValue(Float::class.java.classLoader) as Float?
        unit = parcel.readString()
        tooltip = parcel.readString()
        backgroundUrl = parcel.readString()
        iconUrl = parcel.readString()
        text = parcel.readString()
    }

    /**
     * The write order here must stay the same as the read order in the Parcel constructor above.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayName)
        parcel.writeValue(value)
        parcel.writeString(unit)
        parcel.writeString(tooltip)
        parcel.writeString(backgroundUrl)
        parcel.writeString(iconUrl)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RefundInfo> {
        override fun createFromParcel(parcel: Parcel): RefundInfo {
            return RefundInfo(parcel)
        }

        override fun newArray(size: Int): Array<RefundInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return "RefundInfo(displayName=$displayName, value=$value, unit=$unit, tooltip=$tooltip, backgroundUrl=$backgroundUrl, iconUrl=$iconUrl, text=$text)"
    }

    /**
     * Each field is compared in turn, and the first difference returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RefundInfo) return false

        if (backgroundUrl != other.backgroundUrl) return false
        if (displayName != other.displayName) return false
        if (iconUrl != other.iconUrl) return false
        if (text != other.text) return false
        if (tooltip != other.tooltip) return false
        if (unit != other.unit) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the seven fields in parcel order with a multiplier of 31, and a null counts as 0.
        // If every field is null, the result is 0.
        var result = displayName?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + (unit?.hashCode() ?: 0)
        result = 31 * result + (tooltip?.hashCode() ?: 0)
        result = 31 * result + (backgroundUrl?.hashCode() ?: 0)
        result = 31 * result + (iconUrl?.hashCode() ?: 0)
        result = 31 * result + (text?.hashCode() ?: 0)
        return result
    }

}
