/*
 * Carries a collection's url and description text, which are filled from JSON by its JsonMapper
 * and passed between Android components as a Parcelable.
 */
package com.garlano.senmall.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class EventCollection(
        @JsonField(name = ["policy_collection_url"]) var url: String? = "",
        @JsonField(name = ["desciption_collection"]) var desc: String? = ""
) : Parcelable {
    /**
     * Reads url and then desc, the order writeToParcel writes them. Because both are strings,
     * swapping only one side would exchange the two values without any error.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        with(dest) {
            writeString(url)
            writeString(desc)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventCollection> = object : Parcelable.Creator<EventCollection> {
            override fun createFromParcel(source: Parcel): EventCollection = EventCollection(source)
            override fun newArray(size: Int): Array<EventCollection?> = arrayOfNulls(size)
        }
    }
}
