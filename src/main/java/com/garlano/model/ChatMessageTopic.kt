package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class ChatMessageTopic(@field:JsonField(name = ["type"]) var type: String? = "",
                       @field:JsonField(name = ["timestamp"]) var timestamp: Long? = 0,
                       @field:JsonField(name = ["items"]) var items: List<ChatMessageObjectItem>? = null) : Parcelable {
    constructor(source: Parcel) : this(
            source.readString(),
            source.readValue(Long::class.java.classLoader) as Long?,
            source.createTypedArrayList(ChatMessageObjectItem.CREATOR)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(type)
            writeValue(timestamp)
            writeTypedList(items)
        }
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatMessageTopic) return false

        if (type != other.type) return false
        if (timestamp != other.timestamp) return false
        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = 31 * result + (timestamp?.hashCode() ?: 0)
        result = 31 * result + (items?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ChatMessageTopic(type=$type, timestamp=$timestamp, items=$items)"
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatMessageTopic> = object : Parcelable.Creator<ChatMessageTopic> {
            override fun createFromParcel(source: Parcel): ChatMessageTopic = ChatMessageTopic(source)
            override fun newArray(size: Int): Array<ChatMessageTopic?> = arrayOfNulls(size)
        }
    }
}
