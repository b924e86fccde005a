/*
 * Holds a shop's response ratio and response time as strings. It is annotated for LoganSquare JSON
 * mapping and made Parcelable for passing between Android components.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class ChatShopInfo(

    @JsonField(name = ["response_ratio"])
    var resRatio: String? = "",

    @JsonField(name = ["response_time"])
    var resTime: String? = ""

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The two strings are written and read in the same order, resRatio first; writeString
        // carries null without a separate flag.
        out.writeString(resRatio)
        out.writeString(resTime)
    }

    companion object {
        @JvmField
        val CREATOR = (
            object : Parcelable.Creator<ChatShopInfo> {

                override fun createFromParcel(parcel: Parcel): ChatShopInfo {
                    return ChatShopInfo(
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<ChatShopInfo?> {
                    return arrayOfNulls(size)
                }
            }
            )
    }
}
