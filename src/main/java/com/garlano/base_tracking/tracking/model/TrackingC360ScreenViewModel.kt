/*
 * Holds the four values of a screen-view tracking event and moves them across Android Parcels as
 * four strings in a fixed order.
 */
package com.garlano.base_tracking.tracking.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class TrackingC360ScreenViewModel(
    @JsonField(name = arrayOf("screen_view")) var screenView: String? = "",
    @JsonField(name = arrayOf("fpt_id")) var fptId: String? = "",
    @JsonField(name = arrayOf("platform")) var platform: String? = "",
    @JsonField(name = arrayOf("event_name")) var eventName: String? = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order is the format: ScreenViewModelCreator reads screenView, fptId, platform and
     * eventName in the same sequence, and nulls come back as nulls.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(screenView)
        out.writeString(fptId)
        out.writeString(platform)
        out.writeString(eventName)
    }

    class ScreenViewModelCreator : Parcelable.Creator<TrackingC360ScreenViewModel>{
        override fun createFromParcel(parcel: Parcel): TrackingC360ScreenViewModel {
            // Named arguments are evaluated in the order written, so these reads follow
            // writeToParcel.
            return TrackingC360ScreenViewModel(
                screenView = parcel.readString(),
                fptId = parcel.readString(),
                platform = parcel.readString(),
                eventName = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TrackingC360ScreenViewModel?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrackingC360ScreenViewModel> = ScreenViewModelCreator()
    }
}
