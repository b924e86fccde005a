/*
 * Holds five nullable strings: an order subject and a driver's name, phone, photo and car license,
 * for LoganSquare JSON mapping and Android Parcels. The Parcel constructor and writeToParcel must
 * keep the same field order. equals, hashCode and toString cover all five fields.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * subject and driverName default to empty strings and the rest to null, so a no-argument instance
 * serializes only subject and driver_name.
 */
@JsonObject
class CarrierInfoOrder(
        @JsonField(name = ["subject"]  )
        var subject: String? = "",

        @JsonField(name = ["driver_name"]  )
        var driverName: String? = "",

        @JsonField(name = ["driver_phone"]  )
        var driverPhone: String? = null,

        @JsonField(name = ["driver_photo"]  )
        var driverPhoto: String? = null,

        @JsonField(name = ["driver_car_license"]  )
        var driverCarLicense: String? = null

) : Parcelable {

    /**
     * Reads in the order subject, driverName, driverPhone, driverPhoto, driverCarLicense, which
     * matches writeToParcel and the primary constructor; a string written as null reads back as
     * null.
     */
    constructor(source: Parcel) : this(
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(subject)
        writeString(driverName)
        writeString(driverPhone)
        writeString(driverPhoto)
        writeString(driverCarLicense)
    }
    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CarrierInfoOrder) return false

        if (subject != other.subject) return false
        if (driverName != other.driverName) return false
        if (driverPhone != other.driverPhone) return false
        if (driverPhoto != other.driverPhoto) return false
        if (driverCarLicense != other.driverCarLicense) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 before adding the next field's hash, so
        // swapping the values of two fields usually changes the result; null fields add 0.
        var result = subject?.hashCode() ?: 0
        result = 31 * result + (driverName?.hashCode() ?: 0)
        result = 31 * result + (driverPhone?.hashCode() ?: 0)
        result = 31 * result + (driverPhoto?.hashCode() ?: 0)
        result = 31 * result + (driverCarLicense?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CarrierInfoOrder(subject=$subject, driverName=$driverName, driverPhone=$driverPhone, driverPhoto=$driverPhoto, driverCarLicense=$driverCarLicense)"
    }


    companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<CarrierInfoOrder> = object : Parcelable.Creator<CarrierInfoOrder> {
        override fun createFromParcel(source: Parcel): CarrierInfoOrder = CarrierInfoOrder(source)
        override fun newArray(size: Int): Array<CarrierInfoOrder?> = arrayOfNulls(size)
    }
    }
}
