/*
 * A chat bot entry holding an optional recipient and message, with the same JSON keys for
 * LoganSquare and Gson. It flattens into an Android Parcel by writing a presence flag before each
 * nested object, and createFromParcel reads them back in the same order. The companion also holds
 * string constants and a TTL check on urls.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.google.gson.annotations.SerializedName

@JsonObject
data class ChatMessageBot(
    @JsonField(name = ["recipient"])
    @SerializedName("recipient")
    var recipient: ChatMessageBotRecipient? = null,
    @JsonField(name = ["message"])
    @SerializedName("message")
    var message: ChatMessageBotMessaging? = null
) : Parcelable {

    companion object {
        val templateType      = "template"
        val buttonType        = "button"
        val postbackType      = "postback"
        val webUrlType        = "web_url"
        val postbackLinkType  = "postback_link"
        val postbackCallType  = "postback_call"
        val npsSurveyType     = "nps_survey"

        // True while the epoch-seconds value following "ttl=" in the url has not passed yet
        fun isTtlValid(url: String?): Boolean {
            // A null url gives a null ttl, so the result is false; otherwise the text after the
            // first "ttl=" is parsed as a Long.
            val ttl = url?.run {
                substringAfter("ttl=", "").toLong()
            }
            // Milliseconds are cut to whole seconds, and equality still counts as valid: with
            // ttl=100 the check passes up to and including second 100.
            return ttl != null && ttl >= System.currentTimeMillis() / 1000L
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ChatMessageBot> = object : Parcelable.Creator<ChatMessageBot> {

            override fun createFromParcel(parcel: Parcel): ChatMessageBot {
                // Arguments are evaluated in the order written, so recipient's flag and body are
                // read before message's, as writeToParcel wrote them.
                return ChatMessageBot(
                    recipient = if (parcel.readInt() == 0) null else ChatMessageBotRecipient.CREATOR.createFromParcel(parcel),
                    message = if (parcel.readInt() == 0) null else ChatMessageBotMessaging.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<ChatMessageBot?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 0 means null; a 1 is followed by the object's own fields.
        if (recipient == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            recipient!!.writeToParcel(dest, flags)
        }

        if (message == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            message!!.writeToParcel(dest, flags)
        }
    }
}
