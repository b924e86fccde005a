/*
 * Holds one product variant: option ids, an attribute hash, an option-name map, integer price
 * fields, stock, a promotion flag and a SKU string. The generated mapper fills it from JSON
 * through the annotated names, and it moves between Android components as a Parcelable, where
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class VariantAttributeItem(
        @JsonField(name = ["options"])
        var options: List<Int?>? = ArrayList(),
        @JsonField(name = ["attribute_hash"])
        var hash: String? = "",
        @JsonField(name = ["attribute_option"])
        var attributeOption: HashMap<String?, String?>? = HashMap(),
        @JsonField(name = ["price"])
        var price: Int? = 0,
        @JsonField(name = ["special_price"])
        var specialPrice: Int? = 0,
        @JsonField(name = ["final_price"])
        var finalPrice: Int? = 0,
        @JsonField(name = ["promotion_percent"])
        var promotionPercent: Int? = 0,
        @JsonField(name = ["stock"])
        var stock: Int? = 0,
        @JsonField(name = ["is_promotion"])
        var isPromotion: Int? = 0,
        @JsonField(name = ["sku_user"])
        var skuUser: String? = ""
) : Parcelable {
        /**
         * Reads the ten values in the order writeToParcel writes them, which is also the primary
         * constructor's parameter order. Each as? cast turns a value of an unexpected type into
         * null instead of throwing.
         */
        constructor(parcel: Parcel) : this(
                parcel.readValue(Int::class.java.classLoader) as? MutableList<Int?>,
                parcel.readString(),
                parcel.readValue(Int::class.java.classLoader) as? HashMap<String?, String?>,
                parcel.readValue(Int::class.java.classLoader) as? Int,
                parcel.readValue(Int::class.java.classLoader) as? Int,
                parcel.readValue(Int::class.java.classLoader) as? Int,
                parcel.readValue(Int::class.java.classLoader) as? Int,
                parcel.readValue(Int::class.java.classLoader) as? Int,
                parcel.readValue(Int::class.java.classLoader) as? Int,
                parcel.readString()) {
        }

        /**
         * writeValue is used for the list, the map and the Int fields because it writes a type tag
         * and accepts null; the two strings use writeString.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeValue(options)
                parcel.writeString(hash)
                parcel.writeValue(attributeOption)
                parcel.writeValue(price)
                parcel.writeValue(specialPrice)
                parcel.writeValue(finalPrice)
                parcel.writeValue(promotionPercent)
                parcel.writeValue(stock)
                parcel.writeValue(isPromotion)
                parcel.writeString(skuUser)
        }

        override fun describeContents(): Int {
                return 0
        }
        /**
         * Because the companion is named CREATOR, it appears as the static CREATOR field that
         * Android looks up when it rebuilds the object from a Parcel.
         */
        companion object CREATOR : Parcelable.Creator<VariantAttributeItem> {
                override fun createFromParcel(parcel: Parcel): VariantAttributeItem {
                        return VariantAttributeItem(parcel)
                }

                override fun newArray(size: Int): Array<VariantAttributeItem?> {
                        return arrayOfNulls(size)
                }
        }
}
