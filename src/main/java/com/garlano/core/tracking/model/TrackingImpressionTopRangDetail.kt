/*
 * Carries string tracking values for an impression, including a block id and position and scroll
 * measurements, on top of BaseTrackingModel, and moves them through JSON, via its generated
 * mapper, and through Android Parcels. writeToParcel writes sixteen strings in constructor order,
 * and CREATOR passes sixteen reads back to the constructor by position. The two sequences must
 * stay in step: inserting, removing or reordering a property shifts every later value.
 */
package com.garlano.core.tracking.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.garlano.base_tracking.tracking.model.BaseTrackingModel

/**
 * Every property defaults to "", so a no-argument instance, as the JSON mapper creates, holds
 * empty strings rather than nulls until a value is set.
 */
@Keep
@JsonObject
class TrackingImpressionTopRangDetail(
    @JsonField(name = ["event_name"])
    var evName: String? = "",

    @JsonField(name = ["user_id"])
    var userId: String? = "",

    @JsonField(name = ["block_id"])
    var blockId: String? = "",

    @JsonField(name = ["customer_id"])
    var customerId: String? = "",

    @JsonField(name = ["algo"])
    var algo: String? = "",

    @JsonField(name = ["platform"])
    var platform: String? = "",

    @JsonField(name = ["client_time"])
    var clientTime: String? = "",

    @JsonField(name = ["top_screen_to_top_frame"])
    var topPage: String? = "",

    @JsonField(name = ["top_frame_to_top_cell"])
    var marginItemToRecycleView: String? = "",

    @JsonField(name = ["max_scroll_depth"])
    var offsetPage: String? = "",

    @JsonField(name = ["cel_vertical_distance"])
    var marginItem: String? = "",

    @JsonField(name = ["utm_source"])
    var utmSource: String? = "",

    @JsonField(name = ["utm_medium"])
    var utmMedium: String? = "",

    @JsonField(name = ["utm_campaign"])
    var utmCampaign: String? = "",

    @JsonField(name = ["utm_term"])
    var utmTerm: String? = "",

    @JsonField(name = ["utm_content"])
    var utmContent: String? = ""

) : BaseTrackingModel() {
    /**
     * Parcel's writeString and readString carry null through, so a null property comes back as
     * null rather than "".
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(evName)
            writeString(userId)
            writeString(blockId)
            writeString(customerId)
            writeString(algo)
            writeString(platform)
            writeString(clientTime)
            writeString(topPage)
            writeString(marginItemToRecycleView)
            writeString(offsetPage)
            writeString(marginItem)
            writeString(utmSource)
            writeString(utmMedium)
            writeString(utmCampaign)
            writeString(utmTerm)
            writeString(utmContent)
        }
    }
     companion object {
         @JvmField val CREATOR = object : Parcelable.Creator<TrackingImpressionTopRangDetail> {

             override fun createFromParcel(parcel: Parcel): TrackingImpressionTopRangDetail {
                 return TrackingImpressionTopRangDetail(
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
                     parcel.readString(),
                     parcel.readString(),
                     parcel.readString(),
                     parcel.readString()
                 )
             }

             // Returns a null-filled array of the requested size for the platform to fill.
             override fun newArray(size: Int): Array<TrackingImpressionTopRangDetail?> {
                 return arrayOfNulls(size)
             }
         }
     }
}
