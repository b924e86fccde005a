/*
 * Holds one action's type, button text, URL, highlight text and highlight colour. LoganSquare
 * annotations map it to JSON, and it is Parcelable so it can be passed between Android components.
 * Parcel writes and reads follow one fixed field order.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@Keep
@JsonObject
data class ActionModel(
    @JsonField(name = ["type"])
    var type: String? = "",
    @JsonField(name = ["button_content"])
    var buttonContent: String? = "",
    @JsonField(name = ["url"])
    var url: String? = "",
    @JsonField(name = ["highlight_text"])
    var highlightText: String? = "",
    @JsonField(name = ["highlight_color"])
    var highlightColor: String? = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionModel> = Creator()
    }

    override fun describeContents(): Int = 0

    /**
     * Parcel stores values by position. This order must match the reads in
     * Creator.createFromParcel, or fields would be swapped.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(type)
            writeString(buttonContent)
            writeString(url)
            writeString(highlightText)
            writeString(highlightColor)
        }
    }

    class Creator : Parcelable.Creator<ActionModel> {
        override fun createFromParcel(parcel: Parcel): ActionModel {
            // Reads type, buttonContent, url, highlightText and highlightColor, matching both the
            // write order and the constructor's parameter order.
            return ActionModel(
                parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ActionModel?> {
            return arrayOfNulls(size)
        }
    }
}
