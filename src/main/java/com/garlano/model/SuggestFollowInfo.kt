/*
 * Carries a single nullable integer bound to the JSON key is_follow_shop, and implements
 * Parcelable by hand. A leading presence flag lets a null value survive the parcel round trip.
 * equals and hashCode rely on that one property alone.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class SuggestFollowInfo (
        @JsonField(name = ["is_follow_shop"])
        var isFollowShop: Int? = 0
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuggestFollowInfo) return false

        if (isFollowShop != other.isFollowShop) return false

        return true
    }

    override fun hashCode(): Int {
        return isFollowShop?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "SuggestFollowInfo(isFollowShop=$isFollowShop)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A presence flag, followed by the value only when it is set
        val followShop = isFollowShop
        if (followShop == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(followShop)
        }
    }

    /**
     * Reads the presence flag first and reads the second int only when the flag is nonzero,
     * mirroring writeToParcel. For example, null is written as [0] and read back as null, while 5
     * is written as [1, 5] and read back as 5.
     */
    class Creator : Parcelable.Creator<SuggestFollowInfo>{
        override fun createFromParcel(parcel: Parcel) = SuggestFollowInfo(
                if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun newArray(size: Int): Array<SuggestFollowInfo?> = arrayOfNulls(size)

    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SuggestFollowInfo> = Creator()
    }
}
