/*
 * Holds the status of a chat delete response and carries it across Android parcels, writing a
 * presence flag before the nested status so that a null status survives the round trip.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class ChatDelete(
    @JsonField(name = ["status"])
    var status: ChatDeleteStatus? = ChatDeleteStatus()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (status == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            status?.writeToParcel(out, flags)
        }
    }

    class ChatDeleteCreator : Creator<ChatDelete> {
        override fun createFromParcel(`in`: Parcel): ChatDelete {
            // Reads the flag written by writeToParcel: 0 gives a null status, and any other value
            // reads a ChatDeleteStatus from the following data.
            return ChatDelete(
                if (`in`.readInt() == 0) null else ChatDeleteStatus.CREATOR.createFromParcel(`in`)
            )
        }

        override fun newArray(size: Int): Array<ChatDelete?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatDelete> = ChatDeleteCreator()
    }
}
