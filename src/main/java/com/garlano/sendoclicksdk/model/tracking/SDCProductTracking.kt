/*
 * Holds one product's tracking strings and carries them through two formats: LoganSquare JSON via
 * the annotated fields and the parse-complete hook, and Android Parcel via a fixed write order
 * that the nested creator reads back. The fifteen constructor properties and the eleven body
 * properties travel together in both formats, but only the constructor ones take part in the
 * data-class equals, hashCode, toString and copy. Omitting uid when constructing calls
 * SharedPrefsManager.getInstance() to read the stored flag, and that includes the no-arg
 * construction used when parsing JSON.
 */
package com.garlano.sendoclicksdk.model.tracking

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.bluelinelabs.logansquare.annotation.OnJsonParseComplete
import unnamed.SharedPrefsManager

/**
 * Every property is nullable, and a JSON null or a null Parcel string is stored as null; the
 * empty-string and VND defaults apply only when the key is absent or the constructor argument is
 * omitted.
 */
@JsonObject
data class SDCProductTracking(
        @JsonField(name = ["productName"])
        var productName: String? = "",

        @JsonField(name = ["productPrice"])
        var productPrice: String? = "",

        @JsonField(name = ["targetingId"])
        var targetingId: String? = "",

        @JsonField(name = ["skuId"])
        var skuId: String? = "",

        @JsonField(name = ["storeId"])
        var storeId: String? = "",

        @JsonField(name = ["skuUrl"])
        var skuUrl: String? = "",

        @JsonField(name = ["imageUrl"])
        var imageUrl: String? = "",

        @JsonField(name = ["categoryName"])
        var categoryName: String? = "",

        @JsonField(name = ["categoryId"])
        var categoryId: String? = "",

        @JsonField(name = ["discount"])
        var discount: String? = "",

        @JsonField(name = ["currency"])
        var currency: String? = "VND",

        @JsonField(name = ["quantity"])
        var quantity: String? = "",

        @JsonField(name = ["pbid"])
        var pbid: String? = "",

        @JsonField(name = ["rank"])
        var rank: String? = "",

        // Default uid is a prefix chosen by the stored flag, followed by the SKU id
        @JsonField(name = ["uid"])
        var uid: String? = if(SharedPrefsManager.getInstance().getBoolean("IsCallOsApiPiggy")) {
            "acmeshop_" + skuId
        } else {
            "online_sale_" + skuId
        }
) : Parcelable {

    // The recommend feed's product record (item, sku, brand, category path, ads entity).
    @JsonField(name = ["itemID"]) var itemID: String? = ""
    // Because these are declared in the body, copy() resets them to empty strings and equality
    // ignores them; they must be assigned after construction, as the creator does.
    @JsonField(name = ["itemSKU"]) var itemSKU: String? = ""
    @JsonField(name = ["itemName"]) var itemName: String? = ""
    @JsonField(name = ["price"]) var price: String? = ""
    @JsonField(name = ["itemBrand"]) var itemBrand: String? = ""
    @JsonField(name = ["position"]) var position: String? = ""
    @JsonField(name = ["itemType"]) var itemType: String? = ""
    @JsonField(name = ["entityId"]) var entityId: String? = ""
    @JsonField(name = ["rootCategoryId"]) var rootCategoryId: String? = ""
    @JsonField(name = ["category"]) var category: String? = ""
    @JsonField(name = ["categoryLevel3"]) var categoryLevel3: String? = ""

    // A parsed record without a uid keeps the bare prefix; append the SKU id once it is known.
    @OnJsonParseComplete
    fun onJsonParseComplete() {
        // Only an exact bare prefix is completed, so a uid like online_sale_42 or a null uid is
        // left untouched. With skuId 42 and the flag unset, online_sale_ becomes online_sale_42,
        // and calling the hook again changes nothing. A null skuId makes the result
        // online_sale_null.
        if (uid == "acmeshop_" || uid == "online_sale_") {
            uid = uid + skuId
        }
    }

    // Zero because only strings are written and no file descriptors.
    override fun describeContents(): Int = 0

    // Writes twenty-six strings: the fifteen constructor properties in declaration order, then the
    // eleven body properties. createFromParcel reads them by position, so adding, removing or
    // reordering a field must change both methods in the same way.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(productName)
        out.writeString(productPrice)
        out.writeString(targetingId)
        out.writeString(skuId)
        out.writeString(storeId)
        out.writeString(skuUrl)
        out.writeString(imageUrl)
        out.writeString(categoryName)
        out.writeString(categoryId)
        out.writeString(discount)
        out.writeString(currency)
        out.writeString(quantity)
        out.writeString(pbid)
        out.writeString(rank)
        out.writeString(uid)
        out.writeString(itemID)
        out.writeString(itemSKU)
        out.writeString(itemName)
        out.writeString(price)
        out.writeString(itemBrand)
        out.writeString(position)
        out.writeString(itemType)
        out.writeString(entityId)
        out.writeString(rootCategoryId)
        out.writeString(category)
        out.writeString(categoryLevel3)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SDCProductTracking> = ProductTrackingCreator()
    }

    class ProductTrackingCreator : Parcelable.Creator<SDCProductTracking> {

        /**
         * Reads the fifteen constructor strings in the order writeToParcel wrote them, passing uid
         * explicitly, so the stored-flag default is never applied on unparcel, then the body fields.
         */
        override fun createFromParcel(parcel: Parcel) =
                SDCProductTracking(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readString(), parcel.readString(), parcel.readString()).apply {
                    // Body fields follow uid in the parcel, so they are read here in exactly the
                    // order writeToParcel wrote them.
                    itemID = parcel.readString()
                    itemSKU = parcel.readString()
                    itemName = parcel.readString()
                    price = parcel.readString()
                    itemBrand = parcel.readString()
                    position = parcel.readString()
                    itemType = parcel.readString()
                    entityId = parcel.readString()
                    rootCategoryId = parcel.readString()
                    category = parcel.readString()
                    categoryLevel3 = parcel.readString()
                }

        /**
         * Slots start null and the caller fills them.
         */
        override fun newArray(size: Int): Array<SDCProductTracking?> = arrayOfNulls(size)
    }
}
