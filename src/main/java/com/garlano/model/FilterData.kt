/*
 * FilterData holds status, code, message and a list of Filter entries. Its LoganSquare mapper
 * fills it from JSON, and it is carried between components through Android parcels. Both code and
 * the list are preceded by a 0/1 presence flag, and each list element has its own flag, so
 * writeToParcel and createFromParcel must walk the fields in exactly the same order.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import java.io.Serializable

@JsonObject
class FilterData constructor(
        @JsonField(name = ["status"]) var status: String? = "",
        @JsonField(name = ["code"]) var code: Int? = 0,
        @JsonField(name = ["message"]) var message: String? = "",
        @JsonField(name = ["data"]) var data: List<Filter?>? = ArrayList()
) : Parcelable, Serializable {
    /**
     * 0 means no special contents, such as file descriptors, are written.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(status)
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
            // A list [f, null] follows the message as 1, 2, 1, the fields of f, then 0.
            dest.writeInt(data2.size)
            for (item in data2) {
                if (item == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    item.writeToParcel(dest, flags)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<FilterData> {
        override fun createFromParcel(parcel: Parcel): FilterData = FilterData().apply {
            status = parcel.readString()
            // The condition is evaluated first, so the flag is read before the value it guards.
            code = if (parcel.readInt() == 0) null else parcel.readInt()
            message = parcel.readString()
            data = if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                ArrayList<Filter?>(size).apply {
                    for (i in 0 until size) {
                        add(if (parcel.readInt() == 0) null else Filter.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        }

        override fun newArray(size: Int): Array<FilterData?> = arrayOfNulls(size)
    }
}
