/*
 * Holds one chat message that LoganSquare reads and writes through the @JsonField keys.
 * BaseObservable lets Android data binding observe it, and Parcelable lets it travel inside a
 * Parcel. The Parcel constructor must read fields in exactly the order writeToParcel writes them,
 * because Parcel entries carry no names.
 */
package com.garlano.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class ChatMessageObject(
        @JsonField(name = arrayOf("type")) var type: String? = "",
        @JsonField(name = arrayOf("title")) var title: String? = "",
        @JsonField(name = arrayOf("urls")) var urls: MutableList<String>? = null,
        @JsonField(name = arrayOf("timestamp")) var timestamp: Long? = 0,
        @JsonField(name = arrayOf("botContent")) var botContent: ChatMessageBot? = null,
        @JsonField(name = arrayOf("postback")) var postback: String? = "",
        @JsonField(name = arrayOf("items")) var items: MutableList<ChatMessageObjectItem>? = null,
        @JsonField(name = arrayOf("products")) var products: MutableList<ChatMessageObjectProduct>? = null,
        var uris: MutableList<Uri>? = null,
        @JsonField(name = arrayOf("sub_type")) var subType: String? = ""
) : BaseObservable(), Parcelable {
    /**
     * readValue restores the boxed timestamp, and a null written by writeValue comes back as null.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.createStringArrayList(),
            source.readValue(Long::class.java.classLoader) as Long?,
            source.readParcelable<ChatMessageBot>(ChatMessageBot::class.java.classLoader),
            source.readString(),
            source.createTypedArrayList(ChatMessageObjectItem.CREATOR),
            source.createTypedArrayList(ChatMessageObjectProduct.CREATOR),
            source.createTypedArrayList(Uri.CREATOR),
            source.readString()
    )

    /**
     * Adding or moving a field here needs the same change in the Parcel constructor, or every
     * later field is read from the wrong slot.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(type)
        writeString(title)
        writeStringList(urls)
        writeValue(timestamp)
        writeParcelable(botContent, 0)
        writeString(postback)
        writeTypedList(items)
        writeTypedList(products)
        writeTypedList(uris)
        writeString(subType)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatMessageObject> = object : Parcelable.Creator<ChatMessageObject> {
            override fun createFromParcel(source: Parcel): ChatMessageObject = ChatMessageObject(source)
            // Slots start as null and are filled later by createFromParcel.
            override fun newArray(size: Int): Array<ChatMessageObject?> = arrayOfNulls(size)
        }
    }
}
