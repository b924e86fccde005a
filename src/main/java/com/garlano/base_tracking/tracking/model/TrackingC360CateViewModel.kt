/*
 * Holds a category-view tracking event: a nullable integer category id and five nullable strings,
 * mapped to JSON keys by LoganSquare and transferable as an Android Parcelable. Because Parcel has
 * no nullable Int, the id is written as a presence flag followed by the value. createFromParcel
 * reads the flag, the value and the strings in the same order.
 */
package com.garlano.base_tracking.tracking.model

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class TrackingC360CateViewModel(
    @JsonField(name = ["cate_id"])
    var cateId: Int? = 0,
    @JsonField(name = ["fpt_id"])
    var fptId: String? = "",
    @JsonField(name = ["cate_name"])
    var cateName: String? = "",
    @JsonField(name = ["platform"])
    var platform: String? = "",
    @JsonField(name = ["cate_url"])
    var cateUrl: String? = "",
    @JsonField(name = ["event_name"])
    var eventName: String? = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        // The flag distinguishes null from a real id: a cateId of 7 is written as the ints 1 then
        // 7, while null is written as a single 0.
        if (cateId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(cateId!!)
        }
        // These strings follow the constructor order fptId, cateName, platform, cateUrl,
        // eventName, which createFromParcel depends on.
        out.writeString(fptId)
        out.writeString(cateName)
        out.writeString(platform)
        out.writeString(cateUrl)
        out.writeString(eventName)
    }

    companion object CREATOR : Parcelable.Creator<TrackingC360CateViewModel> {
        override fun createFromParcel(parcel: Parcel): TrackingC360CateViewModel {
            return TrackingC360CateViewModel(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TrackingC360CateViewModel?> {
            return arrayOfNulls(size)
        }
    }
}
