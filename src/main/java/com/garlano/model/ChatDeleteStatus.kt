/*
 * Holds a numeric code and a text message that map to JSON fields and can be sent between Android
 * components as a Parcelable. writeToParcel and createFromParcel must handle the same sequence: a
 * presence flag, an optional int, then the string.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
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

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading flag tells whether a code value follows.
        val value = code
        // For example, code 7 writes 1 then 7, while a null code writes only 0.
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(value)
        }
        parcel.writeString(message)
    }

    class Creator : Parcelable.Creator<ChatDeleteStatus> {
        override fun createFromParcel(parcel: Parcel): ChatDeleteStatus {
            return ChatDeleteStatus(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ChatDeleteStatus?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatDeleteStatus> = ChatDeleteStatus.Creator()
    }
}
