/*
 * Describes a button in a bot message with type, title, payload and url strings, each defaulting
 * to "". It is mapped to JSON and passed through Parcels.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class ChatMessageBotButton(@JsonField(name = ["type"]) var type: String? = "",
                                @JsonField(name = ["title"]) var title: String? = "",
                                @JsonField(name = ["payload"]) var payload: String? = "",
                                @JsonField(name = ["url"]) var url: String? = "") : Parcelable {
  /**
   * All four fields are plain strings in one sequence, so the read order here must match
   * writeToParcel exactly or values land in the wrong properties. For example, swapping title and
   * payload in only one place swaps them on arrival.
   */
  constructor(source: Parcel) : this(
      source.readString(),
      source.readString(),
      source.readString(),
      source.readString()
  )

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(type)
    dest.writeString(title)
    dest.writeString(payload)
    dest.writeString(url)
  }

  override fun describeContents() = 0

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ChatMessageBotButton> = object : Parcelable.Creator<ChatMessageBotButton> {
      override fun createFromParcel(source: Parcel): ChatMessageBotButton = ChatMessageBotButton(source)
      override fun newArray(size: Int): Array<ChatMessageBotButton?> = arrayOfNulls(size)
    }
  }
}
