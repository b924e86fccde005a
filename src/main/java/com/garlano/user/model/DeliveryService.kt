/*
 * Holds one delivery service option whose fields are all nullable, filled from JSON through
 * LoganSquare annotations and passed between Android components as a Parcelable. writeToParcel
 * writes the eight fields in declaration order, and the Parcel constructor reads them back in that
 * same order, so adding or reordering a field means changing both.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class DeliveryService(
    @JsonField(name = ["carrier_id"]) var carrierId: Int? = 0,
    @JsonField(name = ["service_id"]) var serviceId: Int? = 0,
    @JsonField(name = ["service_name"]) var serviceName: String? = "",
    @JsonField(name = ["delivery_duration"]) var deliveryDuration: Long? = 0L,
    @JsonField(name = ["delivery_duration_note"]) var deliveryDurationNote: String? = "",
    @JsonField(name = ["position"]) var position: Int? = 0,
    @JsonField(name = ["is_active"]) var isActive: Boolean? = false,
    @JsonField(name = ["is_required"]) var isRequired: Int? = 0
) : Parcelable {

    /**
     * Rebuilds an instance from a Parcel. readValue returns the type-tagged value that writeValue
     * stored, so a null Int, Long or Boolean comes back as null, not 0.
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

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(carrierId)
        dest.writeValue(serviceId)
        // writeString also stores null, so the two string fields need no separate presence flag.
        dest.writeString(serviceName)
        dest.writeValue(deliveryDuration)
        dest.writeString(deliveryDurationNote)
        dest.writeValue(position)
        dest.writeValue(isActive)
        dest.writeValue(isRequired)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryService> = object : Parcelable.Creator<DeliveryService> {
            override fun createFromParcel(source: Parcel): DeliveryService = DeliveryService(source)
            override fun newArray(size: Int): Array<DeliveryService?> = arrayOfNulls(size)
        }
    }
}
