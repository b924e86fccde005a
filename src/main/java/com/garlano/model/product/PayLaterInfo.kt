/*
 * Holds six strings that are read from JSON by key and also passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor form a pair that relies on position alone.
 * Fields are written as iconUrl, backgroundColor, title, textColor, description and partnerCode,
 * and read back positionally in the same order. Reordering either side, or adding a field to only
 * one side, shifts every later value into the wrong property.
 */
package com.garlano.model.product

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class PayLaterInfo constructor(
    @JsonField(name = ["url_icon"])
    var iconUrl: String? = "",

    @JsonField(name = ["background_color"])
    var backgroundColor: String? = "",

    @JsonField(name = ["title"])
    var title: String? = "",

    @JsonField(name = ["text_color"])
    var textColor: String? = "",

    @JsonField(name = ["description"])
    var description: String? = "",

    @JsonField(name = ["partner_code"])
    var partnerCode: String? = ""

) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.iconUrl)
        dest.writeString(this.backgroundColor)
        dest.writeString(this.title)
        dest.writeString(this.textColor)
        dest.writeString(this.description)
        dest.writeString(this.partnerCode)
    }

    /**
     * Each readString fills the next primary-constructor parameter in declaration order, which
     * matches the write order above. A null that was written comes back as null.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString()
    )

    /**
     * Zero means the contents carry no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PayLaterInfo) return false

        if (iconUrl != other.iconUrl) return false
        if (backgroundColor != other.backgroundColor) return false
        if (title != other.title) return false
        if (textColor != other.textColor) return false
        if (description != other.description) return false
        if (partnerCode != other.partnerCode) return false

        return true
    }

    override fun hashCode(): Int {
        // The properties are combined in the same 31-multiplier pattern used by equals' order, and
        // a null property contributes 0.
        var result = iconUrl.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + textColor.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + partnerCode.hashCode()
        return result
    }

    override fun toString(): String {
        return "PayLaterInfo(iconUrl=$iconUrl, backgroundColor=$backgroundColor, title=$title, textColor=$textColor, description=$description, partnerCode=$partnerCode)"
    }

    companion object {
        /**
         * Android uses CREATOR to rebuild instances. createFromParcel delegates to the Parcel
         * constructor, and newArray returns a null-filled array of the requested size.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PayLaterInfo> = object : Parcelable.Creator<PayLaterInfo> {
            override fun createFromParcel(source: Parcel): PayLaterInfo {
                return PayLaterInfo(source)
            }

            override fun newArray(size: Int): Array<PayLaterInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
