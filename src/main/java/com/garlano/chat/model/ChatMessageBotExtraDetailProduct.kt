/*
 * Holds one product's name, links, id and two prices, parcelable and tagged with the same JSON
 * keys for Gson and LoganSquare, and offers display strings for both prices.
 */
package com.garlano.chat.model

import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import kotlinx.parcelize.Parcelize
import unnamed.NumberFormatter2
import com.google.gson.annotations.SerializedName

@Parcelize
@JsonObject
data class ChatMessageBotExtraDetailProduct(
        @SerializedName("name") @JsonField(name = ["name"])var  name: String? = "",
        @SerializedName("url") @JsonField(name = ["url"])var  url: String? = "",
        @SerializedName("image_url") @JsonField(name = ["image_url"])var  imageUrl: String? = null,
        @SerializedName("price") @JsonField(name = ["price"])var  price: Double? = null,
        @SerializedName("final_price") @JsonField(name = ["final_price"])var  finalPrice: Double? = null,
        @SerializedName("product_id") @JsonField(name = ["product_id"])var  productId: String? = null
): Parcelable {

    /**
     * Computed on every read from the string form of price, passed through
     * NumberFormatter2.formatNumericString and suffixed with đ. Nothing is cached, so a changed
     * price shows at once; formattedFinalPrice works the same way on finalPrice.
     */
    val formattedPrice: String
        get() = NumberFormatter2.formatNumericString(price.toString()) + "đ"

    val formattedFinalPrice: String
        get() = NumberFormatter2.formatNumericString(finalPrice.toString()) + "đ"
}
