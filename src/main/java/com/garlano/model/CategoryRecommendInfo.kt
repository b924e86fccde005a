/*
 * Holds the three-level category path of a recommendation, plus popup, URL and request data. It
 * travels both as JSON, through the annotated keys, and across an Android Parcel. The getters pick
 * the deepest filled level from the ids or the names. writeToParcel and CREATOR.createFromParcel
 * share one field order and put a 0/1 presence flag before each nullable Int and before popupInfo;
 * changing either side alone misaligns every later read.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
open class CategoryRecommendInfo (@JsonField(name = ["category_level1_id"]) var categoryLevel1Id: Int? = 0,
        @JsonField(name = ["category_level2_id"]) var categoryLevel2Id: Int? = 0,
        @JsonField(name = ["category_level3_id"]) var categoryLevel3Id: Int? = 0,
        @JsonField(name = ["category_level1_name"]) var categoryLevel1Name: String? = "",
        @JsonField(name = ["category_level2_name"]) var categoryLevel2Name: String? = "",
        @JsonField(name = ["category_level3_name"]) var categoryLevel3Name: String? = "",
        @JsonField(name = ["origin_url_path"]) var originUrlPath: String? = "",
        @JsonField(name = ["is_show_top_sd_click"]) var isShowTopSdClick: Int? = 0,
        @JsonField(name = ["category_level1_path"]) var categoryLevel1Path: String? = "",
        @JsonField(name = ["category_level2_path"]) var categoryLevel2Path: String? = "",
        @JsonField(name = ["category_level3_path"]) var categoryLevel3Path: String? = "",
        @JsonField(name = ["request_id"]) var requestId: String? = "",
        @JsonField(name = ["popup_info"]) var popupInfo: PopupInfo? = PopupInfo()) : Parcelable
{
        // Null counts as 0, so only positive ids are taken, checking level 3 first. For example,
        // ids 3, 12 and 0 for levels 1 to 3 give 12; if all are null or non-positive, the result
        // is null.
        fun getDeepestCategoryId(): Int? {
                return when {
                        (categoryLevel3Id ?: 0) > 0 -> categoryLevel3Id
                        (categoryLevel2Id ?: 0) > 0 -> categoryLevel2Id
                        (categoryLevel1Id ?: 0) > 0 -> categoryLevel1Id

                        else -> null
                }
        }

        // Blank or null names are passed over from level 3 down. For example, " " at level 3 and
        // "Shoes" at level 2 give "Shoes". orEmpty only narrows the type, since the chosen name is
        // already non-null.
        fun getDeepestCategoryName(): String {
                return when {
                                !categoryLevel3Name.isNullOrBlank() ->categoryLevel3Name.orEmpty()
                                !categoryLevel2Name.isNullOrBlank() -> categoryLevel2Name.orEmpty()
                                !categoryLevel1Name.isNullOrBlank() -> categoryLevel1Name.orEmpty()
                        else -> ""
                }
        }
        // Always three entries in level order, with nulls and zeros included.
        fun getCategoryIds(): List<Int?>
        {
                return listOf(categoryLevel1Id, categoryLevel2Id, categoryLevel3Id)
        }

        override fun describeContents(): Int = 0

        // Each nullable Int is written as a flag, 0 for null or 1 followed by the value, because
        // Parcel has no nullable int; strings go through writeString, which carries null itself.
        override fun writeToParcel(out: Parcel, flags: Int) {
                if(categoryLevel1Id == null){
                        out.writeInt(0)
                }
                else
                {
                        out.writeInt(1)
                        out.writeInt(categoryLevel1Id!!)
                }
                if(categoryLevel2Id == null){
                        out.writeInt(0)
                }
                else
                {
                        out.writeInt(1)
                        out.writeInt(categoryLevel2Id!!)
                }
                if(categoryLevel3Id == null){
                        out.writeInt(0)
                }
                else
                {
                        out.writeInt(1)
                        out.writeInt(categoryLevel3Id!!)
                }
                out.writeString(categoryLevel1Name)
                out.writeString(categoryLevel2Name)
                out.writeString(categoryLevel3Name)
                out.writeString(originUrlPath)
                if(isShowTopSdClick == null)
                {
                        out.writeInt(0)
                }
                else
                {
                        out.writeInt(1)
                        out.writeInt(isShowTopSdClick!!)
                }
                out.writeString(categoryLevel1Path)
                out.writeString(categoryLevel2Path)
                out.writeString(categoryLevel3Path)
                out.writeString(requestId)
                // popupInfo writes itself right after its flag, so PopupInfo.CREATOR must read the
                // same layout.
                if(popupInfo == null)
                {
                        out.writeInt(0)
                }
                else
                {
                        out.writeInt(1)
                        popupInfo!!.writeToParcel(out, flags)
                }
        }

        companion object CREATOR : Parcelable.Creator<CategoryRecommendInfo> {
                override fun createFromParcel(parcel: Parcel): CategoryRecommendInfo {
                        // Arguments are evaluated left to right, so the reads follow the write
                        // order. Each flag read decides whether the next int or the PopupInfo is
                        // read at all.
                        return CategoryRecommendInfo(if(parcel.readInt() == 0) null else parcel.readInt(),
                                if(parcel.readInt() == 0) null else parcel.readInt(),
                                if(parcel.readInt() == 0) null else parcel.readInt(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                if(parcel.readInt() == 0) null else parcel.readInt(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                if(parcel.readInt() == 0) null else PopupInfo.CREATOR.createFromParcel(parcel)
                        )
                }

                override fun newArray(size: Int): Array<CategoryRecommendInfo?> {
                        return arrayOfNulls(size)
                }
        }

}
