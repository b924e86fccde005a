/*
 * Wraps an optional CommentObject for JSON mapping and Parcel transport. writeToParcel stores a 0
 * flag for null, or 1 followed by the CommentObject's own record. createFromParcel reads the flag
 * before calling CommentObject's CREATOR, so both sides stay in step.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class FeedFooterDataItem(

    @JsonField(name = ["comments"])
    var commentFeed: CommentObject? = CommentObject()


) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (commentFeed == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            commentFeed?.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedFooterDataItem> = object : Parcelable.Creator<FeedFooterDataItem> {
            override fun createFromParcel(parcel: Parcel): FeedFooterDataItem {
                return FeedFooterDataItem(
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        CommentObject.CREATOR.createFromParcel(parcel)
                    }
                )
            }

            // Fills the new array with nulls; the reader sets each element afterwards.
            override fun newArray(size: Int): Array<FeedFooterDataItem?> =
                arrayOfNulls(size)
        }
    }
}
