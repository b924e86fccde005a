/*
 * Holds the "status" and "result" parts of a chat on/off response and lets the object travel in an
 * Android Parcel. Each nested part is written as a presence flag followed by that part's own
 * parcel data. createFromParcel reads the flags and parts back in the same status-then-result
 * order the writer uses, which also matches the constructor's argument order.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class ChatStatusOnOffV7(
    @JsonField(name = ["status"])
    var statusResponse: ResponseStatus? = ResponseStatus(),
    @JsonField(name = ["result"])
    var resultResponse: ResponseResult? = ResponseResult()
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // A leading 0/1 flag tells whether the nested object follows
            if (statusResponse == null) {
                writeInt(0)
            } else {
                writeInt(1)
                statusResponse!!.writeToParcel(this, flags)
            }
            if (resultResponse == null) {
                writeInt(0)
            } else {
                writeInt(1)
                resultResponse!!.writeToParcel(this, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChatStatusOnOffV7> {
        override fun createFromParcel(parcel: Parcel): ChatStatusOnOffV7 {
            return ChatStatusOnOffV7(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    ResponseStatus.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    ResponseResult.CREATOR.createFromParcel(parcel)
                }
            )
        }

        /**
         * Only allocates the array; the Parcelable framework fills its slots.
         */
        override fun newArray(size: Int): Array<ChatStatusOnOffV7?> {
            return arrayOfNulls(size)
        }
    }
}
