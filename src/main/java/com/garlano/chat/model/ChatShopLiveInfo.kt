/*
 * Wraps a single deep link string. It is mapped from JSON by LoganSquare and passed as a
 * Parcelable that writes and reads just that one nullable string.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class ChatShopLiveInfo(

    @JsonField(name = ["deep_link"])
    var deepLink: String? = ""

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Replaces the data class toString so the output shows the JSON key deep_link instead of the
     * property name.
     */
    override fun toString(): String {
        return "ChatShopLiveInfo(deep_link=$deepLink)"
    }

    /**
     * writeString and readString carry null as well, so no presence flag is needed.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(deepLink)
    }

    companion object {

        @JvmField
        val CREATOR = (
            object : Parcelable.Creator<ChatShopLiveInfo> {

                override fun createFromParcel(parcel: Parcel): ChatShopLiveInfo {
                    return ChatShopLiveInfo(
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<ChatShopLiveInfo?> {
                    return arrayOfNulls(size)
                }
            }
            )
    }
}
