/*
 * Online grocery block data: five display strings plus lists of content entries and items, mapped
 * to snake_case JSON keys and made Parcelable by hand. ParcelCreator reads fields in exactly the
 * order writeToParcel writes them, so changing one side shifts every later read. In the parcel,
 * null and empty are kept apart for every field.
 */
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

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The strings need no flag, as writeString records null itself.
        dest.writeString(logoIcon)
        dest.writeString(brandIcon)
        dest.writeString(title)
        dest.writeString(titlePopup)
        dest.writeString(informationIcon)
        // Each list: presence flag, then size, then the elements
        val contentsList = contents
        if (contentsList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size tells the reader how many elements to read; e.g. two contents write 1, then
            // 2, then icon and text of each.
            dest.writeInt(contentsList.size)
            for (content in contentsList) {
                content.writeToParcel(dest, flags)
            }
        }
        val itemsList = items
        if (itemsList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(itemsList.size)
            for (item in itemsList) {
                item.writeToParcel(dest, flags)
            }
        }
    }

    class ParcelCreator : Parcelable.Creator<HomeOnlineGroceryDataV2> {
        override fun createFromParcel(parcel: Parcel): HomeOnlineGroceryDataV2 {
            // Named arguments are evaluated in source order, so the reads happen in the same order
            // as the writes.
            return HomeOnlineGroceryDataV2(
                logoIcon = parcel.readString(),
                brandIcon = parcel.readString(),
                title = parcel.readString(),
                titlePopup = parcel.readString(),
                informationIcon = parcel.readString(),
                contents = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<HomeOnlineGroceryContentV2>(size).apply {
                        // A size of 0 gives an empty list, distinct from the null that flag 0
                        // gives.
                        repeat(size) { add(HomeOnlineGroceryContentV2.CREATOR.createFromParcel(parcel)) }
                    }
                },
                items = if (parcel.readInt() == 0) null else {
                    // The items block starts only after every content entry has been read.
                    val size = parcel.readInt()
                    ArrayList<HomeOnlineGroceryItemV2>(size).apply {
                        repeat(size) { add(HomeOnlineGroceryItemV2.CREATOR.createFromParcel(parcel)) }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<HomeOnlineGroceryDataV2?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<HomeOnlineGroceryDataV2> = ParcelCreator()
    }
}
