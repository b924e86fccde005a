/*
 * Holds the data for one product variant: its option ids, prices, stock, promotion flags and
 * quantity discounts. LoganSquare annotations bind each property to a JSON key, and the class is
 * Parcelable so it can be passed between Android components. writeToParcel writes sixteen values
 * in a fixed order, and the Parcel constructor reads them back positionally in that same order.
 * Any property added, removed or reordered must therefore change both lists together.
 */
package com.garlano.model.product

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.garlano.model.QuantityDiscountAttribute

/**
 * Nullable collections and strings default to empty, and numbers default to 0, while isCombo
 * defaults to null. The JSON mapper starts from VariantAttributeItem(), so any key absent from the
 * JSON keeps these defaults.
 */
@JsonObject
data class VariantAttributeItem(
    @JsonField(name = ["options"])
    var options: List<Int>? = ArrayList(),

    @JsonField(name = ["attribute_hash"])
    var hash: String? = "",

    @JsonField(name = ["attribute_option"])
    var attributeOption: HashMap<String, String?>? = HashMap(),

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

    @JvmField
    @JsonField(name = ["is_flashdeal_price"])
    var isFlashDealPrice: Int? = 0,

    @JvmField
    @JsonField(name = ["is_promotion"])
    var isPromotion: Boolean? = false,

    @JsonField(name = ["sku_user"])
    var skuUser: String? = "",

    @JsonField(name = ["quantity_discount"])
    var quantityDiscount: List<QuantityDiscountAttribute?>? = ArrayList(),

    @JvmField
    @JsonField(name = ["is_combo"])
    var isCombo: Boolean? = null,

    @JsonField(name = ["group_buy_price"])
    var groupBuyPrice: Int = 0,

    @JsonField(name = ["buy_limit"])
    var buyLimit: Int = 0,

    @JsonField(name = ["text"])
    var text: String? = "",

    ) : Parcelable {
    /**
     * The reads match the primary constructor's parameter order. The safe casts turn a null or
     * differently typed value into null. groupBuyPrice and buyLimit use plain casts because those
     * properties are non-null and are always written as boxed Ints.
     */
    constructor(parcel: Parcel) : this(
            parcel.readValue(Int::class.java.classLoader) as? MutableList<Int>,
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as? HashMap<String, String?>,
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
            parcel.readString(),
            parcel.readValue(QuantityDiscountAttribute::class.java.classLoader) as? MutableList<QuantityDiscountAttribute?>,
            parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
            parcel.readValue(Int::class.java.classLoader) as Int,
            parcel.readValue(Int::class.java.classLoader) as Int,
            parcel.readString()
    ) {
    }

    /**
     * The order here must stay identical to the reads in the Parcel constructor. Strings use
     * writeString to pair with readString, and everything else uses writeValue.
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
        parcel.writeValue(isFlashDealPrice)
        parcel.writeValue(isPromotion)
        parcel.writeString(skuUser)
        parcel.writeValue(quantityDiscount)
        parcel.writeValue(isCombo)
        parcel.writeValue(groupBuyPrice)
        parcel.writeValue(buyLimit)
        parcel.writeString(text)
    }

    /**
     * Returns 0 because no values need special parcel handling such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion by the name CREATOR to rebuild instances. newArray returns an
     * array of the requested size with every slot null.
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
