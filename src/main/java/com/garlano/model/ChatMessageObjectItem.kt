/*
 * Holds one item shown in a chat message: string fields for identity, link, image, prices and
 * labels, plus a nested voucher object and a nested order object. The @JsonField names tie each
 * property to the JSON key the mapper uses. The Parcelable methods copy the same twelve properties
 * in a fixed order, so the item can travel between Android components. equals, hashCode and
 * toString all cover every property, including the nested objects.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Every parameter has a default, so the no-argument call made by the JSON mapper gives empty
 * strings and new nested objects. A property becomes null only when it is set explicitly, read as
 * JSON null, or read back as null from a parcel.
 */
@JsonObject
class ChatMessageObjectItem(
        @JsonField(name = ["id"])
        var id: String? = "",

        @JsonField(name = ["name"])
        var name: String? = "",

        @JsonField(name = ["url"])
        var url: String? = "",

        @JsonField(name = ["image_url"])
        var imageUrl: String? = "",

        @JsonField(name = ["price"])
        var price: String? = "",

        @JsonField(name = ["final_price"])
        var finalPrice: String? = "",

        @JsonField(name = ["price_label"])
        var priceLabel: String? = "",

        @JsonField(name = ["final_price_label"])
        var finalPriceLabel: String? = "",

        @JsonField(name = ["selected_options_label"])
        var selectedOptionsLabel: String? = "",

        @JsonField(name = ["external_id"])
        var productExternalId: String? = "",

        @JsonField(name = ["voucher_attr"])
        var voucher: ChatMessageObjectItemVoucher? = ChatMessageObjectItemVoucher(),

        @JsonField(name = ["order_attr"])
        var order: ChatMessageObjectItemOrder? = ChatMessageObjectItemOrder()
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ChatMessageObjectItem> = object : Parcelable.Creator<ChatMessageObjectItem> {
            override fun createFromParcel(source: Parcel): ChatMessageObjectItem = ChatMessageObjectItem(source)
            override fun newArray(size: Int): Array<ChatMessageObjectItem?> = arrayOfNulls(size)
        }
    }

    /**
     * Values are read by position, so this order must match writeToParcel exactly: ten strings
     * from id to productExternalId, then voucher, then order. Swapping two writes would silently
     * load one field's value into another, for example the name into id.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readParcelable<ChatMessageObjectItemVoucher>(ChatMessageObjectItemVoucher::class.java.classLoader),
            source.readParcelable<ChatMessageObjectItemOrder>(ChatMessageObjectItemOrder::class.java.classLoader)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(name)
        writeString(url)
        writeString(imageUrl)
        writeString(price)
        writeString(finalPrice)
        writeString(priceLabel)
        writeString(finalPriceLabel)
        writeString(selectedOptionsLabel)
        writeString(productExternalId)
        // writeParcelable records the nested object's class so that readParcelable can rebuild it
        // with the given class loader. A null is written as a marker and read back as null.
        writeParcelable(voucher, 0)
        writeParcelable(order, 0)
    }

    override fun describeContents() = 0

    /**
     * Kotlin's != is null-safe and calls equals, so nested voucher and order equality rests on
     * their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is ChatMessageObjectItem) {
            if (id != other.id) return false
            if (name != other.name) return false
            if (url != other.url) return false
            if (imageUrl != other.imageUrl) return false
            if (price != other.price) return false
            if (finalPrice != other.finalPrice) return false
            if (priceLabel != other.priceLabel) return false
            if (finalPriceLabel != other.finalPriceLabel) return false
            if (selectedOptionsLabel != other.selectedOptionsLabel) return false
            if (productExternalId != other.productExternalId) return false
            if (voucher != other.voucher) return false
            if (order != other.order) return false
            return true
        }
        return false
    }

    /**
     * Folds the same properties that equals compares, multiplying by 31 at each step, with 0 for a
     * null. Since "".hashCode() is 0, the ten default strings add nothing, and a default item
     * hashes to 31 × voucher.hashCode() + order.hashCode().
     */
    override fun hashCode(): Int {
        var result = if (id != null) id.hashCode() else 0
        result = 31 * result + (if (name != null) name.hashCode() else 0)
        result = 31 * result + (if (url != null) url.hashCode() else 0)
        result = 31 * result + (if (imageUrl != null) imageUrl.hashCode() else 0)
        result = 31 * result + (if (price != null) price.hashCode() else 0)
        result = 31 * result + (if (finalPrice != null) finalPrice.hashCode() else 0)
        result = 31 * result + (if (priceLabel != null) priceLabel.hashCode() else 0)
        result = 31 * result + (if (finalPriceLabel != null) finalPriceLabel.hashCode() else 0)
        result = 31 * result + (if (selectedOptionsLabel != null) selectedOptionsLabel.hashCode() else 0)
        result = 31 * result + (if (productExternalId != null) productExternalId.hashCode() else 0)
        result = 31 * result + (if (voucher != null) voucher.hashCode() else 0)
        result = 31 * result + (if (order != null) order.hashCode() else 0)
        return result
    }

    override fun toString(): String {
        return "ChatMessageObjectItem(id=$id, name=$name, url=$url, " +
                "imageUrl=$imageUrl, price=$price, finalPrice=$finalPrice, priceLabel=$priceLabel, finalPriceLabel=$finalPriceLabel, " +
                "selectedOptionsLabel=$selectedOptionsLabel, productExternalId=$productExternalId, voucher=$voucher, order=$order)"
    }
}
