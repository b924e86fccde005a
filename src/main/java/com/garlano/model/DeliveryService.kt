/*
 * Describes one delivery service, with nullable ids, name, duration, note, position and flags that
 * default to zero, empty or false. Annotations bind each property to its snake_case JSON key.
 * Parcelable support writes the eight properties in one fixed order, and the Parcel constructor
 * reads them back in that same order.
 */
package com.garlano.model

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
        @JsonField(name = arrayOf("is_active"))
        var isActive: Boolean? = false,
        @JsonField(name = arrayOf("is_required"))
        var isRequired: Int? = 0
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nullable numbers and booleans go through writeValue, which records a type tag with each
     * value and so also carries null. Strings use writeString, which handles null on its own.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(this.carrierId)
        dest.writeValue(this.serviceId)
        dest.writeString(this.serviceName)
        dest.writeValue(this.deliveryDuration)
        dest.writeString(this.deliveryDurationNote)
        dest.writeValue(this.position)
        dest.writeValue(this.isActive)
        dest.writeValue(this.isRequired)
    }

    /**
     * Reads the properties in exactly the order writeToParcel wrote them. readValue returns boxed
     * values that the casts to nullable types accept, so a null that was written out comes back as
     * null rather than as the default.
     */
    constructor(`in`: Parcel) : this() {
        this.carrierId = `in`.readValue(Int::class.java!!.getClassLoader()) as Int?
        this.serviceId = `in`.readValue(Int::class.java!!.getClassLoader()) as Int?
        this.serviceName = `in`.readString()
        // deliveryDuration was written as a Long, so readValue returns a Long and the cast to
        // Long? holds.
        this.deliveryDuration = `in`.readValue(Long::class.java!!.getClassLoader()) as Long?
        this.deliveryDurationNote = `in`.readString()
        this.position = `in`.readValue(Int::class.java!!.getClassLoader()) as Int?
        this.isActive = `in`.readValue(Boolean::class.java!!.getClassLoader()) as Boolean?
        this.isRequired = `in`.readValue(Int::class.java!!.getClassLoader()) as Int?
    }

    companion object {

        /**
         * CREATOR is the static field the framework uses to rebuild DeliveryService objects, and
         * arrays of them, from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryService> = object : Parcelable.Creator<DeliveryService> {
            override fun createFromParcel(source: Parcel): DeliveryService {
                return DeliveryService(source)
            }

            override fun newArray(size: Int): Array<DeliveryService?> {
                return arrayOfNulls(size)
            }
        }
    }
}
