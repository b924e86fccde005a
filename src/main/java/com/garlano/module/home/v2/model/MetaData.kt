package com.garlano.module.home.v2.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Meta data of a recommend feed page: the tracking ids the feed reports back, and its size.
 */
@JsonObject
data class MetaData(
    @JsonField(name = ["algo"])
    var algo: String? = "",

    @JsonField(name = ["page_id"])
    var pageId: String? = "",

    @JsonField(name = ["block_id"])
    var blockId: String? = "",

    @JsonField(name = ["total"])
    var total: Int? = 0,

    @JsonField(name = ["total_page"])
    var totalPage: Int? = 0
) : Parcelable {
    // A listing page's badge icon, category name and extra info, which its view model copies onto
    // each row; they travel in JSON only.
    @JsonField(name = ["icon_badge"])
    var iconBadge: String? = ""
    @JsonField(name = ["cat_name"])
    var catName: String? = ""
    @JsonField(name = ["extra_info"])
    var extraInfo: String? = null

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(algo)
        dest.writeString(pageId)
        dest.writeString(blockId)
        dest.writeValue(total)
        dest.writeValue(totalPage)
    }

    class ParcelCreator : Parcelable.Creator<MetaData> {
        override fun createFromParcel(parcel: Parcel): MetaData {
            return MetaData(
                algo = parcel.readString(),
                pageId = parcel.readString(),
                blockId = parcel.readString(),
                total = parcel.readValue(Int::class.java.classLoader) as? Int,
                totalPage = parcel.readValue(Int::class.java.classLoader) as? Int
            )
        }

        override fun newArray(size: Int): Array<MetaData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MetaData> = ParcelCreator()
    }
}
