/*
 * Describes one bot button: its type, title, payload, phone number, url, tracking payload, two
 * optional flags and a local isTrackingImpression marker. The annotated fields share JSON keys
 * between LoganSquare and Gson. The marker has no key and travels only through the Parcel.
 * writeToParcel and createFromParcel must agree on order, with two ints for each nullable Boolean.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.google.gson.annotations.SerializedName

@JsonObject
data class ChatMessageBotButton(

    @JsonField(name = ["type"])
    @SerializedName("type")
    var type: String? = "",
    @JsonField(name = ["title"])
    @SerializedName("title")
    var title: String? = "",
    @JsonField(name = ["payload"])
    @SerializedName("payload")
    var payload: String? = "",
    @JsonField(name = ["phone_number"])
    @SerializedName("phone_number")
    var phoneNumber: String? = "",
    @JsonField(name = ["reply_in_hidden"])
    @SerializedName("reply_in_hidden")
    var replyInHidden: Boolean? = false,
    @JsonField(name = ["display_invert"])
    @SerializedName("display_invert")
    var displayInvert: Boolean? = false,
    @JsonField(name = ["payload_tracking"])
    @SerializedName("payload_tracking")
    var payloadTracking: String? = "",
    @JsonField(name = ["url"])
    @SerializedName("url")
    var url: String? = "",
    var isTrackingImpression: Boolean = false
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatMessageBotButton> = object : Parcelable.Creator<ChatMessageBotButton> {

            override fun createFromParcel(parcel: Parcel): ChatMessageBotButton {
                // Named arguments are evaluated in the order written, so the reads here follow the
                // order of writeToParcel.
                return ChatMessageBotButton(
                    type = parcel.readString(),
                    title = parcel.readString(),
                    payload = parcel.readString(),
                    phoneNumber = parcel.readString(),
                    replyInHidden = if (parcel.readInt() == 0) null else {
                        // The second int holds the value and is read only when the first int is
                        // non-zero: 1 gives true, 0 gives false.
                        parcel.readInt() != 0
                    },
                    displayInvert = if (parcel.readInt() == 0) null else {
                        parcel.readInt() != 0
                    },
                    payloadTracking = parcel.readString(),
                    url = parcel.readString(),
                    isTrackingImpression = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<ChatMessageBotButton?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString takes a null and readString gives it back, so the string fields need no
        // presence flag.
        dest.writeString(type)
        dest.writeString(title)
        dest.writeString(payload)
        dest.writeString(phoneNumber)
        // true is written as 1,1, false as 1,0, and null as a single 0, so the reader knows
        // whether a second int follows.
        if (replyInHidden == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (replyInHidden!!) 1 else 0)
        }

        if (displayInvert == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (displayInvert!!) 1 else 0)
        }
        dest.writeString(payloadTracking)
        dest.writeString(url)
        // The marker is non-null, so it is written last as a single int with no presence flag,
        // where createFromParcel reads it last.
        dest.writeInt((if (isTrackingImpression) 1 else 0))
    }
}
