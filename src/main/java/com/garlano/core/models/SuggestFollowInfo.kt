/*
 * Carries a single integer follow flag, with JSON bindings and Parcel support. writeToParcel and
 * ParcelCreator must agree on a presence marker followed by the value.
 */
package com.garlano.core.models

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class SuggestFollowInfo(
    @JsonField(name = ["is_follow_shop"])
    var isFollowShop: Int? = 0
) : Parcelable {
    override fun describeContents() = 0

    class ParcelCreator : Parcelable.Creator<SuggestFollowInfo> {
        override fun createFromParcel(parcel: Parcel): SuggestFollowInfo {
            // The condition reads the marker before the branch reads the value, so 1 followed by 7
            // rebuilds isFollowShop 7, and a lone 0 rebuilds null. Any nonzero marker is treated
            // as present.
            return SuggestFollowInfo(if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<SuggestFollowInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuggestFollowInfo) return false

        if (isFollowShop != other.isFollowShop) return false

        return true
    }

    /**
     * An Int hashes to its own value, so null and 0 both hash to 0.
     */
    override fun hashCode(): Int {
        return isFollowShop?.hashCode() ?: 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // 0 marks a null value; otherwise 1 is written, followed by the value
        isFollowShop.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(it)
            }
        }
    }

    override fun toString(): String {
        return "SuggestFollowInfo(isFollowShop=$isFollowShop)"
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, where the Android runtime finds it when
         * unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SuggestFollowInfo> = ParcelCreator()
    }
}
