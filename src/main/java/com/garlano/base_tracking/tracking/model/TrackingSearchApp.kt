/*
 * Holds the string fields of one search tracking event and passes two fixed strings to
 * BaseTrackingModel. LoganSquare turns it into JSON through the $$JsonObjectMapper class beside
 * it, and the Parcelable code copies its thirteen properties across a Parcel.
 */
package com.garlano.base_tracking.tracking.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@Keep
@JsonObject
open class TrackingSearchApp constructor(
    @JsonField(name = ["time"])
    var time: String? = "",
    @JsonField(name = ["page"])
    var pageName: String? = "",
    @JsonField(name = ["user_id"])
    var userId: String? = "",
    @JsonField(name = ["login_id"])
    var loginId: String? = "",
    @JsonField(name = ["fpt_id"])
    var fptId: String? = "",
    @JsonField(name = ["platform"])
    var platform: String? = "android",
    @JsonField(name = ["total_result"])
    var totalResult: String? = "",
    @JsonField(name = ["algo"])
    var searchAlgo: String? = "",
    @JsonField(name = ["sort"])
    var sort: String? = "",
    @JsonField(name = ["keyword"])
    var keyword: String? = "",
    @JsonField(name = ["experiment_id"])
    var experimentId: String? = "",
    @JvmField
    @JsonField(name = ["domain"])
    var domain: String? = "",
    @JsonField(name = ["city_id"])
    var cityId: String? = "",
): BaseTrackingModel("pageview", "search_rank") {
    /**
     * Writes the properties in constructor order. createFromParcel reads them back by position, so
     * any property that is added, removed or reordered must be changed in both places alike.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(time)
        out.writeString(pageName)
        out.writeString(userId)
        out.writeString(loginId)
        out.writeString(fptId)
        out.writeString(platform)
        out.writeString(totalResult)
        out.writeString(searchAlgo)
        out.writeString(sort)
        out.writeString(keyword)
        out.writeString(experimentId)
        out.writeString(domain)
        out.writeString(cityId)
    }

    class TrackingSearchAppCreator : Parcelable.Creator<TrackingSearchApp> {
        override fun createFromParcel(parcel: Parcel): TrackingSearchApp {
            // Each readString() fills the next constructor parameter in turn, from time to cityId,
            // matching the write order in writeToParcel.
            return TrackingSearchApp(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TrackingSearchApp?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrackingSearchApp> = TrackingSearchAppCreator()
    }
}
