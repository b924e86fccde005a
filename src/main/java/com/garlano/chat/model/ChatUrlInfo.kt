/*
 * Wraps an optional ChatUrlInfoResult as a JSON model and Parcelable. The parcel holds a 0/1
 * presence flag, followed when 1 by the result's own payload, and the creator reads them back in
 * that order.
 */
package com.garlano.chat.model

import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class ChatUrlInfo(
        @JsonField(name = ["result"])
        var result: ChatUrlInfoResult? = null
)  : Parcelable {

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        if (result == null) parcel.writeInt(0) else { parcel.writeInt(1); result!!.writeToParcel(parcel, flags) }
    }

    override fun describeContents() = 0

    class ChatUrlInfoCreator : Parcelable.Creator<ChatUrlInfo> {
        override fun createFromParcel(parcel: android.os.Parcel)
                = ChatUrlInfo(if (parcel.readInt() == 0) null else ChatUrlInfoResult.CREATOR.createFromParcel(parcel))
        override fun newArray(size: Int): Array<ChatUrlInfo?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Exposed as a static field so that Android's Parcel can find the creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ChatUrlInfo> = ChatUrlInfoCreator()
    }
}
