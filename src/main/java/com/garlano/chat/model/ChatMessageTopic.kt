/*
 * Holds a chat topic's type, a timestamp kept as text and a list of items, filled from JSON and
 * passed as a Parcelable whose secondary constructor reads fields in writeToParcel's order.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.google.gson.annotations.SerializedName

@JsonObject
data class ChatMessageTopic(
        @JsonField(name = ["type"])
        @SerializedName("type")
        var type: String? = "",
        @JsonField(name = ["timestamp"])
        @SerializedName("timestamp")
        var timestampStr: String? = "0",
        @JsonField(name = ["items"])
        @SerializedName("items")
        var items: ArrayList<ChatMessageObjectItem>? = null
) : Parcelable {


    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.createTypedArrayList(ChatMessageObjectItem.CREATOR)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        this.writeString(type)
        this.writeString(timestampStr)
        this.writeTypedList(items)
    }

    override fun describeContents() = 0

    /**
     * Uses the data class hashCode over all three properties, so equal topics share a key and
     * changing any property changes it.
     */
    fun getImageTransKey(): String {
        return "IMAGE_TRANS" + hashCode()
    }

    /**
     * Stores the number as decimal text, so 42 becomes "42"; a null argument stores the text
     * "null".
     */
    fun setTimestamp(timestampCreateBy: Long?){
        timestampStr = timestampCreateBy.toString()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatMessageTopic> = object : Parcelable.Creator<ChatMessageTopic> {
            override fun createFromParcel(source: Parcel): ChatMessageTopic = ChatMessageTopic(source)
            override fun newArray(size: Int): Array<ChatMessageTopic?> = arrayOfNulls(size)
        }
    }

}
