/*
 * Pairs a ResponseStatus and a ResponseResult, each defaulting to an empty instance, and carries
 * them between Android components as a Parcelable.
 */
package com.garlano.chat.model

import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class ChatStatusOnOffV7 (
        @JsonField(name = ["status"])
        var statusResponse: ResponseStatus? = ResponseStatus(),
        @JsonField(name = ["result"])
        var resultResponse: ResponseResult? = ResponseResult()
) : Parcelable {

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        // Each part is written as a presence flag: 1 followed by its payload, or 0 alone. The
        // creator reads in the same order, so status must stay before result.
        if (statusResponse == null) parcel.writeInt(0) else { parcel.writeInt(1); statusResponse!!.writeToParcel(parcel, flags) }
        if (resultResponse == null) parcel.writeInt(0) else { parcel.writeInt(1); resultResponse!!.writeToParcel(parcel, flags) }
    }

    override fun describeContents() = 0

    class ChatStatusOnOffV7Creator : Parcelable.Creator<ChatStatusOnOffV7> {
        override fun createFromParcel(parcel: android.os.Parcel)
                = ChatStatusOnOffV7(
                        if (parcel.readInt() == 0) null else ResponseStatus.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else ResponseResult.CREATOR.createFromParcel(parcel)
                )
        override fun newArray(size: Int): Array<ChatStatusOnOffV7?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Static field that Android reads to rebuild instances from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ChatStatusOnOffV7> = ChatStatusOnOffV7Creator()
    }
}
