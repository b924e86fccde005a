/*
 * Holds one delivery option: carrier and service ids, a name, a duration with a note, a position
 * and two flags. It is filled from JSON by its JsonMapper and passed between Android components as
 * a Parcelable. Every property is nullable and falls back to a zero, false or empty value when the
 * constructor or the JSON omits it.
 */
package com.garlano.senmall.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class DeliveryService(
    @JsonField(name = ["carrier_id"]) var carrierId: Int? = 0,
    @JsonField(name = ["service_id"]) var serviceId: Int? = 0,
    @JsonField(name = ["service_name"]) var serviceName: String? = "",

    @JsonField(name = ["delivery_duration"]) var deliveryDuration: Long? = 0,
    @JsonField(name = ["delivery_duration_note"]) var deliveryDurationNote: String? = "",
    @JsonField(name = ["position"]) var position: Int? = 0,
    @JsonField(name = ["is_active"]) var isActive: Boolean? = false,
    @JsonField(name = ["is_required"]) var isRequired: Int? = 0
) : Parcelable {
    /**
     * Reads values in exactly the order writeToParcel writes them; reordering only one side shifts
     * later values into the wrong properties or fails a cast. readValue keeps nulls, so a null id
     * stays null.
     */
    constructor(source: Parcel) : this(
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readString(),
        source.readValue(Long::class.java.classLoader) as Long?,
        source.readString(),
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readValue(Boolean::class.java.classLoader) as Boolean?,
        source.readValue(Int::class.java.classLoader) as Int?
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeValue(carrierId)
            writeValue(serviceId)
            writeString(serviceName)
            writeValue(deliveryDuration)
            writeString(deliveryDurationNote)
            writeValue(position)
            writeValue(isActive)
            writeValue(isRequired)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryService> = object : Parcelable.Creator<DeliveryService> {
            override fun createFromParcel(source: Parcel): DeliveryService = DeliveryService(source)
            override fun newArray(size: Int): Array<DeliveryService?> = arrayOfNulls(size)
        }
    }
}
