package com.garlano.module.home.v2.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * HomeOnlineGroceryData model object.
 */
@JsonObject
data class HomeOnlineGroceryDataV2(
    @JsonField(name = ["logo_icon"])
    var logoIcon: String? = "",

    @JsonField(name = ["brand_icon"])
    var brandIcon: String? = "",

    @JsonField(name = ["title"])
    var title: String? = "",

    @JsonField(name = ["title_popup"])
    var titlePopup: String? = "",

    @JsonField(name = ["information_icon"])
    var informationIcon: String? = "",

    @JsonField(name = ["contents"])
    var contents: ArrayList<HomeOnlineGroceryContentV2>? = arrayListOf(),

    @JsonField(name = ["items"])
    var items: ArrayList<HomeOnlineGroceryItemV2>? = arrayListOf()
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(p0: Parcel, p1: Int) {
        // The five strings, then contents, then items: createFromParcel reads in exactly this
        // order, and any reordering corrupts every later field.
        p0.writeString(logoIcon)
        p0.writeString(brandIcon)
        p0.writeString(title)
        p0.writeString(titlePopup)
        p0.writeString(informationIcon)
        // Each list: presence flag, then size, then the elements
        val contentsList = contents
        if (contentsList == null) {
            p0.writeInt(0)
        } else {
            p0.writeInt(1)
            p0.writeInt(contentsList.size)
            for (content in contentsList) {
                content.writeToParcel(p0, p1)
            }
        }
        val itemsList = items
        if (itemsList == null) {
            p0.writeInt(0)
        } else {
            p0.writeInt(1)
            p0.writeInt(itemsList.size)
            for (item in itemsList) {
                item.writeToParcel(p0, p1)
            }
        }
    }

    class ParcelCreator : Parcelable.Creator<HomeOnlineGroceryDataV2> {
        override fun createFromParcel(p0: Parcel): HomeOnlineGroceryDataV2 {
            return HomeOnlineGroceryDataV2(
                logoIcon = p0.readString(),
                brandIcon = p0.readString(),
                title = p0.readString(),
                titlePopup = p0.readString(),
                informationIcon = p0.readString(),
                contents = if (p0.readInt() == 0) null else {
                    val size = p0.readInt()
                    // Elements are read inline one by one, so each one's own writeToParcel layout
                    // must stay in step with its CREATOR.
                    ArrayList<HomeOnlineGroceryContentV2>(size).apply {
                        repeat(size) { add(HomeOnlineGroceryContentV2.CREATOR.createFromParcel(p0)) }
                    }
                },
                items = if (p0.readInt() == 0) null else {
                    val size = p0.readInt()
                    ArrayList<HomeOnlineGroceryItemV2>(size).apply {
                        repeat(size) { add(HomeOnlineGroceryItemV2.CREATOR.createFromParcel(p0)) }
                    }
                }
            )
        }

        override fun newArray(p0: Int): Array<HomeOnlineGroceryDataV2?> {
            return arrayOfNulls(p0)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<HomeOnlineGroceryDataV2> = ParcelCreator()
    }
}
