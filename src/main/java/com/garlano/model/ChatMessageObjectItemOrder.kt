/*
 * Holds the order details attached to a chat item: a status text, a status colour and an optional
 * numeric rating. It extends BaseObservable for data binding and is Parcelable, and equals,
 * hashCode and toString use all three properties.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.BaseObservable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * The defaults are empty strings and 0F, so an instance created with no JSON keys has no nulls.
 */
@JsonObject
class ChatMessageObjectItemOrder(

        @JsonField(name = ["status_text"])
        var statusText: String? = "",

        @JsonField(name = ["status_color"])
        var statusColor: String? = "",

        @JsonField(name = ["rating"])
        var ratingNumber: Float? = 0F

) : BaseObservable(), Parcelable {
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ChatMessageObjectItemOrder> =
                object : Parcelable.Creator<ChatMessageObjectItemOrder> {
                    override fun createFromParcel(source: Parcel): ChatMessageObjectItemOrder = ChatMessageObjectItemOrder(source)
                    override fun newArray(size: Int): Array<ChatMessageObjectItemOrder?> = arrayOfNulls(size)
                }
    }

    /**
     * Reads in the same order writeToParcel writes: status text, status colour, then rating.
     * readValue is used because it can return null, which a plain float read cannot.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readValue(Float::class.java.classLoader) as Float?
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(statusText)
        writeString(statusColor)
        // writeValue tags the value with its type, so a null rating survives the round trip.
        writeValue(ratingNumber)
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is ChatMessageObjectItemOrder) {
            if (statusText != other.statusText) return false
            if (statusColor != other.statusColor) return false
            if (ratingNumber != other.ratingNumber) return false
            return true
        }
        return false
    }

    /**
     * With the defaults, "" hashes to 0 and 0F hashes to 0, so a default instance has hash 0. A
     * rating of 1F alone gives 1065353216.
     */
    override fun hashCode(): Int {
        var result = if (statusText != null) statusText.hashCode() else 0
        result = 31 * result + (if (statusColor != null) statusColor.hashCode() else 0)
        result = 31 * result + (if (ratingNumber != null) ratingNumber.hashCode() else 0)
        return result
    }

    override fun toString(): String {
        return "ChatMessageObjectItemOrder(statusText=$statusText, statusColor=$statusColor, ratingNumber=$ratingNumber)"
    }
}
