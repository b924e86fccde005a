/*
 * Holds a titled list of BaseInfoDetail entries, mapped to JSON by its JsonMapper and passed
 * between Android components as a Parcelable.
 */
package com.garlano.model.product

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class BaseInfoData(
    @JsonField(name = ["title"])
    var title: String? = "",

    @JsonField(name = ["details"])
    var details: List<BaseInfoDetail>? = arrayListOf()
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them, and a null details list written by
     * writeTypedList comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.createTypedArrayList(BaseInfoDetail)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeTypedList(details)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BaseInfoData> {
        override fun createFromParcel(parcel: Parcel): BaseInfoData {
            return BaseInfoData(parcel)
        }

        override fun newArray(size: Int): Array<BaseInfoData?> {
            return arrayOfNulls(size)
        }
    }
}
