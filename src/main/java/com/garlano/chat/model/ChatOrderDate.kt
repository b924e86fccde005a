/*
 * Holds a label string and a time string, mapped under the same keys by both the Gson and
 * LoganSquare annotations, and made Parcelable so it can be written to an Android Parcel.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.google.gson.annotations.SerializedName

@JsonObject
data class ChatOrderDate(
    @SerializedName("label")
    @JsonField(name = ["label"])
    var label: String? = "",
    @SerializedName("time")
    @JsonField(name = ["time"])
    var time: String? = ""
):Parcelable{
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            // The two strings are written in this order and createFromParcel reads them back in
            // the same order; a null is kept as null.
            writeString(label)
            writeString(time)
        }
    }

    companion object CREATOR : Parcelable.Creator<ChatOrderDate> {
        override fun createFromParcel(parcel: Parcel): ChatOrderDate {
            return with(parcel) {
                ChatOrderDate(
                    label = readString(),
                    time = readString()
                )

            }
        }

        override fun newArray(size: Int): Array<ChatOrderDate?> = arrayOfNulls(size)
    }
}
