/*
 * Holds a titled section with a link, an item list, an end time, a header and a slot id, all read
 * from JSON, with non-null defaults except headerInfo. products, shops, recommendProducts and
 * recommendProduct have no JsonField, so they are absent from JSON and travel only through the
 * Parcel. The Parcel constructor and writeToParcel must list all ten properties in the same order.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class HomeModelData(
        @JsonField(name = ["title"])
        var title: String? = "",

        @JsonField(name = ["link"])
        var link: String? = "",

        @JsonField(name = ["list"])
        var homeModelItems: List<HomeModelItem>? = arrayListOf(),

        @JsonField(name = ["end_time"])
        var endTime: Long? = 0,

        @JsonField(name = ["header_info"])
        var headerInfo: HeaderInfo? = null,

        @JsonField(name = ["slot_id"])
        var slotId: Long? = 0,

        var products: List<Product>? = ArrayList(),

        var shops: List<ShopInfoDetail>? = ArrayList(),

        var recommendProducts: List<Product>? = ArrayList(),

        var recommendProduct: Product? = Product()
) : Parcelable {
    /**
     * Mirrors writeToParcel field for field; the two Long? values use readValue, so a null written
     * by writeValue comes back as null rather than 0.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.createTypedArrayList(HomeModelItem.CREATOR),
            source.readValue(Long::class.java.classLoader) as Long?,
            source.readParcelable<HeaderInfo>(HeaderInfo::class.java.classLoader),
            source.readValue(Long::class.java.classLoader) as Long?,
            source.createTypedArrayList(Product.CREATOR),
            source.createTypedArrayList(ShopInfoDetail.CREATOR),
            source.createTypedArrayList(Product.CREATOR),
            source.readParcelable<Product>(Product::class.java.classLoader)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(link)
        // A null list is written as a marker that makes createTypedArrayList return null rather
        // than an empty list.
        dest.writeTypedList(homeModelItems)
        dest.writeValue(endTime)
        // writeParcelable records the class name with the data, which is why readParcelable is
        // given a class loader to rebuild HeaderInfo and Product.
        dest.writeParcelable(headerInfo, 0)
        dest.writeValue(slotId)
        dest.writeTypedList(products)
        dest.writeTypedList(shops)
        dest.writeTypedList(recommendProducts)
        dest.writeParcelable(recommendProduct, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeModelData> = object : Parcelable.Creator<HomeModelData> {
            override fun createFromParcel(source: Parcel): HomeModelData {
                return HomeModelData(source)
            }

            override fun newArray(size: Int): Array<HomeModelData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
