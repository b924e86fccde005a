/*
 * Holds four nullable strings (carrier name, shipper status, tracking number and order number) for
 * LoganSquare JSON mapping and Android Parcels. Values are parcelled as four strings in
 * constructor order. equals, hashCode and toString cover all four fields.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Defaults differ: a no-argument instance has empty carrierName and shipperStatus but null
 * trackingNumber and orderNumber, so serializing it emits only carrier_name and shipper_status.
 */
@JsonObject
class CarrierInfo(
        @JsonField(name = ["carrier_name"]  )
        var carrierName: String? = "",

        @JsonField(name = ["shipper_status"]  )
        var shipperStatus: String? = "",

        @JsonField(name = ["tracking_number"]  )
        var trackingNumber: String? = null,

        @JsonField(name = ["order_number"]  )
        var orderNumber: String? = null

) : Parcelable {

    /**
     * Reads the strings in the same order that writeToParcel writes them, so reordering either
     * side silently swaps field values; a string written as null reads back as null.
     */
    constructor(source: Parcel) : this(
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(carrierName)
        writeString(shipperStatus)
        writeString(trackingNumber)
        writeString(orderNumber)
    }
    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CarrierInfo) return false

        if (carrierName != other.carrierName) return false
        if (shipperStatus != other.shipperStatus) return false
        if (trackingNumber != other.trackingNumber) return false
        if (orderNumber != other.orderNumber) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields hash as 0, so with only carrierName "a" (hash 97) set, the result is 97 ×
        // 31³ = 2889727.
        var result = carrierName?.hashCode() ?: 0
        result = 31 * result + (shipperStatus?.hashCode() ?: 0)
        result = 31 * result + (trackingNumber?.hashCode() ?: 0)
        result = 31 * result + (orderNumber?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CarrierInfo(carrierName=$carrierName, shipperStatus=$shipperStatus, trackingNumber=$trackingNumber, orderNumber=$orderNumber)"
    }


    companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<CarrierInfo> = object : Parcelable.Creator<CarrierInfo> {
        override fun createFromParcel(source: Parcel): CarrierInfo = CarrierInfo(source)
        override fun newArray(size: Int): Array<CarrierInfo?> = arrayOfNulls(size)
    }
    }
}
