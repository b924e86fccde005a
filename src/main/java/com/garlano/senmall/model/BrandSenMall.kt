/*
 * Brand record with four nullable strings, used for JSON through LoganSquare and for Android
 * parcels. As a data class, its equals, hashCode, toString and copy come from the four constructor
 * properties.
 */
package com.garlano.senmall.model

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class BrandSenMall(
    @JsonField(name = ["id"])
    var id: String? = "",
    @JsonField(name = ["title"])
    var title: String? = "",
    @JsonField(name = ["url"])
    var url: String? = "",
    @JsonField(name = ["image"])
    var image: String? = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order id, title, url, image must match the four readString calls in
     * createFromParcel, which pass values to the constructor in that same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(title)
        out.writeString(url)
        out.writeString(image)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrandSenMall> = object : Parcelable.Creator<BrandSenMall> {
            override fun createFromParcel(parcel: Parcel): BrandSenMall {
                return BrandSenMall(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<BrandSenMall?> {
                return arrayOfNulls(size)
            }
        }
    }
}
