/*
 * Holds a block of home data. A title, link, list of HomeModelItem components, end time, header
 * info and slot id are mapped from JSON. products, shops, recommendProducts and recommendProduct
 * carry no JSON annotation and travel only through a Parcel. writeToParcel and the Parcel
 * constructor form a pair that must list fields in the same order.
 */
package com.garlano.senmall.model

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

    // component list
    @JsonField(name = ["list"])
    var homeModelItems: List<HomeModelItem>? = ArrayList(),

    @JsonField(name = ["end_time"])
    var endTime: Long? = 0,

    @JsonField(name = ["header_info"])
    var headerInfo: HeaderInfo? = null,

    @JsonField(name = ["slot_id"])
    var slotId: Long? = 0,

    // products
    var products: List<Product>?= ArrayList(),
    //shops
    var shops: List<ShopInfoDetail>? = ArrayList(),
    // recommend products
    var recommendProducts: List<Product>?= ArrayList(),
    //recommend product
    var recommendProduct: Product? = Product()

): Parcelable {
    /**
     * The nullable Longs go through readValue and writeValue, which store a type tag so that null
     * survives the round trip. The nested lists are rebuilt with their element type's CREATOR, and
     * createTypedArrayList returns null where a null list was written.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.createTypedArrayList(HomeModelItem.CREATOR),
        source.readValue(Long::class.java.classLoader)as Long?,
        source.readParcelable<HeaderInfo>(HeaderInfo::class.java.classLoader),
        source.readValue(Long::class.java.classLoader)as Long?,
        source.createTypedArrayList(Product.CREATOR),
        source.createTypedArrayList(ShopInfoDetail.CREATOR),
        source.createTypedArrayList(Product.CREATOR),
        source.readParcelable<Product>(Product::class.java.classLoader)
    )

    /**
     * writeParcelable stores the class name ahead of the object. That is why the constructor
     * passes a class loader when reading headerInfo and recommendProduct back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest){
        writeString(title)
        writeString(link)
        writeTypedList(homeModelItems)
        writeValue(endTime)
        writeParcelable(headerInfo, 0)
        writeValue(slotId)
        writeTypedList(products)
        writeTypedList(shops)
        writeTypedList(recommendProducts)
        writeParcelable(recommendProduct, 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeModelData> = object : Parcelable.Creator<HomeModelData> {
            override fun createFromParcel(source: Parcel): HomeModelData = HomeModelData(source)
            override fun newArray(size: Int): Array<HomeModelData?> = arrayOfNulls(size)
        }
    }
}
