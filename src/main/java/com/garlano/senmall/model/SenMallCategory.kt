/*
 * Maps a category JSON object with id, title, banners and brand_activities to a Parcelable that
 * holds two strings and two typed lists. The lists are written with writeTypedList and rebuilt
 * through the Banner and BrandSenMall CREATORs, so both element types must be Parcelable.
 */
package com.garlano.senmall.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class SenMallCategory(
        @JsonField(name = ["id"])
        var id: String? = "",

        @JsonField(name = ["title"])
        var title: String? = "",

        @JsonField(name = ["banners"])
        var banners: List<Banner>? = ArrayList(),

        @JsonField(name = ["brand_activities"])
        var brands: List<BrandSenMall>? = ArrayList()

) : Parcelable {
    // Reads back id, title, banners and brands in the order writeToParcel writes them
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.createTypedArrayList(Banner.CREATOR),
            parcel.createTypedArrayList(BrandSenMall.CREATOR)) {
    }

    /**
     * The Parcel constructor depends on id, title, banners and brands keeping this order.
     * Anything added must go after them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        // writeTypedList writes the element count first. A null list is written as -1, and
        // createTypedArrayList returns null for it, so missing banners or brands stay null rather
        // than becoming empty.
        parcel.writeTypedList(banners)
        parcel.writeTypedList(brands)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "SenMallCategory(id=$id, title=$title, banners=$banners, brands=$brands)"
    }

    companion object CREATOR : Parcelable.Creator<SenMallCategory> {
        override fun createFromParcel(parcel: Parcel): SenMallCategory {
            return SenMallCategory(parcel)
        }

        override fun newArray(size: Int): Array<SenMallCategory?> {
            return arrayOfNulls(size)
        }
    }

}
