/*
 * Holds one page of products together with a total count, filled from JSON by the annotated names
 * and passed between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must use the same layout: count flag, count, list flag, list size, then
 * each product.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Without JSON input the defaults are a count of 0 and an empty mutable list, and parsing keeps
 * them for any field the JSON omits.
 */
@JsonObject
data class ShopProductListRes(@JsonField(name = ["total_count"]) var totalCount: Int? = 0,
                              @JsonField(name = ["data"]) var productList: MutableList<Product>? = mutableListOf()) : Parcelable {

    override fun describeContents() = 0

    // Each nullable value is preceded by a presence flag; the list also carries its size.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val totalCount = totalCount
        if (totalCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(totalCount)
        }
        val productList = productList
        if (productList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(productList.size)
            for (product in productList) {
                // writeParcelable stores the item's class name before its data so the reader can
                // find that class's Creator; a null item is recorded as null.
                dest.writeParcelable(product, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<ShopProductListRes> {
        // Items written as null are read back as null.
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(source: Parcel): ShopProductListRes {
            // Reads follow the write order exactly: a count of 5 arrives as flag 1 then 5, and a
            // null count as flag 0 alone.
            val totalCount = if (source.readInt() == 0) null else source.readInt()
            var productList: ArrayList<Product?>? = null
            if (source.readInt() != 0) {
                val size = source.readInt()
                productList = ArrayList(size)
                for (i in 0 until size) {
                    // This class's loader is used to resolve the Product class named in the
                    // parcel.
                    productList.add(source.readParcelable(ShopProductListRes::class.java.classLoader))
                }
            }
            return ShopProductListRes(totalCount, productList as MutableList<Product>?)
        }

        override fun newArray(size: Int): Array<ShopProductListRes?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which is where Android's Parcel looks it up by
         * reflection.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ShopProductListRes> = Creator()
    }
}
