/*
 * Parcelable tracking event that holds three JSON-mapped strings plus eventName, which is kept out
 * of JSON but carried through a Parcel. writeToParcel and CREATOR must use the same field order.
 */
package com.garlano.base_tracking.tracking.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonIgnore
import com.bluelinelabs.logansquare.annotation.JsonObject

@Keep
@JsonObject
open class BaseTrackingModel(
    @JsonField(name = ["ev"])
    var ev: String? = "",
    @JsonField(name = ["page_id"])
    var pageId: String? = "",
    @JsonField(name = ["session_key"])
    var sessionKey: String? = "",
    @JsonIgnore
    var eventName: String = ""
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(ev)
        out.writeString(pageId)
        out.writeString(sessionKey)
        // eventName goes last. CREATOR reads the four strings back in this exact order, so
        // reordering one side alone shifts values between fields.
        out.writeString(eventName)
    }

    /**
     * Copies the fields of [base]. Subclass creators read this part of their parcel with CREATOR
     * and copy it into the object they build.
     */
    fun copyBaseFields(base: BaseTrackingModel) {
        ev = base.ev
        pageId = base.pageId
        sessionKey = base.sessionKey
        eventName = base.eventName
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseTrackingModel> = object : Parcelable.Creator<BaseTrackingModel> {
            override fun createFromParcel(`in`: Parcel): BaseTrackingModel {
                // The !! on the fourth read holds for parcels written by writeToParcel, because
                // eventName is non-null when written.
                return BaseTrackingModel(`in`.readString(), `in`.readString(), `in`.readString(),
                    `in`.readString()!!)
            }

            override fun newArray(size: Int): Array<BaseTrackingModel?> = arrayOfNulls(size)
        }
    }
}
