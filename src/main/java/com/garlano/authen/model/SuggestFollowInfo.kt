/*
 * An optional follow-shop flag that can be read from JSON and passed through an Android Parcel.
 */
package com.garlano.authen.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class SuggestFollowInfo(
        @JsonField(name = ["is_follow_shop"])
        var isFollowShop: Int? = 0
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The flag lets a null value survive the trip: null is written as 0, and 5 is written as 1
     * followed by 5.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A presence flag, followed by the value when it is set
        val isFollowShopVal: Int? = this.isFollowShop
        if (isFollowShopVal == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(isFollowShopVal)
        }
    }

    companion object {
        @Suppress("UNUSED")
        @JvmField val CREATOR = object: Parcelable.Creator<SuggestFollowInfo> {
            override fun newArray(size: Int): Array<SuggestFollowInfo?> {
                // Every slot in the new array is null until Android fills it.
                return Array(size) {null}
            }

            override fun createFromParcel(parcel: Parcel): SuggestFollowInfo {
                // Reads in the order writeToParcel wrote: the flag first, then the value only when
                // the flag is not 0.
                val isFollowShop = if (parcel.readInt() == 0) null else parcel.readInt()
                return SuggestFollowInfo(isFollowShop)
            }
        }
    }
}
