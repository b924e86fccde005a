/*
 * Defines the listing impression tracking model, with its LoganSquare JSON field mapping and its
 * Parcelable form for passing it between Android components. Every constructor parameter has a
 * default, which lets the JSON mapper build an instance with no arguments. writeToParcel and
 * CREATOR must write and read the same values in the same order, because a parcel carries no field
 * names.
 */
package com.garlano.base_tracking.tracking.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@Keep
@JsonObject
open class TrackingListingImpression constructor(
    @JsonField(name = ["domain"])
    var domain: String? = "",

    @JsonField(name = ["in_vp"])
    var inVp: ArrayList<ItemHyperTracking>? = arrayListOf(),

    @JsonField(name = ["login_id"])
    var loginId: String? = "",

    @JsonField(name = ["fpt_id"])
    var fptId: String? = "",

    @JsonField(name = ["out_vp"])
    var outVp: ArrayList<ItemHyperTracking>? = arrayListOf(),

    @JsonField(name = ["platform"])
    var platform: String? = "android",

    @JsonField(name = ["time"])
    var time: String? = "",

    @JsonField(name = ["user_id"])
    var userId: String? = "",

    @JsonField(name = ["utm_source"])
    var utmSource: String? = "",
    @JsonField(name = ["utm_medium"])
    var utmMedium: String? = "",
    @JsonField(name = ["utm_campaign"])
    var utmCampaign: String? = "",
    @JsonField(name = ["utm_term"])
    var utmTerm: String? = "",
    @JsonField(name = ["utm_content"])
    var utmContent: String? = "",

    ) : BaseTrackingModel("impression") {


    /**
     * The write order is domain, inVp, loginId, fptId, outVp, platform, time, userId, then the
     * five utm values from source to content. This differs from the JSON key order, and CREATOR
     * reads the values back in exactly this sequence.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(domain)
        // Each list is prefixed with a presence flag: 0 for null, otherwise 1 followed by the size
        // and each item. For example, two items give 1, 2, item, item.
        if (inVp == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(inVp!!.size)
            for (nextItem in inVp!!) {
                // Items are written inline by their own writeToParcel and read back by
                // ItemHyperTracking.CREATOR.
                nextItem.writeToParcel(out, flags)
            }
        }
        out.writeString(loginId)
        out.writeString(fptId)
        if (outVp == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(outVp!!.size)
            for (nextItem in outVp!!) {
                nextItem.writeToParcel(out, flags)
            }
        }
        out.writeString(platform)
        out.writeString(time)
        out.writeString(userId)
        out.writeString(utmSource)
        out.writeString(utmMedium)
        out.writeString(utmCampaign)
        out.writeString(utmTerm)
        out.writeString(utmContent)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrackingListingImpression> = object : Parcelable.Creator<TrackingListingImpression> {
            override fun createFromParcel(parcel: Parcel): TrackingListingImpression {

                val domain = parcel.readString()

                // A 0 flag restores null, not an empty list, so a null list stays null after the
                // round trip.
                val inVpNull = parcel.readInt()
                var inVp: ArrayList<ItemHyperTracking>? = null
                if (inVpNull == 0) {
                    inVp = null
                } else {
                    val size1 = parcel.readInt()
                    // Sized up front from the count that writeToParcel wrote after the presence
                    // flag.
                    inVp = ArrayList(size1)
                    for (i in 0 until size1) {
                        inVp.add(ItemHyperTracking.CREATOR.createFromParcel(parcel))
                    }

                }

                val loginId = parcel.readString()

                val fptId = parcel.readString()

                val outVpNull = parcel.readInt()
                var outVp: ArrayList<ItemHyperTracking>? = null
                if (outVpNull == 0) {
                    outVp = null
                } else {
                    val size2 = parcel.readInt()
                    outVp = ArrayList(size2)
                    for (i in 0 until size2) {
                        outVp.add(ItemHyperTracking.CREATOR.createFromParcel(parcel))
                    }

                }

                val platform = parcel.readString()

                val time = parcel.readString()

                val userId = parcel.readString()

                val utmSource = parcel.readString()

                val utmMedium = parcel.readString()

                val utmCampaign = parcel.readString()
                val utmTerm = parcel.readString()
                val utmContent = parcel.readString()


                // The arguments are positional, so they must follow the constructor's parameter
                // order, which here matches the read order.
                return TrackingListingImpression(
                    domain,
                    inVp,
                    loginId,
                    fptId,
                    outVp,
                    platform,
                    time,
                    userId,
                    utmSource,
                    utmMedium,
                    utmCampaign,
                    utmTerm,
                    utmContent
                )
            }

            override fun newArray(size: Int): Array<TrackingListingImpression?> {
                // Returns an array of the requested size with every slot null.
                return arrayOfNulls(size)
            }
        }

    }
}
