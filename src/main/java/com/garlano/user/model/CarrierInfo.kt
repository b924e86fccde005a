/*
 * Holds one shipment's carrier details as four nullable strings that can be mapped to JSON and
 * passed between Android components through a Parcel. The Parcel constructor and writeToParcel
 * must keep the same field order. equals, hashCode and toString all cover the same four fields.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * carrierName and shipperStatus default to an empty string while the other two default to null, so
 * a fresh instance serializes those two as empty JSON strings and omits the rest.
 */
@JsonObject
class CarrierInfo (
    @JsonField(name = ["carrier_name"])
    var carrierName: String? = "",

    @JsonField(name = ["shipper_status"])
    var shipperStatus: String? = "",

    @JsonField(name = ["tracking_number"])
    var trackingNumber: String? = null,

    @JsonField(name = ["order_number"])
    var orderNumber: String? = null
): Parcelable{
    /**
     * Reads in the order of both the parameter list and writeToParcel; reordering any one of them
     * swaps values after a Parcel round trip.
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
        // Null fields count as 0, so an instance whose fields are all null hashes to 0. This
        // matches equals, which treats two nulls as equal.
        var result = carrierName?.hashCode() ?: 0
        result = 31 * result + (shipperStatus?.hashCode() ?: 0)
        result = 31 * result + (trackingNumber?.hashCode() ?: 0)
        result = 31 * result + (orderNumber?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CarrierInfo(carrierName=$carrierName, shipperStatus=$shipperStatus, trackingNumber=$trackingNumber, orderNumber=$orderNumber)"
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarrierInfo> = object :
            Parcelable.Creator<CarrierInfo> {
            override fun createFromParcel(source: Parcel): CarrierInfo = CarrierInfo(source)
            override fun newArray(size: Int): Array<CarrierInfo?> = arrayOfNulls(size)
        }
    }
}
