/*
 * DgsItem holds four optional strings that the JSON mapper fills and that Android passes between
 * components as a Parcelable. writeToParcel and the Parcel constructor must use the same field
 * order: iconUrl, title, deepLink, backgroundColor. Any mismatch shifts values into the wrong
 * properties without an error.
 */
package com.garlano.senmall.model.widgetdgs

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class DgsItem(
    @JsonField(name = ["icon_url"]) var iconUrl: String? = null,
    @JsonField(name = ["title"]) var title: String? = null,
    @JsonField(name = ["deep_link"]) var deepLink: String? = null,
    @JsonField(name = ["background_color"]) var backgroundColor: String? = null
) : Parcelable {

    /**
     * Reads in exactly the order writeToParcel writes. Swapping two reads would, for example, put
     * the title into iconUrl.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(iconUrl)
        dest.writeString(title)
        dest.writeString(deepLink)
        dest.writeString(backgroundColor)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DgsItem> = object : Parcelable.Creator<DgsItem> {
            override fun createFromParcel(source: Parcel): DgsItem = DgsItem(source)

            override fun newArray(size: Int): Array<DgsItem?> = arrayOfNulls(size)
        }
    }
}
