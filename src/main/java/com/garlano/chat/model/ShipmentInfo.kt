/*
 * Holds a shipment time as a nullable long along with a shipment text, and serves both as a JSON
 * object and as a Parcelable. The parcel form is the time through writeValue followed by the text
 * through writeString. The secondary constructor reads them back in that order, and CREATOR
 * delegates to it.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class ShipmentInfo(
        @JsonField(name = ["shipment_time"])
        var shipmentTime: Long? = 0,

        @JsonField(name = ["shipment_text"])
        var shipmentText: String? = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeValue stores a type tag with the value, so a null time survives the round trip.
        out.writeValue(shipmentTime)
        out.writeString(shipmentText)
    }

    /**
     * Reads must follow the write order, time first and then text. The cast turns a stored null
     * back into null instead of failing.
     */
    constructor(source: Parcel) : this(
            source.readValue(Long::class.java.classLoader) as Long?,
            source.readString()
    )

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShipmentInfo> = object : Parcelable.Creator<ShipmentInfo> {
            // Every instance rebuilt from a parcel goes through the Parcel constructor above.
            override fun createFromParcel(source: Parcel): ShipmentInfo = ShipmentInfo(source)

            override fun newArray(size: Int): Array<ShipmentInfo?> = arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ShipmentInfo) {
            return false
        }
        // Both fields must match, and hashCode below combines the same two fields in the same
        // order.
        if (shipmentTime != other.shipmentTime) {
            return false
        }
        if (shipmentText != other.shipmentText) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = shipmentTime?.hashCode() ?: 0
        result = 31 * result + (shipmentText?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "ShipmentInfo(shipmentTime=$shipmentTime, shipmentText=$shipmentText)"
}
