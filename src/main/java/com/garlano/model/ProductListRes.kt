/*
 * Holds one product-list response, with LoganSquare JSON keys on each constructor property, and
 * carries it through an Android Parcel. writeToParcel and CREATOR.createFromParcel must handle
 * fields in the same order: metadata, product list, suggestion list, total, status, message. Each
 * nullable field other than message is preceded by an int flag, 0 for null and 1 for present, and
 * its value follows only after a 1.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import unnamed.StringUtils

@JsonObject
data class ProductListRes(@JsonField(name = ["meta_data"]) var productListMetaData: ProductListMetaData?,
                          @JsonField(name = ["data"]) var productList: List<Product>?,
                          @JsonField(name = ["nominate"]) var productSuggestList: List<Product>?,
                          @JsonField(name = ["product_total"]) var productTotal: Int?,
                          @JsonField(name = ["status"]) var resStatus: ResStatus?,
                          @JsonField(name = ["message"]) var message: String?
) : Parcelable {
    /**
     * Used by the JSON mapper as its starting object, so every property begins non-null.
     */
    constructor() : this(ProductListMetaData(), ArrayList<Product>(), ArrayList<Product>(), 0, ResStatus(), "")


    // A present, non-empty status code other than "200" marks a failed response.
    fun isError(): Boolean {
        return resStatus != null && !StringUtils.isBlank(resStatus?.code) && "200" != resStatus?.code
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductListRes> {
            override fun createFromParcel(source: Parcel): ProductListRes {
                // Arguments are evaluated left to right, so each readInt here consumes the next
                // flag or value exactly where writeToParcel wrote it; reordering them would shift
                // every later field.
                return ProductListRes(
                        if (source.readInt() == 0) null else ProductListMetaData.CREATOR.createFromParcel(source),
                        if (source.readInt() == 0) null else {
                            // A list is stored as its size followed by that many products, each
                            // read with this class's class loader.
                            val size = source.readInt()
                            val list = ArrayList<Product?>(size)
                            for (index in 0 until size) {
                                list.add(source.readParcelable<Product>(ProductListRes::class.java.classLoader))
                            }
                            list as List<Product>
                        },
                        if (source.readInt() == 0) null else {
                            val size = source.readInt()
                            val list = ArrayList<Product?>(size)
                            for (index in 0 until size) {
                                list.add(source.readParcelable<Product>(ProductListRes::class.java.classLoader))
                            }
                            list as List<Product>
                        },
                        if (source.readInt() == 0) null else source.readInt(),
                        if (source.readInt() == 0) null else ResStatus.CREATOR.createFromParcel(source),
                        source.readString()
                )
            }


            override fun newArray(size: Int): Array<ProductListRes?> {
                return arrayOfNulls(size)
            }
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Metadata and status are written by calling their own writeToParcel directly, with no
            // class name, which is why the reader calls their CREATOR instead of readParcelable.
            if (productListMetaData == null)
                writeInt(0)
            else {
                writeInt(1)
                productListMetaData!!.writeToParcel(this, flags)
            }
            if (productList == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(productList!!.size)
                for (product in productList!!) {
                    // writeParcelable records the product's class name before its data, matching
                    // readParcelable on the reading side.
                    writeParcelable(product, flags)
                }
            }
            if (productSuggestList == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(productSuggestList!!.size)
                for (product in productSuggestList!!) {
                    writeParcelable(product, flags)
                }
            }
            if (productTotal == null)
                writeInt(0)
            else {
                writeInt(1)
                // For example, a total of 25 is written as the ints 1, 25, and a null total as the
                // single int 0.
                writeInt(productTotal!!)
            }
            if (resStatus == null)
                writeInt(0)
            else {
                writeInt(1)
                resStatus!!.writeToParcel(this, flags)
            }
            // writeString itself encodes null, so message needs no flag.
            writeString(message)
        }
    }
}
