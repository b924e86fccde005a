/*
 * Carries a video's link and order as a data class that can be bound to JSON by annotation and
 * sent through an Android Parcel. The Parcel constructor must read link and then order, the same
 * order in which writeToParcel writes them; if either side were reordered, the parcel would be
 * misread.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class Video(
    @JsonField(name = ["link"])
    var link: String? = "",

    @JsonField(name = ["order"])
    var order: Int? = 0
) : Parcelable {
    constructor(source: Parcel) : this(
        source.readString(),
        source.readValue(Int::class.java.classLoader) as Int?
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(link)
        writeValue(order)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Video> = object : Parcelable.Creator<Video> {
            override fun createFromParcel(source: Parcel): Video = Video(source)
            override fun newArray(size: Int): Array<Video?> = arrayOfNulls(size)
        }
    }
}
