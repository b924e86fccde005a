/*
 * Carries a status code and message for a chat delete response through JSON and Android parcels.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class ChatDeleteStatus(
    @JsonField(name = ["code"])
    var code: Int? = 0,
    @JsonField(name = ["message"])
    var message: String? = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The code is written as a flag followed by the value, for example 1 then 5, or as a
        // single 0 when it is null. The message follows as a nullable string.
        this.code?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
        out.writeString(this.message)
    }

    class ChatDeleteStatusCreator : Creator<ChatDeleteStatus> {
        override fun createFromParcel(`in`: Parcel): ChatDeleteStatus {
            // Arguments are evaluated left to right, so the flag, the optional code and the
            // message are read in the order writeToParcel wrote them.
            return ChatDeleteStatus(
                if (`in`.readInt() == 0) null else `in`.readInt(), `in`.readString()
            )
        }

        override fun newArray(size: Int): Array<ChatDeleteStatus?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatDeleteStatus> = ChatDeleteStatusCreator()
    }


}
