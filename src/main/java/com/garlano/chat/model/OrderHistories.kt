/*
 * Holds a delay reason and a time. It maps to JSON through the annotated keys and passes between
 * Android components as a Parcelable, whose constructor reads the fields in the order
 * writeToParcel writes them.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class OrderHistories(
    @JsonField(name = ["delay_reason"])
    var delayReason: String? = "",
    @JsonField(name = ["time"])
    var time: Long? = 0
) : Parcelable {
    constructor(source: Parcel) : this(source.readString(), source.readValue(Long::class.java.classLoader) as Long?)

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(delayReason)
        // writeValue records a type tag, so a null time comes back as null rather than 0.
        writeValue(time)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderHistories> = object : Parcelable.Creator<OrderHistories> {
            override fun createFromParcel(source: Parcel): OrderHistories = OrderHistories(source)
            override fun newArray(size: Int): Array<OrderHistories?> = arrayOfNulls(size)
        }
    }
}
