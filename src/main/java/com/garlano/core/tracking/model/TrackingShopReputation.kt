/*
 * Holds a shop's lotus count and lotus type as strings, read from JSON by LoganSquare and passed
 * between Android components as a Parcelable; both default to empty strings.
 */
package com.garlano.core.tracking.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class TrackingShopReputation(
        @JsonField(name = ["num_lotuses"])
        var numLotuses: String? = "",

        @JsonField(name = ["lotus_type"])
        var lotusType: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(numLotuses)
        parcel.writeString(lotusType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TrackingShopReputation> {
            // Reads in the order writeToParcel wrote, numLotuses first and then lotusType;
            // changing the order on either side would swap the two values.
            override fun createFromParcel(parcel: Parcel) = TrackingShopReputation(parcel.readString(), parcel.readString())

            override fun newArray(size: Int) = arrayOfNulls<TrackingShopReputation>(size)
        }
    }
}
