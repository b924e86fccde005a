package com.garlano.core.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * A product search (keyword and how many results it gave) sent to the tracking server with the
 * device's basic info.
 */
@Keep
@JsonObject
class SearchTrackingEx : BasicInfoTracking() {

    @JsonField(name = ["keyword"])
    var keyword: String? = ""

    @JsonField(name = ["totalResults"])
    var totalResults: String? = ""

    @JsonField(name = ["source"])
    var source: String? = ""

    // Only a marker is parcelled, as for the other tracking payloads.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchTrackingEx> {
            override fun createFromParcel(parcel: Parcel): SearchTrackingEx {
                parcel.readInt()
                return SearchTrackingEx()
            }

            override fun newArray(size: Int): Array<SearchTrackingEx?> {
                return arrayOfNulls(size)
            }
        }
    }
}
