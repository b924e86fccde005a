/*
 * Carries five header fields for JSON mapping and Android parcelling: four strings and a list of
 * strings for background colours. The Parcel constructor reads values in exactly the order
 * writeToParcel writes them, so the two must change together. CREATOR is what Android calls to
 * rebuild an instance from a Parcel.
 */
package com.garlano.senmall.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class HeaderInfo(
    @JsonField(name = ["background_image"])
    var backgroundImage: String? = "",
    @JsonField(name = ["background_color"])
    var backgroundColor: ArrayList<String>? = null,
    @JsonField(name = ["more_text_color"])
    var moreTextColor: String? = "",
    @JsonField(name = ["icon_image"])
    var iconImage: String? = "",
    @JsonField(name = ["title_text_color"])
    var titleTextColor: String? = ""
) : Parcelable {
    /**
     * Reads a string, a string list, then three strings, mirroring writeToParcel; reading in any
     * other order would shift every later field onto the wrong property.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.createStringArrayList(),
        source.readString(),
        source.readString(),
        source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(backgroundImage)
        // A null list is written as a null marker, and createStringArrayList in the constructor
        // turns that marker back into null.
        writeStringList(backgroundColor)
        writeString(moreTextColor)
        writeString(iconImage)
        writeString(titleTextColor)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HeaderInfo> = object : Parcelable.Creator<HeaderInfo> {
            override fun createFromParcel(source: Parcel): HeaderInfo = HeaderInfo(source)
            override fun newArray(size: Int): Array<HeaderInfo?> = arrayOfNulls(size)
        }
    }

}
