/*
 * Represents a bot message body of optional text, optional quick replies and an optional
 * attachment. Its annotations map it to JSON, and it is passed through Parcels.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class ChatMessageBotMessaging(@JsonField(name = ["text"]) var text: String? = "",
                                   @JsonField(name = ["quick_replies"]) var quickReplies: List<ChatMessageBotQuickReply>? = null,
                                   @JsonField(name = ["attachment"]) var attachment: ChatMessageBotAttachment? = null) : Parcelable {
  /**
   * Fields are read in writeToParcel's order. The quick reply list is rebuilt with
   * ChatMessageBotQuickReply.CREATOR, and a list written as null comes back as null rather than
   * empty.
   */
  constructor(source: Parcel) : this(
      source.readString(),
      source.createTypedArrayList(ChatMessageBotQuickReply.CREATOR),
      source.readParcelable<ChatMessageBotAttachment>(ChatMessageBotAttachment::class.java.classLoader)
  )

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(text)
    dest.writeTypedList(quickReplies)
    dest.writeParcelable(attachment, 0)
  }

  override fun describeContents() = 0

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ChatMessageBotMessaging> = object : Parcelable.Creator<ChatMessageBotMessaging> {
      override fun createFromParcel(source: Parcel): ChatMessageBotMessaging = ChatMessageBotMessaging(source)
      override fun newArray(size: Int): Array<ChatMessageBotMessaging?> = arrayOfNulls(size)
    }
  }
}
