/*
 * Holds the ChatStatusOnOff entries carried under "data" and lets them cross Android component
 * boundaries as a Parcelable, with equality based on the list. writeToParcel and
 * ResultCreator.createFromParcel must keep the same layout: a presence flag, then a count, then
 * each element's own parcel form in order.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class ResponseResult(@JsonField(name = ["data"]) var statusList: List<ChatStatusOnOff>? = null) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ResponseResult) {
            return false
        }
        // List inequality compares size and then each element through ChatStatusOnOff equals, in
        // order.
        if (statusList != other.statusList) {
            return false
        }
        return true
    }

    override fun hashCode(): Int = statusList?.hashCode() ?: 0

    override fun toString(): String = "ResponseResult(data=$statusList)"

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            // A flag of 0 marks a null list, which keeps it distinct from an empty list; an empty
            // list writes 1 followed by a count of 0.
            if (statusList == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(statusList!!.size)
                statusList!!.forEach {
                    // Each element is written by its own writeToParcel and read back through
                    // ChatStatusOnOff.CREATOR, so those two must agree.
                    it.writeToParcel(out, flags)
                }
            }
        }
    }

    class ResultCreator : Parcelable.Creator<ResponseResult> {
        override fun createFromParcel(parcel: Parcel): ResponseResult {
            // The flag is read first. For example, a parcel holding 1, 2, then two entries
            // rebuilds a list of two, while a parcel holding 0 gives null.
            return ResponseResult(if (parcel.readInt() == 0) null else {
                val count = parcel.readInt()
                ArrayList<ChatStatusOnOff>(count).apply {
                    for (i in 0 until count) { add(ChatStatusOnOff.CREATOR.createFromParcel(parcel)) }
                }
            })
        }

        override fun newArray(size: Int): Array<ResponseResult?> {
            return arrayOfNulls<ResponseResult>(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable lookup
         * expects to find it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ResponseResult> = ResultCreator()
    }
}
