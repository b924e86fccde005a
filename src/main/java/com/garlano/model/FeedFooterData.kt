/*
 * Holds a footer's type string and an optional FeedFooterDataItem, mapped to JSON by LoganSquare
 * and parcelled by hand. The parcel layout is the type string, then a 0 or 1 presence flag, then
 * the item's own record when the flag is 1. createFromParcel reads in exactly that order.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class FeedFooterData(

    @JsonField(name = ["type"])
    var type: String? = "",

    @JsonField(name = ["items"])
    var feedFooterDataItem: FeedFooterDataItem? = FeedFooterDataItem()


) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeString accepts null and readString returns it, so a null type needs no separate
        // flag.
        out.writeString(type)
        if (feedFooterDataItem == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            feedFooterDataItem?.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedFooterData> = object : Parcelable.Creator<FeedFooterData> {
            override fun createFromParcel(parcel: Parcel): FeedFooterData {
                return FeedFooterData(
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        FeedFooterDataItem.CREATOR.createFromParcel(parcel)
                    }
                )
            }

            override fun newArray(size: Int): Array<FeedFooterData?> =
                arrayOfNulls(size)
        }
    }
}
