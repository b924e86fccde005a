/*
 * Holds a brand banner's image URL, link and name as nullable strings that default to "", filled
 * from JSON through the annotations and passed as a Parcelable.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class BrandBanner(
    @JsonField(name = ["img_url"])
    var urlImage: String? = "",
    @JsonField(name = ["url"])
    var deepLink: String? = "",
    @JsonField(name = ["name"])
    var name: String? = ""
): Parcelable {
    /**
     * The order urlImage, deepLink, name must match the reads in Creator.createFromParcel, because
     * Parcel strings are read back by position, not by name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(urlImage)
        parcel.writeString(deepLink)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BrandBanner> {
        override fun createFromParcel(parcel: Parcel): BrandBanner {
            return BrandBanner(
                urlImage = parcel.readString(),
                deepLink = parcel.readString(),
                name = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BrandBanner?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrandBanner> = Creator()
    }
}
