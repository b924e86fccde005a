package com.garlano.core.tracking.model

import android.os.Parcel
import androidx.annotation.Keep
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Listing variant of the click model, adding category path, filter and sort on top of the home
 * fields.
 */
@Keep
@JsonObject
class TrackingImpressionClickListingModle(
        @JsonField(name = ["cate_id_path"]) var cateIdPath: String? = "",

        @JsonField(name = ["filter"]) var filter: String? = "",

        @JsonField(name = ["sort"]) var sort: String? = ""
) : TrackingImpressionClickHomeModel() {

    /**
     * Writes only these three fields. The sixteen inherited home fields are not written, so they
     * come back from a parcel with their default values.
     */
    override fun writeToParcel(
            out: Parcel,
            flags: Int
    ) {
        out.writeString(cateIdPath)
        out.writeString(filter)
        out.writeString(this.sort)
    }

    companion object {

        @JvmField
        val CREATOR: android.os.Parcelable.Creator<TrackingImpressionClickListingModle> = object : android.os.Parcelable.Creator<TrackingImpressionClickListingModle> {
            override fun createFromParcel(parcel: Parcel): TrackingImpressionClickListingModle {
                // Reads the three strings in the order writeToParcel wrote them: cateIdPath,
                // filter, sort.
                return TrackingImpressionClickListingModle(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<TrackingImpressionClickListingModle?> {
                return arrayOfNulls(size)
            }
        }
    }
}
