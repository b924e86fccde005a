/*
 * Holds a carrier and a list of shipments. It is filled from JSON by its generated mapper,
 * flattened into a Parcel by writeToParcel and rebuilt by the Parcel constructor.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class ResShipmentInfo(
    @JsonField(name = ["carrier_info"]) var carrierInfo: CarrierInfo? = null,
    @JsonField(name = ["shipment_info"]) var shipmentInfo: MutableList<ShipmentInfo>? = null
) : Parcelable {
    /**
     * Reads in the order writeToParcel writes: the carrier first, then the typed shipment list.
     * Changing the order on one side only makes the two sides disagree.
     */
    constructor(source: Parcel) : this(
        source.readParcelable<CarrierInfo>(CarrierInfo::class.java.classLoader),
        source.createTypedArrayList<ShipmentInfo>(ShipmentInfo.CREATOR)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeParcelable(carrierInfo, 0)
        // A null list is written as a length of -1, which createTypedArrayList reads back as null.
        writeTypedList(shipmentInfo)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResShipmentInfo> =
            object : Parcelable.Creator<ResShipmentInfo> {
                override fun createFromParcel(source: Parcel): ResShipmentInfo =
                    ResShipmentInfo(source)

                override fun newArray(size: Int): Array<ResShipmentInfo?> = arrayOfNulls(size)
            }
    }
}
