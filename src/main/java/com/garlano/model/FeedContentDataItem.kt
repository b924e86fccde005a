/*
 * Carries the four lists of a feed content item, annotated for LoganSquare JSON mapping and made
 * Parcelable by hand. writeToParcel and CREATOR.createFromParcel must agree exactly on field order
 * and encoding. For each list, in constructor order, the parcel holds a 0 flag for null, or a 1
 * flag followed by the size and then each element written by the element's own parcel code.
 * Changing one side without the other misaligns every later read.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Every list defaults to an empty mutable list, so an instance built with no arguments, as the
 * JSON mapper builds it, has empty rather than null lists.
 */
@JsonObject
data class FeedContentDataItem(
    @JsonField(name = arrayOf("products"))
    var products: List<ProductDetail>? = mutableListOf(),

    @JsonField(name = arrayOf("product_ratings"))
    var productRatings: List<ProductDetail>? = mutableListOf(),

    @JsonField(name = arrayOf("product_comments"))
    var productComments: List<ProductDetail>? = mutableListOf(),

    @JsonField(name = arrayOf("shops"))
    var shops: List<ShopInfo>? = mutableListOf()

) : Parcelable {
    /**
     * Example: products with two items and the other three lists null writes 1, 2, item, item, 0,
     * 0, 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (products == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The size comes before the elements because the reader needs it to know how many
            // element records to read.
            out.writeInt(products?.size!!)
            for (i in products!!.indices) {
                // Elements are written inline through their own writeToParcel, not
                // writeParcelable, so no class name is stored. The reader must therefore call the
                // matching CREATOR directly.
                products!![i].writeToParcel(out, flags)
            }
        }
        if (productRatings == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(productRatings?.size!!)
            for (i in productRatings!!.indices) {
                productRatings!![i].writeToParcel(out, flags)
            }
        }
        if (productComments == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(productComments?.size!!)
            for (i in productComments!!.indices) {
                productComments!![i].writeToParcel(out, flags)
            }
        }
        if (shops == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(shops?.size!!)
            for (i in shops!!.indices) {
                shops!![i].writeToParcel(out, flags)
            }
        }

    }

    /**
     * Returns 0, declaring no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedContentDataItem> = object : Parcelable.Creator<FeedContentDataItem> {
            // Kotlin evaluates constructor arguments left to right, so the four flag reads happen
            // in the same order the fields were written.
            override fun createFromParcel(parcel: Parcel): FeedContentDataItem {
                val productsSize: Int?
                val productRatingsSize: Int?
                val productCommentsSize: Int?
                val shopsSize: Int?
                return FeedContentDataItem(
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        productsSize = parcel.readInt()
                        // MutableList(size) calls the initializer once per index, in order,
                        // reading one element record per slot.
                        MutableList(productsSize) {
                            ProductDetail.CREATOR.createFromParcel(parcel)
                        }
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        productRatingsSize = parcel.readInt()
                        MutableList(productRatingsSize) {
                            ProductDetail.CREATOR.createFromParcel(parcel)
                        }
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        productCommentsSize = parcel.readInt()
                        MutableList(productCommentsSize) {
                            ProductDetail.CREATOR.createFromParcel(parcel)
                        }
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        shopsSize = parcel.readInt()
                        MutableList(shopsSize) {
                            // Shop records are read with ShopInfo's CREATOR, matching the
                            // writeToParcel call made on each shop.
                            ShopInfo.CREATOR.createFromParcel(parcel)
                        }
                    }
                )
            }

            // Allocates an empty typed array for unparcelling arrays of this class.
            override fun newArray(size: Int): Array<FeedContentDataItem?> =
                arrayOfNulls(size)
        }
    }
}
