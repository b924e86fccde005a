/*
 * Carries one nullable integer, isFollowShop, filled from JSON by LoganSquare and passed between
 * Android components as a Parcelable.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class SuggestFollowInfo(
        @JsonField(name = ["is_follow_shop"])
        var isFollowShop: Int? = 0
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // A 0 marks a missing value; a 1 is followed by the value itself
        val followShop = isFollowShop
        if (followShop == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(followShop)
        }
    }

    class Creator : Parcelable.Creator<SuggestFollowInfo> {
        /**
         * Mirrors writeToParcel: a leading 0 means null, so a value of 1 travels as 1, 1 and a
         * null as a single 0.
         */
        override fun createFromParcel(source: Parcel): SuggestFollowInfo = SuggestFollowInfo(
            if (source.readInt() == 0) null else source.readInt()
        )
        override fun newArray(size: Int): Array<SuggestFollowInfo?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Android finds this static field to recreate instances from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SuggestFollowInfo> = Creator()
    }
}
