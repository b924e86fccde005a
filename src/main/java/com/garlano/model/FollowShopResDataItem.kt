/*
 * Holds one follow record made of three optional integers and parcels each one with a presence
 * flag so that null values survive the trip.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class FollowShopResDataItem(
        @JsonField(name = ["follower_id"])
        var followerId: Int? = 0,
        @JsonField(name = ["customer_id"])
        var customerId: Int? = 0,
        @JsonField(name = ["status"])
        var status: Int? = 0) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable Int is written as a flag followed by the value only when it is present.
        // For example, followerId = 5 writes 1, 5, and null writes only 0.
        if (followerId == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(followerId!!)
        }
        if (customerId == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(customerId!!)
        }
        if (status == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(status!!)
        }
    }

    companion object CREATOR : Parcelable.Creator<FollowShopResDataItem> {
        override fun createFromParcel(parcel: Parcel): FollowShopResDataItem {
            // Kotlin evaluates the arguments in order, so the reads follow the written order
            // followerId, customerId, status, and each flag is read before its value.
            return FollowShopResDataItem(
                    followerId = if (parcel.readInt() == 0) null else parcel.readInt(),
                    customerId = if (parcel.readInt() == 0) null else parcel.readInt(),
                    status = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<FollowShopResDataItem?> {
            return arrayOfNulls(size)
        }
    }
}
