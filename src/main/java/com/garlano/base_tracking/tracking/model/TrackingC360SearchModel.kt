/*
 * Holds one search-tracking event, bound to snake_case JSON keys by LoganSquare annotations and
 * passed between Android components as a Parcelable. writeToParcel and SearchModelCreator must
 * handle the same fields in the same order. totalResult is preceded by a presence flag so that a
 * null value survives the trip.
 */
package com.garlano.base_tracking.tracking.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Every property has a default, so a no-argument instance exists for the JSON mapper to fill; the
 * nullable types let JSON nulls and parcel nulls be stored.
 */
@JsonObject
class TrackingC360SearchModel(
    @JsonField(name = ["search_from"])
    var searchFrom: String? = "",

    @JsonField(name = ["search_term"])
    var searchTerm: String? = "",

    @JsonField(name = ["search_type"])
    var searchType: String? = "",

    @JsonField(name = ["fpt_id"])
    var fptId: String? = "",

    @JsonField(name = ["platform"])
    var platform: String? = "",

    @JsonField(name = ["total_result"])
    var totalResult: Int? = 0,

    @JsonField(name = ["event_name"])
    var eventName: String? = ""
) : Parcelable {
    class SearchModelCreator : Parcelable.Creator<TrackingC360SearchModel> {
        /**
         * Arguments are evaluated in the order written, which matches writeToParcel: five strings,
         * the totalResult flag and value, then eventName. Only a nonzero flag is followed by a
         * value, so [1, 7] gives 7 and [0] gives null.
         */
        override fun createFromParcel(parcel: Parcel): TrackingC360SearchModel = TrackingC360SearchModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
        )

        override fun newArray(size: Int): Array<TrackingC360SearchModel?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(searchFrom)
        out.writeString(searchTerm)
        out.writeString(searchType)
        out.writeString(fptId)
        out.writeString(platform)
        // Writes 0 with no value after it for null, and otherwise 1 followed by the value, which
        // is the pair the creator's flag check expects.
        if (totalResult == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(totalResult!!)
        }
        out.writeString(eventName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrackingC360SearchModel> = SearchModelCreator()
    }
}
