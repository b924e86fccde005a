/*
 * Holds the two event frame URLs read from JSON and lets the object travel in an Android Parcel.
 * writeToParcel and createFromParcel must keep the same field order, urlFrameEvent then
 * urlFrameEvent1080, or the two values come back swapped.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

// Object này để url thông tin sự kiện
@JsonObject
data class ProductEvent(
        @JsonField(name = ["url_frame_event"])
        var urlFrameEvent: String? = null,

        @JsonField(name = ["url_frame_event_1080"])
        var urlFrameEvent1080: String? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(urlFrameEvent)
        out.writeString(urlFrameEvent1080)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductEvent> = Creator()
    }

    class Creator : Parcelable.Creator<ProductEvent> {
        override fun newArray(size: Int): Array<ProductEvent?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): ProductEvent? {
            return ProductEvent(
                    parcel.readString(),
                    parcel.readString()
            )
        }
    }
}
