/*
 * Holds a URL and a description text, which its mapper reads from JSON and which is passed between
 * Android components as a Parcelable.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class EventCollection(
    @JsonField(name = ["policy_collection_url"])
    var url: String? = "",
    @JsonField(name = ["desciption_collection"])
    var desc: String? = ""
) : Parcelable {
    /**
     * Reads url, then desc, the same order writeToParcel writes them. Swapping the order on either
     * side would exchange the two values without any error.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(url)
        writeString(desc)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventCollection> = object : Parcelable.Creator<EventCollection> {
            override fun createFromParcel(source: Parcel): EventCollection = EventCollection(source)
            override fun newArray(size: Int): Array<EventCollection?> = arrayOfNulls(size)
        }
    }
}
