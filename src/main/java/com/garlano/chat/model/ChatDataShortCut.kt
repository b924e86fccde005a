/*
 * Holds an id, name and avatar for JSON, where LoganSquare and Gson use the same keys, plus a
 * local isSelected flag that only Parcels carry. Because it is a data class, its equals and
 * hashCode include isSelected.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.google.gson.annotations.SerializedName

@JsonObject
data class ChatDataShortCut (

    @SerializedName("id")
    @JsonField(name = ["id"]  )
    var id: String? = "",

    @SerializedName("name")
    @JsonField(name = ["name"]  )
    var name: String? = "",

    @SerializedName("avatar")
    @JsonField(name = ["avatar"]  )
    var avatar: String? = "",

    var isSelected: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(avatar)
        // The Boolean is stored as 1 or 0 and read back as true for any non-zero int.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up
     * when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<ChatDataShortCut> {
        override fun createFromParcel(parcel: Parcel): ChatDataShortCut {
            return ChatDataShortCut(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ChatDataShortCut?> {
            return arrayOfNulls(size)
        }
    }


}
