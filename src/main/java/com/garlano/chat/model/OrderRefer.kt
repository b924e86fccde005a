/*
 * Carries three values that LoganSquare binds to the JSON keys order_id, increment_id and
 * deep_link, and that Android can pass between components as a Parcelable. The Parcel constructor
 * must read the fields in exactly the order writeToParcel writes them: orderId, then incrementId,
 * then deepLink.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class OrderRefer(
    @JsonField(name = ["order_id"])
    var orderId: String? = "",
    @JsonField(name = ["increment_id"])
    var incrementId: Long? = 0,
    @JsonField(name = ["deep_link"])
    var deepLink: String? = ""
) : Parcelable {
    /**
     * incrementId goes through readValue and writeValue rather than readLong, so a null survives
     * the round trip. readValue returns a type-tagged object that is cast back to Long?.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readValue(Long::class.java.classLoader) as Long?,
        source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(orderId)
        writeValue(incrementId)
        writeString(deepLink)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderRefer> = object : Parcelable.Creator<OrderRefer> {
            override fun createFromParcel(source: Parcel): OrderRefer = OrderRefer(source)
            override fun newArray(size: Int): Array<OrderRefer?> = arrayOfNulls(size)
        }
    }
}
