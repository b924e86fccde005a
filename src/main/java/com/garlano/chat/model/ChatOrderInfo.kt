package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * The "order_info" block of a conversation's message page. No screen reads a field of it, so it
 * holds none: it parses, compares, prints and travels in a Parcel as an empty value.
 */
@JsonObject
class ChatOrderInfo() : Parcelable {
    override fun equals(other: Any?): Boolean = other is ChatOrderInfo

    override fun hashCode(): Int = 0

    override fun toString(): String = "ChatOrderInfo()"

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatOrderInfo> = object : Parcelable.Creator<ChatOrderInfo> {
            override fun createFromParcel(source: Parcel): ChatOrderInfo = ChatOrderInfo()

            override fun newArray(size: Int): Array<ChatOrderInfo?> = arrayOfNulls(size)
        }
    }
}
