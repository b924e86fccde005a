/*
 * Holds ids and names for three category levels plus originUrlPath, mapped to JSON by LoganSquare
 * and passed between Android components as a Parcelable. The Parcel constructor must read values
 * in the order writeToParcel writes them: three ids, then four strings.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * The defaults are 0 and empty strings, but the JSON mapper and the Parcel reader can both set any
 * property to null.
 */
@JsonObject
class CategoryRecommendInfo(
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
) : Parcelable {

    /**
     * readValue and writeValue store a type tag with each id, so a null Int survives the round
     * trip. Reordering this list or writeToParcel without the other shifts every later field.
     */
    constructor(source: Parcel) : this(
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(categoryLv1Id)
        dest.writeValue(categoryLv2Id)
        dest.writeValue(categoryLv3Id)
        dest.writeString(categoryLv1Name)
        dest.writeString(categoryLv2Name)
        dest.writeString(categoryLv3Name)
        dest.writeString(originUrlPath)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryRecommendInfo> = object : Parcelable.Creator<CategoryRecommendInfo> {
            override fun createFromParcel(source: Parcel): CategoryRecommendInfo {
                return CategoryRecommendInfo(source)
            }

            override fun newArray(size: Int): Array<CategoryRecommendInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
