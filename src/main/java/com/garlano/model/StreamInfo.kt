/*
 * Holds one stream record, with its properties bound to JSON keys for the generated mapper and
 * packable into an Android Parcel. The parcel constructor must read values in exactly the order
 * writeToParcel writes them. That order is nine strings from id through videoPlaybackUrl, then
 * duration as a tagged value.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Every parameter has a default ("" or 0), which gives the no-arg constructor the JSON mapper
 * calls. Each property may still become null from a JSON null or a parcel.
 */
@JsonObject
class StreamInfo(
        @JsonField(name = ["id"])
        var id: String? = "",
        @JsonField(name = ["user_id"])
        var userId: String? = "",
        @JsonField(name = ["name"])
        var name: String? = "",
        @JsonField(name = ["stream_key"])
        var streamKey: String? = "",
        @JsonField(name = ["stream_url"])
        var streamUrl: String? = "",
        @JsonField(name = ["entity_id"])
        var entityId: String? = "",
        @JsonField(name = ["video_url"])
        var videoUrl: String? = "",
        @JsonField(name = ["entity_playback_id"])
        var entityPlaybackId: String? = "",
        @JsonField(name = ["video_playback_url"])
        var videoPlaybackUrl: String? = "",
        @JsonField(name = ["duration"])
        var duration: Int? = 0
) : Parcelable {
    /**
     * The argument order here is what ties the read side to writeToParcel. Moving one string in
     * either place without the other would silently shift values into the wrong properties. The
     * "as? Int" cast yields null rather than throwing when the stored value is not an Int.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(userId)
        parcel.writeString(name)
        parcel.writeString(streamKey)
        parcel.writeString(streamUrl)
        parcel.writeString(entityId)
        parcel.writeString(videoUrl)
        parcel.writeString(entityPlaybackId)
        parcel.writeString(videoPlaybackUrl)
        // writeValue is used instead of writeInt because it records a type tag, which lets a null
        // duration survive the trip and come back as null from readValue.
        parcel.writeValue(duration)
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR makes its instance a static field of that name on StreamInfo,
     * where Parcelable lookup expects to find it.
     */
    companion object CREATOR : Parcelable.Creator<StreamInfo> {
        override fun createFromParcel(parcel: Parcel): StreamInfo {
            return StreamInfo(parcel)
        }

        override fun newArray(size: Int): Array<StreamInfo?> {
            return arrayOfNulls(size)
        }
    }

}
