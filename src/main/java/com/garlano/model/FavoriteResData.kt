/*
 * Holds lists of favourite products and shops bound to the JSON keys "products" and "shops", and
 * writes them to an Android Parcel and reads them back. Each list is written as a presence int,
 * then a size, then its elements, and createFromParcel reads them in the same order. Products go
 * through writeParcelable, which records nulls. Shops are written as inline bodies that
 * ShopInfoDetail.CREATOR reads back directly.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class FavoriteResData(
    @JsonField(name = ["products"]) var favoriteProducts: List<Product>? = arrayListOf(),
    @JsonField(name = ["shops"]) var favoriteShops: List<ShopInfoDetail>? = arrayListOf()
) : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(favoriteProducts == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The size covers every element, including nulls, because writeParcelable marks nulls
            // itself.
            parcel.writeInt(favoriteProducts!!.size)
            for (favoriteProductsI in favoriteProducts!!) parcel.writeParcelable(favoriteProductsI, flags)
        }

        if(favoriteShops == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The written size must match the number of bodies that follow. For example, [a, null,
            // b] writes the flag 1, then the size 2, then a and b.
            val nonNullShops = favoriteShops!!.filterNotNull()
            parcel.writeInt(nonNullShops.size)
            // Shops are written inline with no null marker, so null elements are skipped.
            for (favoriteShopsI in nonNullShops) favoriteShopsI.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<FavoriteResData> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): FavoriteResData {
            // null elements are kept as read
            var productList: ArrayList<Product?>? = null
            // A flag of 0 leaves productList null, not the empty default.
            if (parcel.readInt() != 0){
                val productListSize = parcel.readInt()
                productList = arrayListOf()
                (0 until productListSize).mapTo(productList){
                    parcel.readParcelable<Product>(FavoriteResData::class.java.classLoader)
                }
            }

            var shopList: ArrayList<ShopInfoDetail>? = null
            // The shop section is read only after every product entry has been consumed, because
            // the reads must stay in write order.
            if (parcel.readInt() != 0){
                val shopListSize = parcel.readInt()
                shopList = arrayListOf()
                (0 until shopListSize).mapTo(shopList){
                    // Each read consumes exactly one inline shop body with no null marker,
                    // matching what writeToParcel emits.
                    ShopInfoDetail.CREATOR.createFromParcel(parcel)
                }
            }
            // The cast keeps any null product elements under a list type of non-null Product.
            return FavoriteResData(productList as ArrayList<Product>?, shopList)
        }

        override fun newArray(size: Int): Array<FavoriteResData?> {
            return arrayOfNulls(size)
        }
    }
}
