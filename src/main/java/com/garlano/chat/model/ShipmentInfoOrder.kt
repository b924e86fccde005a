/*
 * Holds shipment details (tracking URL, carrier type and nested carrier info) as a
 * LoganSquare-annotated JSON model that can also be sent as an Android Parcel. The Parcel
 * constructor reads values back in exactly the order writeToParcel writes them. equals and
 * hashCode both use all three properties, so nested comparison depends on CarrierInfoOrder's own
 * equality.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class ShipmentInfoOrder(
    @JsonField(name = ["tracking_url"])
    var trackingUrl: String? = "",
    @JsonField(name = ["carrier_type"])
    var carrierType: String? = "",
    @JsonField(name = ["carrier_info"])
    var carrierInfoOrder: CarrierInfoOrder? = CarrierInfoOrder()
) : Parcelable {
    /**
     * Order must match writeToParcel: trackingUrl, carrierType, then carrierInfoOrder; swapping
     * any two would put values into the wrong property.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(CarrierInfoOrder::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(trackingUrl)
        parcel.writeString(carrierType)
        parcel.writeParcelable(carrierInfoOrder, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any other type, including a subclass-free unrelated object or null, is unequal.
        if (other !is ShipmentInfoOrder) return false

        if (trackingUrl != other.trackingUrl) return false
        if (carrierType != other.carrierType) return false
        if (carrierInfoOrder != other.carrierInfoOrder) return false

        return true
    }

    override fun hashCode(): Int {
        // Null parts count as 0 and each step multiplies by 31, so two instances that equals
        // accepts always get the same hash.
        var result = trackingUrl?.hashCode() ?: 0
        result = 31 * result + (carrierType?.hashCode() ?: 0)
        result = 31 * result + (carrierInfoOrder?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ShipmentInfoOrder(trackingUrl=$trackingUrl, carrierType=$carrierType, carrierInfoOrder=$carrierInfoOrder)"
    }

    /**
     * Android finds this companion by the name CREATOR when it rebuilds instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ShipmentInfoOrder> {
        override fun createFromParcel(parcel: Parcel): ShipmentInfoOrder {
            return ShipmentInfoOrder(parcel)
        }

        override fun newArray(size: Int): Array<ShipmentInfoOrder?> {
            return arrayOfNulls(size)
        }
    }

}
