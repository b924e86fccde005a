/*
 * Holds a three-level category recommendation, with an id and a name for each level plus an origin
 * URL path, for LoganSquare JSON mapping and Android Parcels. Unlike the other models, it
 * overrides neither equals nor hashCode, so two instances compare by identity.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Ids default to 0 and names to empty strings, so a no-argument instance serializes every key.
 */
@JsonObject
open class CategoryRecommendInfo(
    @JsonField(name = ["category_level1_id"]  )
    var categoryLevel1Id: Int? = 0,

    @JsonField(name = ["category_level2_id"]  )
    var categoryLevel2Id: Int? = 0,

    @JsonField(name = ["category_level3_id"]  )
    var categoryLevel3Id: Int? = 0,

    @JsonField(name = ["category_level1_name"]  )
    var categoryLevel1Name: String? = "",

    @JsonField(name = ["category_level2_name"]  )
    var categoryLevel2Name: String? = "",

    @JsonField(name = ["category_level3_name"]  )
    var categoryLevel3Name: String? = "",

    @JsonField(name = ["origin_url_path"]  )
    var originUrlPath: String? = ""
) : Parcelable {

    /**
     * writeValue and readValue carry a type tag, so a null id survives the round trip instead of
     * becoming 0. The three ids come first and the four strings follow, matching writeToParcel.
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

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeValue(categoryLevel1Id)
        writeValue(categoryLevel2Id)
        writeValue(categoryLevel3Id)
        writeString(categoryLevel1Name)
        writeString(categoryLevel2Name)
        writeString(categoryLevel3Name)
        writeString(originUrlPath)
    }
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryRecommendInfo> = object : Parcelable.Creator<CategoryRecommendInfo> {
            override fun createFromParcel(source: Parcel): CategoryRecommendInfo = CategoryRecommendInfo(source)
            override fun newArray(size: Int): Array<CategoryRecommendInfo?> = arrayOfNulls(size)
        }
    }
}
