/*
 * Holds one home-page section: the ten JSON-mapped properties read by
 * HomeModelData$$JsonObjectMapper, plus five properties that carry no JSON name. It can be passed
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must handle
 * the same values in the same order, because the fourteen values are positional and reordering
 * either side shifts every later value.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.garlano.model.product.ListCateHomeModelItems
import com.garlano.senmall.model.widgetdgs.DgsItem

@JsonObject
data class HomeModelData(

        @field:JsonField(name = ["title"])
        var title: String? = "",

        @field:JsonField(name = ["link"])
        var link: String? = "",

        @field:JsonField(name = ["widget_layout"])
        var widgetLayout: String? = "",

        @field:JsonField(name = ["list"])
        var homeModelItems: List<HomeModelItem>? = ArrayList(),

        @field:JsonField(name = ["end_time"])
        var endTime: Long? = 0L,

        @field:JsonField(name = ["header_info"])
        var headerInfo: HeaderInfo? = null,

        @field:JsonField(name = ["slot_id"])
        var slotId: Long? = 0L,

        @field:JsonField(name = ["station_code"])
        var stationCode: String? = "",

        @field:JsonField(name = ["region_id"])
        var regionId: Int? = 0,

        @field:JsonField(name = ["dgs_widgets"])
        var dgsWidgets: List<DgsItem>? = ArrayList(),

        var products: List<Product>? = ArrayList(),
        var shops: List<ShopInfoDetail>? = ArrayList(),
        var recommendProducts: List<Product>? = ArrayList(),
        var recommendProduct: Product? = Product(),
        var cate3Items: List<ListCateHomeModelItems>? = ArrayList()
) : Parcelable {
    /**
     * Reads the fourteen values in the order writeToParcel writes them; cate3Items is not in the
     * parcel, so it takes its default empty list.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.createTypedArrayList(HomeModelItem.CREATOR),
            source.readValue(Long::class.java.classLoader) as Long?,
            source.readParcelable<HeaderInfo>(HeaderInfo::class.java.classLoader),
            source.readValue(Long::class.java.classLoader) as Long?,
            source.readString(),
            source.readValue(Int::class.java.classLoader) as Int?,
            source.createTypedArrayList(DgsItem.CREATOR),
            source.createTypedArrayList(Product.CREATOR),
            source.createTypedArrayList(ShopInfoDetail.CREATOR),
            source.createTypedArrayList(Product.CREATOR),
            source.readParcelable<Product>(Product::class.java.classLoader)
    )

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeString(link)
        writeString(widgetLayout)
        writeTypedList(homeModelItems)
        writeValue(endTime)
        // Flags 0 writes headerInfo without the return-value flag; a null headerInfo is written as
        // a null marker and read back as null.
        writeParcelable(headerInfo, 0)
        writeValue(slotId)
        writeString(stationCode)
        writeValue(regionId)
        writeTypedList(dgsWidgets)
        writeTypedList(products)
        writeTypedList(shops)
        writeTypedList(recommendProducts)
        writeParcelable(recommendProduct, 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeModelData> = object : Parcelable.Creator<HomeModelData> {
            override fun createFromParcel(source: Parcel): HomeModelData = HomeModelData(source)

            override fun newArray(size: Int): Array<HomeModelData?> = arrayOfNulls(size)
        }
    }
}
