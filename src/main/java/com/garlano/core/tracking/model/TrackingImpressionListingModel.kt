package com.garlano.core.tracking.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Extends the home model, so its JSON carries all home fields plus these three. The constructor
 * only takes these three, and inherited fields start at the home defaults.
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
            // The three reads must stay in the same order as writeToParcel. Inherited fields are
            // neither read nor written, so they come back as defaults after parcelling.
            return TrackingImpressionListingModel(
                parcel.readString(), parcel.readString(), parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TrackingImpressionListingModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Overrides the parent completely without calling super, so the home fields and items are not
     * in this parcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(cateIdPath)
        out.writeString(filter)
        out.writeString(sort)
    }

    companion object {
        /**
         * Declared separately from the parent's CREATOR so unparcelling builds this subclass, not
         * a home model.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TrackingImpressionListingModel> =
            ListingModelParcelCreator()
    }
}
