/*
 * Describes how an order is shipped: a tracking URL, a carrier type and a nested CarrierInfoOrder.
 * The fields map to JSON through LoganSquare and are parceled in declaration order, with the
 * carrier info written as a nested Parcelable.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import unnamed.StringUtils3

@JsonObject
data class ShipmentInfoOrder(
    @JsonField(name = ["tracking_url"]) var trackingUrl: String? = "",
    @JsonField(name = ["carrier_type"]) var carrierType: String? = "",
    @JsonField(name = ["carrier_info"]) var carrierInfoOrder: CarrierInfoOrder? = CarrierInfoOrder()
) : Parcelable {
    /**
     * Returns false as soon as StringUtils3.s reports true for the driver name, phone or car
     * license; a null carrierInfoOrder passes null for all three.
     */
    fun isCarrierInfoComplete(): Boolean {
        return !(StringUtils3.s(carrierInfoOrder?.driverName) || StringUtils3.s(carrierInfoOrder?.driverPhone) || StringUtils3.s(
            carrierInfoOrder?.driverCarLicense
        ))
    }

    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readParcelable<CarrierInfoOrder>(CarrierInfoOrder::class.java.classLoader)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(trackingUrl)
        writeString(carrierType)
        // Flags 0 adds no extra parcel flags, and the Parcel constructor must read this value
        // last, after the two strings.
        writeParcelable(carrierInfoOrder, 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShipmentInfoOrder> =
            object : Parcelable.Creator<ShipmentInfoOrder> {
                override fun createFromParcel(source: Parcel): ShipmentInfoOrder =
                    ShipmentInfoOrder(source)

                override fun newArray(size: Int): Array<ShipmentInfoOrder?> = arrayOfNulls(size)
            }
    }
}
