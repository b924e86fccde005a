/*
 * Holds an order id, a numeric increment id and a deep link. The JSON mapper fills it, and it
 * passes between Android components as a Parcelable. The defaults "", 0 and "" give the mapper a
 * non-null starting point.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class OrderRefer(    @JsonField(name = ["order_id"]) var orderId: String? = "",
                                  @JsonField(name = ["increment_id"]) var incrementId: Long? = 0,
                                  @JsonField(name = ["deep_link"]) var deepLink: String? = ""
): Parcelable {
    /**
     * Must read in the order writeToParcel writes: orderId, incrementId, deepLink. Reading them in
     * another order would mix up the fields or fail the cast.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readValue(Long::class.java.classLoader) as Long?,
        source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(orderId)
            // writeValue keeps a null increment id, which writeLong could not.
            writeValue(incrementId)
            writeString(deepLink)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderRefer> = object : Parcelable.Creator<OrderRefer> {
            override fun createFromParcel(source: Parcel): OrderRefer =
                OrderRefer(
                    source
                )
            // Creates the typed array Android needs when unparcelling arrays of this type.
            override fun newArray(size: Int): Array<OrderRefer?> = arrayOfNulls(size)
        }
    }
}
