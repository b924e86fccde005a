/*
 * ShipmentInfo holds a shipment time and text. It is filled from JSON and can be written to and
 * restored from an Android Parcel.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@Suppress(
    "ArrayInDataClass", "EnumEntryName", "RemoveRedundantQualifierName", "UnusedImport"
)
@JsonObject
data class ShipmentInfo(
    @JsonField(name = ["shipment_time"])
    var shipmentTime: Long? = 0,

    @JsonField(name = ["shipment_text"])
    var shipmentText: String? = ""
) : Parcelable {
    companion object {
        @JvmField   //For correct reflection
        val CREATOR: Parcelable.Creator<ShipmentInfo> = object : Parcelable.Creator<ShipmentInfo> {
            override fun newArray(size: Int): Array<ShipmentInfo?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(source: Parcel): ShipmentInfo {
                return ShipmentInfo(source)
            }
        }
    }

    /**
     * Reads in the same order that writeToParcel writes: time, then text. readValue returns null
     * where a null was written, so a null time round-trips as null.
     */
    constructor(source: Parcel) : this(
        source.readValue(Long::class.java.classLoader) as Long?,
        source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeValue tags the value with its type, which lets a null Long be written and read
        // back.
        dest.writeValue(shipmentTime)
        dest.writeString(shipmentText)
    }

    override fun describeContents(): Int {
        return 0
    }
}
