/*
 * Holds seven nullable string properties that LoganSquare binds to JSON keys, each defaulting to
 * "". It implements Parcelable so instances can be written to an Android Parcel and rebuilt from
 * it.
 */
package com.garlano.core.models

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class PackageDiscount (
        /**
         * @json icon
         */
        @JsonField(name = ["icon"])
        var icon: String? = "",
        /**
         * @json bg_color
         */
        @JsonField(name = ["bg_color"])
        var bgColor: String? = "",

        /**
         * @json background
         */
        @JsonField(name = ["background"])
        var background: String? = "",

        /**
         * @json text
         */
        @JsonField(name = ["text"])
        var text: String? = "",

        /**
         * @json type
         */
        @JsonField(name = ["type"])
        var type: String? = "",

        /**
         * @json text_color
         */
        @JsonField(name = ["text_color"])
        var textColor: String? = "",

        /**
         * @json position
         */
        @JsonField(name = ["position"])
        var position: String? = ""
) : Parcelable {
    /**
     * Reads the seven strings by position in the constructor's parameter order: icon, bgColor,
     * background, text, type, textColor, position. writeToParcel must match this order exactly. A
     * string written as null is read back as null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    )

    /**
     * This write order is the contract with the Parcel constructor; a new property must go at the
     * same position in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeString(bgColor)
        parcel.writeString(background)
        parcel.writeString(text)
        parcel.writeString(type)
        parcel.writeString(textColor)
        parcel.writeString(position)
    }

    override fun describeContents(): Int {
        // No file descriptors are written, so no content flags are reported.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PackageDiscount> {
        override fun createFromParcel(parcel: Parcel): PackageDiscount {
            return PackageDiscount(parcel)
        }

        override fun newArray(size: Int): Array<PackageDiscount?> {
            return arrayOfNulls(size)
        }
    }

}
