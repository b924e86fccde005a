/*
 * Holds a voucher entry's name, image URL and product id, parcelable for Android and tagged with
 * the same JSON keys for both Gson and LoganSquare; name and image URL default to empty text.
 */
package com.garlano.chat.model

import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
@JsonObject
data class ChatMessageBotExtraDetailVoucher(
        @SerializedName("name") @JsonField(name = ["name"])var  name: String? = "",
        @SerializedName("image_url") @JsonField(name = ["image_url"])var  imageUrl: String? = "",
        @SerializedName("product_id") @JsonField(name = ["product_id"])var  productId: String? = null
):  Parcelable
