/*
 * Wraps the list of follow records from the JSON "data" key and makes it Parcelable by writing
 * each item with FollowShopResDataItem's own parcel format.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class FollowShopRes(
        @JsonField(name = ["data"])
        var followingShopData: List<FollowShopResDataItem>? = ArrayList()
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0 or 1 records whether the list is null, so reading gives back null instead of
        // an empty list. For example, two items are written as 1, 2 and then both item records.
        if (followingShopData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.followingShopData!!.size)
            this.followingShopData!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }
    companion object CREATOR : Parcelable.Creator<FollowShopRes> {
        override fun createFromParcel(parcel: Parcel): FollowShopRes {
            var followingShopDataResParcel: ArrayList<FollowShopResDataItem>? = null
            // The flag, the count and then the items are read in the same order they were written.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                followingShopDataResParcel = arrayListOf()
                for (i in 0 until size) {
                    followingShopDataResParcel.add(FollowShopResDataItem.createFromParcel(parcel))
                }
            }
            return FollowShopRes(followingShopData = followingShopDataResParcel)
        }
        override fun newArray(size: Int): Array<FollowShopRes?> {
            return arrayOfNulls(size)
        }
    }
}
