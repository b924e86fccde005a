/*
 * Holds a policy link and its description, filled from JSON by the generated mapper and passed
 * between components as a Parcelable.
 */
package com.garlano.user.model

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
): Parcelable {
    /**
     * Reads url and then desc, the same order writeToParcel writes them; changing the order on one
     * side alone would swap the two values after a round trip.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(desc)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "EventCollection(url=${this.url}, desc=${this.desc})"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventCollection> = object : Parcelable.Creator<EventCollection> {
            override fun createFromParcel(source: Parcel) = EventCollection(source)
            override fun newArray(size: Int) = arrayOfNulls<EventCollection>(size)
        }
    }
}
