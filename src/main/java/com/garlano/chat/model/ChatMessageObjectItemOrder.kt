/*
 * Holds an order's status text, status color, update time and rating text, with a Float view of
 * the rating worked out from that text. It is parceled as four strings and extends the
 * data-binding BaseObservable.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.BaseObservable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

import com.google.gson.annotations.SerializedName

@JsonObject
data class ChatMessageObjectItemOrder(
    @SerializedName("status_text") @JsonField(name = ["status_text"])
    var statusText: String? = "",
    @SerializedName("status_color") @JsonField(name = ["status_color"])
    var statusColor: String? = "",
    @SerializedName("updated_at") @JsonField(name = ["updated_at"])
    var updatedAt: String? = "",
    @SerializedName("rating")
    @JsonField(name = ["rating"])
    var ratingNumberString: String? = "0"
): BaseObservable(), android.os.Parcelable {

    // Numeric view of the rating; 0 when the stored text is not a number
    var ratingFloat : Float?
        get() {
            try {
                // Null text gives null rather than 0. "4.5" gives 4.5f, and "abc" throws
                // NumberFormatException, which is caught below and turned into 0f.
                return ratingNumberString?.toFloat()
            } catch (e : Exception){
                return 0f
            }
        }
        set(value) {
            // Stores the float as text, so 3.0f becomes "3.0". ratingFloat has no field of its
            // own, so it takes no part in equals, copy, the parcel or the JSON.
            ratingNumberString = value.toString()
        }

    /**
     * Reads in writeToParcel's order, which matches the constructor's parameter order: statusText,
     * statusColor, updatedAt, ratingNumberString.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(statusText)
        dest.writeString(statusColor)
        dest.writeString(updatedAt)
        dest.writeString(ratingNumberString)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatMessageObjectItemOrder> = object : Parcelable.Creator<ChatMessageObjectItemOrder> {
            override fun createFromParcel(source: Parcel): ChatMessageObjectItemOrder {
                return ChatMessageObjectItemOrder(source)
            }

            override fun newArray(size: Int): Array<ChatMessageObjectItemOrder?> {
                return arrayOfNulls(size)
            }
        }
    }
}
