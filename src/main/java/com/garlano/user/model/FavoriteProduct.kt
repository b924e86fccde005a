/*
 * Holds a page of favorites, its total count and its products, filled from JSON and passed between
 * components as a Parcelable. writeToParcel and ProductCreator share one layout: a 0/1 presence
 * flag for each nullable field and, for the list, its size before the items. Both sides must
 * change together.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class FavoriteProduct(

    @JsonField(name = ["total_count"])
    var totalCount: Int? = 0,

    @JsonField(name = ["data"])
    var productList: MutableList<Product>? = mutableListOf()

) : Parcelable {

    override fun describeContents(): Int = 0

    override fun toString(): String =
        "FavoriteProduct(totalCount=$totalCount, productList=$productList)"

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {

        // Example: totalCount 7 with two products writes 1, 7, 1, 2 and then the two parcelables;
        // a null count writes just 0.
        if (totalCount == null) writeInt(0)
        else {
            writeInt(1)
            writeInt(totalCount!!)
        }

        if (productList == null) writeInt(0)
        else {
            writeInt(1)
            writeInt(productList!!.size)
            productList!!.forEach { writeParcelable(it, flags) }
        }

    }

    class ProductCreator : Parcelable.Creator<FavoriteProduct> {

        override fun createFromParcel(parcel: Parcel): FavoriteProduct  = with(parcel) {

            // The second readInt runs only when the flag is 1, which matches the single 0 written
            // for a null value.
            val totalCount = if (readInt() == 0) null else readInt()

            val productList = if (readInt() == 0) null else {
                val productSize = readInt()
                MutableList(productSize) {
                    readParcelable<Product>(
                        FavoriteProduct::class.java.classLoader)
                }
            }

            FavoriteProduct(totalCount, productList)

        }

        override fun newArray(size: Int): Array<FavoriteProduct?> =
            MutableList<FavoriteProduct?>(size){null}.toTypedArray()

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FavoriteProduct> = ProductCreator()
    }

}
