/*
 * FilterCate3 is an envelope holding status, code, message and a nested FilterCate3Item, mapped to
 * JSON by its LoganSquare mapper and passed between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order, with an int
 * flag before each nullable field that is not a string.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import java.io.Serializable

@JsonObject
class FilterCate3 constructor(
        @JsonField(name = ["status"]) var status: String? = "",
        @JsonField(name = ["code"]) var code: Int? = 0,
        @JsonField(name = ["message"]) var message: String? = "",
        @JsonField(name = ["data"]) var data: FilterCate3Item? = null
) : Parcelable, Serializable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(status)
        // Flag 0 marks null, so a code of 5 is written as 1 then 5.
        if (code == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(code!!)
        }
        dest.writeString(message)
        val data2 = data
        if (data2 == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The item's fields are written inline with no length prefix, so its CREATOR must
            // consume exactly what this writes.
            data2.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<FilterCate3> {
        override fun createFromParcel(parcel: Parcel): FilterCate3 = FilterCate3().apply {
            status = parcel.readString()
            code = if (parcel.readInt() == 0) null else parcel.readInt()
            message = parcel.readString()
            data = if (parcel.readInt() == 0) null else FilterCate3Item.CREATOR.createFromParcel(parcel)
        }

        override fun newArray(size: Int): Array<FilterCate3?> = arrayOfNulls(size)
    }
}
