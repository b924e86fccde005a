/*
 * Wraps an optional list of ChatStatusOnOff entries for JSON and for Android Parcels.
 * writeToParcel and Creator.createFromParcel must agree on one layout: an int flag (0 for a null
 * list, 1 otherwise), then the entry count, then each entry's own parcel data. On reading, each
 * entry is rebuilt through ChatStatusOnOff.CREATOR.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class ResponseResult(
        @field:JsonField(name = ["data"])
        var data: List<ChatStatusOnOff>? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list and an empty list stay distinct: null writes just 0, while an empty list
        // writes 1 and then 0.
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For two entries the stream is 1, then 2, then both entries in list order.
            parcel.writeInt(data!!.size)
            for (off in data!!) {
                off.writeToParcel(parcel, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResponseResult> = Creator()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResponseResult) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return data?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ResponseResult(data=$data)"
    }

    class Creator : Parcelable.Creator<ResponseResult> {
        override fun createFromParcel(parcel: Parcel): ResponseResult {
            // The flag decides whether a count and entries follow at all.
            val list = if (parcel.readInt() == 0) {
                null
            } else {
                val count = parcel.readInt()
                val lisctemp = mutableListOf<ChatStatusOnOff>()
                var i = 0
                // Reads exactly as many entries as the count says, so parcel order becomes list
                // order.
                while (i != count) {
                    lisctemp.add(ChatStatusOnOff.CREATOR.createFromParcel(parcel))
                    i++
                }
                lisctemp
            }
            return ResponseResult(list)
        }

        override fun newArray(size: Int): Array<ResponseResult?> = arrayOfNulls(size)
    }
}
