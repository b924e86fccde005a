/*
 * Holds an increment id and a list of ChatMessageBotExtraDetailVoucher entries, parcelable for
 * Android and tagged with the same JSON keys for both Gson and LoganSquare.
 */
package com.garlano.chat.model

import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
@JsonObject
data class ChatMessageBotExtraDataVoucher(
        @SerializedName("increment_id") @JsonField(name = ["increment_id"])var  incrementId: Long? = 0,
        @SerializedName("items") @JsonField(name = ["items"])var  items: List<ChatMessageBotExtraDetailVoucher>? = null
) : Parcelable
