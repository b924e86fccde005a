/*
 * Carries one nullable topic name for a news feed entry. It maps to JSON as topic_name and is
 * written to a Parcel as a single string.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class NewsFeedHomeItem(topicName: String? = "") : Parcelable {

    @JsonField(name = ["topic_name"])
    var topicName: String? = topicName

    /**
     * Reads back the one string that writeToParcel writes. A null topicName survives the round
     * trip because Parcel strings keep null.
     */
    constructor(source: Parcel) : this(
        source.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Equality and the hash below depend only on topicName, so two items with the same topic count
     * as the same key in sets and maps.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewsFeedHomeItem) return false

        if (topicName != other.topicName) return false

        return true
    }

    override fun hashCode(): Int {
        return topicName?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "NewsFeedHomeItem(topicName=$topicName)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(topicName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewsFeedHomeItem> =
            object : Parcelable.Creator<NewsFeedHomeItem> {
                override fun createFromParcel(source: Parcel): NewsFeedHomeItem =
                    NewsFeedHomeItem(source)

                override fun newArray(size: Int): Array<NewsFeedHomeItem?> = arrayOfNulls(size)
            }
    }

}
