/*
 * Holds three nullable strings, category, action and lable, all null by default. They are
 * JSON-mapped through annotations and made Parcelable by writing them in declaration order.
 */
package com.garlano.senmall.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class Tracking(
        @JsonField(name = ["category"])
        var category: String? = null,

        @JsonField(name = ["action"])
        var action: String? = null,

        @JsonField(name = ["lable"])
        var lable: String? = null
) : Parcelable {

    /**
     * Reads the values by position, so the order category, action, lable must match writeToParcel.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString()
    )

    override fun describeContents() = 0

    /**
     * flags is unused because only strings are written.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest)
        {
            writeString(category)
            writeString(action)
            writeString(lable)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Tracking> = object : Parcelable.Creator<Tracking> {
            override fun createFromParcel(source: Parcel): Tracking = Tracking(source)
            override fun newArray(size: Int): Array<Tracking?> = arrayOfNulls(size)
        }
    }
}
