/*
 * EventCollection carries a policy link and a description, mapped to JSON by LoganSquare and
 * parcelable on Android.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class EventCollection(
    @JsonField(name = arrayOf("policy_collection_url")) var url: String? = "",
    @JsonField(name = arrayOf("desciption_collection")) var desc: String? = ""
) : Parcelable {
    /**
     * Reads url then desc, the order writeToParcel writes them; swapping either side would
     * exchange the two strings.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString()
    )

    /**
     * No special objects such as file descriptors are written, so the flags are 0.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(url)
        writeString(desc)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventCollection> = object : Parcelable.Creator<EventCollection> {
            override fun createFromParcel(source: Parcel): EventCollection = EventCollection(source)
            override fun newArray(size: Int): Array<EventCollection?> = arrayOfNulls(size)
        }
    }
}
