/*
 * Carries a delay reason and a time value from JSON into the app and across Android components as
 * a Parcelable. The defaults "" and 0 mean the no-arg instance the mapper starts from has non-null
 * values.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class OrderHistories(
    @JsonField(name = ["delay_reason"]) var delayReason: String? = "",
    @JsonField(name = ["time"]) var time: Long? = 0
    ): Parcelable {
    /**
     * The read order must match writeToParcel: the string first, then the time. The time is stored
     * with writeValue so a null is kept.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readValue(Long::class.java.classLoader) as Long?
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(delayReason)
            writeValue(time)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderHistories> = object : Parcelable.Creator<OrderHistories> {
            override fun createFromParcel(source: Parcel): OrderHistories =
                OrderHistories(
                    source
                )
            // Creates the typed array Android needs when unparcelling arrays of this type.
            override fun newArray(size: Int): Array<OrderHistories?> = arrayOfNulls(size)
        }
    }
}
