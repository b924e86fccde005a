/*
 * Holds thirteen nullable string fields, annotated so LoganSquare maps each to a snake_case JSON
 * key. It implements Parcelable so an instance can pass through an Android Parcel, and
 * writeToParcel and CREATOR must list the fields in the same order.
 */
package com.garlano.core.tracking.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.garlano.base_tracking.tracking.model.TrackingBase

@Keep
@JsonObject
class TrackingBlockView(sourcePageId: String? = "",
                        sourceBlockId: String? = "",
                        algo: String? = "",
                        sessionKeyServer: String? = "",
                        numResultPerPage: String? = "",
                        totalResult: String? = "",
                        specialRes: String? = "",
                        referrer: String? = "",
                        prevPageName: String? = "",
                        href: String? = "",
                        pageName: String? = "",
                        experimentId: String? = "",
                        referrerInternal: String? = "") : TrackingBase() {
    @JsonField(name = ["source_page_id"])
    var sourcePageId: String? = sourcePageId

    @JsonField(name = ["source_block_id"])
    var sourceBlockId: String? = sourceBlockId

    @JsonField(name = ["algo"])
    var algo: String? = algo

    @JsonField(name = ["session_key_server"])
    var sessionKeyServer: String? = sessionKeyServer

    @JsonField(name = ["num_result_per_page"])
    var numResultPerPage: String? = numResultPerPage

    @JsonField(name = ["total_result"])
    var totalResult: String? = totalResult

    @JsonField(name = ["special_res"])
    var specialRes: String? = specialRes

    @JsonField(name = ["referrer"])
    var referrer: String? = referrer

    @JsonField(name = ["prev_page_name"])
    var prevPageName: String? = prevPageName

    @JsonField(name = ["href"])
    var href: String? = href

    @JsonField(name = ["page_name"])
    var pageName: String? = pageName

    @JsonField(name = ["experiment_id"])
    var experimentId: String? = experimentId

    @JsonField(name = ["referrer_internal"])
    var referrerInternal: String? = referrerInternal

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in constructor-parameter order, which createFromParcel relies on when it
     * reads them back by position. A null string is recorded and read back as null. Only the
     * fields declared here are written, and nothing is delegated to TrackingBase.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(sourcePageId)
        out.writeString(sourceBlockId)
        out.writeString(algo)
        out.writeString(sessionKeyServer)
        out.writeString(numResultPerPage)
        out.writeString(totalResult)
        out.writeString(specialRes)
        out.writeString(referrer)
        out.writeString(prevPageName)
        out.writeString(href)
        out.writeString(pageName)
        out.writeString(experimentId)
        out.writeString(referrerInternal)
    }

    /**
     * Named CREATOR so Kotlin exposes it as the static CREATOR field that Android looks up when
     * rebuilding the object from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<TrackingBlockView> {
        /**
         * Arguments are evaluated left to right, so the thirteen readString calls pair with
         * sourcePageId through referrerInternal in the order writeToParcel wrote them. Reordering
         * either side shifts every value.
         */
        override fun createFromParcel(parcel: Parcel): TrackingBlockView {
            return TrackingBlockView(parcel.readString(), parcel.readString(), parcel.readString()
                    , parcel.readString(), parcel.readString(), parcel.readString()
                    , parcel.readString(), parcel.readString(), parcel.readString()
                    , parcel.readString(), parcel.readString(), parcel.readString()
                    , parcel.readString())
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<TrackingBlockView?> {
            return arrayOfNulls(size)
        }
    }
}
