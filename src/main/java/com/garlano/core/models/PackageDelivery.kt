/*
 * Carries four nullable string properties that LoganSquare fills from JSON, and implements
 * Parcelable so instances can be written to an Android Parcel and rebuilt from it. The Parcel
 * constructor and writeToParcel must handle the properties in the same order: urlIcon,
 * backgroundColor, title, textColor. Changing one without the other shifts values into the wrong
 * properties.
 */
package com.garlano.core.models

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class PackageDelivery(
        /**
         * @json url_icon
         */
        @JsonField(name = ["url_icon"])
        var urlIcon: String? = "",

        /**
         * @json background_color
         */
        @JsonField(name = ["background_color"])
        var backgroundColor: String? = "",

        /**
         * @json title
         */
        @JsonField(name = ["title"])
        var title: String? = "",

        /**
         * @json text_color
         */
        @JsonField(name = ["text_color"])
        var textColor: String? = ""
) : Parcelable {
    /**
     * Each readString may return null, which the nullable properties accept.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(urlIcon)
        parcel.writeString(backgroundColor)
        parcel.writeString(title)
        parcel.writeString(textColor)
    }

    override fun describeContents(): Int {
        // No file descriptors are written, so no content flags are reported.
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PackageDelivery> = object : Parcelable.Creator<PackageDelivery> {
            override fun createFromParcel(parcel: Parcel): PackageDelivery {
                return PackageDelivery(parcel)
            }

            override fun newArray(size: Int): Array<PackageDelivery?> {
                return arrayOfNulls(size)
            }
        }
    }
}
