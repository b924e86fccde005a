/*
 * A chat tracking record whose event name defaults to "og_chat_impression". It overrides evName
 * from TrackingChatClickModel and maps it to the "event_name" JSON key.
 */
package com.garlano.core.tracking.model

import android.os.Parcel
import androidx.annotation.Keep
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@Keep
@JsonObject
open class TrackingImpressionFaqModel(
        @JsonField(name = ["event_name"]) override
        var evName: String? = "og_chat_impression"
) : TrackingChatClickModel() {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only evName goes into the parcel, and CREATOR reads exactly that one string back.
     */
    override fun writeToParcel(
            out: Parcel,
            flags: Int
    ) {
        out.writeString(evName)
    }

    companion object {

        @JvmField
        val CREATOR: android.os.Parcelable.Creator<TrackingImpressionFaqModel> = object : android.os.Parcelable.Creator<TrackingImpressionFaqModel> {

            // A null written by writeToParcel is read back as null, not as the default name.
            override fun createFromParcel(parcel: Parcel): TrackingImpressionFaqModel {
                return TrackingImpressionFaqModel(
                        parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<TrackingImpressionFaqModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
