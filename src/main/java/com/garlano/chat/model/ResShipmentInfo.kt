/*
 * Pairs one carrier record with a list of shipment records. LoganSquare maps them to the keys
 * carrier_info and shipment_info, and Parcelable lets the object be sent between Android
 * components. Unlike its sibling models, both properties default to null.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class ResShipmentInfo(
        @JsonField(name = ["carrier_info"])        var carrierInfo: CarrierInfo? = null,
        @JsonField(name = ["shipment_info"])       var shipmentInfo: List<ShipmentInfo>? = null): Parcelable {

    /**
     * Reads must follow writeToParcel's order: the carrier first, through its own class loader,
     * then the typed shipment list.
     */
    constructor(parcel: Parcel) : this(
            parcel.readParcelable(CarrierInfo::class.java.classLoader),
            parcel.createTypedArrayList(ShipmentInfo.CREATOR))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeParcelable records the carrier's class name, which readParcelable later needs to
        // rebuild it with the given class loader.
        parcel.writeParcelable(carrierInfo, 0)
        parcel.writeTypedList(shipmentInfo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResShipmentInfo> = object : Parcelable.Creator<ResShipmentInfo> {
            override fun createFromParcel(parcel: Parcel): ResShipmentInfo {
                return ResShipmentInfo(parcel)
            }

            override fun newArray(size: Int): Array<ResShipmentInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
