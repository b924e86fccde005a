/*
 * Holds a banner's title, url and image strings, mapped to JSON through the annotations and passed
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must use
 * the same field order.
 */
package com.garlano.senmall.model

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class Banner(
    @JsonField(name = ["title"])
    var title: String? = "",
    @JsonField(name = ["url"])
    var url: String? = "",
    @JsonField(name = ["image"])
    var image: String? = ""
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(title)
            writeString(url)
            writeString(image)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static field that Android looks up to rebuild
     * a Parcelable.
     */
    companion object CREATOR : Parcelable.Creator<Banner> {
        override fun createFromParcel(parcel: Parcel): Banner {
            return Banner(parcel)
        }

        override fun newArray(size: Int): Array<Banner?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads title, url and image in the order writeToParcel wrote them, so changing either side
     * would put values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), parcel.readString())

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Banner) return false

        if (title != other.title) return false
        if (url != other.url) return false
        if (image != other.image) return false

        return true
    }

    override fun hashCode(): Int {
        // A null property adds 0, so two Banners whose fields are all null both hash to 0 and are
        // also equal.
        var result = title?.hashCode() ?: 0
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Banner(title=$title, url=$url, image=$image)"
    }
}
