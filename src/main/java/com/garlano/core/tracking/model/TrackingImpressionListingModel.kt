/*
 * Adds a category id path, a filter and a sort string to the home impression model. The parcel
 * layout is the full home-model layout followed by these three strings, with writeToParcel and
 * ListingModelParcelCreator mirroring each other in that order.
 */
package com.garlano.core.tracking.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Only the three listing fields are constructor parameters, so the inherited fields start at the
 * home-model defaults.
 */
@Keep
@JsonObject
open class TrackingImpressionListingModel(
    @JsonField(name = ["cate_id_path"]) var cateIdPath: String? = "",
    @JsonField(name = ["filter"]) var filter: String? = "",
    @JsonField(name = ["sort"]) var sort: String? = ""
) : TrackingImpressionHomeModel() {
    class ListingModelParcelCreator : Parcelable.Creator<TrackingImpressionListingModel> {
        override fun createFromParcel(parcel: Parcel): TrackingImpressionListingModel {
            // The reads must stay in the same order as writeToParcel: the inherited home fields
            // first, then these three.
            val home = TrackingImpressionHomeModel.CREATOR.createFromParcel(parcel)
            // The three readString calls run left to right, matching the cateIdPath, filter, sort
            // write order. copyHomeFields then replaces the inherited defaults with the values
            // read from the parcel.
            return TrackingImpressionListingModel(
                parcel.readString(), parcel.readString(), parcel.readString()
            ).apply { copyHomeFields(home) }
        }

        override fun newArray(size: Int): Array<TrackingImpressionListingModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returning 0 declares that no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The parent writes the home fields and items first, then these three follow.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // super writes the base fields, the home fields and the items block, and the three strings
        // follow them.
        super.writeToParcel(out, flags)
        out.writeString(cateIdPath)
        out.writeString(filter)
        out.writeString(sort)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrackingImpressionListingModel> =
            ListingModelParcelCreator()
    }
}
