/*
 * Holds one delivery service entry, which its LoganSquare mapper fills from JSON and which is
 * passed between Android components as a Parcelable.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Every parameter has a default, which provides the no-argument constructor the mapper calls.
 * These defaults are also what absent JSON keys end up as.
 */
@JsonObject
data class DeliveryService(
    @JsonField(name = ["carrier_id"])
    var carrierId: Int? = 0,
    @JsonField(name = ["service_id"])
    var serviceId: Int? = 0,
    @JsonField(name = ["service_name"])
    var serviceName: String? = "",
    @JsonField(name = ["delivery_duration"])
    var deliveryDuration: Long? = 0,
    @JsonField(name = ["delivery_duration_note"])
    var deliveryDurationNote: String? = "",
    @JsonField(name = ["position"])
    var position: Int? = 0,
    @JsonField(name = ["is_active"])
    var isActive: Boolean? = false,
    @JsonField(name = ["is_required"])
    var isRequired: Int? = 0
) : Parcelable {
    /**
     * Reads values in exactly the order writeToParcel writes them. Adding or moving a property
     * means changing both together, or values land in the wrong fields or a cast fails.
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

    /**
     * writeValue stores a type tag with each boxed value, so null survives for the numeric and
     * Boolean properties. writeString likewise keeps null strings.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeValue(carrierId)
        writeValue(serviceId)
        writeString(serviceName)
        writeValue(deliveryDuration)
        writeString(deliveryDurationNote)
        writeValue(position)
        writeValue(isActive)
        writeValue(isRequired)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryService> = object : Parcelable.Creator<DeliveryService> {
            override fun createFromParcel(source: Parcel): DeliveryService = DeliveryService(source)
            override fun newArray(size: Int): Array<DeliveryService?> = arrayOfNulls(size)
        }
    }
}
