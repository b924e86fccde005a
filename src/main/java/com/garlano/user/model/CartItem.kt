/*
 * Holds one cart entry: a shop, its products, a campaign, shipping and price values, and selection
 * flags. The JSON-annotated properties are read and written by the LoganSquare mapper. Every
 * property, including totalPriceSelected, isChecked and isOnline, which have no JSON key, passes
 * through a Parcel in one fixed order.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class CartItem(
    @JsonField(name = ["shop_info"]) var shopInfo: ShopInfo? = ShopInfo(),
    @JsonField(name = ["total_price"]) var total_price: Long? = 0L,
    var totalPriceSelected: Long? = 0L,
    @JsonField(name = ["carrier"]) var carrier: String? = "",
    @JsonField(name = ["is_support_ship"]) var is_free_ship: Int? = 0,
    @JsonField(name = ["ship_to"]) var shipTo: Int? = 0,
    @JsonField(name = ["products"]) var productList: List<ProductDetail>? = arrayListOf(),
    @JsonField(name = ["campaign_list"]) var campaign: Campaign? = Campaign(),
    @JsonField(name = ["warning_message"]) var warningMessage: String? = "",
    var isChecked: Boolean? = false,
    var isOnline: Boolean? = false
) : Parcelable {
    /**
     * Values are read in exactly the order writeToParcel writes them, so reordering either side
     * shifts every later field. readValue keeps nulls for the boxed numbers and flags.
     */
    constructor(source: Parcel) : this(
        source.readParcelable<ShopInfo>(ShopInfo::class.java.classLoader),
        source.readValue(Long::class.java.classLoader) as Long?,
        source.readValue(Long::class.java.classLoader) as Long?,
        source.readString(),
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readValue(Int::class.java.classLoader) as Int?,
        source.createTypedArrayList(ProductDetail.CREATOR),
        source.readParcelable<Campaign>(Campaign::class.java.classLoader),
        source.readString(),
        source.readValue(Boolean::class.java.classLoader) as Boolean?,
        source.readValue(Boolean::class.java.classLoader) as Boolean?
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeParcelable(shopInfo, 0)
            writeValue(total_price)
            writeValue(totalPriceSelected)
            writeString(carrier)
            writeValue(is_free_ship)
            writeValue(shipTo)
            // Pairs with createTypedArrayList using ProductDetail.CREATOR; a null list is written
            // as null and read back as null.
            writeTypedList(productList)
            writeParcelable(campaign, 0)
            writeString(warningMessage)
            writeValue(isChecked)
            writeValue(isOnline)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CartItem> = object : Parcelable.Creator<CartItem> {
            override fun createFromParcel(source: Parcel): CartItem = CartItem(source)
            override fun newArray(size: Int): Array<CartItem?> = arrayOfNulls(size)
        }
    }
}
