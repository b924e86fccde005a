/*
 * Holds an unread message count that LoganSquare maps to JSON, and is made Parcelable so it can be
 * written to and rebuilt from an Android Parcel.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class ChatNotify(
    @JsonField(name = ["unread_message_total"])
    var unreadMessageTotal: Int? = 0
):Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            // null is written as a single 0; otherwise a 1 marker followed by the value
            writeInt((unreadMessageTotal?.let {
                writeInt(1)
                it
            } ?: 0))
        }
    }

    companion object CREATOR : Parcelable.Creator<ChatNotify> {
        override fun createFromParcel(parcel: Parcel): ChatNotify = with(parcel) {
            // The marker is read first, so the ints 1, 5 rebuild 5, and a leading 0 gives null
            // without reading any further.
            ChatNotify(
                unreadMessageTotal = if (readInt() == 0) null else readInt()
            )
        }

        override fun newArray(size: Int): Array<ChatNotify?> = arrayOfNulls(size)
    }
}
