/*
 * Carries a shipment time as a Long and a display text, mapped to JSON through LoganSquare and
 * passed between Android components as a Parcelable.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class ShipmentInfo(

        @JsonField(name = ["shipment_time"]) var shipmentTime: Long? = 0,
        @JsonField(name = ["shipment_text"]) var shipmentText: String? = ""
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them, time then text; readValue returns
     * the boxed Long, or null if null was written.
     */
    constructor(source: Parcel) : this(
            source.readValue(Long::class.java.classLoader) as Long?,
            source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeValue(shipmentTime)
        writeString(shipmentText)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShipmentInfo> = object : Parcelable.Creator<ShipmentInfo> {
            override fun createFromParcel(source: Parcel): ShipmentInfo = ShipmentInfo(source)
            override fun newArray(size: Int): Array<ShipmentInfo?> = arrayOfNulls(size)
        }
    }
}
