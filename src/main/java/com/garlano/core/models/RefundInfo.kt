/*
 * Describes a refund entry with a display name, a numeric value with its unit, a text and tooltip,
 * and two URL strings. LoganSquare fills it from JSON, and it can be passed through a Parcel.
 * writeToParcel and the secondary constructor handle all seven properties in the same order, and
 * equals, hashCode and toString use the same seven.
 */
package com.garlano.core.models

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Defaults let the JSON mapper start from an empty instance, with value at 0 and every string at
 * "".
 */
@JsonObject
class RefundInfo(

        @JsonField(name = ["display_name"]) var displayName: String? = "",

        @JsonField(name = ["value"]) var value: Float? = 0f,

        @JsonField(name = ["unit"]) var unit: String? = "",

        @JsonField(name = ["tooltip"]) var tooltip: String? = "",

        @JsonField(name = ["background_url"]) var backgroundUrl: String? = "",

        @JsonField(name = ["icon_url"]) var iconUrl: String? = "",

        @JsonField(name = ["text"]) var text: String? = ""

): Parcelable {

        /**
         * Reads run in the order writeToParcel writes. value goes through readValue so a null
         * Float comes back null, while readString already keeps null strings.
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
         * Any change to this order must be mirrored in the secondary constructor, or each read
         * picks up another property's data.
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

        override fun describeContents() = 0

        /**
         * Two instances are equal only when all seven properties match, with null matching null.
         */
        override fun equals(other: Any?): Boolean {
                if (this === other) return true

                if (other !is RefundInfo) return false

                val other = other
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
         * Combines property hashes with multiplier 31, using 0 for null. For example, displayName
         * null and value 0f give 0 and then 31*0 + 0 = 0, since 0f hashes to 0.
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


        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<RefundInfo> = object : Parcelable.Creator<RefundInfo> {
                        override fun createFromParcel(source: Parcel): RefundInfo = RefundInfo(source)
                        override fun newArray(size: Int): Array<RefundInfo?> = arrayOfNulls(size)
                }
        }
}
