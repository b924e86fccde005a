/*
 * Holds up to three levels of category ids and names plus a URL path. It is filled from JSON
 * through its mapper and passed between Android components as a Parcelable. The secondary
 * constructor reads the fields from a Parcel in exactly the order writeToParcel writes them, and
 * CREATOR calls that constructor. Adding or moving a property therefore means changing both lists
 * together.
 */
package com.garlano.senmall.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Every property has a default, so the no-argument construction the JSON mapper uses works. Being
 * open, the class can be subclassed.
 */
@JsonObject
open class CategoryRecommendInfo(
    @JsonField(name = ["category_level1_id"])
    var categoryLv1Id: Int? = 0,
    @JsonField(name = ["category_level2_id"])
    var categoryLv2Id: Int? = 0,
    @JsonField(name = ["category_level3_id"])
    var categoryLv3Id: Int? = 0,
    @JsonField(name = ["category_level1_name"])
    var categoryLv1Name: String? = "",
    @JsonField(name = ["category_level2_name"])
    var categoryLv2Name: String? = "",
    @JsonField(name = ["category_level3_name"])
    var categoryLv3Name: String? = "",
    @JsonField(name = ["origin_url_path"])
    var originUrlPath: String? = ""
): Parcelable {
    /**
     * The nullable Ints are read with readValue, so a null written by writeValue comes back as
     * null rather than 0. readString likewise returns null for a string written as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(categoryLv1Id)
        parcel.writeValue(categoryLv2Id)
        parcel.writeValue(categoryLv3Id)
        parcel.writeString(categoryLv1Name)
        parcel.writeString(categoryLv2Name)
        parcel.writeString(categoryLv3Name)
        parcel.writeString(originUrlPath)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryRecommendInfo> = object : Parcelable.Creator<CategoryRecommendInfo> {
            override fun createFromParcel(parcel: Parcel): CategoryRecommendInfo {
                return CategoryRecommendInfo(parcel)
            }

            override fun newArray(size: Int): Array<CategoryRecommendInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

}
