/*
 * Defines a block item for click events whose parcel form is a single int. writeToParcel writes 1,
 * and createFromParcel reads that int, ignores it and returns a new item.
 */
package com.garlano.core.tracking.model

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class TrackingBlockClickItem : BlockItemBase() {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TrackingBlockClickItem> {
            override fun createFromParcel(parcel: Parcel): TrackingBlockClickItem {
                parcel.readInt()
                return TrackingBlockClickItem()
            }

            override fun newArray(size: Int): Array<TrackingBlockClickItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
