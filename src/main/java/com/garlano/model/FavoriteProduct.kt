/*
 * Holds a total count and a product list bound to the JSON keys "total_count" and "data", and
 * flattens them into an Android Parcel and back. Each nullable field is written as a presence int,
 * 0 for null and 1 for present, followed by its value. createFromParcel has to read the ints in
 * exactly the order writeToParcel wrote them.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class FavoriteProduct(
    @JsonField(name= ["total_count"]) var totalCount: Int? = 0,
    @JsonField(name= ["data"]) var productList: List<Product>? = arrayListOf()
) : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, totalCount 5 writes 1 then 5, while null writes only 0.
        if(totalCount == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(totalCount!!)
        }
        if (productList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size is written before the elements. writeParcelable records null elements
            // itself, so they survive the round trip.
            parcel.writeInt(productList!!.size)
            for (productList in productList!!) parcel.writeParcelable(productList, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<FavoriteProduct> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): FavoriteProduct {
            var totalCount: Int? = null
            // When the presence flag is 0, totalCount stays null rather than taking the
            // constructor's default of 0.
            if (parcel.readInt() != 0) totalCount = parcel.readInt()

            // null elements are kept as read
            var productList: ArrayList<Product?>? = null
            if (parcel.readInt() != 0){
                val productListSize = parcel.readInt()
                productList = arrayListOf()
                (0 until productListSize).mapTo(productList){
                    parcel.readParcelable<Product>(
                        FavoriteProduct::class.java.classLoader
                    )
                }
            }
            // The unchecked cast keeps any null elements inside a list typed as holding non-null
            // Product.
            return FavoriteProduct(totalCount, productList as ArrayList<Product>?)
        }

        override fun newArray(size: Int): Array<FavoriteProduct?> {
            return arrayOfNulls(size)
        }
    }
}
