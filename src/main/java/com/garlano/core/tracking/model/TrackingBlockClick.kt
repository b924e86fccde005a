/*
 * Holds one block-click tracking event: six nullable text fields and a list of clicked block
 * items, on top of the base tracking fields. The JSON names on the fields are the keys that the
 * matching LoganSquare mapper reads and writes. The class can also travel through an Android
 * Parcel. writeToParcel and CREATOR.createFromParcel must keep the same order: six strings, then
 * the list size, then for each item a presence flag and, when the flag is 1, that item's own
 * parcel data.
 */
package com.garlano.core.tracking.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.garlano.base_tracking.tracking.model.TrackingBase

@Keep
@JsonObject
class TrackingBlockClick constructor(
    @JsonField(name = ["referrer"]) var referrer: String? = "",
    @JsonField(name = ["prev_page_name"]) var prevPageName: String? = "",
    @JsonField(name = ["href"]) var href: String? = "",
    @JsonField(name = ["page_name"]) var pageName: String? = "",
    @JsonField(name = ["experiment_id"]) var experimentId: String? = "",
    @JsonField(name = ["referrer_internal"]) var referrerInternal: String? = "",
    @JsonField(name = ["blocks"]) var blocks: ArrayList<TrackingBlockClickItem?> = ArrayList<TrackingBlockClickItem?>()
) : TrackingBase() {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        run {
            out.writeString(this.referrer)
            out.writeString(this.prevPageName)
            out.writeString(this.href)
            out.writeString(this.pageName)
            out.writeString(this.experimentId)
            out.writeString(this.referrerInternal)
            // Example: blocks [item, null] writes 2, then 1 followed by the item's data, then 0.
            out.writeInt(this.blocks.size)
            // Each item is preceded by a presence flag: 0 for null, 1 otherwise
            this.blocks.forEach {
                if (it == null) out.writeInt(0)
                else {
                    out.writeInt(1)
                    it.writeToParcel(out, flags)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TrackingBlockClick> {
            override fun createFromParcel(parcel: Parcel): TrackingBlockClick {
                // Strings are read back in the order they were written, and a string written as
                // null reads back as null.
                return TrackingBlockClick().apply {
                    this.referrer = parcel.readString()
                    this.prevPageName = parcel.readString()
                    this.href = parcel.readString()
                    this.pageName = parcel.readString()
                    this.experimentId = parcel.readString()
                    this.referrerInternal = parcel.readString()
                    val sizeBlocks = parcel.readInt()
                    repeat(sizeBlocks) {
                        val flag = parcel.readInt()
                        // A flag of 0 restores a null entry, and any other value reads an item.
                        // Both sides must therefore agree on the flag layout.
                        this.blocks.add(if (flag == 0) null else TrackingBlockClickItem.CREATOR.createFromParcel(parcel))
                    }
                }
            }

            override fun newArray(size: Int): Array<TrackingBlockClick?> {
                return arrayOfNulls(size)
            }
        }
    }
}
