/*
 * Holds one title and content pair, mapped to JSON by its JsonMapper and written to Android
 * parcels as two strings.
 */
package com.garlano.model.product

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class BaseInfoDetail(
    @JsonField(name = ["title"])
    var title: String? = "",

    @JsonField(name = ["content"])
    var content: String? = ""
) : Parcelable {
    /**
     * Reads title then content, the order writeToParcel writes them, so swapping either side would
     * swap the two values.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BaseInfoDetail> {
        override fun createFromParcel(parcel: Parcel): BaseInfoDetail {
            return BaseInfoDetail(parcel)
        }

        override fun newArray(size: Int): Array<BaseInfoDetail?> {
            return arrayOfNulls(size)
        }
    }
}
