/*
 * Wraps a single optional FeedFooterData for JSON mapping and Parcel transport. The parcel form is
 * a presence flag, 0 for null or 1, followed by the nested object's own record when present.
 * createFromParcel reads the flag first and only then asks FeedFooterData's CREATOR for the rest.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class FeedFooter(

    @JsonField(name = ["data"])
    var feedFooterData: FeedFooterData? = FeedFooterData()


) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (feedFooterData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            feedFooterData?.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedFooter> = object : Parcelable.Creator<FeedFooter> {
            override fun createFromParcel(parcel: Parcel): FeedFooter {
                return FeedFooter(
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        FeedFooterData.CREATOR.createFromParcel(parcel)
                    }
                )
            }

            override fun newArray(size: Int): Array<FeedFooter?> =
                arrayOfNulls(size)
        }
    }
}
