/*
 * Model of one product line in a checkout order. It holds shop, category, price, quantity, source
 * tracking and link data, nearly all as nullable strings, plus a list of CheckoutCategory entries.
 * LoganSquare maps it to JSON through the annotated fields, and writeToParcel with the Parcel
 * constructor carries it between Android components. equals, hashCode and toString all cover the
 * same fourteen properties, so a new property must be added to each of them and to both Parcel
 * methods at the same position.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import java.util.ArrayList

/**
 * Every string defaults to empty except discount, which starts as "0", and categories starts as an
 * empty list. The JSON mapper keeps these defaults when a key is missing.
 */
@JsonObject
class CheckoutOrderProduct(
    @JsonField(name = arrayOf("shop_id"))
    var shopId: String? = "",

    @JsonField(name = arrayOf("shop_ext_id"))
    var shopExternalId: String? = "",

    @JsonField(name = arrayOf("category"))
    var categoryFullLevel: String? = "",

    @JsonField(name = arrayOf("categories"))
    var categories: List<CheckoutCategory?>? = ArrayList(),

    @JsonField(name = arrayOf("final_price"))
    var finalPrice: String? = "",

    @JsonField(name = arrayOf("name"))
    var name: String? = "",

    @JsonField(name = arrayOf("id"))
    var productId: String? = "",

    @JsonField(name = arrayOf("quantity"))
    var quantityOrdered: String? = "",

    @JsonField(name = arrayOf("source_page_id"))
    var sourcePageId: String? = "",

    @JsonField(name = arrayOf("source_block_id"))
    var sourceBlockId: String? = "",

    @JsonField(name = arrayOf("source_info"))
    var sourceInfo: String? = "",

    @JsonField(name = arrayOf("image_url"))
    var imageUrl: String? = "",

    @JsonField(name = arrayOf("sku_url"))
    var skuUrl: String? = "",

    @JsonField(name = arrayOf("discount"))
    var discount: String? = "0"

) : Parcelable {

    /**
     * Writes the values in exactly the order the Parcel constructor reads them. writeTypedList
     * records a null categories list, so it is rebuilt as null rather than as an empty list.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(shopId)
        writeString(shopExternalId)
        writeString(categoryFullLevel)
        writeTypedList(categories)
        writeString(finalPrice)
        writeString(name)
        writeString(productId)
        writeString(quantityOrdered)
        writeString(sourcePageId)
        writeString(sourceBlockId)
        writeString(sourceInfo)
        writeString(imageUrl)
        writeString(skuUrl)
        writeString(discount)
    }

    override fun describeContents() = 0

    /**
     * Reads by position, so swapping two readString calls would swap those properties without any
     * error, for example shopId and shopExternalId.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.createTypedArrayList(CheckoutCategory.CREATOR),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString()
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is CheckoutOrderProduct) return false

        if (shopId != other.shopId)
            return false
        if (shopExternalId != other.shopExternalId)
            return false
        if (categoryFullLevel != other.categoryFullLevel)
            return false
        // Lists are compared with List equality, element by element in order. The same categories
        // in a different order make two products unequal.
        if (categories != other.categories)
            return false
        if (finalPrice != other.finalPrice)
            return false
        if (name != other.name)
            return false
        if (productId != other.productId)
            return false
        if (quantityOrdered != other.quantityOrdered)
            return false
        if (sourcePageId != other.sourcePageId)
            return false
        if (sourceBlockId != other.sourceBlockId)
            return false
        if (sourceInfo != other.sourceInfo)
            return false
        if (imageUrl != other.imageUrl)
            return false
        if (skuUrl != other.skuUrl)
            return false
        if (discount != other.discount)
            return false

        return true
    }

    override fun hashCode(): Int {
        // Each null adds 0, and the value wraps on Int overflow. With all defaults the result
        // stays 0 until categories adds 1 for an empty list; after that each step multiplies by
        // 31, and discount "0" adds 48 at the end.
        var result = shopId?.hashCode() ?: 0
        result = 31 * result + (shopExternalId?.hashCode() ?: 0)
        result = 31 * result + (categoryFullLevel?.hashCode() ?: 0)
        result = 31 * result + (categories?.hashCode() ?: 0)
        result = 31 * result + (finalPrice?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (productId?.hashCode() ?: 0)
        result = 31 * result + (quantityOrdered?.hashCode() ?: 0)
        result = 31 * result + (sourcePageId?.hashCode() ?: 0)
        result = 31 * result + (sourceBlockId?.hashCode() ?: 0)
        result = 31 * result + (sourceInfo?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (skuUrl?.hashCode() ?: 0)
        result = 31 * result + (discount?.hashCode() ?: 0)
        return result
    }


    /**
     * Prints Kotlin property names rather than JSON keys, and shows categories through the list's
     * own toString.
     */
    override fun toString() = "CheckoutOrderProduct(" +
            "shopId=$shopId, " +
            "shopExternalId=$shopExternalId, " +
            "categoryFullLevel=$categoryFullLevel, " +
            "categories=$categories, " +
            "finalPrice=$finalPrice, " +
            "name=$name, " +
            "productId=$productId, " +
            "quantityOrdered=$quantityOrdered, " +
            "sourcePageId=$sourcePageId, " +
            "sourceBlockId=$sourceBlockId, " +
            "sourceInfo=$sourceInfo, " +
            "imageUrl=$imageUrl, " +
            "skuUrl=$skuUrl, " +
            "discount=$discount" +
            ")"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckoutOrderProduct> =
            object : Parcelable.Creator<CheckoutOrderProduct> {
                override fun createFromParcel(source: Parcel) = CheckoutOrderProduct(source)
                override fun newArray(size: Int) = arrayOfNulls<CheckoutOrderProduct>(size)
            }
    }
}
