/*
 * Holds the id, title and content of a bot reference message, with value equality over those three
 * strings. It also implements Parcelable so it can be passed in an Android Parcel, and
 * writeToParcel and ParcelCreator must use the same field order.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * Chat bot reference message model
 *
 * Only has id, title and content
 */
@JsonObject
class ChatMessageBotRefMessage(@SerializedName("id") @JsonField(name = ["id"]) var id: String? = "",

                               @SerializedName("title") @JsonField(name = ["title"]) var title: String? = "",

                               @SerializedName("content") @JsonField(name = ["content"]) var content: String? = "") : Parcelable {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ChatMessageBotRefMessage) return false
    if (id != other.id) return false
    if (title != other.title) return false
    if (content != other.content) return false
    return true
  }

  /**
   * Must stay consistent with equals. With id "a" (hash 97) and title and content null, the result
   * is 97*31*31 = 93217, and all-null fields give 0.
   */
  override fun hashCode(): Int {
    var result: Int = id?.hashCode() ?: 0
    result = 31 * result + (title?.hashCode() ?: 0)
    result = 31 * result + (content?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "ChatMessageBotRefMessage(id=$id, title=$title, content=$content)"
  }

  /**
   * Writes id, title and content in that order, and createFromParcel reads them back in the same
   * order; a null string is written and read back as null.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(id)
    out.writeString(title)
    out.writeString(content)
  }

  override fun describeContents(): Int {
    return 0
  }

  class ParcelCreator : Parcelable.Creator<ChatMessageBotRefMessage> {
    override fun createFromParcel(parcel: Parcel): ChatMessageBotRefMessage {
      return ChatMessageBotRefMessage(
          id = parcel.readString(),
          title = parcel.readString(),
          content = parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<ChatMessageBotRefMessage?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<ChatMessageBotRefMessage> = ParcelCreator()
  }
}
