/*
 * Wraps an EcommerceData value so that it can be mapped from JSON via LoganSquare and passed
 * through a Parcel as a nested Parcelable.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * ecommerceData defaults to a new EcommerceData, so a missing JSON key still leaves a non-null
 * value.
 */
@JsonObject
data class TrackingData (
        @JsonField(name = ["ecommerce_data"])
        var ecommerceData: EcommerceData? = EcommerceData()
): Parcelable {
    /**
     * The EcommerceData class loader is passed so the Parcel can resolve the class name that
     * writeParcelable stored.
     */
    constructor(source: Parcel) : this(
            source.readParcelable<EcommerceData>(EcommerceData::class.java.classLoader)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(ecommerceData, 0)
    }
    companion object TrackingDataCompanion {
        @JvmField
        val CREATOR: Parcelable.Creator<TrackingData> = object : Parcelable.Creator<TrackingData> {
            override fun createFromParcel(source: Parcel): TrackingData = TrackingData(source)
            override fun newArray(size: Int): Array<TrackingData?> = arrayOfNulls(size)
        }
    }
}
