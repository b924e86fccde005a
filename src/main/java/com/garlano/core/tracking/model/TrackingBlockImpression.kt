/*
 * Holds one block-impression tracking event: six nullable text fields and a list of impression
 * block items, on top of the base tracking fields. LoganSquare maps it to JSON through the
 * matching mapper, and toString uses that mapping to produce JSON text labelled with the class
 * name. The class is also Parcelable. writeToParcel and CREATOR agree on one layout: six strings,
 * then the list size, then a presence flag for each item, followed by that item's parcel data when
 * the flag is 1.
 */
package com.garlano.core.tracking.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.bluelinelabs.logansquare.LoganSquare
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.garlano.base_tracking.tracking.model.TrackingBase

import unnamed.CrashReporter

@Keep
@JsonObject
class TrackingBlockImpression constructor(
    @JsonField(name = ["referrer"]) var referrer: String? = "",
    @JsonField(name = ["prev_page_name"]) var prevPageName: String? = "",
    @JsonField(name = ["href"]) var href: String? = "",
    @JsonField(name = ["page_name"]) var pageName: String? = "",
    @JsonField(name = ["experiment_id"]) var experimentId: String? = "",
    @JsonField(name = ["referrer_internal"]) var referrerInternal: String? = "",
    @JsonField(name = ["blocks"]) var blocks: ArrayList<BlockItemImpression?> = ArrayList<BlockItemImpression?>()
) : TrackingBase() {


    /**
     * The JSON body is wrapped under a TrackingBlockImpression key. The closing brace is
     * appended, so the text is a complete JSON object. If serialization fails, the error is
     * recorded and an empty string is returned.
     */
    override fun toString(): String {
        // The mapper writes the inner object with its own braces, so the result has the form
        // {"TrackingBlockImpression":{...}}. An exception from any field or item mapper ends up in
        // the catch below.
        return try {
            "{\"TrackingBlockImpression\":" + LoganSquare.serialize(this@TrackingBlockImpression) + "}"
        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(e)
            ""
        }
    }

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
            // Example: blocks [null, item] writes 2, then 0, then 1 followed by the item's own
            // data.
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
        val CREATOR = object : Parcelable.Creator<TrackingBlockImpression> {
            override fun createFromParcel(parcel: Parcel): TrackingBlockImpression {
                // Reads must follow the write order exactly, and a string written as null reads
                // back as null.
                return TrackingBlockImpression().apply {
                    this.referrer = parcel.readString()
                    this.prevPageName = parcel.readString()
                    this.href = parcel.readString()
                    this.pageName = parcel.readString()
                    this.experimentId = parcel.readString()
                    this.referrerInternal = parcel.readString()
                    val sizeBlocks = parcel.readInt()
                    repeat(sizeBlocks) {
                        val flag = parcel.readInt()
                        // A 0 flag restores the null entry. Otherwise, BlockItemImpression's
                        // CREATOR reads the item's data from the current parcel position.
                        this.blocks.add(if (flag == 0) null else BlockItemImpression.CREATOR.createFromParcel(parcel))
                    }
                }
            }

            override fun newArray(size: Int): Array<TrackingBlockImpression?> {
                return arrayOfNulls(size)
            }
        }
    }
}
