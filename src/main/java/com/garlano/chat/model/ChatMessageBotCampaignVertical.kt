/*
 * Holds one vertical campaign card of a bot chat message: four text properties and an optional
 * order-list button, passed between Android components as a Parcelable. A parcel carries values
 * without names, so writeToParcel and CampaignVerticalParcelCreator must use the same field order.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * Gson and LoganSquare map the same snake_case keys, so either library handles the same JSON.
 * Properties missing from the JSON keep their default of "" or null.
 */
@JsonObject
data class ChatMessageBotCampaignVertical(
    @SerializedName("image")
    @JsonField(name = ["image"])
    var image: String? = "",
    @SerializedName("title")
    @JsonField(name = ["title"])
    var title: String? = "",
    @SerializedName("description")
    @JsonField(name = ["description"])
    var description: String? = "",
    @SerializedName("sub_description")
    @JsonField(name = ["sub_description"])
    var subDescription: String? = "",
    @SerializedName("button")
    @JsonField(name = ["button"])
    var button: ChatMessageBotOrderListButton? = null

) : Parcelable {
    class CampaignVerticalParcelCreator : Parcelable.Creator<ChatMessageBotCampaignVertical> {
        override fun createFromParcel(parcel: Parcel): ChatMessageBotCampaignVertical {
            // The four strings are read in the order they were written. A following int of 0 means
            // no button was stored, so nothing more is read; any other value hands the rest of the
            // parcel to the button's CREATOR.
            return ChatMessageBotCampaignVertical(
                image = parcel.readString(),
                title = parcel.readString(),
                description = parcel.readString(),
                subDescription = parcel.readString(),
                button = if (parcel.readInt() == 0) null else ChatMessageBotOrderListButton.CREATOR.createFromParcel(
                    parcel
                )
            )
        }

        override fun newArray(size: Int): Array<ChatMessageBotCampaignVertical?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(image)
            writeString(title)
            writeString(description)
            writeString(subDescription)
            // The 0 or 1 marker tells the creator whether button fields follow; for example, with
            // no button the parcel holds four strings and then 0.
            if (button == null) {
                writeInt(0)
            } else {
                writeInt(1)
                button?.writeToParcel(out, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatMessageBotCampaignVertical> =
            CampaignVerticalParcelCreator()
    }
}
