/*
 * A Parcelable data class that JSON maps by its "topic_name" key and that is parcelled as a single
 * string.
 */
package com.garlano.senmall.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class NewsFeedHomeItem(
    @JsonField(name = ["topic_name"])
    var topicName: String? = ""
) : Parcelable {
    /**
     * Reads the one string writeToParcel writes; a null topic name comes back as null.
     */
    constructor(source: Parcel) : this(
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(topicName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewsFeedHomeItem> = object : Parcelable.Creator<NewsFeedHomeItem> {
            override fun createFromParcel(source: Parcel): NewsFeedHomeItem = NewsFeedHomeItem(source)
            override fun newArray(size: Int): Array<NewsFeedHomeItem?> = arrayOfNulls(size)
        }
    }
}
