/*
 * Holds a bot chat message as an optional recipient and an optional message body. Its annotations
 * map it to JSON, and as a Parcelable it can be passed between Android components. The Parcel
 * constructor reads fields in the same order writeToParcel writes them, recipient first.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class ChatMessageBot(@JsonField(name = ["recipient"]) var recipient: ChatMessageBotRecipient? = null,
                          @JsonField(name = ["message"]) var message: ChatMessageBotMessaging? = null) : Parcelable {

  constructor(source: Parcel) : this(
      source.readParcelable<ChatMessageBotRecipient>(ChatMessageBotRecipient::class.java.classLoader),
      source.readParcelable<ChatMessageBotMessaging>(ChatMessageBotMessaging::class.java.classLoader)
  )

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // Reordering these writes needs the same change in the Parcel constructor. A null property is
    // written as a null marker and read back as null.
    dest.writeParcelable(recipient, 0)
    dest.writeParcelable(message, 0)
  }

  override fun describeContents() = 0

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ChatMessageBot> = object : Parcelable.Creator<ChatMessageBot> {
      override fun createFromParcel(source: Parcel): ChatMessageBot = ChatMessageBot(source)
      override fun newArray(size: Int): Array<ChatMessageBot?> = arrayOfNulls(size)
    }

    const val TEMPLATE_TYPE = "template"
    const val BUTTON_TYPE = "button"
    const val POSTBACK_TYPE = "postback"
    const val WEB_URL_TYPE = "web_url"
  }
}
