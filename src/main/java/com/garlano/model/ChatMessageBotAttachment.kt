/*
 * Carries an attachment's type string and optional payload, mapped to JSON by its annotations and
 * passed through Parcels.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class ChatMessageBotAttachment(@JsonField(name = ["type"]) var type: String? = "",
                                    @JsonField(name = ["payload"]) var payload: ChatMessageBotPayload? = null) : Parcelable {

  /**
   * Reads type then payload, the order writeToParcel uses. A type written as null comes back as
   * null, not the "" default.
   */
  constructor(source: Parcel) : this(
      source.readString(),
      source.readParcelable<ChatMessageBotPayload>(ChatMessageBotPayload::class.java.classLoader)
  )

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(type)
    dest.writeParcelable(payload, 0)
  }

  /**
   * No file descriptors are held, so no content flags are reported.
   */
  override fun describeContents() = 0

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ChatMessageBotAttachment> = object : Parcelable.Creator<ChatMessageBotAttachment> {
      override fun createFromParcel(source: Parcel): ChatMessageBotAttachment = ChatMessageBotAttachment(source)
      override fun newArray(size: Int): Array<ChatMessageBotAttachment?> = arrayOfNulls(size)
    }
  }
}
