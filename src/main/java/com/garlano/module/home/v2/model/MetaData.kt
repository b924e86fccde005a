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

    override fun writeToParcel(p0: Parcel, p1: Int) {
        p0.writeString(algo)
        p0.writeString(pageId)
        p0.writeString(blockId)
        p0.writeValue(total)
        p0.writeValue(totalPage)
    }

    class ParcelCreator : Parcelable.Creator<MetaData> {
        override fun createFromParcel(p0: Parcel): MetaData {
            return MetaData(
                algo = p0.readString(),
                pageId = p0.readString(),
                blockId = p0.readString(),
                total = p0.readValue(Int::class.java.classLoader) as? Int,
                totalPage = p0.readValue(Int::class.java.classLoader) as? Int
            )
        }

        override fun newArray(p0: Int): Array<MetaData?> = arrayOfNulls(p0)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MetaData> = ParcelCreator()
    }
}
