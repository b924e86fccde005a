/*
 * Holds a delivery service's carrier and service ids, name, duration with its note, position and
 * two flags. The properties are bound to JSON keys for LoganSquare, and the class implements
 * Parcelable to pass instances between Android components. writeToParcel and the Parcel
 * constructor must visit the eight properties in the same order.
 */
package com.garlano.core.models

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class DeliveryService(
        @JsonField(name = arrayOf("carrier_id"))
        var carrierId: Int? = 0,

        @JsonField(name = arrayOf("service_id"))
        var serviceId: Int? = 0,

        @JsonField(name = arrayOf("service_name"))
        var serviceName: String? = "",

        @JsonField(name = arrayOf("delivery_duration"))
        var deliveryDuration: Long? = 0,

        @JsonField(name = arrayOf("delivery_duration_note"))
        var deliveryDurationNote: String? = "",

        @JsonField(name = arrayOf("position"))
        var position: Int? = 0,

        @JvmField
        @JsonField(name = arrayOf("is_active"))
        var isActive: Boolean? = false,

        @JvmField
        @JsonField(name = arrayOf("is_required"))
        var isRequired: Int? = 0

) : Parcelable {

    /**
     * Reads the eight values in the order writeToParcel writes them, which is also the primary
     * constructor's parameter order. Reordering either side shifts every later value into the
     * wrong property.
     */
    @Suppress("UNCHECKED_CAST")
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
     * writeValue stores each boxed value with a type tag so null properties come back as null.
     * writeString does the same for the two strings.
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
