/*
 * Holds a tracked item's four cell layout strings on top of the TrackingItemNewHome fields, for
 * JSON through its mapper and for Android parcels. Parcel data is positional: the 17 inherited
 * strings come first, then celHeight, celWidth, celAboveMargin and celBelowMargin, and the
 * secondary constructor reads them back in that same order.
 */
package com.garlano.core.tracking.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@Keep
@JsonObject
class TrackingItemNewDetail(

        @JsonField(name = ["cel_height"])
        var celHeight: String? = "",
        @JsonField(name = ["cel_width"])
        var celWidth: String? = "",
        @JsonField(name = ["cel_above_margin"])
        var celAboveMargin: String? = "",
        @JsonField(name = ["cel_below_margin"])
        var celBelowMargin: String? = "") : TrackingItemNewHome() {

    /**
     * Reads the four cell fields that follow the inherited fields in writeToParcel; CREATOR reads
     * the inherited part first and copies it in.
     */
    constructor(`in`: Parcel) : this(
            `in`.readString(),
            `in`.readString(),
            `in`.readString(),
            `in`.readString())

    // The inherited fields are written first, then the cell layout fields.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Must stay first, because createFromParcel reads the inherited strings before this
        // class's own four.
        super.writeToParcel(out, flags)
        out.writeString(this.celHeight)
        out.writeString(this.celWidth)
        out.writeString(this.celAboveMargin)
        out.writeString(this.celBelowMargin)
    }

    companion object {
        /**
         * Makes CREATOR a static field, which is where Android looks for it when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TrackingItemNewDetail> = object : Parcelable.Creator<TrackingItemNewDetail> {

            override fun createFromParcel(`in`: Parcel): TrackingItemNewDetail {
                val item = TrackingItemNewHome.CREATOR.createFromParcel(`in`)
                // The primary constructor gives the superclass only its "" defaults, so the
                // inherited values read above have to be copied in afterwards.
                return TrackingItemNewDetail(`in`).apply { copyItemFields(item) }
            }

            override fun newArray(size: Int): Array<TrackingItemNewDetail?> {
                return arrayOfNulls(size)
            }
        }
    }
}
