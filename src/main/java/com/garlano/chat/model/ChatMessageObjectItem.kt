/*
 * Holds one item attached to a chat message: product-style text such as name, prices, labels and
 * image URLs, plus optional voucher and order details. It is carried across JSON and Android
 * parcels. The annotations give Gson and LoganSquare the same key names. The Parcel constructor
 * and writeToParcel must keep one field order, so that a parcel written here reads back into the
 * same properties.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

import com.google.gson.annotations.SerializedName

@JsonObject
data class ChatMessageObjectItem(
    @SerializedName("label") @JsonField(name = ["label"]) var label: String? = "",
    @SerializedName("id") @JsonField(name = ["id"])var id: String? = "",
    @SerializedName("name") @JsonField(name = ["name"])var name: String? = "",
    @SerializedName("url") @JsonField(name = ["url"])var url: String? = "",
    @SerializedName("image_url") @JsonField(name = ["image_url"])var imageUrl: String? = "",
    @SerializedName("image_urls") @JsonField(name = ["image_urls"])var imageUrls: List<String?>? = null,
    @SerializedName("price") @JsonField(name = ["price"])var price: String? = "",
    @SerializedName("final_price") @JsonField(name = ["final_price"])var finalPrice: String? = "",
    @SerializedName("price_label") @JsonField(name = ["price_label"])var priceLabel: String? = "",
    @SerializedName("final_price_label") @JsonField(name = ["final_price_label"])var finalPriceLabel: String? = "",
    @SerializedName("selected_options_label") @JsonField(name = ["selected_options_label"])var selectedOptionsLabel: String? = "",
    @SerializedName("external_id") @JsonField(name = ["external_id"])var productExternalId: String? = "",
    @SerializedName("voucher_attr") @JsonField(name = ["voucher_attr"])var voucher: ChatMessageObjectItemVoucher? = ChatMessageObjectItemVoucher(),
    @SerializedName("order_attr") @JsonField(name = ["order_attr"])var order: ChatMessageObjectItemOrder? = ChatMessageObjectItemOrder()

) : Parcelable {

    /**
     * Reads values in the exact order writeToParcel writes them, which is also the constructor's
     * parameter order. Adding or moving a property means changing both lists together.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(ChatMessageObjectItemVoucher::class.java.classLoader),
        parcel.readParcelable(ChatMessageObjectItemOrder::class.java.classLoader)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(url)
        dest.writeString(imageUrl)
        // Null is turned into an empty list before it is written.
        dest.writeStringList(imageUrls ?: arrayListOf())
        dest.writeString(price)
        dest.writeString(finalPrice)
        dest.writeString(priceLabel)
        dest.writeString(finalPriceLabel)
        dest.writeString(selectedOptionsLabel)
        dest.writeString(productExternalId)
        // Nested objects are written as their class name followed by their own writeToParcel
        // output.
        dest.writeParcelable(voucher, 0)
        dest.writeParcelable(order, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatMessageObjectItem> = object : Parcelable.Creator<ChatMessageObjectItem> {
            override fun createFromParcel(source: Parcel): ChatMessageObjectItem {
                return ChatMessageObjectItem(source)
            }

            // The slots start as null and are filled by the framework.
            override fun newArray(size: Int): Array<ChatMessageObjectItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
