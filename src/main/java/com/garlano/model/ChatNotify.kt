package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class ChatNotify(@field:JsonField(name = ["unread_message_total"]) var unreadMessageTotal: Int? = 0) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ChatNotify) return false

        val that = other as ChatNotify?

        return if (if (unreadMessageTotal != null) unreadMessageTotal != that!!.unreadMessageTotal else that!!.unreadMessageTotal != null) false else true

    }

    override fun hashCode(): Int {
        return if (unreadMessageTotal != null) unreadMessageTotal!!.hashCode() else 0
    }

    override fun toString(): String {
        return "ChatNotify(unreadMessageTotal=" + this.unreadMessageTotal + ")"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        val unreadMessageTotal = this.unreadMessageTotal
        if (unreadMessageTotal == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(unreadMessageTotal)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatNotify> = object : Parcelable.Creator<ChatNotify> {
            override fun createFromParcel(`in`: Parcel): ChatNotify {
                var unreadMessageTotal: Int?
                unreadMessageTotal = if (`in`.readInt() == 0) null else `in`.readInt()
                return ChatNotify(unreadMessageTotal)
            }

            override fun newArray(size: Int): Array<ChatNotify?> {
                return arrayOfNulls(size)
            }
        }
    }
}
